// Stand-in for Forge.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    /**
     * Kept in insertion order, not sorted by weight as in Forge.
     */
    public static final Map<IWorldGenerator, Integer> generators = new LinkedHashMap<>();

    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        generators.put(generator, weight);
        Main.show("registered world generator " + generator.getClass().getSimpleName() + ", weight " + weight);
    }
}
