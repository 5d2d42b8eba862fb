/*
 * Heavy EntityLycan subtype with its own goal list, a melee hit that applies the mod's DEADLY
 * effect, and older-API GeckoLib controllers. Its controllers are driven by death and aggression
 * rather than by STATE. The base controller switches to a death clip once the mob is dying and
 * otherwise loops walk or idle. The second controller plays the attack clip while the melee goal
 * keeps the mob aggressive. The constructor sets no experience reward of its own, leaving whatever
 * the parent constructor sets.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;

public class EntityVarcolac extends EntityLycan {

    public EntityVarcolac(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Health 100, speed 0.24 and damage 5 on top of the monster defaults: much sturdier than the
     * other Lycan subtypes but hitting softer, with the DEADLY effect adding to its hits.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22279_, 0.24D)
                .m_22268_(Attributes.f_22281_, 5.0D);
    }

    @Override
    protected void m_8099_() {
        // Replaces the parent goal list entirely; the equal priority 8 goals can run together.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Melee at normal speed; false means it does not keep chasing a target it can no longer
        // see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        // Leaps at a close target with an upward push of 0.5.
        this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.5F));
        // Returns to its restriction area at speed 3.1, far faster than its other movement goals.
        this.f_21345_.m_25352_(5, new MoveTowardsRestrictionGoal(this, 3.1D));
        // The door check is passed as a method reference, so it is read each time the goal needs
        // it rather than fixed when the goal is built.
        this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0D, false, 4, this::canBreakDoors));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Highest target priority: it strikes back at whatever hurt it and alerts nearby mobs of
        // its own kind, with ZombifiedPiglin passed as the class the alert leaves out.
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
        // Players are picked only when in sight, and ahead of villagers and golems.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // Villagers and iron golems share priority 3, but villagers need no line of sight while
        // golems do.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    @Override
    public boolean m_7327_(Entity entityIn) {
        // The parent performs the hit and reports whether it landed; the effect below depends on
        // that result.
        boolean flag = super.m_7327_(entityIn);

        // DEADLY is given for 100 ticks only on a landed empty-handed hit against a living target.
        if (flag && this.m_21205_().m_41619_() && entityIn instanceof LivingEntity) {
            LivingEntity entity = (LivingEntity) entityIn;
            entity.m_7292_(new MobEffectInstance(EffectInit.DEADLY.get(), 100));
        }

        return flag;
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // The death check comes first, so a dying mob that is still sliding shows the death clip
        // rather than walk.
        if (this.f_20890_ || this.m_21223_() < 0.01 || this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.varcolac.death", true));
            return PlayState.CONTINUE;
        }
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.varcolac.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.varcolac.idle", true));
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        // The melee goal marks the mob aggressive while it chases a target, which plays the
        // attack clip.
        if (this.m_5912_() && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.varcolac.attack", true));
            return PlayState.CONTINUE;
        }
        // STOP once the mob is no longer aggressive, leaving only the base clip.
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Both controllers use transition length 0, so clips cut over instantly.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
    }
}
