/*
 * Defines a small spider-based parasite mob that hunts many kinds of creatures, latches onto
 * living entities it touches and rides them, and turns some victims it kills into other mod mobs.
 * Its update in m_8119_ ties these parts together. It runs a lifespawn countdown that pauses while
 * long_live is set, and self-damage or removal follows once the countdown expires. It also makes
 * timed attacks on the entity it rides and, on the server, picks which face it clings to, stored
 * in synced data and read through getAttachedBlock. The SUMMONED flag turns off infection and the
 * leave-near-player roll, and it flips the m_6149_ and m_6125_ checks. GeckoLib drives two
 * animation controllers from its movement and its target.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityPlagasc extends Spider implements IAnimatable
{
    /**
     * Synced face the mob clings to; m_8097_ seeds it with DOWN and only the server branch of
     * m_8119_ changes it afterwards.
     */
    private static final EntityDataAccessor<Direction> ATTACHED_BLK = SynchedEntityData.m_135353_(EntityPlagasc.class, EntityDataSerializers.f_135040_);
    /**
     * Synced flag read by isSummoned; when true, the mob never infects with PLAGAS, never rolls to
     * leave near players, and returns false from m_6149_ and m_6125_.
     */
    private static final EntityDataAccessor<Boolean> SUMMONED = SynchedEntityData.m_135353_(EntityPlagasc.class, EntityDataSerializers.f_135035_);
    /**
     * Holds only the four horizontal faces, because DOWN and UP are decided earlier in m_8119_
     * from the ground and f_19863_ checks, so the search loop never needs them.
     */
    private static final Direction[] DIRECTIONS = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    /**
     * Remaining countdown before the expiry logic in m_8119_ runs; it drops by one per call only
     * while long_live is false, and is reset to 2400 just before the mob is removed near a player.
     */
    public int lifespawn;
    /**
     * Set after the mob latches on in m_7334_ or m_6123_, which freezes the lifespawn countdown;
     * m_8119_ clears it again once m_20202_ returns null.
     */
    private boolean long_live;
    private AnimationFactory factory = new AnimationFactory(this);

    public EntityPlagasc(EntityType<? extends EntityPlagasc> type, Level worldIn) {
        super(type, worldIn);
        this.long_live = false;
        this.lifespawn = 2400; //120 seconds to target, if they fail kill themselves
        this.f_21364_ = 1;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win in the goal selector, so floating (1) beats leaping (3), the melee
        // AttackGoal (4) and the wandering and looking goals (5 and 6).
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(4, new AttackGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.applyEntityAI();
    }

    /**
     * Called at the end of m_8099_, so the target goals in f_21346_ are registered after the
     * movement goals.
     */
    protected void applyEntityAI() {
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
        // Players are targeted at priority 2, behind retaliation at 1, and only while m_20159_ on
        // them is false.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 0, true, true, (p_25856_) -> {
            return !p_25856_.m_20159_();
        }));
        // Priority-3 targets pass false as the last argument and priority-4 targets pass true;
        // villagers, zombies, skeletons, raiders, pigs and cows here are also types that m_214076_
        // can convert.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, EntityLycan.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, EntityDund.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, EnderMan.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Guardian.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Zombie.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractSkeleton.class, false));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Raider.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Piglin.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Pig.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Cow.class, true));
    }

    public static AttributeSupplier.Builder prepareAttributes()
    {
        // Starts from the Monster defaults; f_22277_ (18) also sets the player search range in
        // m_8119_, and f_22281_ (5) is both the attack value and the self-damage taken per call
        // after expiry.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_, 0.29D)
                .m_22268_(Attributes.f_22277_, 18D)
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 5.0D);
    }

