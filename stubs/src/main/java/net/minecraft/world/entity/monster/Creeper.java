// Stand-in for Minecraft's Creeper: a monster whose fuse swells while it is near its target and that explodes when the fuse is full.
package net.minecraft.world.entity.monster;

import java.util.EnumSet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Lacks the game's goal for fleeing cats and ocelots, and only a loaded tag can make it powered,
 * where the game's Creeper also becomes powered when lightning strikes it.
 */
public class Creeper extends Monster {
    private int swellDir = -1;
    private int swell;
    private int maxSwell = 30;
    private int explosionRadius = 3;
    private boolean ignited;
    private boolean powered;

    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SwellGoal(this));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
    }

    /** getSwellDir: 1 while the fuse grows, -1 while it shrinks. */
    public int m_32310_() {
        return this.swellDir;
    }

    /** setSwellDir */
    public void m_32283_(int dir) {
        this.swellDir = dir;
    }

    /** isIgnited: lit by flint and steel; an ignited creeper keeps swelling. */
    public boolean m_32311_() {
        return this.ignited;
    }

    /** ignite */
    public void m_32312_() {
        this.ignited = true;
    }

    /** isPowered: a charged creeper explodes twice as hard. */
    public boolean m_7090_() {
        return this.powered;
    }

    @Override
    public void m_8119_() {
        if (this.m_6084_()) {
            if (this.m_32311_()) {
                this.m_32283_(1);
            }
            this.swell = Math.max(0, this.swell + this.m_32310_());
            if (this.swell >= this.maxSwell) {
                this.swell = this.maxSwell;
                this.explode();
            }
        }
        super.m_8119_();
    }

    private void explode() {
        if (!this.f_19853_.f_46443_) {
            float power = this.m_7090_() ? 2.0F : 1.0F;
            this.f_20890_ = true;
            this.f_19853_.m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    this.explosionRadius * power, Level.ExplosionInteraction.MOB);
            // The game's Creeper also releases its active effects as a lingering cloud when it
            // explodes; this stub does not.
            this.m_146870_();
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("powered", this.powered);
        tag.m_128344_("ExplosionRadius", (byte) this.explosionRadius);
        tag.m_128405_("Fuse", this.maxSwell);
        tag.m_128379_("ignited", this.ignited);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.powered = tag.m_128471_("powered");
        if (tag.m_128441_("ExplosionRadius")) {
            this.explosionRadius = tag.m_128445_("ExplosionRadius");
        }
        if (tag.m_128441_("Fuse")) {
            this.maxSwell = tag.m_128451_("Fuse");
        }
        this.ignited = tag.m_128471_("ignited");
    }

    /** Swells while the target is within 3 blocks and seen; the fuse shrinks again once it is 7 blocks away. */
    private static class SwellGoal extends Goal {
        private final Creeper creeper;

        SwellGoal(Creeper creeper) {
            this.creeper = creeper;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = this.creeper.m_5448_();
            return this.creeper.m_32310_() > 0 || target != null && this.creeper.m_20280_(target) < 9.0D;
        }

        @Override
        public void m_8056_() {
            this.creeper.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.creeper.m_5448_();
            // There is no line-of-sight check, where the game also shrinks the fuse while the
            // target is out of view.
            if (target == null || this.creeper.m_20280_(target) > 49.0D) {
                this.creeper.m_32283_(-1);
            } else {
                this.creeper.m_32283_(1);
            }
        }
    }
}
