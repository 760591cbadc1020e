/*
 * Carries three on/off flags and a text string from the server to a client, and on arrival copies
 * them into static fields of ClientEvents. toBytes and fromBytes write and read the fields in one
 * fixed order: two booleans, the string, then a boolean. Every message overwrites the inversion
 * and meme fields, while the video start, its timestamp and the sound happen only when video is
 * requested and none is already marked playing.
 */
package com.yourname.trollmod.network;

import com.yourname.trollmod.events.ClientEvents;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class TrollPacket implements IMessage {

    public boolean invertControls;
    public boolean showMeme;
    public String memeText;
    public boolean playVideo;

    /**
     * No-argument constructor for building a message from received bytes; the fields keep their
     * defaults until fromBytes fills them.
     */
    public TrollPacket() {}

    public TrollPacket(boolean inv, boolean meme, String text, boolean video) {
        this.invertControls = inv;
        this.showMeme = meme;
        this.memeText = text;
        this.playVideo = video;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The read order must match toBytes exactly, because the buffer holds no field names and a
        // mismatch would shift every later value.
        invertControls = buf.readBoolean();
        showMeme = buf.readBoolean();
        memeText = ByteBufUtils.readUTF8String(buf);
        playVideo = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(invertControls);
        buf.writeBoolean(showMeme);
        ByteBufUtils.writeUTF8String(buf, memeText);
        buf.writeBoolean(playVideo);
    }

    public static class Handler implements IMessageHandler<TrollPacket, IMessage> {
        @Override
        public IMessage onMessage(TrollPacket message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                // Invert controls
                ClientEvents.invertControls = message.invertControls;

                // Show meme text
                ClientEvents.showMeme = message.showMeme;
                ClientEvents.memeText = message.memeText;

                // Play video
                if (message.playVideo && !ClientEvents.isVideoPlaying) {
                    ClientEvents.isVideoPlaying = true;
                    ClientEvents.videoStartTime = System.currentTimeMillis();
                    Minecraft.func_71410_x().field_71439_g.func_184185_a(
                            SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("trollmod", "incredibles_meme")),
                            1.0F, 1.0F
                    );
                }
            });
            // Returning null sends no reply message.
            return null;
        }
    }
}
