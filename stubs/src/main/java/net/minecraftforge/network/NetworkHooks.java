// Stand-in for Forge's NetworkHooks: builds the packet that lets a client spawn a modded entity, and opens menus on the server.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class NetworkHooks {
    private NetworkHooks() {
    }

    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return new ClientboundAddEntityPacket(entity);
    }

    /**
     * openScreen: the server makes the provider's menu for the player under the next container id
     * (1 to 100, as the game counts) and keeps it as the player's open menu. The client side,
     * which would build its copy from the block position, is not run.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // Forge first closes the open menu and advances the player's counter; neither happens
        // here.
        int containerId = player.f_36096_ == null ? 1 : player.f_36096_.f_38840_ % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
        if (menu != null) {
            player.f_36096_ = menu;
        }
    }
}
