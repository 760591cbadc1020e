// Stand-in for Forge.
package net.minecraftforge.client.model;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    /**
     * Records the needed model file and prints; binds nothing.
     */
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        Main.need(model.namespace + "/models/item/" + model.path + ".json");
        Main.show("registered item model " + model + " for " + item + " " + metadata);
    }
}