//Geckolib Methods
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Base controller loops the walk clip while moving and the idle clip otherwise, and always
        // continues.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.plagasc.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.plagasc.idle", true)); //idle
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState predicateAttack(AnimationEvent<E> event) {
        // Plays the attack clip once whenever m_5448_ returns a target; with none it returns STOP.
        if (this.m_5448_() != null){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.plagasc.attack", false));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    public void registerControllers(AnimationData data) {
        // Two controllers with transition length 0 let the movement clip and the attack clip be
        // chosen independently.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicateAttack));
    }

    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // A new mob starts clinging DOWN and not summoned.
        this.f_19804_.m_135372_(ATTACHED_BLK, Direction.DOWN);
        this.f_19804_.m_135372_(SUMMONED, Boolean.valueOf(false));
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor p_34174_, DifficultyInstance p_34175_, MobSpawnType p_34176_, @Nullable SpawnGroupData p_34177_, @Nullable CompoundTag p_34178_) {
        // Re-bases f_22276_ to 20 and f_22281_ to 5, the same numbers prepareAttributes uses, then
        // passes m_21233_ to m_21153_ before the parent's spawn setup runs.
        m_21051_(Attributes.f_22276_).m_22100_((double) 20);
        m_21051_(Attributes.f_22281_).m_22100_((double) 5);
        m_21153_(m_21233_());
        return super.m_6518_(p_34174_, p_34175_, p_34176_, p_34177_, p_34178_);
    }

