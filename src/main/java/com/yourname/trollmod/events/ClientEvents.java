/*
 * Holds client-side prank state in public static fields that two event handlers read. When
 * invertControls is set, the movement input is mirrored on each update. showMeme draws memeText in
 * red. isVideoPlaying drives a 2.8-second slide of a 200x200 texture, timed from videoStartTime.
 * Because elapsed time is measured from videoStartTime, that field must be set before
 * isVideoPlaying; a value of 0 makes elapsed exceed 2800 at once and the animation ends on its
 * first frame.
 */
package com.yourname.trollmod.events;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.MovementInput;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ClientEvents {
    public static boolean invertControls = false;
    public static boolean showMeme = false;
    public static String memeText = "TROLOLO";
    public static boolean isVideoPlaying = false;
    public static long videoStartTime = 0;

    // Texture: 200x200 PNG
    private static final ResourceLocation INCREDIBLE_TEX = new ResourceLocation("trollmod", "textures/memz/incredible.png");

    @SubscribeEvent
    public void onInputUpdate(InputUpdateEvent event) {
        if (invertControls) {
            MovementInput input = event.getMovementInput();
            // Negating both axis values and swapping the forward/back and left/right key booleans
            // mirrors movement on both axes, so holding forward walks backwards and strafing left
            // goes right.
            input.field_192832_b = -input.field_192832_b; // Forward/Back
            input.field_78902_a = -input.field_78902_a;   // Left/Right
            boolean tempFwd = input.field_187255_c;
            input.field_187255_c = input.field_187256_d;
            input.field_187256_d = tempFwd;
            boolean tempLeft = input.field_187257_e;
            input.field_187257_e = input.field_187258_f;
            input.field_187258_f = tempLeft;
        }
    }

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution res = event.getResolution();

        // Render Meme Text
        if (event.getType() == RenderGameOverlayEvent.ElementType.TEXT) {
            if (showMeme) {
                FontRenderer fr = mc.field_71466_p;
                // Centres the text horizontally. Example: a 427-wide scaled screen and
                // 43-pixel-wide text give x = (427 - 43) / 2 = 192. The text sits a third of the
                // way down the screen.
                int x = (res.func_78326_a() - fr.func_78256_a(memeText)) / 2;
                int y = res.func_78328_b() / 3;
                fr.func_175063_a(memeText, x, y, 0xFF0000);
            }
        }

        // Render Incredibles Video animation
        if (event.getType() == RenderGameOverlayEvent.ElementType.ALL && isVideoPlaying) {
            long elapsed = System.currentTimeMillis() - videoStartTime;
            if (elapsed > 2800) { // Animation lasts ~2.8 seconds
                // Clearing the flag ends the animation on the first frame past 2800 ms, and no
                // later frame draws the image until isVideoPlaying is set again.
                isVideoPlaying = false;
                return;
            }

            int imgWidth = 200;
            int imgHeight = 200;
            int y = (res.func_78328_b() - imgHeight) / 2;
            
            // Logic: slide in from the left edge, stay, slide back out to the left
            // 0ms: x = -200 (off-screen)
            // 200ms: x = 0
            // 2600ms: x = 0 (Stay)
            // 2800ms: x = -200 (off-screen)
            int x = 0;
            if (elapsed <= 200) {
                // At 100 ms, x = -200 + 200 * 0.5 = -100, so the image is half on screen. Dividing
                // by 200f keeps the fraction; integer division would leave x at -200 until exactly
                // 200 ms.
                x = (int) (-imgWidth + (imgWidth * (elapsed / 200f)));
            } else if (elapsed >= 2600) {
                // At 2700 ms, x = -200 * (100 / 200) = -100. At 2800 ms it reaches -200, fully off
                // screen.
                x = (int) (-imgWidth * ((elapsed - 2600) / 200f));
            } else {
                x = 0;
            }

            mc.func_110434_K().func_110577_a(INCREDIBLE_TEX);
            GlStateManager.func_179131_c(1, 1, 1, 1);
            
            // Draw the 200x200 image
            Gui.func_146110_a(x, y, 0, 0, imgWidth, imgHeight, imgWidth, imgHeight);
        }
    }
}
