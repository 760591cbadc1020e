// Stand-in for Forge.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<>();

    public void registerMessage(Class<? extends IMessageHandler<?, ?>> handler, Class<? extends IMessage> type, int id, Side side) {
        // Server handlers are discarded.
        if (side == Side.CLIENT) {
            clientHandlers.put(type, make(handler));
        }
        Main.show("registered message " + type.getSimpleName() + ", id " + id + ", to " + side);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage received = make(message.getClass());
        received.fromBytes(buf);
        // Calls the client handler at once and ignores the player and any reply; Forge sends a
        // packet.
        clientHandlers.get(message.getClass()).onMessage(received, new MessageContext());
    }

    @SuppressWarnings("unchecked")
    private static <T> T make(Class<?> type) {
        try {
            return (T) type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
