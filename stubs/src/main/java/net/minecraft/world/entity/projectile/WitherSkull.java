// Stand-in for Minecraft's WitherSkull: the wither's skull shot, which withers what it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class WitherSkull extends AbstractHurtingProjectile {
    public WitherSkull(EntityType<? extends WitherSkull> type, Level level) {
        super(type, level);
    }

    public WitherSkull(Level level, LivingEntity shooter, double dx, double dy, double dz) {
        super(EntityType.f_20498_, shooter, dx, dy, dz, level);
    }

    /** onHitEntity: 8 damage, and a living entity hit is withered for 10 seconds. */
    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        if (!this.f_19853_.f_46443_) {
            Entity target = result.m_82443_();
            Entity owner = this.m_37282_();
            if (target.m_6469_(this.m_269291_().m_269390_(this, owner == null ? this : owner), 8.0F)
                    && target instanceof LivingEntity living) {
                living.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 1));
            }
        }
    }

    /** onHit: any hit uses the skull up. */
    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.f_19853_.f_46443_) {
            // Unlike Minecraft, the skull makes no explosion here; it is only removed.
            this.m_146870_();
        }
    }
}
