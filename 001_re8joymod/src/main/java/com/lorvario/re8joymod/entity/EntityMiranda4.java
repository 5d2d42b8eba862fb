/*
 * Defines a Ravager subclass with a ServerBossEvent bar, a synced climbing flag and random on-hit
 * outcomes. Each successful m_7327_ hit rolls 0 to 6 into randtick. Combined with a difficulty
 * factor, the roll selects effects, an explosion or grabbing the target as a passenger, and
 * m_7332_ later reads the same randtick to damage and drop that passenger. m_8119_ copies f_19862_
 * into bit 0 of the synced DATA_FLAGS_ID byte, which isClimbing and m_6147_ read back. m_8024_
 * applies m_5634_ calls and a one-time defend burst inside fixed m_21223_() ranges, updates the
 * bar's progress, and m_6457_ and m_6452_ pass players to bossInfo.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;
import net.minecraft.world.entity.Pose;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class EntityMiranda4 extends Ravager {


    /**
     * Set to 1 after the first defend burst in m_8024_, and nothing in this class resets it, so
     * that burst happens once per instance.
     */
    private int defendflag = 0;
    /**
     * Strength passed to the explosion in the co == 5 branch of m_7327_.
     */
    private int explosionPower = 2;
    /**
     * Holds the last roll from m_7327_, which m_7332_ reads. Values 0 to 3 make the carried
     * passenger take damage and have m_8127_ called on it.
     */
    private int randtick = 0;
    /**
     * Built in a field initializer, so the m_5446_() title it captures comes before the
     * constructor body runs. m_7378_ and m_6593_ refresh it later.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent)(new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
    /**
     * Assigned in the static block below. Static initialisers run in text order, so this accessor
     * is created before STATE and DATA_FLAGS_ID.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_INV;

    public EntityMiranda4(EntityType<? extends Ravager> type, Level worldIn) {
        super((EntityType) type, worldIn);
        this.f_21364_ = 280;
        this.isNonBoss();
        this.isSunSensitive();
        this.m_21441_(BlockPathTypes.LAVA, 8.0F);
    }

    protected boolean isSunSensitive() {
        return true;
    }


    public void m_8107_() {
        super.m_8107_();
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 320.0D).m_22268_(Attributes.f_22279_, (double)0.27F).m_22268_(Attributes.f_22277_, 28.0D).m_22268_(Attributes.f_22284_, 30.0D).m_22268_(Attributes.f_22285_, 50.0D).m_22268_(Attributes.f_22278_, 0.5D).m_22268_(Attributes.f_22281_, 10.5D);
    }




    protected void m_8099_() {
        // super.m_8099_() runs first, then these goals and addBehaviourGoals add to the same
        // f_21345_ and f_21346_ selectors. Two f_21346_ entries share priority 1: this
        // selector-filtered one and the HurtByTargetGoal.
        super.m_8099_();
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
        this.addBehaviourGoals();
    }

    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[]{ZombifiedPiglin.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityHeisen.class, true));
    }

    public void m_8119_() {
        super.m_8119_();
        // Writes the climbing bit only when f_46443_ is false, and isClimbing reads the stored bit
        // wherever it is called.
        if (!this.f_19853_.f_46443_) {
            this.setClimbing(this.f_19862_);
        }
    }

    public boolean m_6147_() {
        return this.isClimbing();
    }

    public boolean isClimbing() {
        // Tests bit 0 only and ignores the other bits of DATA_FLAGS_ID.
        return ((Byte)this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
    }

    public void setClimbing(boolean climbing) {
        // Read-modify-write keeps the other bits. For flags 0b0110, setting climbing gives 0b0111,
        // and clearing ANDs with -2 (every bit but bit 0) to give 0b0110 again.
        byte flags = (Byte)this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (climbing) {
            flags = (byte)(flags | 1);
        } else {
            flags &= -2;
        }

        this.f_19804_.m_135381_(DATA_FLAGS_ID, flags);
    }


    public boolean m_7327_(Entity entityIn) {
        // Nothing below runs unless super.m_7327_ succeeds, and past that point the method returns
        // true whatever the roll.
        if (!super.m_7327_(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {
                // i is the difficulty factor: 7 on NORMAL, 12 on HARD and 0 on any other
                // difficulty, which skips the whole effect block. co is a fresh roll from 0 to 6
                // and is also stored in randtick for m_7332_.
                int i = 0;
                Random ran = new Random();
                int co = ran.nextInt(7);
                randtick = co;

                if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                    i = 7;
                } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                    i = 12;
                }

                if (i > 0) {

                    // Grab the target and carry it as a passenger
                    if (co<4&&!entityIn.m_20363_(this)&& !(entityIn instanceof EnderDragon)&& entityIn.m_20205_()<2.81f) {
                        // The grab needs co below 4, the target not already m_20363_ with this,
                        // not an EnderDragon, and m_20205_() under 2.81. m_8127_ is called on the
                        // target before m_7998_(this, true).
                        entityIn.m_8127_();
                        entityIn.m_7998_(this, true);
                    }

                    // The roll picks the effect. Rolls 0–1 give f_19614_ for i*10 ticks (70 on
                    // NORMAL, 120 on HARD), and 2–4 give f_19610_ for i*4 ticks. Roll 5 makes an
                    // explosion at the target plus f_19605_ on this entity, and 6 gives f_19600_
                    // to this entity and BURN to the target. Rolls 0–3 can both grab and apply an
                    // effect.
                    if (co==0||co==1) {
                        ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19614_, i * 10, 1, true, true));
                    } else if (co==2||co==3||co==4) {
                        ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19610_, i * 4, 1, true, true));
                    } else if (co==5) {
                        this.f_19853_.m_46518_(null, entityIn.m_20182_().f_82479_, entityIn.m_20182_().f_82480_,
                                entityIn.m_20182_().f_82481_, this.explosionPower, true, Explosion.BlockInteraction.DESTROY);
                        this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, i * 10, 0, true, true));
                    } else {
                        this.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 2, true, true));
                        ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(EffectInit.BURN.get(), 60, 2, true, true));
                        f_19853_.m_7106_(ParticleTypes.f_123799_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);
                        m_21184_();
                    }
                }

                // Bonus step after the table. With i 7 it fires for rolls 5 and 6 and adds DEADLY
                // only for 6 (7+6=13). With i 12 every roll passes and only roll 1 adds DEADLY.
                // With i 0 the sum peaks at 6 and never reaches 12.
                if(i+co>=12) {
                    this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 4, true, true));
                    if (i+co==13) {
                        ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(EffectInit.DEADLY.get(), 40, 2, true, true));
                    }
                }

            }
            return true;
        }
    }

    @Override
    protected SoundEvent m_5592_() {
        // Same selection as EntityMiranda3: a new Random per call, with DEATH1 or DEATH2 at even
        // odds.
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co==0) {
            return SoundInit.ENTITY_MIRA_DEATH1.get();
        } else {
            return SoundInit.ENTITY_MIRA_DEATH2.get(); }
    }

    @Override
    protected SoundEvent m_7515_() {
        Random ran = new Random();
        // 0 gives AMBIENT1, 1 gives AMBIENT3 and 2 gives AMBIENT2.
        int co = ran.nextInt(3);
        if (co==0) {
            return SoundInit.ENTITY_MIRA_AMBIENT1.get();
        } else if (co==1) {
            return SoundInit.ENTITY_MIRA_AMBIENT3.get();
        } else {
            return SoundInit.ENTITY_MIRA_AMBIENT2.get(); }
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        Random ran = new Random();
        // The DamageSource is not consulted, so the choice is an even random pick.
        int co = ran.nextInt(2);
        if (co==0) {
            return SoundInit.ENTITY_MIRA_HURT1.get();
        } else {
            return SoundInit.ENTITY_MIRA_HURT2.get(); }
    }


    public int getInvulnerableTicks() {
        return 200;
    }


    protected float m_6431_(Pose p_21131_, EntityDimensions p_21132_) {
        // Returns 3.0 for every pose and size.
        return 3.0F;
    }

    public void setInvulnerableTicks(int invulnerableTicks) {
        // Writes the synced DATA_ID_INV int; m_7378_ and makeInvulnerable are its callers here.
        this.f_19804_.m_135381_(DATA_ID_INV, invulnerableTicks);
    }


    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Reads the int under the tag key Invul via m_128451_, and refreshes the bar title only
        // when m_8077_() is true.
        this.setInvulnerableTicks(tag.m_128451_("Invul"));
        if (this.m_8077_()) {
            this.bossInfo.m_6456_(this.m_5446_());
        }

    }


    public void m_6593_(@Nullable Component name) {
        super.m_6593_(name);
        // Re-reads m_5446_() after super.m_6593_ runs, so the bar title follows any name change.
        this.bossInfo.m_6456_(this.m_5446_());
    }


    protected void m_8024_() {
        super.m_8024_();
        Random ran = new Random();
        // The bands are inclusive and checked on every call. In 10–18, five m_5634_ calls each add
        // a random amount below 2.0, under 10 in total. In 100–110, five calls each add under 1.5,
        // under 7.5 in total.
        if (this.m_21223_()>=10.0f&&this.m_21223_()<=18.0f) {
            for (int i = 0; i < 5; ++i) {
                m_5634_(2.0f* ran.nextFloat());
            }
        }
        if (this.m_21223_()>=100.0f&&this.m_21223_()<=110.0f) {
            for (int i =0; i < 5; ++i) {
                m_5634_(1.5f* ran.nextFloat());
            }
        }
        // One-time defensive burst shortly after the fight starts
        if (this.m_21223_()>=270.0f&&this.m_21223_()<=285.0f&&defendflag==0) {
            // defendflag makes this fire once even while m_21223_() stays in 270–285 across many
            // calls. The two effects last 100 ticks at amplifier 10.
            this.defend();
            this.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 10, true, true));
            this.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 10, true, true));
            defendflag=1;
        }
        // Progress is the ratio m_21223_() / m_21233_(), so 160 of 320 gives 0.5.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }


    public void makeInvulnerable() {
        // Passes a third of m_21233_() to m_21153_, about 106.7 for 320. The next m_8024_ call
        // overwrites the 0 progress set here with the current ratio.
        this.setInvulnerableTicks(220);
        this.bossInfo.m_142711_(0.0F);
        this.m_21153_(this.m_21233_() / 3.0F);
    }

    public boolean isNonBoss() {
        return false;
    }

    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // Hands each player to bossInfo after super.m_6457_, and m_6452_ below does the same
        // through m_6539_.
        this.bossInfo.m_6543_(player);
    }


    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }


    static {
        DATA_ID_INV = SynchedEntityData.m_135353_(EntityMiranda4.class, EntityDataSerializers.f_135028_);
    }


    public int getAttckingState() {
        // Reads the synced STATE int that m_8097_ defaults to 0, and setAttackingState writes it.
        return this.f_19804_.m_135370_(STATE);
    }

    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }

    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityMiranda4.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(EntityMiranda4.class, EntityDataSerializers.f_135027_);


    /**
     * Accepts a living entity only when m_6336_() differs from MobType.f_21641_ and m_5789_() is
     * true. It is used by the priority-1 target goal in m_8099_.
     */
    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (living) -> living.m_6336_() != MobType.f_21641_ && living.m_5789_();


    protected void m_8097_() {
        // Sets the defaults after super.m_8097_(): DATA_ID_INV 0, STATE 0 and DATA_FLAGS_ID 0, so
        // isClimbing starts false.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ID_INV, 0);
        this.f_19804_.m_135372_(STATE, 0);
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
    }



    private void defend() {
        // Runs only when m_6084_() is true; otherwise it produces neither particles nor the game
        // event.
        if (this.m_6084_()) {
            Vec3 center = this.m_20191_().m_82399_();
            // Three stacked rings of particles around the boss
            for (int j=0; j<3; ++j) {
                // Each ring places 10 particles on a radius-1 circle at center Y, +1 and +2. The
                // angle is i radians (0 to 9), fed to Math.sin for X and Math.cos for Z.
                for (int i=0; i<10; ++i) {
                    float deltaOmega = 1.0F * (float)i;
                    Vec3 pos = new Vec3(center.f_82479_ + 1.0 * Math.sin(0.0F + deltaOmega),
                            center.f_82480_ +j, center.f_82481_ + 1.0 * Math.cos(0.0F + deltaOmega));
                    f_19853_.m_7106_((ParticleOptions) ParticleInit.DEFEND_PARTICLE.get(),
                            pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0, 0);
                }
            }
            this.f_19853_.m_220400_(this, GameEvent.f_223709_, this.m_146892_());
        }
    }


    public void m_7332_(@NotNull Entity passenger) {
        super.m_7332_(passenger);
        // Acts only when the passenger is m_20363_ with this and is a LivingEntity; other riders
        // keep what super.m_7332_ did.
        if (m_20363_(passenger) && passenger instanceof LivingEntity) {
            // Zeroes the passenger's X and Z velocity and keeps Y.
            passenger.m_20334_(0,passenger.m_20184_().f_82480_,0);
            double raiseUp=3;
            float pullIn=0.5F;
            // Copies m_146908_() into f_20883_ before m_146922_(0.0f), so the offset below uses
            // the value from before the reset.
            this.f_20883_=this.m_146908_();
            this.m_146922_(0.0f);
            // radius is -2.75 + 0.5 = -2.25, so the negative sign mirrors the offset. angle turns
            // f_20883_ into radians with 0.017453292 (π/180) and adds 3.15, and the passenger sits
            // 3 above this entity's Y.
            float radius = (-2.75F + pullIn);
            float angle = (0.017453292F * this.f_20883_+3.15F);
            double extraX = radius * Mth.m_14031_((float) (Math.PI + angle));
            double extraZ = radius * Mth.m_14089_(angle);
            double extraY = raiseUp;
            passenger.m_6034_(this.m_20185_() + extraX, this.m_20186_() + extraY, this.m_20189_() + extraZ);

            // randtick 0 to 3 matches exactly the rolls that allowed a grab in m_7327_. A
            // passenger grabbed on that hit therefore takes 40% of its own m_21233_() as damage
            // from this entity and has m_8127_ called on it. Rolls 4 to 6 leave it riding.
            if (randtick<=3) {
                passenger.m_6469_(DamageSource.m_19370_(this), (((LivingEntity)passenger).m_21233_()*0.4f));
                passenger.m_8127_();
            }
        }
    }
}
