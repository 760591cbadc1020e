// Stand-in for the game.
package net.minecraft.util.text;

public enum TextFormatting {
    /**
     * A subset of the game's codes.
     */
    BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), GRAY('7'), WHITE('f'), BOLD('l'), UNDERLINE('n'), ITALIC('o');

    private final char code;

    TextFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
