// Stand-in for Forge.
package net.minecraftforge.fml.common.registry;

import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    public static void registerModEntity(ResourceLocation name, Class<? extends Entity> type, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // Only prints; nothing is registered.
        Main.show("registered entity " + name + " (" + type.getSimpleName() + "), id " + id);
    }
}
