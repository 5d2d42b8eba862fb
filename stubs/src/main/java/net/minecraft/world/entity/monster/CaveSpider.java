// Stand-in for Minecraft's CaveSpider: a small spider whose bite poisons on normal (7 s) and hard (15 s) difficulty.
package net.minecraft.world.entity.monster;

import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Inherits the spider spawn effect here; Minecraft's cave spider skips it.
 */
public class CaveSpider extends Spider {
    public CaveSpider(EntityType<? extends CaveSpider> type, Level level) {
        super(type, level);
    }

    /** doHurtTarget: a bite that lands also poisons a living target. */
    @Override
    public boolean m_7327_(Entity target) {
        if (!super.m_7327_(target)) {
            return false;
        }
        if (target instanceof LivingEntity living) {
            Difficulty difficulty = this.f_19853_.m_46791_();
            int seconds = difficulty == Difficulty.NORMAL ? 7 : difficulty == Difficulty.HARD ? 15 : 0;
            if (seconds > 0) {
                living.m_7292_(new MobEffectInstance(MobEffects.f_19614_, seconds * 20, 0));
            }
        }
        return true;
    }
}
