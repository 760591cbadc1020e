// Stand-in for the game.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class Minecraft {
    private static final Minecraft CLIENT = new Minecraft();
    public EntityPlayer field_71439_g;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textures = new TextureManager();
    public final Queue<Runnable> tasks = new ArrayDeque<>();

    public static Minecraft func_71410_x() { return CLIENT; }

    public TextureManager func_110434_K() { return textures; }

    /**
     * Always queues the task. The game runs it at once on the client thread and returns a future.
     */
    public void func_152344_a(Runnable task) { tasks.add(task); }

    public static class TextureManager {
        public ResourceLocation bound;

        public void func_110577_a(ResourceLocation texture) {
            Main.need(texture.namespace + "/" + texture.path);
            bound = texture;
        }
    }
}
