// Stand-in for the game.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;

public class FontRenderer {
    /**
     * Fixed 6 per character, whereas the game measures glyphs.
     */
    public int func_78256_a(String text) { return 6 * text.length(); }

    public int func_175063_a(String text, float x, float y, int color) {
        Main.show(String.format("draw text %s at %.0f,%.0f color %06X", text, x, y, color));
        return (int) x + func_78256_a(text);
    }
}
