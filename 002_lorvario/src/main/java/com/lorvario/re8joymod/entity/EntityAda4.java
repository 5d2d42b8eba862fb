/*
 * Defines a fighter built on EntityChris that targets the listed mod entity classes, fights in a
 * repeating timed cycle run by its inner AttackGoal, and gives itself effects by health band.
 * AttackGoal writes the attacking state through setAttackingState. The second animation controller
 * reads that state from the synced STATE value to choose the attack, attack2 or shoot clip, while
 * the first chooses walk or idle. Melee hits add a second damage roll on top of the parent's.
 * Ambient and death sounds are picked at random from the mod's sound registry.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GolemRandomStrollInVillageGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.OfferFlowerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.DefendVillageTargetGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityAda4 extends EntityChris {
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    public EntityAda4(EntityType<? extends IronGolem> type, Level worldIn) {
        super(type, worldIn);
        // Set after super, so it replaces any value the parent constructor put in f_21364_.
        this.f_21364_ = 105;
    }
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 18)
                .m_22268_(Attributes.f_22284_, 4)
                .m_22268_(Attributes.f_22285_, 6)
                .m_22268_(Attributes.f_22281_, 6);
    }

    protected void m_8099_() {
        // AttackGoal and MeleeAttackGoal are both registered at priority 1, with AttackGoal added
        // first.
        this.f_21345_.m_25352_(1, new EntityAda4.AttackGoal(this));
        this.f_21345_.m_25352_(0,new FloatGoal(this));
        this.f_21345_.m_25352_(1,new MeleeAttackGoal(this,1.0D,true));
        this.f_21345_.m_25352_(2,new MoveTowardsTargetGoal(this, 0.9D, 32));
        this.f_21345_.m_25352_(2,new MoveBackToVillageGoal(this, 0.6, false));
        this.f_21345_.m_25352_(4,new GolemRandomStrollInVillageGoal(this, 0.6D));
        this.f_21345_.m_25352_(5,new OfferFlowerGoal(this));
        this.f_21345_.m_25352_(7,new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8,new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new DefendVillageTargetGoal(this));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        // Each listed class gets its own priority 4 target goal; the true flag requires the target
        // to be visible.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityHeisen.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityMiranda1.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityMiranda2.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityMiranda4.class, true));
        this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    protected void m_8024_() {
        // Health 10–20 inclusive gives one effect, 25 ticks given whenever it has run out, so its
        // one heal each 25 ticks comes due. Below 8 gives two others, whose 20-tick durations are
        // reapplied on each call, so they last only while health stays in that band. At 8 to just
        // under 10, or above 20, nothing is added.
        if (this.m_21223_() >= 10.0F && this.m_21223_() <= 20.0F && !this.m_21023_(MobEffects.f_19605_)) {
            this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 25, 1, false, true));
        } else if (this.m_21223_() < 8.0F) {
            this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 1,false,true));
            this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0,false,false));
        }
        // The parent's m_8024_ runs after the health-band effects have been applied.
        super.m_8024_();
    }
    public boolean m_7327_(Entity entityIn) {
        boolean flag = super.m_7327_(entityIn);
        // The extra damage needs three things: the parent's attack must have landed, the m_21205_
        // stack must report m_41619_, and the target must be a LivingEntity.
        if (flag && this.m_21205_().m_41619_() && entityIn instanceof LivingEntity) {
            this.m_9236_().m_6436_(this.m_20183_()).m_19056_();
            float dam = (float) m_21133_(Attributes.f_22281_);
            ((LivingEntity)entityIn).m_6469_(this.m_269291_().m_269333_(this), dam * (f_19796_.m_188501_() + 1));
            if (entityIn instanceof EntityMiranda1 || entityIn instanceof EntityMiranda2 || entityIn instanceof EntityMiranda3 || entityIn instanceof EntityMiranda4
                    || entityIn instanceof EntityRe8Dimi || entityIn instanceof EntityMuHeisen) {
                // Striking any of these six classes grants this mob effect f_19605_ for 60 ticks
                // at amplifier 1.
                this.m_7292_(new MobEffectInstance(MobEffects.f_19605_,60,1,false,true));
            }
        }
        return flag;
    }

    /**
     * Keeps only entities whose m_6084_ reports true.
     */
    private static final Predicate<Entity> ADA_AREA = entity -> entity.m_6084_();
    @Override
    protected SoundEvent m_7515_() {
        Random ran = new Random();
        // co is 0, 1 or 2, each equally likely. With 1 and an EntityLeon within 6 blocks, the Leon
        // line plays; otherwise 0 gives ADA4D2, 1 gives ADA4D and 2 gives ADA4.
        int co = ran.nextInt(3);
        if (co < 2) {
            // Scans the bounding box grown by 6 in every direction. Only co == 1 can return from
            // inside this loop.
            for (LivingEntity nearby: m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82400_(6), ADA_AREA)) {
                if (nearby instanceof EntityLeon) {
                    if (co == 1) {
                        return SoundInit.ENTITY_ADA_ADA4LEON.get();
                    }
                }
            }
        }
        if (co == 0) {
            return SoundInit.ENTITY_ADA_ADA4D2.get();
        } else if (co == 1) {
            return SoundInit.ENTITY_ADA_ADA4D.get();
        }
        return SoundInit.ENTITY_ADA_ADA4.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12391_;
    }
    @Override
    protected SoundEvent m_5592_() {
        Random ran = new Random();
        // Even odds between the death sound and the Leon line.
        int co = ran.nextInt(2);
        if (co == 1) {
            return SoundInit.ENTITY_ADA_DEATH.get();
        }
        return SoundInit.ENTITY_ADA_ADA4LEON.get();
    }

    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {

        // Every call returns CONTINUE; only the chosen clip differs.
        if(event.isMoving())
        {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.ada4.walk"));
            return PlayState.CONTINUE;
        }

        event.setAndContinue(RawAnimation.begin().thenPlay("animation.ada4.idle"));
        return PlayState.CONTINUE;
    }
    private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {

        // States 1, 2 and 3 share one guard: f_20890_ must be false, health at least 0.01, and
        // m_21224_ false. If state 0 or any guard fails, CONTINUE is returned without choosing a
        // new clip.
        if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.ada4.attack"));
            return PlayState.CONTINUE;
        }

        if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.ada4.attack2"));
            return PlayState.CONTINUE;
        }

        if (this.f_19804_.m_135370_(STATE) == 3 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.ada4.shoot"));
            return PlayState.CONTINUE;
        }
        return PlayState.CONTINUE;
    }


    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // The two controllers run side by side with a transition length of 0, one for movement and
        // one for attacks.
        data.add(new AnimationController(this, "controller", 0, this::predicate));
        data.add(new AnimationController(this, "controller1", 0, this::predicate1));
    }
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return factory;
    }

    static class AttackGoal extends Goal {
        private final EntityAda4 parentEntity;
        /**
         * Counts calls within an attack cycle. Reaching 1 starts the swing, 16 fires the shot or
         * the melee buff, and 30 ends the cycle.
         */
        protected int attackTimer = 0;

        public AttackGoal(EntityAda4 mob) {
            this.parentEntity = mob;
        }

        public boolean m_8036_() {
            // Starts whenever there is any target; visibility is checked per call in m_8037_.
            return this.parentEntity.m_5448_() != null;
        }

        public void m_8056_() {
            super.m_8056_();
            this.parentEntity.m_21561_(true);
        }

        public void m_8041_() {
            super.m_8041_();
            this.parentEntity.m_21561_(false);
            this.parentEntity.setAttackingState(0);
            // Reset to -1, so a restarted goal needs two visible calls before state 1 is set.
            this.attackTimer = -1;
        }

        public void m_8037_() {
            LivingEntity livingentity = this.parentEntity.m_5448_();
            if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
                Level world = this.parentEntity.m_9236_();
                this.attackTimer++;
                Random ran = new Random();
                Vec3 lookVec = this.parentEntity.m_20252_(1.0F);
                double d0 = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
                double d1 = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
                double d2 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + lookVec.f_82479_ * 2.0D);
                double d3 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
                double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + lookVec.f_82481_ * 2.0D);
                float f = (float)(Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_()));
                // Chases the target at speed 1.5 on every visible call, whatever the timer value.
                this.parentEntity.m_21573_().m_5624_((Entity)livingentity, (double)1.5F);

                // From 0, call 1 sets state 1, call 16 acts, and call 30 sets state 0 and rewinds
                // to -5. Six more calls bring the timer back to 1, so later cycles take 36 calls
                // each.
                if (this.attackTimer == 16) {
                    // Shoot unless health is very low or inside one of the melee health bands
                    if (!(this.parentEntity.m_21223_() < 5.0F)
                            && !(this.parentEntity.m_21223_() > 26.0F && this.parentEntity.m_21223_() < 30.0F)
                            && !(this.parentEntity.m_21223_() > 13.0F && this.parentEntity.m_21223_() < 18.0F)) {
                        this.parentEntity.setAttackingState(3);

                        EntityBOWShoot bowShoot = new EntityBOWShoot(this.parentEntity.m_9236_(),this.parentEntity);
                        // Aimed through m_37251_ from the mob's m_146909_ and m_146908_ angles,
                        // with 0.0, 15.5 and 0.75 as the remaining factors.
                        bowShoot.m_37251_(parentEntity,parentEntity.m_146909_(),parentEntity.m_146908_(),0.0f,15.5f,0.75f);
                        bowShoot.m_9236_().m_7106_(ParticleTypes.f_123744_, bowShoot.m_20185_(), bowShoot.m_20186_(), bowShoot.m_20189_(), bowShoot.m_20182_().f_82479_, bowShoot.m_20182_().f_82480_, bowShoot.m_20182_().f_82481_);
                        bowShoot.m_5496_(SoundInit.M1851.get(), 1.5f, 1.5f);
                        // Raises the projectile's damage field by 20% before it is added to the
                        // level.
                        bowShoot.damage *= 1.2;
                        this.parentEntity.m_9236_().m_7967_(bowShoot);
                    } else {
                        this.parentEntity.setAttackingState(2);
                        // Melee branch: state 2, plus effect f_19606_ on itself for 20 ticks at
                        // amplifier 10.
                        this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_,20,10,true,true));
                    }
                } else if (this.attackTimer == 1) {
                    this.parentEntity.setAttackingState(1);
                }

                if (this.attackTimer == 30) {
                    this.parentEntity.setAttackingState(0);
                    // -5 adds a five-call pause before the next cycle's state 1.
                    this.attackTimer = -5;
                }
                // Turns toward the target on every visible call, limited to 30 in each rotation
                // axis.
                this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);;
            } else if (this.attackTimer > 0) {
                this.attackTimer--;
            }
        }
    }
}