//Once the lifespan runs out, vanishes near players or hurts itself otherwise
    @Override
    public void m_8119_()
    {   
        // While lifespawn is positive the mob only counts down, and not at all when long_live is
        // set; a mob latched on at 1000 stays at 1000 until it detaches.
        if(this.lifespawn > 0)
        {
            if(!this.long_live)
            {
                --this.lifespawn;
            } 
        }
        else
        {
            // An unsummoned mob rolls twice on expiry: a first draw under 40 (40%), else a fresh
            // draw under 10 (60% × 10% = 6%). Both branches call m_146870_ if a player is in range
            // and otherwise deal self-damage. The remaining 54%, and every summoned mob, take the
            // self-damage directly.
            if(!this.isSummoned() && this.m_217043_().m_188503_(100) < 40)
            {
                // The search box is the mob's bounding box grown on every side by this attribute,
                // 18 from prepareAttributes.
                double range = this.m_21133_(Attributes.f_22277_);
                List<Player> list = this.f_19853_.m_45976_(Player.class, this.m_20191_().m_82400_(range));
                if(!list.isEmpty())
                {
                    this.lifespawn = 2400;
                    this.m_146870_();   
                }
                else m_6469_(DamageSource.m_19370_(this).m_19381_().m_19380_(), (float)m_21172_(Attributes.f_22281_));
            }
            else if(!this.isSummoned() && this.m_217043_().m_188503_(100) < 10)
            {
                double range = this.m_21133_(Attributes.f_22277_);
                List<Player> list = this.f_19853_.m_45976_(Player.class, this.m_20191_().m_82400_(range));
                if(!list.isEmpty())
                {
                    this.lifespawn = 2400;
                    this.m_146870_();   
                }
                else m_6469_(DamageSource.m_19370_(this).m_19381_().m_19380_(), (float)m_21172_(Attributes.f_22281_));
            }
            else m_6469_(DamageSource.m_19370_(this).m_19381_().m_19380_(), (float)m_21172_(Attributes.f_22281_));
        }

        // Runs on the server only, and only when m_20202_ returns a living entity that m_6084_
        // reports alive.
        if(this.m_20202_() != null && this.m_20202_() instanceof LivingEntity && this.m_20202_().m_6084_() && !this.f_19853_.m_5776_())
        {
            Entity entity = this.m_20202_();

            // An unsummoned mob needs its host to carry PLAGAS; once that effect is gone it calls
            // m_8127_ and damages itself by f_22281_, which is why m_7334_ and m_6123_ apply
            // PLAGAS before latching on.
            if(!((LivingEntity)entity).m_21023_(EffectInit.PLAGAS.get()) && !this.isSummoned())
            {
                this.m_8127_();
                m_6469_(DamageSource.m_19370_(this).m_19381_().m_19380_(), (float)m_21172_(Attributes.f_22281_));
            }
            else if (!entity.m_6084_() || !entity.m_6060_())
            {
                // The host is already known alive, so this branch runs when m_6060_ is false; the
                // mob then calls m_7327_ on it whenever f_19797_ is a multiple of 20 (20, 40,
                // 60…), and each hit rolls its effects again.
                if(entity.m_6084_() && this.f_19797_ % 20 == 0) this.m_7327_(entity);
            }
            else
            {
                // When m_6060_ is true, the mob calls m_7311_ with 20 and then m_8127_.
                this.m_7311_(20);
                this.m_8127_();
            }
        }
        else if(this.m_20202_() == null && this.long_live) this.long_live = false;

        if(!this.f_19853_.m_5776_())
        {
            // The clinging face is chosen on the server and pushed through synced data. DOWN wins
            // when m_20096_, m_20072_ or m_20077_ is true, and UP wins when f_19863_ is set. Only
            // otherwise does the horizontal search run.
            if(this.m_20096_() || this.m_20072_() || this.m_20077_()) this.f_19804_.m_135381_(ATTACHED_BLK, Direction.DOWN);
            else if(this.f_19863_) this.f_19804_.m_135381_(ATTACHED_BLK, Direction.UP);
            else
            {
                // DOWN stays the result if no neighbour passes the face check, and the start
                // distance of 100 lets any nearby block center qualify.
                Direction closestDirection = Direction.DOWN;
                double closestDistance = 100;

                for(Direction dir : DIRECTIONS)
                {
                    // The position is floored to its block and each neighbour is measured to its
                    // block center. At (10.9, 64.0, 5.5) the east center (11.5, 64.5, 5.5) is
                    // about 0.78 away and the west center (9.5, 64.5, 5.5) about 1.49, so east is
                    // kept when both pass.
                    BlockPos antPos = new BlockPos(Math.floor(this.m_20185_()), Math.floor(this.m_20186_()), Math.floor(this.m_20189_()));
                    BlockPos offsetPos = antPos.m_121945_(dir);
                    Vec3 offset = Vec3.m_82512_(offsetPos);

                    if(closestDistance > this.m_20182_().m_82554_(offset))
                    {
                        // A closer neighbour counts only if m_46578_ passes for it on the face
                        // opposite dir, the face pointing back toward the mob.
                        if(this.f_19853_.m_46578_(offsetPos, this, dir.m_122424_()))
                        {
                            closestDistance = this.m_20182_().m_82554_(offset);
                            closestDirection = dir;
                        }
                    }
                }

                this.f_19804_.m_135381_(ATTACHED_BLK, closestDirection);
            }
        }

        // The parent update runs after the custom logic, so it sees this call's attach direction
        // and any removal or damage.
        super.m_8119_();
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        // An empty hand removes the mob with a sound and reports SUCCESS; any held item falls
        // through to the parent.
        if (itemstack.m_41619_())
        {
            player.m_5496_(SoundEvents.f_12019_, 1.0F, 1.0F);
            this.m_146870_();
            return InteractionResult.SUCCESS;
        }

        return super.m_6071_(player, hand);
    }

    @Override
    public double m_6049_()
    {
        // When m_20159_ is true, the offset follows m_20202_'s height. For players, zombies and
        // EntityLycan it is half the height minus 0.85, so 1.8 gives 0.05. For others it is 65% of
        // the height minus 1, so 1.4 gives -0.09.
        if (this.m_20159_())
        {
            if ((this.m_20202_() instanceof Player) || (this.m_20202_() instanceof Zombie) || (this.m_20202_() instanceof EntityLycan)) return this.m_20202_().m_20206_()/2.0F - 0.85F;
            return (double)this.m_20202_().m_20206_() * 0.65D - 1D;
        }
        else return super.m_6049_();
    }

