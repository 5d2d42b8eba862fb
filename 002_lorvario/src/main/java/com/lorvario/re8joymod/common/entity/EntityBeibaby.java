/*
 * Ravager-based mob whose func_70636_d, while func_70089_S is true, rewrites the base value of the
 * field_233821_d_ attribute, breaks leaf blocks around it when field_70123_F is set and mob
 * griefing is allowed, and emits a particle. Its goal setup adds swimming, looking and several
 * target goals on top of the parent's, including creepers and EntityEthan, and it has its own
 * attribute map and sounds.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class EntityBeibaby extends RavagerEntity {
    public EntityBeibaby(EntityType<? extends RavagerEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 40;
    }

    /**
     * Goals are added after the parent's, then addBehaviourGoals adds the target goals; lower
     * numbers run at higher priority.
     */
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.addBehaviourGoals();
    }

    protected void addBehaviourGoals() {
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[0])));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, EntityEthan.class, true));
        // Creeper targeting shares priority 2 with the player goal above it.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, CreeperEntity.class, true));
    }

    /**
     * field_233821_d_ starts at 0.18 here, and func_70636_d later rewrites that base value.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 250).func_233815_a_(Attributes.field_233821_d_, 0.18D)
                .func_233815_a_(Attributes.field_233819_b_, 28).func_233815_a_(Attributes.field_233826_i_, 5.0F)
                .func_233815_a_(Attributes.field_233827_j_, 6.0F).func_233815_a_(Attributes.field_233820_c_, (double)0.75F)
                .func_233815_a_(Attributes.field_233823_f_, 25);
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (this.func_70089_S()) {
            // When func_70610_aX is true the base value is forced to 0. Otherwise
            // MathHelper.func_219803_d is given 0.1, the current base d1 and the target d0.
            if (this.func_70610_aX()) {
                this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.0D);
            } else {
                // The target is 0.18 when func_70638_az() returns a value and 0.23 when it returns
                // null.
                double d0 = this.func_70638_az() != null ? 0.18D : 0.23D;
                double d1 = this.func_110148_a(Attributes.field_233821_d_).func_111125_b();
                this.func_110148_a(Attributes.field_233821_d_).func_111128_a(MathHelper.func_219803_d(0.1D, d1, d0));
            }

            // Block breaking needs both field_70123_F and a positive Forge mob-griefing check.
            if (this.field_70123_F && ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
                boolean flag = false;
                // The bounding box is grown by 0.2 so that blocks touching it are included; every
                // block position between its converted corners is visited.
                AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(0.2D);

                for(BlockPos blockpos : BlockPos.func_191531_b(MathHelper.func_76128_c(axisalignedbb.field_72340_a), MathHelper.func_76128_c(axisalignedbb.field_72338_b), MathHelper.func_76128_c(axisalignedbb.field_72339_c), MathHelper.func_76128_c(axisalignedbb.field_72336_d), MathHelper.func_76128_c(axisalignedbb.field_72337_e), MathHelper.func_76128_c(axisalignedbb.field_72334_f))) {
                    BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
                    Block block = blockstate.func_177230_c();
                    if (block instanceof LeavesBlock) {
                        // The break call sits left of ||, so it runs for every leaf block even
                        // after flag is already true; flag ends true if any call returned true.
                        flag = this.field_70170_p.func_225521_a_(blockpos, true, this) || flag;
                    }
                }

                // If no leaf block was broken and field_70122_E is true, func_70664_aZ is called
                // instead.
                if (!flag && this.field_70122_E) {
                    this.func_70664_aZ();
                }
            }
            // One particle on each call while func_70089_S is true, whether or not any leaves were
            // broken.
            this.field_70170_p.func_195594_a(ParticleTypes.field_197596_G,
                    this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                    this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b,
                    this.func_213303_ch().field_72449_c);
        }
    }

    /**
     * The ambient sound is one of two with equal chance, while the hurt and death sounds are each
     * a single fixed event.
     */
    protected SoundEvent func_184639_G() {
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co == 0)
            return SoundInit.ENTITY_BEIBABY_AMBIENT1.get();
        return SoundInit.ENTITY_BEIBABY_AMBIENT2.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource source) {
        return SoundInit.ENTITY_BEIBABY_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return SoundInit.ENTITY_BEIBABY_DEATH.get();
    }
}
