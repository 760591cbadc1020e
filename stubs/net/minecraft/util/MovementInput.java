// Stand-in for the game.
package net.minecraft.util;

public class MovementInput {
    public float field_192832_b, field_78902_a;
    public boolean field_187255_c, field_187256_d, field_187257_e, field_187258_f;
}
