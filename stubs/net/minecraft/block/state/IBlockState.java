// Stand-in for the game.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class IBlockState {
    private final BlockStateContainer container;
    private final Map<IProperty<?>, Object> values;

    IBlockState(BlockStateContainer container, Map<IProperty<?>, Object> values) {
        this.container = container;
        this.values = values;
    }

    public Block func_177230_c() { return container.block; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) { return (T) values.get(property); }

    /**
     * Adds a property the state lacks, where the game throws IllegalArgumentException.
     */
    public <T extends Comparable<T>> IBlockState func_177226_a(IProperty<T> property, T value) {
        Map<IProperty<?>, Object> next = new LinkedHashMap<>(values);
        next.put(property, value);
        return container.state(next);
    }

    @Override
    public String toString() { return container.block + (values.isEmpty() ? "" : values.toString()); }
}
