// Stand-in for Minecraft's AreaEffectCloud: a lingering cloud that, after a wait, gives its effects to the living entities inside it while it grows or shrinks.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private float radius = 3.0F;
    private float radiusOnUse;
    private float radiusPerTick;
    private int duration = 600;
    private int waitTime = 20;

    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
        super(type, level);
    }

    public AreaEffectCloud(Level level, double x, double y, double z) {
        this(EntityType.f_20476_, level);
        this.m_6034_(x, y, z);
    }

    /** setRadius */
    public void m_19712_(float radius) {
        this.radius = radius;
    }

    /** getRadius */
    public float m_19743_() {
        return this.radius;
    }

    /** setRadiusOnUse: how much the radius changes each time the cloud affects an entity. */
    public void m_19732_(float radiusOnUse) {
        this.radiusOnUse = radiusOnUse;
    }

    /** setRadiusPerTick */
    public void m_19738_(float radiusPerTick) {
        this.radiusPerTick = radiusPerTick;
    }

    /** setWaitTime: ticks before the cloud starts to work. */
    public void m_19740_(int waitTime) {
        this.waitTime = waitTime;
    }

    /** setDuration */
    public void m_19734_(int duration) {
        this.duration = duration;
    }

    /** getDuration */
    public int m_19748_() {
        return this.duration;
    }

    /** addEffect */
    public void m_19716_(MobEffectInstance effect) {
        this.effects.add(effect);
    }

    /**
     * tick: the cloud ends after its wait plus its duration or once its radius falls under 0.5;
     * meanwhile the radius changes by radiusPerTick and, every 5 ticks after the wait, each living
     * entity within the radius gets a copy of every effect and the radius changes by radiusOnUse.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_19853_.f_46443_) {
            return;
        }
        if (this.f_19797_ >= this.waitTime + this.duration) {
            this.m_146870_();
            return;
        }
        if (this.f_19797_ < this.waitTime) {
            return;
        }
        this.radius += this.radiusPerTick;
        if (this.radius < 0.5F) {
            this.m_146870_();
            return;
        }
        // Everyone inside gets the effects again every 5 ticks; the game skips an entity still
        // within its reapplication delay.
        if (this.f_19797_ % 5 == 0 && !this.effects.isEmpty()) {
            double reach = this.radius;
            for (LivingEntity living : this.f_19853_.m_6443_(LivingEntity.class, this.m_20191_().m_82377_(reach, 0.5D, reach),
                    LivingEntity::m_6084_)) {
                double dx = living.m_20185_() - this.m_20185_();
                double dz = living.m_20189_() - this.m_20189_();
                if (dx * dx + dz * dz <= reach * reach) {
                    for (MobEffectInstance effect : this.effects) {
                        living.m_7292_(new MobEffectInstance(effect));
                    }
                    this.radius += this.radiusOnUse;
                    if (this.radius < 0.5F) {
                        this.m_146870_();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // Effects are not saved, unlike the game, so a loaded cloud has none.
        super.m_7380_(tag);
        tag.m_128350_("Radius", this.radius);
        tag.m_128350_("RadiusOnUse", this.radiusOnUse);
        tag.m_128350_("RadiusPerTick", this.radiusPerTick);
        tag.m_128405_("Duration", this.duration);
        tag.m_128405_("WaitTime", this.waitTime);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.radius = tag.m_128457_("Radius");
        this.radiusOnUse = tag.m_128457_("RadiusOnUse");
        this.radiusPerTick = tag.m_128457_("RadiusPerTick");
        this.duration = tag.m_128451_("Duration");
        this.waitTime = tag.m_128451_("WaitTime");
    }
}
