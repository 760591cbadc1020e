// Stand-in for the game.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistry;

public class SoundEvent extends ForgeRegistry.Entry<SoundEvent> {
    public static final ForgeRegistry<SoundEvent> field_187505_a = new ForgeRegistry<>("sound event");
    public final ResourceLocation name;

    public SoundEvent(ResourceLocation name) { this.name = name; }
}
