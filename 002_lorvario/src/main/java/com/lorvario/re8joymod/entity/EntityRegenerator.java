/*
 * Defines a mob on top of EntityDund2 that fights with a timed two-move attack cycle, calls
 * m_5634_ as it attacks, caps what it takes per hit, and changes a synced variant as m_21223_()
 * falls against m_21233_(). The tick method m_8119_ drives attackTimer, which counts up while a
 * visible target is held. The cycle picks attack state 1 or 2 at tick 5, deals damage at ticks 15
 * and 20 and from tick 21 on, and resets at tick 35. The chosen state goes into the inherited
 * STATE data, which predicate1 reads to play the matching clip, while m_8024_ writes the variant
 * that getVariant reads back.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.entity.variant.RegeneratorVariant;
import com.lorvario.re8joymod.init.EntityInit;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityRegenerator extends EntityDund2 implements GeoEntity {


    /**
     * Per-entity GeckoLib cache, returned by getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    /**
     * Synced integer key that holds the RegeneratorVariant id; it is assigned in the static block
     * near the end of the class and given a default of 0 in m_8097_.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT;

    public EntityRegenerator(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);

        this.f_21364_ = 55;
    }

    /**
     * Goal order matters: a lower number wins when goals compete, and the two target goals at
     * priority 3 share a level, so villagers and iron golems rank equally.
     */
    @Override
    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new EntityDund2.AttackGoal(this));
        this.f_21345_.m_25352_(2, new EntityDund.DundAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0, true, 4, this::canBreakDoors));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        // The empty class array adds no classes to the constructor, and ZombifiedPiglin.class is
        // passed to m_26044_ on the same goal.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]).m_26044_(new Class[]{ZombifiedPiglin.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
    }

    /**
     * Compared with EntityPlagasm, f_22284_ and f_22285_ drop from 2.0 to 0.1, and f_22277_ is set
     * to 18.0, which EntityPlagasm does not set.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.29)
                .m_22268_(Attributes.f_22277_, 18.0)
                .m_22268_(Attributes.f_22284_, 0.1)
                .m_22268_(Attributes.f_22285_, 0.1)
                .m_22268_(Attributes.f_22281_, 6.5);
    }

    @Override
    protected SoundEvent m_7515_() {
        return (SoundEvents.f_12598_);
    }

    @Override
    protected SoundEvent m_7975_(DamageSource p_184615_1_) {
        return (SoundEvents.f_12386_);
    }

    @Override
    protected SoundEvent m_5592_() {
        return (SoundEvents.f_12603_);
    }

    /**
     * The parent attack runs first and its result is kept; 0.5 plus a random float then goes to
     * m_5634_ whether flag is true or false.
     */
    @Override
    public boolean m_7327_(Entity p_70652_1_) {
        boolean flag = super.m_7327_(p_70652_1_);
        this.m_5634_(0.5F + f_19796_.m_188501_());
        return flag;
    }

    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {

       // All three checks must pass for the living branch; if any fails, the death clip plays
       // instead.
       if (!this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {

            if (event.isMoving()) {
                // The walk style depends on the ratio: with m_21233_() at 20, a value of 10 equals
                // half and plays walk, while 9.9 plays walk2.
                if (m_21223_() >= m_21233_() * 0.5) {
                    event.setAndContinue(RawAnimation.begin().thenPlay("animation.dund.walk"));
                    return PlayState.CONTINUE;
                }
                event.setAndContinue(RawAnimation.begin().thenPlay("animation.dund.walk2"));
                return PlayState.CONTINUE;
            }

            event.setAndContinue(RawAnimation.begin().thenPlay("animation.dund.idle"));
            return PlayState.CONTINUE;
        }
        event.setAndContinue(RawAnimation.begin().thenPlay("animation.dund.death"));
        return PlayState.CONTINUE;
    }

    private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {

        if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.dund.attack"));
            return PlayState.CONTINUE;
        }

        if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.dund.attack2"));
            return PlayState.CONTINUE;
        }
        // Any STATE other than 1 or 2, including the 0 set at the end of each cycle, stops this
        // controller.
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(new AnimationController<>(this, "controller", 0, this::predicate));
        data.add(new AnimationController<>(this, "controller1", 0, this::predicate1));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Both checks run on every call and in this order, so below 30% the LOW write comes after
        // the MID write and overwrites it. With m_21233_() at 20, a value of 11 gives MID and 5
        // gives LOW. Nothing here moves the variant back up.
        if (this.m_21223_() < this.m_21233_() * 0.6) {
            this.setVariant(RegeneratorVariant.MID);
        }

        if (this.m_21223_() < this.m_21233_() * 0.3) {
            this.setVariant(RegeneratorVariant.LOW);
        }

        // Below 0.5, a random float from f_19796_ under 0.15 triggers m_21406_ with the
        // REGENERATOR2 type; EntityRegenerator2 instances skip this step.
        if (this.m_21223_() < 0.5 && f_19796_.m_188501_() < 0.15 && !(this instanceof EntityRegenerator2)) {
            this.m_21406_(EntityInit.REGENERATOR2.get(), true);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // On the client, damage is always refused. On the server, whatever reaches super is
        // applied as 1.0, whatever the incoming amount, except from the one source singled out.
        if (!this.m_9236_().m_5776_()) {
            boolean isHurt = true;
            // For any other source, an amount of 7.5 is clamped to 1.0 and the method calls itself
            // once; on that second pass 1.0 is not above 1.0, so the call goes on to super.
            if (source != this.m_269291_().m_269341_() && amount > 1.0F) {
                amount = 1.0F;
                return this.m_6469_(source, amount);
            }

            if (!(isHurt)) {
                return false;
            } else {
                return super.m_6469_(source, source == this.m_269291_().m_269341_() ? amount : 1.0F);
            }
        } else {
            return false;
        }
    }

    /**
     * Filter for the area passes in m_8119_: it keeps entities whose m_6084_() is true and leaves
     * out every EntityRegenerator, subclasses included, so those area passes never strike this
     * kind of mob.
     */
    private static final Predicate<Entity> PIGEON_AREA = (entity) -> {
        return entity.m_6084_() && !(entity instanceof EntityRegenerator);
    };

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Adds the variant key with a default of 0 after the parent has defined its own keys.
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // On load, the int stored under "Variant" is written straight into the synced data.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, compound.m_128451_("Variant"));
    }

    public RegeneratorVariant getVariant() {
        // Keeps only the low 8 bits, so a stored 256 maps to id 0 and 257 maps to id 1.
        return RegeneratorVariant.byId(this.getTypeVariant() & 255);
    }

    public int getTypeVariant() {
        return (Integer)this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
    }

    private void setVariant(RegeneratorVariant variant) {
        // Uses the same 8-bit mask on write, which matches getVariant.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }

    static {
        // The key is built against this class inside the static initialiser, so it exists before
        // any instance runs m_8097_.
        DATA_ID_TYPE_VARIANT = SynchedEntityData.m_135353_(EntityRegenerator.class, EntityDataSerializers.f_135028_);
    }

    /**
     * Tick counter for the attack cycle. It rises by one each tick while a target is held, is set
     * to -5 after a cycle, and otherwise falls back toward 0.
     */
    protected int attackTimer = 0;

    @Override
    public void m_8119_() {
        super.m_8119_();
        LivingEntity livingentity = this.m_5448_();
        // The cycle only advances while there is a target and m_142582_ passes for it; otherwise
        // the else branch just lowers a positive attackTimer and no step fires.
        if (livingentity != null && this.m_142582_(livingentity)) {
            Level world = this.m_9236_();
            ++this.attackTimer;
            // Created fresh each tick and used only for the 1-or-2 armour multiplier at tick 20.
            Random rand = new Random();
            Vec3 look = this.m_20252_(1.0F);


            double minY = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
            double maxY = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0;
            double A1 = livingentity.m_20185_() - (this.m_20185_() + look.f_82479_ * 2.0);
            double B1 = livingentity.m_20227_(0.5) - (0.5 + this.m_20227_(0.5));
            double C1 = livingentity.m_20189_() - (this.m_20189_() + look.f_82481_ * 2.0);
            float f = (float) (Mth.m_14136_(livingentity.m_20189_() - this.m_20189_(), livingentity.m_20185_() - this.m_20185_()));
            // Called with speed factor 1.1 on every tick of the cycle.
            this.m_21573_().m_5624_(livingentity, 1.1);
            // At tick 5 the move is picked: state 1 when the random double is above 0.4, otherwise
            // state 2.
            if (this.attackTimer == 5) {

                if (f_19796_.m_188500_() > 0.4) {
                    this.setAttackingState(1);
                } else {
                    this.setAttackingState(2);
                }
            }

            // This hit lands only on exactly tick 15, with move 1 needing m_20270_ under 3.0 and
            // move 2 needing it under 2.0. The damage is the f_22281_ attribute plus the target's
            // m_21230_(), so 6.5 plus 4 gives 10.5.
            if (this.attackTimer == 15 && this.m_20270_(livingentity) < 3.0F && this.getAttckingState() == 1) {
                livingentity.m_6469_(livingentity.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_) + livingentity.m_21230_());
            }
            if (this.attackTimer == 15 && this.m_20270_(livingentity) < 2.0F && this.getAttckingState() == 2) {
                livingentity.m_6469_(livingentity.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_) + livingentity.m_21230_());

            }
            // At tick 20, move 2 adds a burst over entities in the bounding box grown by 6.0.
            // Players whose item can shield-block get disableShield for 50 ticks instead of
            // damage. Others take m_21230_() times 1 or 2, plus a fifth of m_21233_(); for
            // example, 4 times 2 plus 20 times 0.2 gives 12. m_5634_ is called once for each
            // entity found.
            if (this.attackTimer == 20 && this.getAttckingState() == 2) {
                List<LivingEntity> _entfound = world.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(6.0), PIGEON_AREA);
                for (LivingEntity entityIterator : _entfound) {
                    int armor = entityIterator.m_21230_();

                    if (entityIterator instanceof Player && ((Player) entityIterator).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)) {
                        disableShield(entityIterator, 50);
                    } else {
                        entityIterator.m_6469_(entityIterator.m_269291_().m_269325_(), armor * (rand.nextInt(2) + 1) + entityIterator.m_21233_() * 0.2F);
                    }
                    this.m_5634_(0.6F + f_19796_.m_188501_());
                }
            }

            // From tick 21 until the reset, every tick repeats the area pass whatever the attack
            // state, dealing 1.5% of each entity's m_21233_(), which is 0.3 for a value of 20.
            // Players able to shield-block again get disableShield instead.
            if (attackTimer >= 21) {
                List<LivingEntity> _entfound = world.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(6.0), PIGEON_AREA);
                for (LivingEntity entityIterator : _entfound) {
                    int armor = entityIterator.m_21230_();

                    if (entityIterator instanceof Player && ((Player) entityIterator).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)) {
                        disableShield(entityIterator, 50);
                    } else {
                        entityIterator.m_6469_(entityIterator.m_269291_().m_269325_(), entityIterator.m_21233_() * 0.015F);
                    }
                }
            }


            // At tick 35 the state returns to 0 and the timer drops to -5, so the next pick at
            // tick 5 comes ten held ticks later.
            if (this.attackTimer == 35) {
                this.setAttackingState(0);
                this.attackTimer = -5;

            }
            this.m_21391_(livingentity, 30.0F, 30.0F);
        } else if (this.attackTimer > 0) {
            --this.attackTimer;

        }
    }

    /**
     * Casts to Player without a check, so the argument must be a Player; both call sites test
     * instanceof Player first. The stack from m_21211_() is used for the m_36335_() call and then
     * for m_41622_, with an amount of 3 plus a random int. The callback passes m_7655_() to
     * m_21190_, and entity event byte 30 goes through the level last.
     */
    public static void disableShield(LivingEntity livingEntity, int ticks) {
        ((Player) livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
        livingEntity.m_21211_().m_41622_(3 + livingEntity.m_217043_().m_188503_(2), livingEntity, (player) -> {
            player.m_21190_(livingEntity.m_7655_());
        });
        livingEntity.m_5810_();
        livingEntity.m_9236_().m_7605_(livingEntity, (byte) 30);
    }
}
