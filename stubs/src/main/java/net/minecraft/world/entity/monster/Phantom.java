// Stand-in for Minecraft's Phantom: a flying undead that swoops towards its target.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Extends Mob, not the game's flying-mob base, and lacks the real Phantom's circling, swooping and
 * burning in sunlight.
 */
public class Phantom extends Mob implements Enemy {
    public Phantom(EntityType<? extends Phantom> type, Level level) {
        super(type, level);
        this.m_20242_(true);
    }

    @Override
    protected void m_8099_() {
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    /** customServerAiStep: steers towards the target at a flier's speed (a tenth of a block a tick). */
    @Override
    protected void m_8024_() {
        super.m_8024_();
        LivingEntity target = this.m_5448_();
        if (target != null && target.m_6084_()) {
            Vec3 towards = new Vec3(target.m_20185_() - this.m_20185_(), target.m_20227_(0.5D) - this.m_20186_(),
                    target.m_20189_() - this.m_20189_());
            if (towards.m_82556_() > 1.0E-4D) {
                this.m_20256_(this.m_20184_().m_82490_(0.5D).m_82549_(towards.m_82541_().m_82490_(0.1D)));
            }
        }
    }
}
