// Stand-in for Minecraft's TargetBlockTrigger: fired when a projectile hits a target block; each firing is recorded.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class TargetBlockTrigger {
    private final List<Fired> fired = new ArrayList<>();

    /** trigger. */
    public void m_70211_(ServerPlayer player, Entity projectile, Vec3 hitPos, int signalStrength) {
        // Only records the call; the game's trigger checks and awards advancement criteria.
        fired.add(new Fired(player, projectile, hitPos, signalStrength));
    }

    public List<Fired> getFired() {
        return Collections.unmodifiableList(fired);
    }

    public record Fired(ServerPlayer player, Entity projectile, Vec3 hitPos, int signalStrength) {
    }
}
