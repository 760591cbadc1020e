// Stand-in for the game.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.client.main.Main;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class Entity {
    public World field_70170_p;
    public float field_70125_A;
    public boolean field_70178_ae;
    public double x, y, z;
    protected String name;
    protected boolean nameShown;
    private float health = 20;
    private final UUID id = UUID.randomUUID();
    private final Map<String, Attribute> attributes = new HashMap<>();

    public static class Attribute {
        public double value;

        public void func_111128_a(double value) { this.value = value; }
    }

    public Entity(World world) { field_70170_p = world; }

    public UUID func_110124_au() { return id; }

    public void func_96094_a(String name) { this.name = name; }

    public void func_174805_g(boolean shown) { nameShown = shown; }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos func_180425_c() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public double distanceSq(Entity o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        Main.need(sound.name.namespace + "/sounds/" + sound.name.path + ".ogg");
        Main.show("sound " + sound.name);
    }

    public float func_110143_aJ() { return health; }

    public void func_70606_j(float health) { this.health = health; }

    public Attribute func_110148_a(String name) { return attributes.computeIfAbsent(name, n -> new Attribute()); }

    /**
     * Subtracts the full amount at once with no armor, resistance or hurt cooldown, unlike the
     * game's living entities.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || health <= 0) {
            return false;
        }
        health -= amount;
        Main.show(name + " hurt " + amount + ", health " + health);
        if (health <= 0) {
            field_70170_p.entities.remove(this);
            Main.show(name + " died");
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        }
        return true;
    }

    /**
     * Only posts the jump event, whereas the game also gives upward motion.
     */
    public void func_70664_aZ() { MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this)); }
}
