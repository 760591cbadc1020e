// Stand-in for the game.
package net.minecraft.client.gui;

// An 854x480 window at scale 2.
public class ScaledResolution {
    public int func_78326_a() { return 854 / 2; }

    public int func_78328_b() { return 480 / 2; }
}
