/*
 * Defines a stone-material block with a boolean LIT state that the tick methods toggle and the
 * light method reads. func_180645_a sets LIT and schedules an update 5 ticks later, func_180650_b
 * clears it, and func_149750_m turns LIT into light level 9. func_176208_a hurts the player on the
 * server, and func_180660_a returns dirt's item. The two metadata methods map LIT to 0 or 1 and
 * back.
 */
package com.yourname.trollmod.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFakeDiamond extends Block {

    // Property to make it glow when on cooldown
    public static final PropertyBool LIT = PropertyBool.func_177716_a("lit");

    public BlockFakeDiamond() {
        super(Material.field_151576_e);
        this.setRegistryName("trollmod", "fake_diamond_ore");
        this.func_149663_c("fake_diamond_ore"); // Unlocalized name
        this.func_149647_a(CreativeTabs.field_78030_b); // Building blocks tab
        this.func_149711_c(3.0F); // Hardness
        this.func_149752_b(5.0F); // Resistance
        this.func_149675_a(true);
        // The default state has LIT false, so a newly placed block emits no light until
        // func_180645_a sets it.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LIT, false));
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
        // "Lose 5 hearts" on trigger
        if (!worldIn.field_72995_K) {
            // 10.0F damage points is five hearts at two points per heart. It is dealt only when
            // field_72995_K is false, the same guard used by both tick methods.
            player.func_70097_a(DamageSource.field_76376_m, 10.0F);
        }
        super.func_176208_a(worldIn, pos, state, player);
    }

    // Make it drop Dirt when broken
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(Blocks.field_150346_d);
    }

    // The cooldown glow effect
    @Override
    public int func_149750_m(IBlockState state) {
        return state.func_177229_b(LIT) ? 9 : 0; // Light level 9 when active
    }

    @Override
    public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random) {
        // The !LIT test means a block that is already glowing is not rescheduled, so a glow always
        // ends one 5-tick delay after it began rather than being extended.
        if (!worldIn.field_72995_K && !state.func_177229_b(LIT)) {
            worldIn.func_180501_a(pos, state.func_177226_a(LIT, true), 3);
            // Schedule a tick to reset the block
            worldIn.func_175684_a(pos, this, 5); 
        }
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        // Rechecking LIT means a scheduled tick that reaches a block already reset makes no write.
        if (!worldIn.field_72995_K && state.func_177229_b(LIT)) {
            // Reset after cooldown (e.g., 5 ticks/0.25 seconds)
            worldIn.func_180501_a(pos, state.func_177226_a(LIT, false), 3);
        }
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, LIT);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Only metadata values 0 and 1 are produced. func_176203_a reverses this mapping and
        // treats any value other than 1 as unlit.
        return state.func_177229_b(LIT) ? 1 : 0;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(LIT, meta == 1);
    }
}
