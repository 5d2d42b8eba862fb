/*
 * Defines a passive, non-breeding animal with GeckoLib animations that flees from three hostile
 * entity types and climbs onto EntityVillagerGanado or EntityZealot mobs that push against it. The
 * synced RIDE value tracks riding: m_20329_ sets it to 1 when mounting succeeds and m_8127_ clears
 * it on dismount. The animation predicate and the ambient sound both read it. On each server tick
 * the animal leaves a mount whose health falls below 1 and drops experience, and dismounting
 * places it beside the former mount.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityAsh extends Animal implements GeoEntity {
    /**
     * Per-instance GeckoLib animation cache, returned by getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    /**
     * Synced riding flag: 1 after m_20329_ succeeds, 0 after m_8127_; the predicate reads it to
     * choose the flee animation.
     */
    public static final EntityDataAccessor<Integer> RIDE = SynchedEntityData.m_135353_(EntityAsh.class,
            EntityDataSerializers.f_135028_);

    public EntityAsh(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 40;
    }

    /**
     * Attribute set from the Mob defaults with five overrides, including max health 30.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30D)
                .m_22268_(Attributes.f_22279_, .245D)
                .m_22268_(Attributes.f_22277_, 18.00D)
                .m_22268_(Attributes.f_22285_, 6D)
                .m_22268_(Attributes.f_22281_, 4D);
    }

    /**
     * Floating and powder-snow climbing come first. Then comes fleeing from within 6 blocks:
     * EntityChief at priority 2, EntityZealot and EntityVillagerGanado at 3, with speed factors
     * 1.0 and 1.2. Strolling and looking at players follow at lower priority.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new ClimbOnTopOfPowderSnowGoal(this, this.m_9236_()));
        this.f_21345_.m_25352_(2, new AvoidEntityGoal(this, EntityChief.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal(this, EntityZealot.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal(this, EntityVillagerGanado.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(11, new LookAtPlayerGoal(this, Player.class, 10.0F));
    }

    /**
     * Before the normal tick, and only on the server, checks a Ganado or Zealot mount that is
     * still in the world. Once its health drops below 1 the animal dismounts and spawns 20 to 40
     * experience at its own position.
     */
    @Override
    public void m_8119_() {
        if (this.m_20202_() != null && (this.m_20202_() instanceof EntityVillagerGanado || this.m_20202_() instanceof EntityZealot) && !this.m_20202_().m_213877_()) {
            if (!this.m_9236_().m_5776_()) {
                Entity mount = this.m_20202_();
                if (mount instanceof LivingEntity) {
                    LivingEntity livingMount = (LivingEntity) mount;
                    // jump off a dying mount and drop experience
                    if (livingMount.m_21223_() < 1.0F) {
                        this.m_8127_();
                        ExperienceOrb.m_147082_((ServerLevel) this.m_9236_(), this.m_20182_(), this.f_19796_.m_216339_(20, 40));
                    }
                }
            }
        } else if (this.m_20202_() == null) {
        }
        super.m_8119_();
    }

    /**
     * Remembers the mount and clears RIDE before super detaches. The animal is repositioned only
     * on the server and only if the vehicle actually changed.
     */
    @Override
    public void m_8127_() {
        Entity entity = this.m_20202_();
        this.setRidingState(0);
        super.m_8127_();
        if (entity != null && entity != this.m_20202_() && !this.m_9236_().f_46443_) {
            this.m_21028_(entity);
        }
    }

    /**
     * Picks the landing spot beside the former mount, passed as passenger: its own position if
     * this animal is removed, or the mount's m_7688_ spot if the mount remains and its block is
     * not in tag f_13075_. Otherwise it keeps its own x and z at the higher of the two Y values,
     * so Y 64 against 66 gives 66.
     */
    private void m_21028_(Entity passenger) {
        Vec3 vec3;

        if (this.m_213877_()) {
            vec3 = this.m_20182_();
        } else if (!passenger.m_213877_() && !this.m_9236_().m_8055_(passenger.m_20183_()).m_204336_(BlockTags.f_13075_)) {
            vec3 = passenger.m_7688_(this);
        } else {
            double d0 = Math.max(this.m_20186_(), passenger.m_20186_());
            vec3 = new Vec3(this.m_20185_(), d0, this.m_20189_());
        }

        this.m_142098_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
    }

    /**
     * Passing false to m_7998_ keeps the normal riding checks, so a refused mount leaves RIDE at 0
     * and returns false.
     */
    @Override
    public boolean m_20329_(Entity entity) {
        // The flag is set only once m_7998_ has accepted the mount.
        if (this.m_7998_(entity, false)) {
            this.setRidingState(1);
            return true;
        }
        return false;
    }

    /**
     * Each push by a Ganado or Zealot while the animal is not already a passenger triggers an
     * attempt to ride it.
     */
    @Override
    public void m_7334_(Entity entityIn) {
        super.m_7334_(entityIn);
        if ((entityIn instanceof EntityVillagerGanado || entityIn instanceof EntityZealot)
                && !(entityIn instanceof Player) && !this.m_20159_()) {
            this.m_20329_(entityIn);
        }
    }

    public int getRidingState() {
        return this.f_19804_.m_135370_(RIDE);
    }

    public void setRidingState(int time) {
        this.f_19804_.m_135381_(RIDE, time);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(RIDE, 0);
    }

    /**
     * No offspring: returns null for every partner.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    /**
     * Riding outranks movement: flee plays whenever RIDE is 1, otherwise walk or idle.
     */
    private <E extends GeoAnimatable> PlayState predicate(
            AnimationState<E> event) {
        if (this.getRidingState() == 1) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.ash.flee"));
            return PlayState.CONTINUE;
        }
        if (event.isMoving()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.ash.walk"));
            return PlayState.CONTINUE;
        }
        event.setAndContinue(RawAnimation.begin().thenPlay("animation.ash.idle"));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(new AnimationController(this, "controller", 0, this::predicate));
    }

    /**
     * While riding, always the first hurt sound. Otherwise nextInt(4) maps 0 to AMBIENT1, 3 to
     * AMBIENT3, and 1 or 2 to AMBIENT2, so AMBIENT2 plays half the time.
     */
    @Override
    protected SoundEvent m_7515_() {
        if (this.getRidingState() == 1) {
            return SoundInit.ENTITY_ASH_HURT1.get();
        } else {
            Random random = new Random();
            int choice = random.nextInt(4);
            if (choice == 0) {
                return SoundInit.ENTITY_ASH_AMBIENT1.get();
            } else if (choice == 3) {
                return SoundInit.ENTITY_ASH_AMBIENT3.get();
            } else {
                return SoundInit.ENTITY_ASH_AMBIENT2.get();
            }
        }
    }

    /**
     * Picks one of two hurt sounds with equal chance.
     */
    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        Random random = new Random();
        int choice = random.nextInt(2);
        if (choice == 0) {
            return SoundInit.ENTITY_ASH_HURT2.get();
        } else {
            return SoundInit.ENTITY_ASH_HURT1.get();
        }
    }

    /**
     * Death reuses the first hurt sound.
     */
    @Override
    protected SoundEvent m_5592_() {
        return SoundInit.ENTITY_ASH_HURT1.get();
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }
}