//Infects or erodes victims on hit
    @Override
    public boolean m_7327_(Entity entity) {
        // Effects apply only when the parent's m_7327_ reports a hit, and the return value mirrors
        // that report.
        if(super.m_7327_(entity))
        {
            // An unsummoned mob infects with PLAGAS (100 ticks) 30% of the time; the other 70%,
            // and every hit by a summoned mob, apply EROSION (60 ticks) instead.
            if(!this.isSummoned() && this.f_19796_.m_188500_() < 0.3)
            {
                if(entity instanceof LivingEntity)
                {
                    ((LivingEntity)entity).m_7292_(new MobEffectInstance(EffectInit.PLAGAS.get(), 100, 0));
                    // Non-players without BURN get BURN and f_19596_ at amplifier 1 for 1200
                    // ticks; the BURN check keeps later hits from re-applying both while BURN
                    // lasts.
                    if(!(entity instanceof Player) && !((LivingEntity)entity).m_21023_(EffectInit.BURN.get()))
                    {
                        ((LivingEntity)entity).m_7292_(new MobEffectInstance(EffectInit.BURN.get(), 1200, 1));
                        ((LivingEntity)entity).m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1200, 1));
                    }
                }
            }
            else
            {
                ((LivingEntity)entity).m_7292_(new MobEffectInstance(EffectInit.EROSION.get(), 60, 0));
                // Same BURN rule as the infection branch, so both branches add the same extra
                // effects to non-players.
                if(!(entity instanceof Player) && !((LivingEntity)entity).m_21023_(EffectInit.BURN.get()))
                {
                    ((LivingEntity)entity).m_7292_(new MobEffectInstance(EffectInit.BURN.get(), 1200, 1));
                    ((LivingEntity)entity).m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1200, 1));
                }
            }
            return true;
        }
        
        return false;
    }

    @Override
    public void m_7334_(Entity entityIn)
    {
        super.m_7334_(entityIn);

        // Contact with a living non-player while the mob isn't m_20159_ latches it on. Unsummoned
        // mobs apply PLAGAS (60 ticks) first so that m_8119_'s host check passes. Then m_20329_
        // runs and long_live freezes the countdown.
        if (entityIn instanceof LivingEntity && !(entityIn instanceof Player) && !this.m_20159_())
        {       
            if(!this.isSummoned()) ((LivingEntity)entityIn).m_7292_(new MobEffectInstance(EffectInit.PLAGAS.get(), 60, 0));
            this.m_20329_(entityIn);
            this.long_live = true;
        }
    }

    @Override
    public void m_6123_(Player playerIn)
    {
        super.m_6123_(playerIn);

        // Players are handled here rather than in m_7334_; one whose m_7500_ is true is skipped,
        // otherwise the same PLAGAS-then-latch order applies.
        if (!playerIn.m_7500_() && !this.m_20159_())
        {       
            if(!this.isSummoned()) playerIn.m_7292_(new MobEffectInstance(EffectInit.PLAGAS.get(), 60, 0));
            this.m_20329_(playerIn);
            this.long_live = true;
        }
    }

    /**
     * Returns the first EntityPlagasc in list order, or null for an empty list or one holding
     * none.
     */
    public static EntityPlagasc gotParasite(List<Entity> listIn)
    {
        for(Entity entity : listIn)
        {
            if(entity instanceof EntityPlagasc) return (EntityPlagasc)entity;
        }
        return null;
    }

    public Direction getAttachedBlock() {
        return this.m_20088_().m_135370_(ATTACHED_BLK);
    }

    public boolean isSummoned() {
        return this.m_20088_().m_135370_(SUMMONED);
    }

    public void setSummoned(boolean summoned) {
        this.m_20088_().m_135381_(SUMMONED, Boolean.valueOf(summoned));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }

    public float m_6431_(Pose p_219005_, EntityDimensions p_219006_) {
        // Returns 0.1 for every pose and size.
        return 0.1F;
    }

