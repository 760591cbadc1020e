// Stand-in for the game.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static float[] color;

    /**
     * Only records the values, whereas the game sets the GL color.
     */
    public static void func_179131_c(float red, float green, float blue, float alpha) { color = new float[] {red, green, blue, alpha}; }
}
