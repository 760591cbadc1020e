// Stand-in for the game.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
    public boolean sneaking;
    /**
     * A plain field here, not the game's inventory slot.
     */
    public ItemStack held = ItemStack.field_190927_a;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    public boolean func_70093_af() { return sneaking; }

    public ItemStack func_184614_ca() { return held; }
}
