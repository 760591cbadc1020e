// Stand-in for the game.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks {
    public static final Block field_150350_a = block("air");
    public static final Block field_150348_b = block("stone");
    public static final Block field_150346_d = block("dirt");

    private static Block block(String name) {
        // All three blocks share one material here, unlike the game.
        Block block = new Block(Material.field_151576_e).setRegistryName("minecraft", name);
        new ItemBlock(block).setRegistryName(block.getRegistryName());
        return block;
    }
}
