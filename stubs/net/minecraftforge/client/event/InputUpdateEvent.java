// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.util.MovementInput;
import net.minecraftforge.fml.common.eventhandler.Event;

public class InputUpdateEvent extends Event {
    private final MovementInput input;

    /**
     * Carries no player, unlike Forge.
     */
    public InputUpdateEvent(MovementInput input) { this.input = input; }

    public MovementInput getMovementInput() { return input; }
}
