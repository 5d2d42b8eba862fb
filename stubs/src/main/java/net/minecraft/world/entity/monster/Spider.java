// Stand-in for Minecraft's Spider: a wall-climbing monster that may spawn with a lasting effect.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Targets players in any light and never targets iron golems, unlike the game's Spider, which
 * stops hunting in bright light; it also lacks the game's immunity to poison and cobwebs.
 */
public class Spider extends Monster {
    private boolean climbing;

    public Spider(EntityType<? extends Spider> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.f_19853_.f_46443_) {
            // The game syncs this flag to clients as entity data; here it is a plain field set
            // only on the server, so a client-side spider never climbs.
            this.climbing = this.f_19862_;
        }
    }

    /** onClimbable: a spider climbs while it pushes against a wall. */
    @Override
    public boolean m_6147_() {
        return this.climbing;
    }

    /** finalizeSpawn: a spider spawned with effect group data keeps that effect for good. */
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
            SpawnGroupData data, CompoundTag tag) {
        SpawnGroupData result = super.m_6518_(level, difficulty, reason, data, tag);
        if (data instanceof SpiderEffectsGroupData effects && effects.f_33827_ != null) {
            this.m_7292_(new MobEffectInstance(effects.f_33827_, Integer.MAX_VALUE));
        }
        return result;
    }

    /** The effect a group of spawning spiders shares. */
    public static class SpiderEffectsGroupData implements SpawnGroupData {
        public MobEffect f_33827_;

        /** setRandomEffect: speed (two rolls in five), strength, regeneration or invisibility. */
        public void m_219118_(RandomSource random) {
            int roll = random.m_188503_(5);
            if (roll <= 1) {
                this.f_33827_ = MobEffects.f_19596_;
            } else if (roll <= 2) {
                this.f_33827_ = MobEffects.f_19600_;
            } else if (roll <= 3) {
                this.f_33827_ = MobEffects.f_19605_;
            } else {
                this.f_33827_ = MobEffects.f_19609_;
            }
        }
    }
}
