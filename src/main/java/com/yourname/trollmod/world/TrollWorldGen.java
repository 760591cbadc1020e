/*
 * Makes eight placement attempts per chunk. Each attempt picks a random x and z inside the chunk
 * and a y from 0 to 15. It sets the ore's default state there only when the block found is
 * Blocks.field_150348_b, so a chunk gets between zero and eight ores.
 */
package com.yourname.trollmod.world;

import com.yourname.trollmod.TrollMod;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Places the fake diamond ore at diamond depth (y 0 to 15), replacing stone only.
 */
public class TrollWorldGen implements IWorldGenerator {
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        for (int i = 0; i < 8; i++) {
            // chunkX * 16 is the chunk's lowest block x. For chunkX -1 that is -16, and adding
            // nextInt(16) covers -16 to -1.
            BlockPos pos = new BlockPos(chunkX * 16 + random.nextInt(16), random.nextInt(16), chunkZ * 16 + random.nextInt(16));
            if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b) {
                world.func_180501_a(pos, TrollMod.fakeDiamondOre.func_176223_P(), 2);
            }
        }
    }
}
