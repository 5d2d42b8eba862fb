/*
 * Defines a large hostile mob built on EntityU3 whose attack is a timed cycle driven from m_8119_.
 * While a target exists and passes m_142582_, attackTimer rises by one per call, and fixed counts
 * trigger the steps: a leap at 1, a ground smash over a grid of points at 18, a 50/50 choice
 * between two moves at 20, and the hits for those moves at 30 and 45. When the count reaches 80
 * everything resets. Apart from the cycle, m_8107_ deals contact damage on each call and spawns a
 * particle ring while STATE is 2. blockSmashAttack and disableShield serve only the smash at 18.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.ParticleInit;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

/**
 * Each instance keeps its own attackTimer and zuan, and sets EntityU3's attr, which m_7332_ reads
 * to carry a grabbed target; all three are reset together when a cycle ends at 80.
 */
public class EntityElg extends EntityU3 {
    /**
     * Counts the m_8119_ calls that had a target passing m_142582_. Because it is reset to -10
     * rather than 0, 11 more counted calls pass before the leap at 1 comes round again.
     */
    private int attackTimer = 0;
    private boolean zuan = false;


    public EntityElg(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        attackTimer = 0;
        zuan = false;
    }

    /**
     * Base attribute values for this mob. The f_22281_ value of 10 is read back through m_21133_
     * in blockSmashAttack, so changing it scales smash damage directly.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 450.0D)
                .m_22268_(Attributes.f_22279_, 0.15D)
                .m_22268_(Attributes.f_22277_, 28D)
                .m_22268_(Attributes.f_22284_, 1.0D)
                .m_22268_(Attributes.f_22285_, 2.0D)
                .m_22268_(Attributes.f_22278_, 0.75D)
                .m_22268_(Attributes.f_22281_, 10D);
    }

    /**
     * Adds float, look and Player-target goals, then appends the rest through addBehaviourGoals.
     * Both methods add to the same f_21345_ and f_21346_ selectors, so their priority numbers
     * share one ordering.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));

        addBehaviourGoals();
    }

    /**
     * HurtByTargetGoal is given ZombifiedPiglin through m_26044_. The Creeper, villager and iron
     * golem target goals sit at priority numbers 2 and 3, behind the Player goal from m_8099_ at
     * 1.
     */
    protected void addBehaviourGoals() {
       f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
       f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[]{ZombifiedPiglin.class}));
       f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Creeper.class, true));
       f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, true));
       f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));

    }

    /**
     * Filter used by every area sweep in m_8119_. It keeps only entities passing m_6084_ and drops
     * every EntityElg, so these mobs never hit or launch each other through those sweeps.
     */
    private static final Predicate<Entity> ELG_AREA = (entity) -> {
        return entity.m_6084_() && !(entity instanceof EntityElg);
    };

    /**
     * Runs the attack cycle. Everything inside the target block happens only while m_5448_() is
     * non-null and passes m_142582_. The reset check at the end sits outside that block and runs
     * on every call.
     */
    public void m_8119_() {
        super.m_8119_();
        if (m_5448_() != null) {
            m_21561_(true);
            LivingEntity target = m_5448_();
            if (target != null && m_142582_(target)) {
                m_9236_();
                attackTimer++;
                Random rand = new Random();
                Vec3 lookVec = this.m_20252_(1.0F);
                double d0 = Math.min(target.m_20186_(), target.m_20186_());
                double d1 = Math.max(target.m_20186_(), target.m_20186_()) + 1.0D;

                double d2 = target.m_20185_() - (this.m_20185_() + lookVec.f_82479_ * 2);
                double d3 = target.m_20227_(0.5D) - (0.5D + this.m_20227_(0.5D));
                double d4 = target.m_20189_() - (this.m_20189_() + lookVec.f_82481_ * 2);
                float yaw = (float) (Mth.m_14136_(target.m_20189_() - this.m_20189_(), target.m_20185_() - this.m_20185_()));
                // Copies the count into EntityU3's attr on each counted call, so attr tracks
                // attackTimer until the reset sets it back to zero.
                this.attr = attackTimer;

                // Chases the target at speed factor 1.5 on every counted call, whatever step the
                // cycle is at.
                this.m_21573_().m_5624_(target, 1.5D);
                // nextInt(100) < 20 passes for 20 of the 100 values. On success, the velocity is
                // set to the look vector and the else-if chain below is skipped for this call. If
                // attackTimer is at 1, 20, 30 or 45 at that moment, that step is lost for this
                // cycle. The separate check at 150 still runs.
                if (rand.nextInt(100) < 20 && !this.zuan) {
                    this.m_20256_(lookVec);
                    zuan = false;
                }
                else if (attackTimer == 20) {
                    if (rand.nextInt(100) < 50) {
                        this.setAttackingState(3);
                        this.attackAnimationState3.m_216977_(f_19797_);
                    }
                    else {
                        this.setAttackingState(2);
                        this.attackAnimationState2.m_216977_(f_19797_);
                        // The target is grabbed only if it does not pass m_20363_ with this mob,
                        // is not an EnderDragon and has m_20205_ below 1.81. m_8127_ is called on
                        // it before m_7998_ attaches it to this mob.
                        if (!target.m_20363_(this) && !(target instanceof EnderDragon) && target.m_20205_() < 1.81F) {
                            target.m_8127_();
                            target.m_7998_(this, true);
                        }
                    }
                } else if (attackTimer == 45) {
                    if (this.getAttckingState() == 3) {
                        // Each victim in the box inflated by 1.0 is dealt a quarter of its own
                        // m_21233_(), so a value of 20 gives 5.
                        for (LivingEntity victim : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(1.0D), ELG_AREA)) {
                            victim.m_6469_(victim.m_269291_().m_269333_(this), victim.m_21233_() * 0.25f);
                        }
                    }
                } else if (attackTimer == 30) {
                    if (this.getAttckingState() == 2) {
                        for (LivingEntity victim : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(0.5D), ELG_AREA)) {
                            double d00 = victim.m_20185_() - this.m_20185_();
                            double d10 = victim.m_20189_() - this.m_20189_();
                            // d20 is the squared horizontal distance, floored at 0.001 so that a
                            // victim at the same x and z does not cause a division by zero. The
                            // push d00 / d20 * 4 weakens with distance: a victim 1 block east gets
                            // 4, one 2 blocks east gets 2 / 4 * 4 = 2.
                            double d20 = Math.max(d00 * d00 + d10 * d10, 0.001D);
                            victim.m_5997_(d00 / d20 * 4.0D, 0.2D, d10 / d20 * 4.0D);
                            // Damage is the victim's m_21230_() plus 0.15 of its m_21233_().
                            victim.m_6469_(victim.m_269291_().m_269333_(this), victim.m_21230_() + victim.m_21233_() * 0.15f);
                        }
                    }

                    // The particle spawns whenever the count is 30, even when the move chosen at
                    // 20 was state 3.
                    this.m_9236_().m_7106_((ParticleOptions) ParticleInit.MUCUS_PARTICLE.get(), this.m_20208_(0.5D), this.m_20187_(), this.m_20262_(0.5D), 0.0D, 0.0D, 0.0D);
                } else if (attackTimer == 1) {
                    // Opens the cycle in state 1, with an upward velocity of 1 plus
                    // f_19796_.m_188500_(). The smash at 18 requires this state.
                    this.setAttackingState(1);
                    this.attackAnimationState.m_216977_(f_19797_);
                    this.m_20334_(0.0D, 1 + f_19796_.m_188500_(), 0.0D);
                }
                if (attackTimer == 18) {
                    // If the 20% roll at 110 swallowed the step at 1, the state is not 1 here and
                    // no smash happens this cycle.
                    if (this.getAttckingState() == 1) {
                        // Calls blockSmashAttack for distances 1 through 9 at 18 sideways offsets,
                        // from ±1.5 to ±9.5, for 162 points in total. Every call uses a 150-tick
                        // shield disable, a damage factor of 1.5 and 0.15 of the victim's
                        // m_21233_().
                        for (int l = 1; l < 10; ++l) {
                            this.blockSmashAttack(l, 3.0F, 1.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, -1.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, 2.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, -2.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, 3.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, -3.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, 4.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, -4.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, 5.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, -5.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, 6.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, -6.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, 7.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, -7.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, 8.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, -8.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, 9.5F, 150, 1.5F, 0.15F, 1.0F);
                            this.blockSmashAttack(l, 3.0F, -9.5F, 150, 1.5F, 0.15F, 1.0F);
                        }
                        EntityCameraShake.ScreenShake(this.m_9236_(), new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_()), 30.0F, 0.15F, 0, 50);

                        // Victims in the box inflated by 1.1 receive added velocity: 0.2 times
                        // their horizontal offset sideways, and d20 plus nextDouble() upward, so
                        // the lift grows with squared distance. A victim 2 blocks east gets 0.4
                        // east and between 4 and 5 upward.
                        for (LivingEntity victim : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(1.1D), ELG_AREA)) {
                            double d00 = victim.m_20185_() - this.m_20185_();
                            double d10 = victim.m_20189_() - this.m_20189_();
                            double d20 = Math.max(d00 * d00 + d10 * d10, 0.001D);
                            victim.m_20256_(victim.m_20184_().m_82520_(d00 * 0.2D, d20 + rand.nextDouble(), d10 * 0.2D));
                        }
                    }
                }
                this.m_21391_(target, 30.0F, 30.0F);
            }
        }
        // Inside the target block the count only reaches 80 on the call that makes it 80. This
        // check runs on every call, though, so the reset also fires without a target.
        if (attackTimer >= 80) {
            this.setAttackingState(0);
            attackTimer = -10;
            this.attackAnimationState.m_216973_();
            this.attackAnimationState2.m_216973_();
            this.attackAnimationState3.m_216973_();
            attr = 0;
            zuan = false;
        }
    }

    /**
     * On each call, every entity in the bounding box inflated by 0.6 that matches
     * EntitySelector.f_20406_ goes to hurt. Then the particle ring runs while the STATE entry of
     * f_19804_ equals 2.
     */
    public void m_8107_() {
        super.m_8107_();
        hurt(m_9236_().m_6249_(this, m_20191_().m_82400_(0.6), EntitySelector.f_20406_));
        if (f_19804_.m_135370_(STATE) == 2) {
            m_33368_();
        }
    }

        /**
         * Only acts while m_6084_() is true. It places 10 particles on a radius-1 circle around
         * the bounding-box centre, at the same height, using i radians for i = 0 to 9. The points
         * are therefore unevenly spaced and wrap past one full turn; i = 1 lands at about (0.84,
         * 0.54) from the centre.
         */
        private void m_33368_() {
        if (this.m_6084_()) {
            Vec3 vec3 = this.m_20191_().m_82399_();

            for(int i = 0; i < 10; ++i) {
                float f = 1.00F * (float)i;
                Vec3 vec31 = new Vec3(vec3.f_82479_+ 1.00D * Math.sin(0.00f + f), vec3.f_82480_, vec3.f_82481_ + 1.00D * Math.cos(0.0f + f));
                m_9236_().m_7106_((ParticleOptions) ParticleInit.MUCUS_PARTICLE.get(), vec31.f_82479_, vec31.f_82480_, vec31.f_82481_, 0.00D, 0.0D, 0.0D);
            }

            this.m_9236_().m_220400_(this, GameEvent.f_223709_, this.m_146892_());
        }

    }

    /**
     * Only LivingEntity entries are affected. Each takes 4 times f_19796_.m_188501_() as damage,
     * then m_19970_ runs with this mob and the entity. When m_188503_(10) exceeds 8, this mob also
     * calls m_5634_ with twice another m_188501_() value.
     */
    private void hurt(List<Entity> entities) {
        for (Entity entity : entities) {
            if (entity instanceof LivingEntity) {
                entity.m_6469_(this.m_269291_().m_269333_(this), 4.0F * f_19796_.m_188501_());
                m_19970_(this, entity);
                if (f_19796_.m_188503_(10) > 8) {
                    m_5634_(f_19796_.m_188501_() * 2);
                }
            }
        }
    }

    /**
     * Smashes one ground point and hits whatever stands there. distance moves the point along the
     * direction derived from f_20883_, and math shifts it sideways using m_146908_. hitY is the
     * block just below the bottom of the bounding box, and mxy sets how far above the mob's y the
     * hit box reaches.
     */
    private void blockSmashAttack(int distance, float mxy, float math, int shieldbreakticks, float damage, float hpdamage, float airborne) {
        int hitY = Mth.m_14107_(this.m_20191_().f_82289_ - 0.5D);
        double minY = this.m_20186_() - 2.0F;
        double maxY = this.m_20186_() + mxy;
        // 0.017453292 is π/180, which turns the degree values into radians.
        float angle = (0.017453292F * this.f_20883_);
        float cosYaw = Mth.m_14089_((this.m_146908_()) * 0.017453292F);
        float sinYaw = Mth.m_14031_((this.m_146908_()) * 0.017453292F);
        double extraX = (distance * Mth.m_14031_((float)(Math.PI + angle)));
        double extraZ = (distance * Mth.m_14089_(angle));
        double px = this.m_20185_() + extraX + cosYaw * math;
        double pz = this.m_20189_() + extraZ + sinYaw * math;
        int hitX = Mth.m_14107_(px);
        int hitZ = Mth.m_14107_(pz);
        BlockPos pos = new BlockPos(hitX, hitY, hitZ);
        BlockPos abovePos = (new BlockPos(pos)).m_7494_();
        BlockState block = this.m_9236_().m_8055_(pos);
        BlockState blockAbove = this.m_9236_().m_8055_(abovePos);
        // A falling copy of the block is spawned only if the block is not Blocks.f_50016_, fails
        // m_155947_, and the block above fails m_280555_. The copy starts centred one block up,
        // with upward speed 0.2 plus 0.15 times m_188583_().
        if (block.m_60734_() != Blocks.f_50016_ && !block.m_155947_() && !blockAbove.m_280555_()) {
            EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.m_9236_(), (double)hitX + 0.5D, (double)hitY + 1.0D, (double)hitZ + 0.5D, block, 10);
            fallingBlockEntity.m_5997_(0.0D, 0.2 + this.m_217043_().m_188583_() * 0.15D, 0.0D);
            this.m_9236_().m_7967_(fallingBlockEntity);
            if (!this.m_9236_().f_46443_ && block.m_60734_() != Blocks.f_50752_) {
            }
        }

        // The hit box is a 1 × 1 column around (px, pz), running from 2 below the mob's y to mxy
        // above it. With the mxy of 3 used by m_8119_, that makes it 5 tall.
        AABB selection = new AABB(px - 1D / 2, minY, pz - 1D / 2, px + 1D / 2, maxY, pz + 1D / 2D);
        List list= this.m_9236_().m_45976_(LivingEntity.class, selection);
        Iterator<Object> iterator = list.iterator();
        while(true) {
            Object entity;
            while(iterator.hasNext()) {
                entity = iterator.next();
                // Skips allies according to m_7307_, any EntityHeisen and this mob itself. Other
                // EntityElg are not excluded here, unlike in the ELG_AREA sweeps.
                if (entity instanceof LivingEntity && !this.m_7307_((LivingEntity) entity) && !(entity instanceof EntityHeisen) && entity != this) {
                    // players holding a shield get it disabled instead of taking damage
                    if (entity instanceof Player && ((Player) entity).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK) && shieldbreakticks > 0) {
                        disableShield((LivingEntity)entity, shieldbreakticks);
                    } else {
                        // Damage is the f_22281_ attribute times damage, plus the victim's
                        // m_21233_() times hpdamage. With the base value 10 and the 1.5 and 0.15
                        // passed from m_8119_, that is 15 plus 0.15 of m_21233_(). The victim is
                        // lifted by airborne + 0.5 (1.5 here) only when m_6469_ returns true.
                        boolean flag = ((LivingEntity) entity).m_6469_(this.m_269291_().m_269333_(this),(float)(this.m_21133_(Attributes.f_22281_)* damage + ((LivingEntity) entity).m_21233_() * hpdamage));
                        if (flag) {
                            ((LivingEntity) entity).m_20256_(((LivingEntity) entity).m_20184_().m_82520_(0.0D, airborne + 0.5D, 0.0D));
                        }
                    }
                }
            }
            return;
        }
    }

    /**
     * The cast to Player requires callers to pass a Player, which the check at 265 ensures. The
     * held item is put on cooldown for ticks and damaged by 5 + m_188503_(2) through m_41622_,
     * with a callback that calls m_21190_ with m_7655_(). Then m_5810_ runs and entity event 30 is
     * sent through the level.
     */
    public static void disableShield(LivingEntity livingEntity, int ticks) {
        ((Player)livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
        livingEntity.m_21211_().m_41622_(5 + livingEntity.m_217043_().m_188503_(2), livingEntity, (user) -> {
            user.m_21190_(livingEntity.m_7655_());
        });
        livingEntity.m_5810_();
        livingEntity.m_9236_().m_7605_(livingEntity, (byte)30);
    }


}
