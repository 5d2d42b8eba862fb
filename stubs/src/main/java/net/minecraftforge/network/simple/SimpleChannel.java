// Stand-in for Forge's SimpleChannel: keeps registered message types; sendToServer runs encode, decode and the handler in this process.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    /** The player every client-to-server message comes from; the host or a test sets it. */
    private static ServerPlayer serverPlayer;

    private final ResourceLocation name;
    private final Map<Class<?>, MessageType<?>> messages = new LinkedHashMap<>();
    private final List<NetworkEvent.Context> deliveredContexts = new ArrayList<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public static void setServerPlayer(ServerPlayer player) {
        serverPlayer = player;
    }

    public static ServerPlayer getServerPlayer() {
        return serverPlayer;
    }

    public ResourceLocation getName() {
        return name;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        for (MessageType<?> known : messages.values()) {
            if (known.index() == index) {
                throw new IllegalArgumentException("Message index " + index + " is already used on " + name);
            }
        }
        messages.put(messageType, new MessageType<>(index, messageType, encoder, decoder, handler));
    }

    /** Encodes the message, decodes it again and hands the copy to its handler, with the server player as sender. */
    public <MSG> void sendToServer(MSG message) {
        // The sender stays null until setServerPlayer is called, while in Forge a client-to-server
        // message always has its player.
        deliver(message, serverPlayer);
    }

    private <MSG> void deliver(MSG message, ServerPlayer sender) {
        @SuppressWarnings("unchecked")
        MessageType<MSG> type = (MessageType<MSG>) messages.get(message.getClass());
        if (type == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        }
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        buffer.m_130130_(type.index());
        type.encoder().accept(message, buffer);
        int index = buffer.m_130242_();
        if (index != type.index()) {
            throw new IllegalStateException("Message index " + index + " read back for " + type.index());
        }
        MSG copy = type.decoder().apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        deliveredContexts.add(context);
        // The handler runs at once on the caller's thread, while Forge runs it on the network
        // thread after the bytes arrive.
        type.handler().accept(copy, () -> context);
    }

    public List<Class<?>> getMessageTypes() {
        return List.copyOf(messages.keySet());
    }

    /** The context of every message delivered so far, in order; each keeps its packet-handled flag. */
    public List<NetworkEvent.Context> getDeliveredContexts() {
        return Collections.unmodifiableList(deliveredContexts);
    }

    private record MessageType<MSG>(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
    }
}
