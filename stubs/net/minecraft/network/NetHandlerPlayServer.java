// Stand-in for the game.
package net.minecraft.network;

import net.minecraft.client.main.Main;
import net.minecraft.network.play.server.SPacketTitle;

public class NetHandlerPlayServer {
    /**
     * Prints instead of sending.
     */
    public void func_147359_a(SPacketTitle packet) { Main.show("title: " + packet.text.func_150260_c()); }
}
