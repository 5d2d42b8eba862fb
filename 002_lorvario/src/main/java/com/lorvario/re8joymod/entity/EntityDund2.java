/*
 * Extends EntityDund into a variant with a 35.0 health value, its own two-phase attack goal, a
 * second attack clip and a death clip. Its m_8024_ makes random m_5634_ calls in two health bands
 * and runs its own 34.99–35.0 checks before calling the parent, whose checks skip this class.
 * STATE is inherited, so EntityDund2.AttackGoal writes it through the parent's setAttackingState,
 * and predicate1 here maps 1 and 2 to separate clips. m_6518_ fills in spider spawn data when the
 * parent returns none.
 */
package com.lorvario.re8joymod.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityDund2 extends EntityDund implements IAnimatable
{
    /**
     * Shadows the parent's factory field; getFactory below returns this one, so the controllers
     * registered here use it.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public EntityDund2(EntityType<? extends Monster> type, Level worldIn)
    {
        super(type, worldIn);
        this.f_21364_ = 15;
    }

    @Override
    protected void addBehaviourGoals()
    {
        // Same goals and priorities as EntityDund except that priority 1 uses
        // EntityDund2.AttackGoal, whose phase order differs.
        this.f_21345_.m_25352_(1, new EntityDund2.AttackGoal(this));
        this.f_21345_.m_25352_(2, new DundAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::canBreakDoors));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[]{ZombifiedPiglin.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    public static AttributeSupplier.Builder prepareAttributes()
    {
        // The 35.0 is tied to the 34.99–35.0 window in m_8024_; 0.25F converts exactly to a
        // double.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 35.0D).m_22268_(Attributes.f_22279_, (double)0.25F).m_22268_(Attributes.f_22281_, 5.0D);
    }


    @Override
    protected void m_8024_() {
        Random ran = new Random();
        // Two m_5634_ calls with 2.0 times a random float in [0, 1) give up to 4.0 per m_8024_
        // call while health is within 18–20, so 19.5 can reach up to 23.5.
        if(this.m_21223_() >= 18 && this.m_21223_() <= 20) {
            for (int i = 0; i < 2; ++i) {
                this.m_5634_(2.0f * (ran.nextFloat()));
            }
        }
        // The low band gives up to 2 × 2.5 = 5.0, so 6.0 can reach up to 11.0; both bands never
        // fire in one call, since the first only raises health already at 18 or more.
        if(this.m_21223_() >= 5 && this.m_21223_() <= 7) {
            for (int i = 0; i < 2; ++i) {
                this.m_5634_(2.5f * (ran.nextFloat()));
            }
        }
        BlockPos pos = new BlockPos(this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);
        FluidState fluidState = this.f_19853_.m_6425_(pos);
        BlockState acidState = this.f_19853_.m_8055_(pos.m_7495_());
        BlockState aciddState = this.f_19853_.m_8055_(pos.m_7495_().m_7495_().m_7495_().m_7495_());
        // Same two checks as in EntityDund, with the window moved to match this class's 35.0
        // health value.
        if (fluidState.m_205070_(FluidTags.f_13131_) && this.m_21223_() >= 34.99f && this.m_21223_() <= 35.0f) {
            this.m_146870_();
        }
        if (acidState.m_60713_(Blocks.f_50016_) && aciddState.m_60713_(Blocks.f_50016_) && this.m_21223_() >= 34.99f && this.m_21223_() <= 35.0f) {
            this.m_146870_();
        }
        // This call runs after the checks above, unlike EntityDund; the parent's 29.99–30.0
        // checks skip this kind.
        super.m_8024_();
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Death is tested first, so a mob flagged by f_20890_, below 0.01 health or passing
        // m_21224_ loops the death clip instead of walk or idle.
        if(this.f_20890_ || this.m_21223_() < 0.01 || this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund2.death", true));
            return PlayState.CONTINUE;
        }
        else if(event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund2.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund2.idle", true));
        return PlayState.CONTINUE;
    }
    /**
     * Unlike EntityDund, both phases are mapped: 1 loops attack and 2 loops attack2, each only on
     * a living mob, and 0 returns STOP.
     */
    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        if(this.getAttckingState() == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund2.attack", true));
            return PlayState.CONTINUE;
        }
        if(this.getAttckingState() == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund2.attack2", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller",0,  this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1",0,  this::predicate1));

    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }


    static class AttackGoal extends Goal {
        // The entity that this goal belongs to
        private final EntityDund2 parentEntity;
        // Ticks elapsed in the current attack cycle
        protected int attackTimer = 0;

        public AttackGoal(EntityDund2 mob) {
            this.parentEntity = mob;
        }

        public boolean m_8036_() {
            return this.parentEntity.m_5448_() != null;
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            this.parentEntity.m_21561_(true);
        }

        @Override
        public void m_8041_() {
            super.m_8041_();
            this.parentEntity.m_21561_(false);
            this.parentEntity.setAttackingState(0);
            // Restarting at -1 gives the next cycle one extra state-2 tick at 0 before tick 1.
            this.attackTimer = -1;
        }

        public void m_8037_() {
            LivingEntity target = this.parentEntity.m_5448_();
            if (target != null && this.parentEntity.m_142582_(target)) {
                Level world = this.parentEntity.f_19853_;
                this.attackTimer++;
                Random rand = new Random();
                Vec3 vector3d = this.parentEntity.m_20252_(1 / 1.0F);
                double yOffset = Math.min(target.m_20186_(), target.m_20186_());
                double dif = Math.max(target.m_20186_(), target.m_20186_()) + 1;
                double a = target.m_20185_() - (parentEntity.m_20185_() + vector3d.f_82479_ * 2);
                double b = target.m_20227_(0.5D) - (0.5D + parentEntity.m_20227_(0.5D));
                double c = target.m_20189_() - (parentEntity.m_20189_() + vector3d.f_82481_ * 2);
                float rotation = (float) (Mth.m_14136_(target.m_20189_() - parentEntity.m_20189_(), target.m_20185_() - parentEntity.m_20185_()));
                this.parentEntity.m_21573_().m_5624_(target, 1.5D);
                // Trace from a fresh start: ticks 1–14 write 2, ticks 15–29 write 1, and tick 30
                // writes 1, then 0, before resetting to -5. Later cycles spend -4 through 14 in
                // state 2, 19 ticks, before the 15 ticks of state 1.
                if (this.attackTimer < 15) {
                    this.parentEntity.setAttackingState(2);
                } else {
                    this.parentEntity.setAttackingState(1);
                }
                if (this.attackTimer == 30) {
                    this.parentEntity.setAttackingState(0);
                    this.attackTimer = -5;
                }
            } else if (this.attackTimer > 0) {
                this.attackTimer--;
            }
            if (target != null) {
                this.parentEntity.m_21391_(target,30.0F, 30.0F);
            }
        }
    }
    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag)
    {
        // Whatever the parent returns is kept; only a null result is replaced with a
        // Spider.SpiderEffectsGroupData.
        spawnDataIn = super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        if (spawnDataIn == null)
        {
            spawnDataIn = new Spider.SpiderEffectsGroupData();

            // On HARD only, the chance is 0.1 times difficultyIn.m_19057_(), so 0.5 gives 0.05, a
            // 5% chance of calling m_33829_ with worldIn.m_5822_().
            if (worldIn.m_46791_() == Difficulty.HARD && worldIn.m_5822_().nextFloat() < 0.1F * difficultyIn.m_19057_())
            {
                ((Spider.SpiderEffectsGroupData)spawnDataIn).m_33829_(worldIn.m_5822_());
            }
        }

        return spawnDataIn;
    }
}
