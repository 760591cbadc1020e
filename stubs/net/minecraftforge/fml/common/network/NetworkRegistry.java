// Stand-in for Forge.
package net.minecraftforge.fml.common.network;

import net.minecraft.client.main.Main;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        Main.show("registered channel " + name);
        return new SimpleNetworkWrapper();
    }
}
