// Stand-in for the game.
package net.minecraft.entity.monster;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityZombie extends Entity {
    /**
     * One sound serves ambient, hurt, death and step in this stub; the game's zombie has a
     * separate sound for each.
     */
    private static final SoundEvent SOUND = new SoundEvent(new ResourceLocation("minecraft", "entity.zombie"));
    /**
     * Baby status is rolled once at construction here, while the game decides it at spawn.
     */
    private final boolean child = Math.random() < 0.05;

    public EntityZombie(World world) { super(world); }

    protected SoundEvent func_184639_G() { return SOUND; }

    protected SoundEvent func_184601_bQ(DamageSource source) { return SOUND; }

    protected SoundEvent func_184615_bR() { return SOUND; }

    protected void func_180429_a(BlockPos pos, Block block) { func_184185_a(SOUND, 1, 1); }

    public boolean func_70631_g_() { return child; }

    @Override
    public String toString() {
        boolean silent = func_184639_G() == null && func_184601_bQ(null) == null && func_184615_bR() == null;
        return (func_70631_g_() ? "baby" : "adult") + " zombie " + name + (nameShown ? " (name always shown)" : "") + " at "
                + func_180425_c() + ", speed " + func_110148_a(SharedMonsterAttributes.field_111263_d).value
                + (silent ? ", silent" : "") + (field_70178_ae ? ", fire-immune" : "");
    }
}
