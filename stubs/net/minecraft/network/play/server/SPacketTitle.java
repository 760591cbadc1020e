// Stand-in for the game.
package net.minecraft.network.play.server;

import net.minecraft.util.text.TextComponentString;

public class SPacketTitle {
    public enum Type { TITLE }

    public final TextComponentString text;

    /**
     * Type and fade times are dropped.
     */
    public SPacketTitle(Type type, TextComponentString text, int fadeIn, int stay, int fadeOut) { this.text = text; }
}
