package com.yourname.trollmod.entity;

import net.minecraft.block.Block;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A zombie with a fixed visible name, a speed of 0.35 and every sound override silenced.
 */
public class EntityTrollBot extends EntityZombie {

    public EntityTrollBot(World worldIn) {
        super(worldIn);
        // The same name is used as the chat sender in ServerEvents, so those messages look as if
        // they come from this bot.
        this.func_96094_a("Trololololololo"); // Sets the bot name
        this.func_174805_g(true); // Always show name
        
        // Stats
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D); // Movement speed
        
        this.field_70178_ae = true; // Immune to fire
    }

    // Sounds: No growl, no sounds at all for the bot.
    @Override
    protected SoundEvent func_184639_G() { return null; }
    
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) { return null; }
    
    @Override
    protected SoundEvent func_184615_bR() { return null; }

    @Override
    protected void func_180429_a(BlockPos pos, Block blockIn) { }

    // Always behaves like an adult zombie (no baby variations)
    public boolean func_70631_g_() { return false; }
}
