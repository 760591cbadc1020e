// Stand-in for the game.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistry;

public class Block extends ForgeRegistry.Entry<Block> {
    public static final ForgeRegistry<Block> REGISTRY = new ForgeRegistry<>("block");
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    public String name;
    public CreativeTabs tab;
    public float hardness, resistance;
    public boolean randomTicks;

    public Block(Material material) {
        field_176227_L = func_180661_e();
        defaultState = field_176227_L.func_177621_b();
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

    protected final void func_180632_j(IBlockState state) { defaultState = state; }

    public final IBlockState func_176223_P() { return defaultState; }

    public void func_149663_c(String name) { this.name = name; }

    public void func_149647_a(CreativeTabs tab) { this.tab = tab; }

    public void func_149711_c(float hardness) { this.hardness = hardness; }

    public void func_149752_b(float resistance) { this.resistance = resistance; }

    public void func_149675_a(boolean randomTicks) { this.randomTicks = randomTicks; }

    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) { }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }

    public int func_149750_m(IBlockState state) { return 0; }

    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) { func_180650_b(world, pos, state, rand); }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { }

    /**
     * Gives 0 for any state here, unlike the game, which throws IllegalArgumentException when the
     * state has properties.
     */
    public int func_176201_c(IBlockState state) { return 0; }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }
}