//Sounds
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12419_;
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12421_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12420_;
    }

    protected void m_7355_(BlockPos p_34316_, BlockState p_34317_) {
        // Step sound is fixed and quiet, volume 0.15 at normal pitch, whatever block is stepped
        // on.
        this.m_5496_(SoundEvents.f_12422_, 0.15F, 1.0F);
    }

    public boolean m_6149_() {
        // True only for unsummoned mobs, like m_6125_ below.
        return !this.isSummoned();
    }

    protected boolean m_6125_() {
        return !this.isSummoned();
    }

    /**
     * Melee goal at speed 1.0 that won't start while m_20160_ is true on the mob and drops its
     * target at random.
     */
    static class AttackGoal extends MeleeAttackGoal
    {
        public AttackGoal(EntityPlagasc entity) {
            super(entity, 1.0D, true);
        }

        @Override
        public boolean m_8036_() {
            return super.m_8036_() && !this.f_25540_.m_20160_();
        }

        @Override
        public boolean m_8045_() {
            this.f_25540_.m_213856_();
            // Each continuation check first calls m_213856_, then has a 1-in-100 chance (a draw of
            // exactly 0 from 0–99) to clear the target with m_6710_ and end the goal.
            if(this.f_25540_.m_217043_().m_188503_(100) == 0)
            {
                this.f_25540_.m_6710_((LivingEntity)null);
                return false;
            }
            return super.m_8045_();
        }

        protected double m_6639_(LivingEntity p_33825_) {
            // Reach is 0.1 plus the target's m_20205_, so 0.6 gives 0.7.
            return (double)(0.1F + p_33825_.m_20205_());
        }
    }

    @Override
    public boolean m_214076_(ServerLevel serverLevel, LivingEntity livingEntity)
    {
        boolean flag = super.m_214076_(serverLevel, livingEntity);
        // A coin flip from m_188499_ keeps the parent's result unchanged, so conversion is tried
        // about half the time.
        if(this.f_19796_.m_188499_()) return flag;
        // Checks run in order and the first matching type wins. Each branch converts the victim
        // with m_21406_, sets up the new mob as a CONVERSION spawn and fires Forge's convert
        // event. It plays level event 1026 unless m_20067_ is true, and returns false instead of
        // the parent's result.
        if (livingEntity instanceof Villager)
        {
            Villager villager = (Villager)livingEntity;
            EntityVillagerGanado ganado = villager.m_21406_(EntityInit.VILLAGERGANADO.get(), false);
            ganado.m_6518_(serverLevel, serverLevel.m_6436_(ganado.m_20183_()), MobSpawnType.CONVERSION, new Zombie.ZombieGroupData(false, true), (CompoundTag)null);
            ForgeEventFactory.onLivingConvert(livingEntity, ganado);
            if (!this.m_20067_()) serverLevel.m_5898_((Player)null, 1026, this.m_20183_(), 0);
            flag = false;
        }
        else if (livingEntity instanceof EntityZealot)
        {
            EntityZealot zealot = (EntityZealot)livingEntity;
            EntityPlagasm ganado = zealot.m_21406_(EntityInit.PLAGASM.get(), false);
            ganado.m_6518_(serverLevel, serverLevel.m_6436_(ganado.m_20183_()), MobSpawnType.CONVERSION, new Zombie.ZombieGroupData(false, true), (CompoundTag)null);
            ForgeEventFactory.onLivingConvert(livingEntity, ganado);
            if (!this.m_20067_()) serverLevel.m_5898_((Player)null, 1026, this.m_20183_(), 0);
            flag = false;
        }
        else if (livingEntity instanceof Wolf)
        {
            Wolf wolf = (Wolf)livingEntity;
            EntityEvilDog ganado = wolf.m_21406_(EntityInit.EVILDOG.get(), false);
            ganado.m_6518_(serverLevel, serverLevel.m_6436_(ganado.m_20183_()), MobSpawnType.CONVERSION, new Zombie.ZombieGroupData(false, true), (CompoundTag)null);
            ForgeEventFactory.onLivingConvert(livingEntity, ganado);
            if (!this.m_20067_()) serverLevel.m_5898_((Player)null, 1026, this.m_20183_(), 0);
            flag = false;
        }
        else if (livingEntity instanceof Raider)
        {
            // Conversions chain across kills: a raider becomes an EntityZealot here, and a later
            // kill of that zealot turns it into an EntityPlagasm.
            Raider raider = (Raider)livingEntity;
            EntityZealot zealot = raider.m_21406_(EntityInit.ZEALOT.get(), false);
            zealot.m_6518_(serverLevel, serverLevel.m_6436_(zealot.m_20183_()), MobSpawnType.CONVERSION, new Zombie.ZombieGroupData(false, true), (CompoundTag)null);
            ForgeEventFactory.onLivingConvert(livingEntity, zealot);
            if (!this.m_20067_()) serverLevel.m_5898_((Player)null, 1026, this.m_20183_(), 0);
            flag = false;
        }
        else if (livingEntity instanceof Zombie)
        {
            Zombie zombie = (Zombie)livingEntity;
            EntityLycan lycan = zombie.m_21406_(EntityInit.LYCAN.get(), false);
            lycan.m_6518_(serverLevel, serverLevel.m_6436_(lycan.m_20183_()), MobSpawnType.CONVERSION, new Zombie.ZombieGroupData(false, true), (CompoundTag)null);
            ForgeEventFactory.onLivingConvert(livingEntity, lycan);
            if (!this.m_20067_()) serverLevel.m_5898_((Player)null, 1026, this.m_20183_(), 0);
            flag = false;
        }
        else if (livingEntity instanceof EntityFaceEater)
        {
            EntityFaceEater faceEater = (EntityFaceEater)livingEntity;
            EntityRegenerator regenerator = faceEater.m_21406_(EntityInit.REGENERATOR.get(), false);
            regenerator.m_6518_(serverLevel, serverLevel.m_6436_(regenerator.m_20183_()), MobSpawnType.CONVERSION, new Zombie.ZombieGroupData(false, true), (CompoundTag)null);
            ForgeEventFactory.onLivingConvert(livingEntity, regenerator);
            if (!this.m_20067_()) serverLevel.m_5898_((Player)null, 1026, this.m_20183_(), 0);
            flag = false;
        }
        else if (livingEntity instanceof AbstractSkeleton)
        {
            // Likewise a skeleton becomes an EntityFaceEater, which a later kill turns into an
            // EntityRegenerator.
            AbstractSkeleton abstractSkeleton = (AbstractSkeleton)livingEntity;
            EntityFaceEater faceEater = abstractSkeleton.m_21406_(EntityInit.FE.get(), false);
            faceEater.m_6518_(serverLevel, serverLevel.m_6436_(faceEater.m_20183_()), MobSpawnType.CONVERSION, new Zombie.ZombieGroupData(false, true), (CompoundTag)null);
            ForgeEventFactory.onLivingConvert(livingEntity, faceEater);
            if (!this.m_20067_()) serverLevel.m_5898_((Player)null, 1026, this.m_20183_(), 0);
            flag = false;
        }
        else if (livingEntity instanceof Pig)
        {
            Pig pig = (Pig)livingEntity;
            EntityJJ jj = pig.m_21406_(EntityInit.JJ.get(), false);
            jj.m_6518_(serverLevel, serverLevel.m_6436_(jj.m_20183_()), MobSpawnType.CONVERSION, new Zombie.ZombieGroupData(false, true), (CompoundTag)null);
            ForgeEventFactory.onLivingConvert(livingEntity, jj);
            if (!this.m_20067_()) serverLevel.m_5898_((Player)null, 1026, this.m_20183_(), 0);
            flag = false;
        }
        else if (livingEntity instanceof Cow)
        {
            Cow cow = (Cow)livingEntity;
            EntityBrute brute = cow.m_21406_(EntityInit.BRUTE.get(), false);
            brute.m_6518_(serverLevel, serverLevel.m_6436_(brute.m_20183_()), MobSpawnType.CONVERSION, new Zombie.ZombieGroupData(false, true), (CompoundTag)null);
            ForgeEventFactory.onLivingConvert(livingEntity, brute);
            if (!this.m_20067_()) serverLevel.m_5898_((Player)null, 1026, this.m_20183_(), 0);
            flag = false;
        }

        // Stays the parent's result when the coin flip kept it or no listed type matched.
        return flag;
    }
}
