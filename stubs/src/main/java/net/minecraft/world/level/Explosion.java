// Stand-in for Minecraft's Explosion: hurts and pushes the entities around it and breaks the blocks near it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Blows up in two calls that the stub's level makes in order: m_46061_ picks blocks and hurts
 * entities, then m_46075_ sets the picked blocks.
 */
public class Explosion {
    private final Level level;
    private final Entity source;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final boolean fire;
    private final Explosion.BlockInteraction blockInteraction;
    private final List<BlockPos> toBlow = new ArrayList<>();
    private final List<Entity> hit = new ArrayList<>();

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, Explosion.BlockInteraction blockInteraction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.blockInteraction = blockInteraction;
    }

    /** Hurts each entity within twice the radius, more the closer it is, and picks the blocks to break. */
    public void m_46061_() {
        if (blockInteraction != Explosion.BlockInteraction.NONE && blockInteraction != Explosion.BlockInteraction.KEEP) {
            int reach = (int) Math.ceil(radius);
            Vec3 centre = new Vec3(x, y, z);
            for (BlockPos pos : BlockPos.m_121976_((int) Math.floor(x) - reach, (int) Math.floor(y) - reach, (int) Math.floor(z) - reach,
                    (int) Math.floor(x) + reach, (int) Math.floor(y) + reach, (int) Math.floor(z) + reach)) {
                // Picks every non-air block within three quarters of the radius plus half a block,
                // ignoring blast resistance, unlike Minecraft, which casts rays that resistance
                // weakens.
                if (!level.m_8055_(pos).m_60795_() && Vec3.m_82512_(pos).m_82554_(centre) <= radius * 0.75F + 0.5F) {
                    toBlow.add(pos);
                }
            }
        }
        float diameter = radius * 2.0F;
        AABB area = new AABB(x - diameter - 1, y - diameter - 1, z - diameter - 1, x + diameter + 1, y + diameter + 1, z + diameter + 1);
        DamageSource damage = DamageSource.m_19373_(source instanceof LivingEntity living ? living : null);
        for (Entity entity : level.m_6249_(source, area, Entity::m_6084_)) {
            double distance = Math.sqrt(entity.m_20275_(x, y, z)) / diameter;
            if (distance <= 1.0D) {
                // Walls give no cover: Minecraft multiplies impact by how much of the entity the
                // blast can see.
                double impact = 1.0D - distance;
                entity.m_6469_(damage, (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * diameter + 1.0D)));
                Vec3 push = new Vec3(entity.m_20185_() - x, entity.m_20188_() - y, entity.m_20189_() - z).m_82541_().m_82490_(impact);
                entity.m_20256_(entity.m_20184_().m_82549_(push));
                hit.add(entity);
            }
        }
    }

    /** Breaks the chosen blocks. */
    public void m_46075_(boolean spawnParticles) {
        // The argument is ignored and no drops, sound, particles or fire come.
        for (BlockPos pos : toBlow) {
            level.m_7731_(pos, level.m_6425_(pos).m_76188_(), 3);
        }
    }

    public Vec3 center() {
        return new Vec3(x, y, z);
    }

    public float radius() {
        return radius;
    }

    public boolean fire() {
        return fire;
    }

    public Entity m_252906_() {
        return source;
    }

    public Explosion.BlockInteraction blockInteraction() {
        return blockInteraction;
    }

    public List<BlockPos> m_46081_() {
        return toBlow;
    }

    public List<Entity> hitEntities() {
        return hit;
    }

    public enum BlockInteraction {
        NONE,
        KEEP,
        BREAK,
        DESTROY,
        DESTROY_WITH_DECAY
    }
}
