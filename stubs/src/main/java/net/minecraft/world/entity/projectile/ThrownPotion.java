// Stand-in for Minecraft's ThrownPotion: a thrown splash potion that gives its effects to the living things around where it lands.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ThrownPotion extends ThrowableItemProjectile {
    public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
        super(type, level);
    }

    public ThrownPotion(Level level, LivingEntity shooter) {
        super(EntityType.f_20486_, shooter, level);
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42736_;
    }

    @Override
    protected float m_7139_() {
        return 0.05F;
    }

    /** onHit: on the server, every living entity within 4 blocks (2 up or down) gets the potion's effects; then the bottle is gone. */
    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.f_19853_.f_46443_) {
            for (LivingEntity living : this.f_19853_.m_6443_(LivingEntity.class, this.m_20191_().m_82377_(4.0D, 2.0D, 4.0D),
                    LivingEntity::m_6084_)) {
                for (MobEffectInstance effect : PotionUtils.m_43547_(this.m_7846_())) {
                    // Every entity gets full strength here; Minecraft weakens the effect with
                    // distance and skips those beyond 4 blocks.
                    living.m_7292_(new MobEffectInstance(effect));
                }
            }
            this.m_146870_();
        }
    }
}
