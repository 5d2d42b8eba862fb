// Stand-in for Minecraft's ClientGamePacketListener: the client side that handles play packets; none runs here.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
