// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Unlike Forge's, not cancelable and carries no chat component.
 */
public class ServerChatEvent extends Event {
    private final EntityPlayerMP player;
    private final String message;

    public ServerChatEvent(EntityPlayerMP player, String message) {
        this.player = player;
        this.message = message;
    }

    public EntityPlayerMP getPlayer() { return player; }

    public String getMessage() { return message; }
}
