// Stand-in for the game.
package net.minecraft.block.properties;

import java.util.List;

/**
 * A class here, unlike the game's interface.
 */
public class IProperty<T extends Comparable<T>> {
    private final String name;
    public final List<T> values;

    protected IProperty(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public String toString() { return name; }
}
