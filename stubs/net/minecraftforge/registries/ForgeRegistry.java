// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.main.Main;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistry.Entry<V>> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();
    private final String kind;

    public ForgeRegistry(String kind) { this.kind = kind; }

    public void register(V entry) {
        // A repeated name silently replaces the entry; Forge rejects duplicates.
        entries.put(entry.getRegistryName(), entry);
        Main.show("registered " + kind + " " + entry);
    }

    public V func_82594_a(ResourceLocation name) { return entries.get(name); }

    public static class Entry<V> {
        private ResourceLocation name;

        @SuppressWarnings("unchecked")
        public V setRegistryName(ResourceLocation name) {
            // Overwrites any name set before; Forge throws if one exists.
            this.name = name;
            return (V) this;
        }

        public V setRegistryName(String namespace, String path) { return setRegistryName(new ResourceLocation(namespace, path)); }

        public ResourceLocation getRegistryName() { return name; }

        @Override
        public String toString() { return String.valueOf(name); }
    }
}
