/*
 * Runs a flying WitherBoss subclass animated through GeckoLib. The constructor installs
 * MoveHelperController, whose m_8126_ adds small pushes toward the move target after testing the
 * path for collisions. Two callers reach bandAttack: m_8024_, when m_20184_().m_82556_() is above
 * zero, and the animation predicate, when the event reports movement. bandAttack writes f_20921_
 * and, inside three m_21223_() ranges, runs exatt, which applies DEADLY and other effects to
 * living entities in a box around the entity. When m_21223_() drops to between 0.1 and 10, m_8024_
 * calls m_21406_ with the MIRANDA4 type from EntityInit, and spawnFlames scans downward for a
 * surface to launch a LargeFireball from.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityMiranda3 extends WitherBoss implements IAnimatable {


    /**
     * Holds the GeckoLib animation state for this instance, and getFactory hands back this same
     * object every time.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    public EntityMiranda3(EntityType<? extends WitherBoss> type, Level worldIn) {
        super((EntityType)type, worldIn);
        // Sets f_21364_ to 300, then replaces f_21342_ with a MoveHelperController bound to this
        // entity, so the mob's move control is the custom one below.
        this.f_21364_ = 300;
        this.f_21342_ = new MoveHelperController(this);
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 300.0D).m_22268_(Attributes.f_22279_, 0.65D).m_22268_(Attributes.f_22277_, 30.0D).m_22268_(Attributes.f_22284_, 15.0D);
    }


    @Override
    protected SoundEvent m_5592_() {
        // Each call builds a new Random, and nextInt(2) picks DEATH1 or DEATH2 with even odds.
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co==0) {
            return SoundInit.ENTITY_MIRA_DEATH1.get();
        } else {
            return SoundInit.ENTITY_MIRA_DEATH2.get(); }
    }

    @Override
    protected SoundEvent m_7515_() {
        // nextInt(3) maps 0 to AMBIENT1, 1 to AMBIENT3 and 2 to AMBIENT2, so each plays a third of
        // the time.
        Random ran = new Random();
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
        // The DamageSource is not consulted, so the hurt sound is an even random pick between two.
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co==0) {
            return SoundInit.ENTITY_MIRA_HURT1.get();
        } else {
            return SoundInit.ENTITY_MIRA_HURT2.get(); }
    }



    /**
     * Besides choosing fly or idle, this predicate sets f_20921_ and calls exatt, which acts only
     * on the server. There m_8024_ runs the area attack only while the entity is moving.
     */
    private <ENTITY extends IAnimatable> PlayState predicate(AnimationEvent<ENTITY> event) {
        // Both branches return CONTINUE, so the controller never stops, and only the moving branch
        // touches f_20921_.
        if (event.isMoving ()) {
            event.getController ().setAnimation (new AnimationBuilder ()
                    .addAnimation ("animation.miranda3.fly", true));
            bandAttack();
            return PlayState.CONTINUE;
        }
        else {
            event.getController ().setAnimation (new AnimationBuilder ()
                    .addAnimation ("animation.miranda3.idle", true));
        }
        return PlayState.CONTINUE;
    }

    /**
     * Within certain health bands the boss switches into its area attack mode: f_20921_ becomes 2
     * and exatt runs; outside them f_20921_ is 1.
     */
    private void bandAttack() {
        // The bounds are strict. For example, 220 lies in (200, 240) and sets 2.0, while exactly
        // 240, 125 or 60, or any gap value such as 150, resets f_20921_ to 1.0.
        if ((this.m_21223_ () > 200.0F &&this.m_21223_ () <240.0F)||
                (this.m_21223_ () > 100.0F &&this.m_21223_ () <125.0F) ||
                (this.m_21223_ () > 30.0F &&this.m_21223_ () <60.0F)) {
            this.f_20921_=2.0f;
            exatt ();
        } else {
            this.f_20921_=1.0f;
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Registers a single controller named controller, with a transition length of 0, that
        // predicate drives.
        data.addAnimationController (new AnimationController (this, "controller",
                0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }




    /**
     * Acts only on the server when f_20921_ is exactly 2.0, the value set inside a health band.
     */
    public void exatt() {
        if (this.f_20921_==2.0f && !this.f_19853_.f_46443_) {
            float range = 10.0f;
            // Range 10 plus a margin of 5 gives 15 blocks on each side, floored to whole numbers.
            // At X 100.7 the box spans 85 to 115, roughly a 30-block cube around the entity.
            int minX = Mth.m_14107_(this.m_20185_() - range - 5.0D);
            int maxX = Mth.m_14107_(this.m_20185_() + range + 5.0D);
            int minY = Mth.m_14107_(this.m_20186_() - range - 5.0D);
            int maxY = Mth.m_14107_(this.m_20186_() + range + 5.0D);
            int minZ = Mth.m_14107_(this.m_20189_() - range - 5.0D);
            int maxZ = Mth.m_14107_(this.m_20189_() + range + 5.0D);
            List<Entity> list =  this.f_19853_.m_45933_(this, new AABB(minX, minY, minZ, maxX, maxY, maxZ));


            // Index order matters because i%2==0 gives f_19610_ only to list positions 0, 2, 4 and
            // so on, so which entities get it depends on the order m_45933_ returns.
            for(int i = 0; i < list.size(); ++i) {
                Entity entity = list.get(i);
                if (entity instanceof LivingEntity) {
                    // Entities already marked as deadly get pulled next to the boss
                    if(((LivingEntity) entity).m_21023_(EffectInit.DEADLY.get())) {
                        // Only X and Z get the f_19796_.m_188503_(3) offset, and Y is set to this
                        // entity's own.
                        entity.m_6021_(this.m_20185_()+f_19796_.m_188503_(3), this.m_20186_(), this.m_20189_()+f_19796_.m_188503_(3));
                    }
                    // While m_21223_() is above 0.1 or f_20890_ is false, each living entity gets
                    // DEADLY for 30 ticks at amplifier 1. Otherwise the else branch removes both
                    // f_19610_ and DEADLY instead.
                    if (this.m_21223_()>0.1f||!this.f_20890_) {
                        ((LivingEntity) entity).m_7292_(new MobEffectInstance(EffectInit.DEADLY.get(), 30, 1, true, true));
                        if (i%2==0) {
                            ((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19610_, 30, 0, true, true)); }
                    } else {
                        ((LivingEntity) entity).m_21195_(MobEffects.f_19610_);
                        ((LivingEntity) entity).m_21195_(EffectInit.DEADLY.get());
                    }
                }
            }
        }
    }

    /**
     * Scans straight down from (x, y, z) for the first position whose lower neighbour passes
     * m_60783_ on its UP face. It then spawns a LargeFireball at that position's Y plus the top of
     * any collision shape occupying it.
     */
    public void spawnFlames(double x, double z, double maxY, double y, float yaw, int warmup)
    {
        BlockPos pos = new BlockPos(x, y, z);

        boolean found = false;
        // Stays 0 when the found position is m_46859_ or its shape is empty, so the fireball then
        // starts at the block's base Y.
        double shapeTop = 0.0D;

        // The do-while tests at least once even if y is already below maxY. With y 70 and maxY 64
        // it examines Y 70 down to 63, since floor(64) - 1 is 63, and then gives up.
        do
        {
            BlockPos below = pos.m_7495_();
            BlockState belowState = this.f_19853_.m_8055_(below);

            if (belowState.m_60783_(this.f_19853_, below, Direction.UP))
            {
                if (!this.f_19853_.m_46859_(pos))
                {
                    BlockState state = this.f_19853_.m_8055_(pos);
                    VoxelShape shape = state.m_60812_(this.f_19853_, pos);

                    if (!shape.m_83281_())
                    {
                        shapeTop = shape.m_83297_(Direction.Axis.Y);
                    }
                }
                found = true;
                break;
            }

            // Moves down one block per pass, and the break above leaves pos at the accepted
            // position.
            pos = pos.m_7495_();
        }
        while (pos.m_123342_() >= Mth.m_14107_(maxY) - 1);

        // Nothing is spawned when no supporting surface was found in the scanned range.
        if (found) {
            LargeFireball fireball = new LargeFireball (this.f_19853_, this,
                    x, pos.m_123342_()+shapeTop, z, 2);
            // Copies this entity's f_19797_ into the fireball via m_20254_ and calls
            // m_6842_(false) before handing it to f_19853_.m_7967_.
            fireball.m_20254_(this.f_19797_);
            fireball.m_6842_(false);
            this.f_19853_.m_7967_(fireball);
        }
    }


    static class MoveHelperController extends MoveControl {
        private final EntityMiranda3 parentEntity;
        /**
         * Counts down once per m_8126_ call while the operation is MOVE_TO. It starts at 0, so the
         * first such call already pushes.
         */
        private int courseChangeCooldown;

        public MoveHelperController(EntityMiranda3 miranda) {
            super(miranda);
            this.parentEntity = miranda;
        }

        public void m_8126_() {
            if (this.f_24981_ == Operation.MOVE_TO) {
                // The post-decrement compares the old value. With cooldown 0 the check passes, the
                // counter becomes -1, and adding 2 + m_188503_(5) sets the wait before the next
                // push.
                if (this.courseChangeCooldown-- <= 0) {
                    this.courseChangeCooldown += this.parentEntity.m_217043_().m_188503_(5) + 2;
                    // Holds the offset from the current position to the target. Its length is
                    // taken before normalising so that canReach knows how many unit steps to test.
                    Vec3 step = new Vec3(this.f_24975_ - this.parentEntity.m_20185_(), this.f_24976_ - this.parentEntity.m_20186_(), this.f_24977_ - this.parentEntity.m_20189_());
                    double distance = step.m_82553_();
                    step = step.m_82541_();
                    if (this.canReach(step, Mth.m_14165_(distance))) {
                        // Adds 0.1 of the unit direction to the existing m_20184_() instead of
                        // replacing it, so repeated pushes accumulate.
                        this.parentEntity.m_20256_(this.parentEntity.m_20184_().m_82549_(step.m_82490_(0.1D)));
                    } else {
                        // A blocked path sets the operation to WAIT, so later m_8126_ calls skip
                        // pushing until f_24981_ is MOVE_TO again.
                        this.f_24981_ = Operation.WAIT;
                    }

                }
            }
        }

        /**
         * Slides the entity's bounding box along the unit vector one block at a time and checks
         * m_45756_ at each spot, returning false at the first failure. The loop runs steps - 1
         * times: steps 4 tests offsets 1, 2 and 3, while steps 0 or 1 tests nothing and returns
         * true.
         */
        private boolean canReach(Vec3 vector, int steps) {
            AABB box = this.parentEntity.m_20191_();

            for(int i = 1; i < steps; ++i) {
                box = box.m_82383_(vector);
                if (!this.parentEntity.f_19853_.m_45756_(this.parentEntity, box)) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    protected void m_8024_() {
        // super runs first, then the band logic. f_20921_ is rewritten here only while
        // m_20184_().m_82556_() is above zero, so when the entity is still, the last written value
        // stays.
        super.m_8024_();
        // The area attack runs on the server while the boss moves
        if (this.m_20184_().m_82556_() > 0.0D) {
            bandAttack();
        }
        // At very low health the boss turns into its final form
        if (this.m_21223_()>=0.1f&&this.m_21223_()<=10.0f) {
            // The bounds are inclusive, so 10.0 qualifies and 10.5 does not, and values below 0.1
            // skip the call.
            m_21406_(EntityInit.MIRANDA4.get(), true);
        }
    }


}
