// Stand-in for the game.
package net.minecraft.util;

public class ResourceLocation {
    public final String namespace, path;

    /**
     * Keeps case; the game lowercases both parts.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
