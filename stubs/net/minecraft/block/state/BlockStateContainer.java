// Stand-in for the game.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    final Block block;
    private final Map<Map<IProperty<?>, Object>, IBlockState> states = new HashMap<>();
    private final IBlockState base;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        Map<IProperty<?>, Object> values = new LinkedHashMap<>();
        for (IProperty<?> property : properties) {
            values.put(property, property.values.get(0));
        }
        base = state(values);
    }

    /**
     * Creates states lazily for any map, whereas the game builds all valid states up front.
     */
    IBlockState state(Map<IProperty<?>, Object> values) { return states.computeIfAbsent(values, v -> new IBlockState(this, v)); }

    public IBlockState func_177621_b() { return base; }
}
