// Stand-in for the game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistry;

public class Item extends ForgeRegistry.Entry<Item> {
    public static final ForgeRegistry<Item> REGISTRY = new ForgeRegistry<>("item");
    static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();

    /**
     * An unknown block gives null here; the game gives the air item.
     */
    public static Item func_150898_a(Block block) { return BLOCK_ITEMS.get(block); }
}
