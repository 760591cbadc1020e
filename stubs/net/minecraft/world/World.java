// Stand-in for the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

// Stone below y 64, air above, plus what was set.
public class World {
    public final boolean field_72995_K;
    public final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final Random rand = new Random();
    private final Map<Object[], Long> updates = new HashMap<>();
    private long time;

    public World(boolean remote) { field_72995_K = remote; }

    public IBlockState func_180495_p(BlockPos pos) {
        Block natural = pos.func_177956_o() < 64 ? Blocks.field_150348_b : Blocks.field_150350_a;
        return blocks.getOrDefault(pos, natural.func_176223_P());
    }

    /**
     * Stores the state and returns true whatever the flags; the game also notifies neighbors and
     * clients as the flags say.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * Arrays compare by identity, so repeats of one position and block all queue, unlike the game.
     */
    public void func_175684_a(BlockPos pos, Block block, int delay) { updates.put(new Object[] {pos, block}, time + delay); }

    // Runs the block updates that are due.
    public void tick() {
        time++;
        for (Object[] update : new ArrayList<>(updates.keySet())) {
            if (updates.get(update) <= time) {
                updates.remove(update);
                IBlockState state = func_180495_p((BlockPos) update[0]);
                if (state.func_177230_c() == update[1]) {
                    state.func_177230_c().func_180650_b(this, (BlockPos) update[0], state, rand);
                }
            }
        }
    }

    public boolean func_72838_d(Entity entity) {
        Main.show("spawned " + entity);
        return entities.add(entity);
    }

    public EntityPlayer func_72890_a(Entity entity, double range) {
        return (EntityPlayer) entities.stream().filter(e -> e instanceof EntityPlayer && entity.distanceSq(e) < range * range)
                .min(Comparator.comparingDouble(entity::distanceSq)).orElse(null);
    }
}
