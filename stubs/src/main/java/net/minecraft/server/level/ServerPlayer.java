// Stand-in for Minecraft's ServerPlayer: a player as the server sees it.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    public ServerLevel m_9236_() {
        return (ServerLevel) f_19853_;
    }

    public void m_142098_(double x, double y, double z) {
        this.m_6021_(x, y, z);
    }
}
