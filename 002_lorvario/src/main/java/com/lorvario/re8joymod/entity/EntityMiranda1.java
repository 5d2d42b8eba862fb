/*
 * Defines an animated ravager-based first form. Its attack adds two effects to any living target,
 * and its server tick shows particles in fixed bands of m_21223_ and heals in the lowest band.
 * When m_21223_ reaches 0.1–8, it spawns an EntityMiranda2 in its place and removes itself. A
 * ServerBossEvent bar is titled from m_5446_, follows players through m_6457_ and m_6452_, and
 * gets its progress every m_8024_. Separately, m_8107_ sometimes draws a particle ring, and
 * GeckoLib picks walk or idle clips through predicate.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;
import net.minecraft.world.level.Level;
import net.minecraft.server.level.ServerBossEvent;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityMiranda1 extends Ravager implements IAnimatable {
    /**
     * The one factory created per entity, handed back by getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Final, so later name changes reach it only through m_6593_.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);

    private static final EntityDataAccessor<Integer> DATA_ID_INV = SynchedEntityData.m_135353_(EntityMoreau.class, EntityDataSerializers.f_135028_);

    public EntityMiranda1(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 280;
        isNonBoss();
    }


    /**
     * Starts from the Mob defaults and sets six attribute values.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 200.0D)
                .m_22268_(Attributes.f_22279_, 0.32D)
                .m_22268_(Attributes.f_22277_, 28D)
                .m_22268_(Attributes.f_22284_, 5D)
                .m_22268_(Attributes.f_22285_, 5D)
                .m_22268_(Attributes.f_22281_, 8.5D);
    }

    @Override
    public boolean m_7327_(Entity entityIn) {
        if (!super.m_7327_(entityIn)) {
            return false;
        } else {
            // Both effects last 60 with amplifier 1, and are skipped for non-living targets.
            if (entityIn instanceof LivingEntity) {
                ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, true, true));
                ((LivingEntity) entityIn).m_7292_(new MobEffectInstance((MobEffect)EffectInit.DEADLY.get(), 60, 1, true, true));
            }

            return true;
        }
    }

    @Override
    protected void m_8024_() {
        // Super runs first here, so the checks below see the value left after the inherited tick.
        super.m_8024_();
        Random ran = new Random();

        // Only this band heals: five m_5634_ calls of 2 × nextFloat, adding at most 10. For
        // example, 12 can rise to at most 22.
        if(this.m_21223_()>=10f&&this.m_21223_()<=18f) {
            for(int i=0;i<5;i++) {
                this.m_5634_(2f * ran.nextFloat());
            }
            this.f_19853_.m_7106_(ParticleTypes.f_123790_,this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);

        }
        // The 100–120 and 130–160 bands only emit particles; values between them, such as 125,
        // show nothing.
        if(this.m_21223_()>=100f&&this.m_21223_()<=120f) {

            this.f_19853_.m_7106_(ParticleTypes.f_123762_,this.m_20185_(), this.m_20186_() + ran.nextFloat(), this.m_20189_() + ran.nextFloat(), this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);

        }
        if(this.m_21223_()>=130f&&this.m_21223_()<=160f) {
            this.f_19853_.m_7106_(ParticleTypes.f_123788_,this.m_20185_() + ran.nextFloat(), this.m_20186_(), this.m_20189_() + ran.nextFloat(), this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);

        }

        // The lower bound is 0.1 rather than 1, so for example 0.5 still triggers replacement
        // here.
        if(this.m_21223_()>=0.1f&&this.m_21223_()<=8.0f) {
            EntityMiranda2 e = new EntityMiranda2(EntityInit.MIRANDA2.get(), this.f_19853_);
            e.m_20359_(this);

            this.f_19853_.m_7967_(e);

            this.f_19853_.m_7106_(ParticleTypes.f_123755_,this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);

            // After m_146870_ the bar is still updated below in this same tick.
            this.m_146870_();

        }
        // For example, if m_21223_ gives 50 and m_21233_ gives 200, the bar receives 0.25.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    public void m_6593_(@Nullable Component name) {
        super.m_6593_(name);
        // The name is read back after super so the bar shows the new title.
        this.bossInfo.m_6456_(this.m_5446_());
    }

    public boolean isNonBoss() {
        return false;
    }

    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // Hands the same player to bossInfo, so bar membership follows this entity.
        this.bossInfo.m_6543_(player);
    }

    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        // Pairs with m_6457_, passing the leaving player to m_6539_.
        this.bossInfo.m_6539_(player);
    }

    @Override
    protected SoundEvent m_5592_() {
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_MIRA_DEATH1.get();
        } else {
            return SoundInit.ENTITY_MIRA_DEATH2.get();
        }
    }

    @Override
    protected SoundEvent m_7515_() {
        Random ran = new Random();
        // 1 in 3 each; co 1 plays AMBIENT3 and co 2 plays AMBIENT2.
        int co = ran.nextInt(3);
        if (co == 0) {
            return SoundInit.ENTITY_MIRA_AMBIENT1.get();
        }else if (co== 1) {
            return SoundInit.ENTITY_MIRA_AMBIENT3.get();
        }else {
            return SoundInit.ENTITY_MIRA_AMBIENT2.get();
        }
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        Random ran = new Random();
        // The damage source is ignored; each hurt variant has even odds.
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_MIRA_HURT1.get();
        }else {
            return SoundInit.ENTITY_MIRA_HURT2.get();
        }
    }

    public void m_8107_() {
        super.m_8107_();
        Random ran = new Random();
        // The ring is drawn on about 1 in 4 calls, since only co == 1 passes.
        int co  = ran.nextInt(4);
        if (co == 1){
            // ring of particles around the entity, one radian apart
            for (int i = 0; i < 10; i++) {
                float deltaOmega = 1.0F * i;
                // The angles run from 0 to 9 radians, past 2π (about 6.28), so the last points
                // wrap around between earlier ones. y gains a small 0–0.1 jitter from
                // f_19796_.m_188501_.
                Vec3 pos = new Vec3(this.m_20182_().f_82479_ + 1.0D * Math.sin(0 + deltaOmega), this.m_20182_().f_82480_ + 0.1f * this.f_19796_.m_188501_(), this.m_20182_().f_82481_ + 1.0D * Math.cos(0 + deltaOmega));
                this.f_19853_.m_7106_(ParticleTypes.f_123811_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    /**
     * GeckoLib: ModelMiranda1 plays "miranda1" clips from its animation file, walk while moving and
     * idle otherwise.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.miranda1.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.miranda1.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A single controller named "controller" with transition length 0 defers every clip choice
        // to predicate.
        data.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        // Returns the instance created at construction, not a new factory.
        return this.factory;
    }
}
