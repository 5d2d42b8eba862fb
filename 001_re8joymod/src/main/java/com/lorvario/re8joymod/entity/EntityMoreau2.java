/*
 * A Ravager-based mob with GeckoLib animations, a purple boss bar and its own attack goal. Each
 * tick, m_8024_ checks m_21223_() against fixed bands. One band makes five m_5634_ calls, one
 * converts the mob to MOREAU3, and two place a mucus block at its position. After that it sets the
 * boss bar progress to m_21223_() / m_21233_(). AttackGoal cycles the synced STATE value through
 * 2, 1 and 0, and predicate1 reads it to start the attack animation only while it is 1. Both
 * synced keys get their default of 0 in m_8097_, which must run before any get or set on them.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EntityInit;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityMoreau2 extends Ravager implements IAnimatable {
    private AnimationFactory factory = new AnimationFactory(this);


    /**
     * The bar's name comes from m_5446_() at construction, so m_7378_ renames it later. m_7003_
     * returns a BossEvent, so its result is cast back to ServerBossEvent.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);

    /**
     * Written only by setInvulnerableTicks, which takes the "Invul" integer from the saved tag.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_INV = SynchedEntityData.m_135353_(EntityMoreau2.class, EntityDataSerializers.f_135028_);
    /**
     * AttackGoal writes 0, 1 or 2 here, and predicate1 plays the attack animation only for 1.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityMoreau2.class, EntityDataSerializers.f_135028_);
    /**
     * Accepts an entity only when its m_6336_() differs from MobType.f_21641_ and m_5789_()
     * returns true. The priority-1 target goal in m_8099_ filters candidates with it.
     */
    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (entity) -> {
        if (entity.m_6336_() != MobType.f_21641_ && entity.m_5789_()) {
            return true;
        }
        return false;
    };

    /**
     * Sets f_21364_ to 180 and assigns 8.0 to BlockPathTypes.LAVA through m_21441_.
     */
    public EntityMoreau2(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 180;
        this.isNonBoss();
        this.isSunSensitive();
        this.m_21441_(BlockPathTypes.LAVA, 8.0f);
    }

    public boolean isNonBoss() {
        return false;
    }

    protected boolean isSunSensitive() {
        return true;
    }

    /**
     * Starts from Monster.m_33035_() and overrides six attributes with fixed values, for example
     * f_22276_ at 100 and f_22279_ at 0.35.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 100D).m_22268_(Attributes.f_22279_, 0.35D).m_22268_(Attributes.f_22277_, 28D).m_22268_(Attributes.f_22284_, 5D).m_22268_(Attributes.f_22285_, 1D).m_22268_(Attributes.f_22281_, 8D);
    }

    /**
     * Calls super first, so Ravager's own goals are registered before these. AttackGoal and
     * RandomLookAroundGoal share priority 1 in f_21345_.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new EntityMoreau2.AttackGoal(this));
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
        this.addBehaviourGoals();
    }

    /**
     * Protected so a subclass can replace the stroll and targeting set. HurtByTargetGoal passes
     * ZombifiedPiglin to m_26044_. The Player and IronGolem goals pass true where the villager
     * goal passes false.
     */
    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[]{ZombifiedPiglin.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    /**
     * The bands are checked independently in order. For example, 22 triggers the five m_5634_
     * calls, 5 triggers the MOREAU3 conversion, 40 or 80 can place mucus, and 60 only updates the
     * bar.
     */
    protected void m_8024_() {
        super.m_8024_();

        Random ran = new Random();
        // Each of the five calls passes 2 × nextFloat(), which is in [0, 2), so one tick in this
        // band adds less than 10 in total.
        if (m_21223_() >= 20f && m_21223_() <= 25f)
        {
            for (int i = 0; i < 5; i++){
                m_5634_(2f * ran.nextFloat());
            }
        }
        // The lower bound of 0.1 keeps a value of 0 from triggering the conversion.
        if(m_21223_() >= 0.1f && m_21223_() <= 8f)
        {
            this.m_21406_(EntityInit.MOREAU3.get(), true);
        }

        // The checks on m_20075_() skip air and an existing mucus block, so the block is placed
        // only over other solid states while the value is in 35–50 or 75–90.
        if(!m_20075_().m_60795_() && !m_20075_().m_60713_(BlockInit.MUCUS_BLOCK.get()) && ((m_21223_() >= 35f && m_21223_() <= 50f) || (m_21223_() >= 75f && m_21223_() <= 90f)))
        {
            // Flag 2 is passed to m_7731_ with the mucus block's m_49966_() state at m_20097_().
            this.f_19853_.m_7731_(this.m_20097_(), BlockInit.MUCUS_BLOCK.get().m_49966_(), 2);
        }
        // Runs after the band checks, so a value of 50 against an m_21233_() of 100 sets the
        // progress to 0.5.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    /**
     * Paired with m_6452_, the same player is passed to bossInfo through m_6543_ here and m_6539_
     * there.
     */
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setInvulnerableTicks(pCompound.m_128451_("Invul"));
        // Renames the bar only when m_8077_() is true, because its title was fixed in the field
        // initializer.
        if (this.m_8077_()) {
            this.bossInfo.m_6456_(this.m_5446_());
        }

    }

    public void setInvulnerableTicks(int pTicks) {
        this.f_19804_.m_135381_(DATA_ID_INV, pTicks);
    }

    // ANIMATIONS

    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        // Chooses a looping walk animation while moving and a looping idle otherwise; it never
        // returns STOP.
        if(event.isMoving())
        {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moreau.walk", true));
            return PlayState.CONTINUE;
        }


        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moreau.idle", true));

        return PlayState.CONTINUE;

    }



    private <E extends IAnimatable>PlayState predicate1(AnimationEvent<E> event) {

        // f_20890_ being true or STATE being 0 or 2 stops this controller. So does a value below
        // 0.01 or m_21224_().
        if(this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_) {

            if (this.m_21223_() < 0.01 || m_21224_()) {
                return PlayState.STOP;
            }
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moreau.attack", true));

            return PlayState.CONTINUE;
        }
        else
        {
            return PlayState.STOP;

        }


    }

    @Override
    public void registerControllers(AnimationData data) {

        // Both controllers run side by side with no transition ticks. The first handles walk and
        // idle, the second layers the attack on top.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1",0, this::predicate1));

    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public int getAttckingState() {
        return (int) this.f_19804_.m_135370_(STATE);
    }

    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }

    /**
     * Registers both keys after super so that calls to m_135370_ and m_135381_ find them.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
        this.f_19804_.m_135372_(DATA_ID_INV, 0);
    }


    /**
     * Starts whenever m_5448_() is non-null and does not check whether the target can be seen.
     */
    static class AttackGoal extends Goal {
        private final EntityMoreau2 parentEntity;
        protected int attackTimer = 0;

        public AttackGoal(EntityMoreau2 mob) {
            this.parentEntity = mob;
        }

        public boolean m_8036_() {
            return (this.parentEntity.m_5448_() != null);
        }

        public void m_8056_() {
            super.m_8056_();
            this.parentEntity.m_21561_(true);
        }

        public void m_8041_() {
            super.m_8041_();
            this.parentEntity.m_21561_(false);
            this.parentEntity.setAttackingState(0);
            // Setting the timer to -1 makes the next run take one extra tick before it reaches 0.
            this.attackTimer = -1;
        }

        /**
         * Each tick with a visible target adds 1 to the timer. For a timer of 24 or less, STATE is
         * 2 and f_20921_ is 2.0. From 25 to 45, STATE is 1 and f_20921_ is 1.0. At 45 the timer
         * resets to -5, so later cycles spend ticks -4 to 24 in state 2. While the target is
         * hidden, the timer falls toward 0 and STATE keeps its last value.
         */
        public void m_8037_() {
            LivingEntity target = this.parentEntity.m_5448_();
            if (target != null && this.parentEntity.m_142582_(target)) {

                Level world = this.parentEntity.f_19853_;
                this.attackTimer++;
                Random rand = new Random();
                Vec3 lookVec = this.parentEntity.m_20252_(1.0F);
                double minY = Math.min(target.m_20186_(), target.m_20186_());
                double maxY = Math.max(target.m_20186_(), target.m_20186_()) + 1.0D;
                // dx and dz are measured from a point two units along m_20252_(1.0F), and dy from
                // 0.5 above the mob's m_20227_(0.5D).
                double dx = target.m_20185_() - (this.parentEntity.m_20185_() + lookVec.f_82479_ * 2.0D);
                double dy = target.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
                double dz = target.m_20189_() - (this.parentEntity.m_20189_() + lookVec.f_82481_ * 2.0D);
                float yaw = (float) Mth.m_14136_(target.m_20189_() - this.parentEntity.m_20189_(), target.m_20185_() - this.parentEntity.m_20185_());

                // The path to the target is reissued each visible tick at speed 1.2.
                this.parentEntity.m_21573_().m_5624_(target, 1.2D);

                if (this.attackTimer < 25) {
                    this.parentEntity.setAttackingState(2);
                    this.parentEntity.f_20921_ = 2.0f;
                } else {
                    this.parentEntity.setAttackingState(1);
                    this.parentEntity.f_20921_ = 1.0f;
                }
                if (this.attackTimer == 45) {
                    this.parentEntity.setAttackingState(0);
                    this.attackTimer = -5;
                }


            } else if (this.attackTimer > 0) {

                this.attackTimer--;
            }
            if (target != null) {
                // Runs even when the target cannot be seen, turning the mob toward it at up to 30
                // on both axes.
                this.parentEntity.m_21391_(target, 30.0F, 30.0F);
            }
        }
    }

}
