// Stand-in for the game.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.text.event.ClickEvent;

public class TextComponentString {
    private final String text;
    private final List<TextComponentString> siblings = new ArrayList<>();
    /**
     * Keeps only a click event, not the colors and formatting of the game's style.
     */
    private final Style style = new Style();

    public static class Style {
        private ClickEvent click;

        public void func_150241_a(ClickEvent click) { this.click = click; }
    }

    public TextComponentString(String text) { this.text = text; }

    public Style func_150256_b() { return style; }

    public void func_150257_a(TextComponentString sibling) { siblings.add(sibling); }

    public String func_150260_c() {
        StringBuilder all = new StringBuilder(text);
        siblings.forEach(s -> all.append(s.func_150260_c()));
        return all.toString();
    }

    // The command of the first link in this text, or null.
    public String command() {
        String command = style.click != null ? style.click.value : null;
        for (int i = 0; command == null && i < siblings.size(); i++) {
            command = siblings.get(i).command();
        }
        return command;
    }
}
