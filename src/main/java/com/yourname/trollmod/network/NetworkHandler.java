/*
 * Creates the mod's one network channel and registers TrollPacket on it, with its Handler, as a
 * client-side message, keeping the channel in a static field for senders.
 */
package com.yourname.trollmod.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkHandler {
    public static SimpleNetworkWrapper INSTANCE;

    public static void init() {
        INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("trollmod_chan");
        INSTANCE.registerMessage(TrollPacket.Handler.class, TrollPacket.class, 0, Side.CLIENT); // 0=packet id
    }
}
