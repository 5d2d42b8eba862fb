// Stand-in for Minecraft's ServerLevel: the server's side of a world, which sends particles to its players.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() {
        this(Level.f_46428_);
    }

    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension, false);
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    public List<ServerPlayer> m_6907_() {
        return this.allEntities().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Spread and speed are dropped and every player is counted, where Minecraft counts only
        // the players near enough to be sent the particles.
        particles.add(new Level.Particle(particle, new Vec3(x, y, z), count));
        return m_6907_().size();
    }
}
