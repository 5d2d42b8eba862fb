/*
 * Defines a small Silverfish-based monster that targets many mobs and players. On a successful
 * melee hit it may give the target the effect registered as EffectInit.PLAGAS and then call
 * m_146870_ on itself. On about half of its kills it may turn the victim into a mod entity. Melee
 * hits go through m_7327_ and kills through m_214076_, and both draw from the same f_19796_ random
 * source. A synced byte under DATA_FLAGS_ID holds the climbing bit: m_8119_ writes it on the
 * server side and m_6147_ reads it. Two GeckoLib controllers pick walk, idle and attack animations
 * from movement and from whether m_5448_ is set.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;

import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityPlagas extends Silverfish implements IAnimatable {

    /**
     * Per-instance GeckoLib animation state, returned unchanged by getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    // Bit 0 holds the climbing flag.
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID =
            SynchedEntityData.m_135353_(EntityLycan.class, EntityDataSerializers.f_135027_);

    /**
     * Passes type and level to Silverfish, then sets the inherited f_21364_ to 20.
     */
    public EntityPlagas(EntityType<? extends Silverfish> type, Level level) {
        super(type, level);
        this.f_21364_ = 20;
    }

    /**
     * Starts from the builder returned by Monster.m_33035_ and overrides three attributes with
     * 12.0, 0.27 and 4.0.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 12.0D)
                .m_22268_(Attributes.f_22279_, 0.27D)
                .m_22268_(Attributes.f_22281_, 4.0D);
    }

    /**
     * Accepts any living entity except the seven mod types listed, so the catch-all LivingEntity
     * target goal never picks those. Everything else passes, including types that have no typed
     * goal below.
     */
    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (entity) -> {
        return !(entity instanceof EntityChief) && !(entity instanceof EntityArmadura) && !(entity instanceof EntityMannequin) && !(entity instanceof EntityLycan) && !(entity instanceof EntityDund) && !(entity instanceof EntityBeibaby) && !(entity instanceof EntityUrias);
    };

    /**
     * Fills f_21345_ with movement goals and f_21346_ with target goals; a lower number means a
     * higher priority. The priority-1 LivingEntity goal filtered by LIVING_ENTITY_SELECTOR already
     * matches most of the later typed goals, but those pass different constructor arguments, so
     * they select targets differently.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, (double)1.0F, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, (double)1.0F));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<LivingEntity>(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Zombie.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Raider.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Piglin.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, EnderMan.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Creeper.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Wolf.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, EntityRegenerator.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, EntityEvilDog.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, AbstractSkeleton.class, true));
    }

    /**
     * Runs the parent tick first. Then, only when f_19853_.f_46443_ is false, it copies f_19862_
     * into the climbing bit, and the synced data carries that bit to the other copies of the
     * entity.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.f_19853_.f_46443_) {
            this.setClimbing(this.f_19862_);
        }

    }

    /**
     * Returns false with no side effects when the parent's attack fails; otherwise always returns
     * true. For a living target, each matching branch draws its own float from f_19796_ and
     * succeeds when that float is below the branch's threshold and the target does not already
     * have PLAGAS. Success applies PLAGAS for 200 ticks at amplifier 0 and calls m_146870_ on this
     * entity.
     */
    @Override
    public boolean m_7327_(Entity entityIn) {
        if (!super.m_7327_(entityIn)) {
            return false;
        } else {
            // The six type checks up to EnderMan are independent ifs, so a target matching more
            // than one type rolls more than once. The Creeper, Zombie-or-Piglin and Player checks
            // below form one else-if chain, so at most one of them runs.
            if (entityIn instanceof LivingEntity) {
                if (entityIn instanceof Villager && this.f_19796_.m_188501_() < 0.09 && !((LivingEntity) entityIn).m_21023_((MobEffect) EffectInit.PLAGAS.get())) {
                    ((LivingEntity) entityIn).m_7292_(new MobEffectInstance((MobEffect) EffectInit.PLAGAS.get(), 200, 0, true, true));
                    this.m_146870_();
                }
                if (entityIn instanceof Raider && this.f_19796_.m_188501_() < 0.1 && !((LivingEntity) entityIn).m_21023_((MobEffect) EffectInit.PLAGAS.get())) {
                    ((LivingEntity) entityIn).m_7292_(new MobEffectInstance((MobEffect) EffectInit.PLAGAS.get(), 200, 0, true, true));
                    this.m_146870_();
                }
                if (entityIn instanceof AbstractSkeleton && this.f_19796_.m_188501_() < 0.09 && !((LivingEntity) entityIn).m_21023_((MobEffect) EffectInit.PLAGAS.get())) {
                    ((LivingEntity) entityIn).m_7292_(new MobEffectInstance((MobEffect) EffectInit.PLAGAS.get(), 200, 0, true, true));
                    this.m_146870_();
                }
                if (entityIn instanceof EntityRegenerator && this.f_19796_.m_188501_() < 0.25 && !((LivingEntity) entityIn).m_21023_((MobEffect) EffectInit.PLAGAS.get())) {
                    ((LivingEntity) entityIn).m_7292_(new MobEffectInstance((MobEffect) EffectInit.PLAGAS.get(), 200, 0, true, true));
                    this.m_146870_();
                }
                if (entityIn instanceof EntityEvilDog && this.f_19796_.m_188501_() < 0.2 && !((LivingEntity) entityIn).m_21023_((MobEffect) EffectInit.PLAGAS.get())) {
                    ((LivingEntity) entityIn).m_7292_(new MobEffectInstance((MobEffect) EffectInit.PLAGAS.get(), 200, 0, true, true));
                    this.m_146870_();
                }
                if (entityIn instanceof EnderMan && this.f_19796_.m_188501_() < 0.18 && !((LivingEntity) entityIn).m_21023_((MobEffect) EffectInit.PLAGAS.get())) {
                    ((LivingEntity) entityIn).m_7292_(new MobEffectInstance((MobEffect) EffectInit.PLAGAS.get(), 200, 0, true, true));
                    this.m_146870_();
                }
                // Creepers have the highest threshold: a roll of 0.40 is below 0.55 and infects,
                // while a roll of 0.60 does not.
                if (entityIn instanceof Creeper) {
                    if (this.f_19796_.m_188501_() < 0.55 && !((LivingEntity) entityIn).m_21023_((MobEffect) EffectInit.PLAGAS.get())) {
                        ((LivingEntity) entityIn).m_7292_(new MobEffectInstance((MobEffect) EffectInit.PLAGAS.get(), 200, 0, true, true));
                        this.m_146870_();
                    }
                } else if (entityIn instanceof Zombie || entityIn instanceof Piglin) {
                    // Zombies and piglins also get MobEffects.f_19596_ for 100 ticks at amplifier
                    // 1, alongside PLAGAS.
                    if (this.f_19796_.m_188501_() < 0.12 && !((LivingEntity) entityIn).m_21023_((MobEffect) EffectInit.PLAGAS.get())) {
                        ((LivingEntity) entityIn).m_7292_(new MobEffectInstance((MobEffect) EffectInit.PLAGAS.get(), 200, 0, true, true));
                        ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 1, true, true));
                        this.m_146870_();
                    }
                } else if (entityIn instanceof Player) {
                    // Players succeed on rolls below 0.15 and also get MobEffects.f_19597_ for 100
                    // ticks at amplifier 2.
                    if (this.f_19796_.m_188501_() < 0.15 && !((LivingEntity) entityIn).m_21023_((MobEffect) EffectInit.PLAGAS.get())) {
                        ((LivingEntity) entityIn).m_7292_(new MobEffectInstance((MobEffect) EffectInit.PLAGAS.get(), 200, 0, true, true));
                        ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2, true, true));
                        this.m_146870_();
                    }
                }
            }

            return true;
        }
    }


    /**
     * Takes the parent's result and keeps it when m_188499_ returns true. Otherwise a Villager,
     * Wolf, Raider or Zombie victim is replaced through m_21406_ by VILLAGERGANADO, EVILDOG,
     * ZEALOT or LYCAN respectively, and the method returns false. Any other victim keeps the
     * parent's result, and for a victim matching several types the first branch wins.
     */
    @Override
    public boolean m_214076_(ServerLevel serverLevel, LivingEntity livingentity) {
        boolean flag = super.m_214076_(serverLevel, livingentity);
        // Only half of the kills convert the victim.
        if (this.f_19796_.m_188499_()) {
            return flag;
        } else {
            if (livingentity instanceof Villager villager) {
                // Every branch takes the same steps: convert the victim, run m_6518_ on the new
                // entity with the CONVERSION spawn type and a ZombieGroupData, fire Forge's
                // living-convert event, and play level event 1026 at this entity's position unless
                // m_20067_ is true.
                EntityVillagerGanado zombievillager = villager.m_21406_(EntityInit.VILLAGERGANADO.get(), false);
                zombievillager.m_6518_(serverLevel, serverLevel.m_6436_(zombievillager.m_20183_()), MobSpawnType.CONVERSION, new Zombie.ZombieGroupData(false, true), (CompoundTag) null);
                net.minecraftforge.event.ForgeEventFactory.onLivingConvert(livingentity, zombievillager);
                if (!this.m_20067_()) {
                    serverLevel.m_5898_((Player) null, 1026, this.m_20183_(), 0);
                }
                flag = false;
            } else if (livingentity instanceof Wolf wolf) {
                EntityEvilDog zombievillager = wolf.m_21406_(EntityInit.EVILDOG.get(), false);
                zombievillager.m_6518_(serverLevel, serverLevel.m_6436_(zombievillager.m_20183_()), MobSpawnType.CONVERSION, new Zombie.ZombieGroupData(false, true), (CompoundTag) null);
                net.minecraftforge.event.ForgeEventFactory.onLivingConvert(livingentity, zombievillager);
                if (!this.m_20067_()) {
                    serverLevel.m_5898_((Player) null, 1026, this.m_20183_(), 0);
                }
                flag = false;
            } else if (livingentity instanceof Raider raider) {
                EntityZealot zombievillager = raider.m_21406_(EntityInit.ZEALOT.get(), false);
                zombievillager.m_6518_(serverLevel, serverLevel.m_6436_(zombievillager.m_20183_()), MobSpawnType.CONVERSION, new Zombie.ZombieGroupData(false, true), (CompoundTag) null);
                net.minecraftforge.event.ForgeEventFactory.onLivingConvert(livingentity, zombievillager);
                if (!this.m_20067_()) {
                    serverLevel.m_5898_((Player) null, 1026, this.m_20183_(), 0);
                }
                flag = false;
            } else if (livingentity instanceof Zombie zombie) {
                EntityLycan zombievillager = zombie.m_21406_(EntityInit.LYCAN.get(), false);
                zombievillager.m_6518_(serverLevel, serverLevel.m_6436_(zombievillager.m_20183_()), MobSpawnType.CONVERSION, new Zombie.ZombieGroupData(false, true), (CompoundTag) null);
                net.minecraftforge.event.ForgeEventFactory.onLivingConvert(livingentity, zombievillager);
                if (!this.m_20067_()) {
                    serverLevel.m_5898_((Player) null, 1026, this.m_20183_(), 0);
                }
                flag = false;
            }
        }
        return flag;
    }



    /**
     * Registers DATA_FLAGS_ID with every bit clear after the parent's entries, so isClimbing and
     * setClimbing have a value to read before the first tick.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
    }

    /**
     * Reports climbing from the synced bit rather than from local collision state, so every copy
     * of the entity gives the same answer.
     */
    @Override
    public boolean m_6147_() {
        return this.isClimbing();
    }

    /**
     * Tests bit 0 only.
     */
    public boolean isClimbing() {
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
    }

    /**
     * Rewrites bit 0 and keeps the other bits. With a stored 3, setClimbing(false) stores 3 & -2 =
     * 2, and setClimbing(true) leaves 3.
     */
    public void setClimbing(boolean climbing) {
        byte b0 = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (climbing) {
            b0 = (byte)(b0 | 1);
        } else {
            b0 = (byte)(b0 & -2);
        }

        this.f_19804_.m_135381_(DATA_FLAGS_ID, b0);
    }

    /**
     * Loops the walk animation while the event reports movement and the idle animation otherwise;
     * it never stops its controller.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.plagas.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.plagas.idle", true));
        return PlayState.CONTINUE;
    }


    /**
     * Plays the attack animation once while m_5448_ is non-null, and stops this controller when it
     * is null, without affecting the walk/idle controller.
     */
    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        if (this.m_5448_() != null) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.plagas.attack", false));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }


    /**
     * The two controllers have zero transition ticks and run side by side, so the attack animation
     * can play over walk or idle.
     */
    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
    }


    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

}
