// Stand-in for the game.
package net.minecraft.entity.player;

import net.minecraft.client.main.Main;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer();
    private final MinecraftServer server;
    public String link;

    public EntityPlayerMP(World world, MinecraftServer server, String name) {
        super(world, name);
        this.server = server;
    }

    public MinecraftServer func_184102_h() { return server; }

    /**
     * Prints the text and stores its first click command in link rather than sending a packet.
     */
    public void func_145747_a(TextComponentString message) {
        Main.show("chat: " + message.func_150260_c());
        String command = message.command();
        link = command != null ? command : link;
    }
}
