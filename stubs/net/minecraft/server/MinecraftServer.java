// Stand-in for the game.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;

public class MinecraftServer {
    private final PlayerList players = new PlayerList();

    public PlayerList func_184103_al() { return players; }

    public static class PlayerList {
        public final List<EntityPlayerMP> players = new ArrayList<>();

        /**
         * Unlike the game, nothing is logged to the server console.
         */
        public void func_148539_a(TextComponentString message) { players.forEach(p -> p.func_145747_a(message)); }
    }
}
