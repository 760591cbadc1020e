// Stand-in for the game.
package net.minecraft.util.text.event;

public class ClickEvent {
    public enum Action { RUN_COMMAND }

    public final String value;

    /**
     * The action is dropped.
     */
    public ClickEvent(Action action, String value) { this.value = value; }
}
