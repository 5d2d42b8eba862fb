package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.EntityInit;
import com.lorvario.re8joymod.common.init.ModEffects;
import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

/**
 * First of three forms: drops to a low health band spawn the next form in its place, ending in
 * EntityMiranda3.
 */
public class EntityMiranda1 extends RavagerEntity {
    private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS).func_186741_a(true);

    /**
     * Registered against EntityMoreau.class rather than this class, and never read or written in
     * the shown code.
     */
    private static final DataParameter<Integer> DATA_ID_INV = EntityDataManager.func_187226_a(EntityMoreau.class, DataSerializers.field_187192_b);

    public EntityMiranda1(EntityType<? extends RavagerEntity> type, World worldIn) {
        super(type, worldIn);
        // Experience dropped on death.
        this.field_70728_aV = 280;
        // Return value is discarded, so this call has no effect on construction.
        isNonBoss();
    }


    /**
     * Base attributes for this form; health 200 is the denominator of the boss bar fraction below.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 200.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.32D)
                .func_233815_a_(Attributes.field_233819_b_, 28D)
                .func_233815_a_(Attributes.field_233826_i_, 5D)
                .func_233815_a_(Attributes.field_233827_j_, 5D)
                .func_233815_a_(Attributes.field_233823_f_, 8.5D);
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Effects are applied only when the vanilla attack actually lands.
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            // Non-living targets such as item frames take the hit but get no effects.
            if (entityIn instanceof LivingEntity) {
                ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1, true, true));
                ((LivingEntity) entityIn).func_195064_c(new EffectInstance((Effect)ModEffects.DEADLY.get(), 60, 1, true, true));
            }

            return true;
        }
    }

    @Override
    protected void func_70619_bc() {
        // Vanilla AI runs before the health checks, so a transform in this tick still follows a
        // normal update.
        super.func_70619_bc();
        // A fresh Random each tick rather than the entity's own generator.
        Random ran = new Random();

        // While health sits in 10..18 it heals five times for up to 2 each, at most 10 per tick,
        // which can push it out of the band in a single tick.
        if(this.func_110143_aJ()>=10f&&this.func_110143_aJ()<=18f) {
            for(int i=0;i<5;i++) {
                this.func_70691_i(2f * ran.nextFloat());
            }
            this.field_70170_p.func_195594_a(ParticleTypes.field_239820_at_,this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c);

        }
        // Bands 100..120 and 130..160 only emit particles; they have no gameplay effect.
        if(this.func_110143_aJ()>=100f&&this.func_110143_aJ()<=120f) {

            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L,this.func_226277_ct_(), this.func_226278_cu_() + ran.nextFloat(), this.func_226281_cx_() + ran.nextFloat(), this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c);

        }
        if(this.func_110143_aJ()>=130f&&this.func_110143_aJ()<=160f) {
            this.field_70170_p.func_195594_a(ParticleTypes.field_239818_ar_,this.func_226277_ct_() + ran.nextFloat(), this.func_226278_cu_(), this.func_226281_cx_() + ran.nextFloat(), this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c);

        }

        // Lower bound 0.1 keeps a dead entity (health 0) from transforming. Health has to land in
        // 0.1..8 on some tick, so one hit that skips from above 8 to 0 kills this form without a
        // successor.
        if(this.func_110143_aJ()>=0.1f&&this.func_110143_aJ()<=8.0f) {
            EntityMiranda2 e = new EntityMiranda2(EntityInit.MIRANDA2.get(), this.field_70170_p);
            // Copies position and rotation so the next form appears where this one stood.
            e.func_82149_j(this);

            this.field_70170_p.func_217376_c(e);

            this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E,this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c);

            // Removed only after the successor is added, so the world is never left without either
            // form.
            this.func_70106_y();

        }
        // Bar fraction, e.g. 50 / 200 = 0.25; it updates once per server AI tick.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    public void func_200203_b(@Nullable ITextComponent name) {
        super.func_200203_b(name);
        // Keeps the boss bar title in step with a renamed entity.
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    public boolean isNonBoss() {
        return false;
    }

    /**
     * Players are added to the bar as they start tracking this entity and removed when they stop,
     * so only nearby players see it.
     */
    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    @Override
    protected SoundEvent func_184615_bR() {
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_MIRA_DEATH1.get();
        } else {
            return SoundInit.ENTITY_MIRA_DEATH2.get();
        }
    }

    @Override
    protected SoundEvent func_184639_G() {
        Random ran = new Random();
        int co = ran.nextInt(3);
        if (co == 0) {
            return SoundInit.ENTITY_MIRA_AMBIENT1.get();
        }else if (co== 1) {
            return SoundInit.ENTITY_MIRA_AMBIENT3.get();
        }else {
            return SoundInit.ENTITY_MIRA_AMBIENT2.get();
        }
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource source) {
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_MIRA_HURT1.get();
        }else {
            return SoundInit.ENTITY_MIRA_HURT2.get();
        }
    }

    /**
     * Runs on both sides; on a quarter of ticks (nextInt(4) == 1) it draws ten particles.
     */
    public void func_70636_d() {
        super.func_70636_d();
        Random ran = new Random();
        int co  = ran.nextInt(4);
        if (co == 1){
            // ring of particles around the entity, one radian apart
            for (int i = 0; i < 10; i++) {
                // Steps of one radian over ten points cover about 1.6 turns, so the ring overlaps
                // itself instead of being evenly spaced.
                float deltaOmega = 1.0F * i;
                Vector3d pos = new Vector3d(this.func_213303_ch().field_72450_a + 1.0D * Math.sin(0 + deltaOmega), this.func_213303_ch().field_72448_b + 0.1f * this.field_70146_Z.nextFloat(), this.func_213303_ch().field_72449_c + 1.0D * Math.cos(0 + deltaOmega));
                this.field_70170_p.func_195594_a(ParticleTypes.field_197625_r, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 0.0D, 0.0D, 0.0D);
            }
        }
    }
}
