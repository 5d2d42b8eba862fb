// Stand-in for Minecraft's Packet: a message for a packet listener that can write itself to a buffer.
package net.minecraft.network.protocol;

import net.minecraft.network.FriendlyByteBuf;

public interface Packet<T> {
    /** write. */
    void m_5779_(FriendlyByteBuf buffer);
}
