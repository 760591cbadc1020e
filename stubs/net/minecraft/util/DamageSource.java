// Stand-in for the game.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public static final DamageSource field_76376_m = new DamageSource(null);
    private final Entity source;

    /**
     * Takes an entity, not the game's damage type name.
     */
    public DamageSource(Entity source) { this.source = source; }

    public Entity func_76346_g() { return source; }
}
