/*
 * Defines a ravager-based boss whose attacks roll a random extra effect and whose server-side
 * update heals it in fixed bands of func_110143_aJ. When that value drops to 1–7, it spawns an
 * EntityMiranda3 in its place and removes itself. A ServerBossInfo bar tracks it. The bar's title
 * follows func_200203_b, its players follow func_184178_b and func_184203_c, and its progress is
 * refreshed at the end of every func_70619_bc. Death, ambient and hurt sounds are each chosen at
 * random between variants.
 */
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
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

public class EntityMiranda2 extends RavagerEntity {
    /**
     * Purple progress bar titled with this entity's func_145748_c_ value; the field is final, so
     * renames only reach it through func_200203_b below.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS).func_186741_a(true);
    /**
     * Public and mutable; it is read only in the co == 4 attack branch, as the strength of the
     * explosion at the target.
     */
    public int explosionPower = 1;


    public EntityMiranda2(EntityType<? extends RavagerEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 280;

        isNonBoss();
    }
    /**
     * Starts from the MobEntity defaults and sets seven attribute values, returning the unfinished
     * builder for the caller to complete.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 280D)
                .func_233815_a_(Attributes.field_233821_d_, 0.29D)
                .func_233815_a_(Attributes.field_233819_b_, 28D)
                .func_233815_a_(Attributes.field_233826_i_, 10D)
                .func_233815_a_(Attributes.field_233827_j_, 8D)
                .func_233815_a_(Attributes.field_233820_c_, 0.99D)
                .func_233815_a_(Attributes.field_233823_f_, 8D);
    }
    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Extra effects come only after the inherited attack reports success; a false result
        // returns at once with nothing applied.
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            Random ran = new Random();
            // co is uniform over 0–6, so the first branch (1, 2 or 3) fires 3 times in 7, and co
            // 4, 5, 0 and the final else (co 6) each fire 1 time in 7.
            int co = ran.nextInt(7);

            if(co ==1||co ==2||co == 3) {
                if (entityIn instanceof LivingEntity) {
                    ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76440_q, 100, 1, true, true));
                }
                // These two effects go on this entity, not the target, and only when the target is
                // one of the listed types.
                if (entityIn instanceof PlayerEntity|| entityIn instanceof IronGolemEntity||entityIn instanceof EntityEthan||entityIn instanceof EntityChris||entityIn instanceof EntityMuHeisen) {
                    func_195064_c(new EffectInstance(Effects.field_76420_g, 100, 1, true, true));
                    func_195064_c(new EffectInstance(Effects.field_76441_p, 100, 1, true, true));
                }
            }else if(co == 4) {
                // EntityMuHeisen is absent from this list, so with co 4 a MuHeisen target gets no
                // self-effect or explosion but still receives the DEADLY effect below.
                if (entityIn instanceof PlayerEntity|| entityIn instanceof IronGolemEntity||entityIn instanceof EntityEthan||entityIn instanceof EntityChris) {
                    func_195064_c(new EffectInstance(Effects.field_76430_j, 20, 2, true, true));
                    // Centred on the target's func_213303_ch position with a null source, strength
                    // explosionPower (1 by default), the true flag and DESTROY mode.
                    this.field_70170_p.func_217398_a((Entity)null,entityIn.func_213303_ch().field_72450_a,entityIn.func_213303_ch().field_72448_b,entityIn.func_213303_ch().field_72449_c, this.explosionPower, true, Explosion.Mode.DESTROY);
                    // Spawns at this entity's x, with y and z each shifted by a random 0–1.
                    this.field_70170_p.func_195594_a(ParticleTypes.field_197616_i,this.func_226277_ct_(), this.func_226278_cu_() + ran.nextFloat(), this.func_226281_cx_() + ran.nextFloat(), this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c);
                }
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance((Effect)ModEffects.DEADLY.get(), 100, 1, false, true));
            }else if(co == 5) {
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_188424_y, 40, 1, false, true));
            }else if(co == 0) {
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 3, false, true));
                // Unlike the co 4 particle, this one shifts x and z by a random 0–1 and leaves y
                // unchanged.
                this.field_70170_p.func_195594_a(ParticleTypes.field_218419_B,this.func_226277_ct_() + ran.nextFloat(), this.func_226278_cu_(), this.func_226281_cx_() + ran.nextFloat(), this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c);
            }else {
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76437_t, 60, 1, false, true));
            }

            // Returned for every co value once the inherited attack has succeeded.
            return true;
        }

    }
    @Override
    public void func_70619_bc() {
        Random ran = new Random();
        // The four heal bands run in order and re-read func_110143_aJ each time. For a value of
        // 15, five func_70691_i calls of 3 × nextFloat add at most 15, so the value cannot reach
        // the 50 band in the same call. Values in the gaps, such as 30 or 80, get nothing. The
        // per-call amount shrinks from 3 to 2, 1.5 and then 1 as the bands rise.
        if(this.func_110143_aJ()>=10f&&this.func_110143_aJ()<=18f) {
            for(int i=0;i<5;i++) {
                this.func_70691_i(3f * ran.nextFloat());
            }
        }
        if(this.func_110143_aJ()>=50F&&this.func_110143_aJ()<=58F) {
            for(int i=0;i<5;i++) {
                this.func_70691_i(2f * ran.nextFloat());
            }
        }
        if(this.func_110143_aJ()>=100F&&this.func_110143_aJ()<=110F) {
            for(int i=0;i<5;i++) {
                this.func_70691_i(1.5f * ran.nextFloat());
            }
        }
        if(this.func_110143_aJ()>=135F&&this.func_110143_aJ()<=140F) {
            for(int i=0;i<5;i++) {
                this.func_70691_i(1f * ran.nextFloat());
            }
        }
        // Checked after the heal bands, which never overlap 1–7, so a replacement call heals
        // nothing. A value such as 0.5 or 8.5 does not trigger it.
        if(this.func_110143_aJ()>=1F&&this.func_110143_aJ()<=7F) {
            EntityMiranda3 e = new EntityMiranda3(EntityInit.MIRANDA3.get(), this.field_70170_p);
            // The new entity gets this entity passed through func_82149_j before func_217376_c
            // adds it to the world.
            e.func_82149_j(this);

            this.field_70170_p.func_217376_c(e);

            this.field_70170_p.func_195594_a(ParticleTypes.field_239813_am_,this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c);

            // Even after func_70106_y, execution continues, so super.func_70619_bc and the bar
            // update below still run in this call.
            this.func_70106_y();

        }
        super.func_70619_bc();
        // The ratio of func_110143_aJ to func_110138_aP; for example, 140 and 280 give the bar
        // 0.5.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    public void func_200203_b(@Nullable ITextComponent name) {
        super.func_200203_b(name);
        // The title is read again after super so the bar shows the name just set.
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    public boolean isNonBoss() {
        return false;
    }

    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        // The same player is handed to bossInfo, so the bar's audience follows this entity's own
        // calls.
        this.bossInfo.func_186760_a(player);
    }

    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        // Pairs with func_184178_b, passing the leaving player to bossInfo.func_186761_b.
        this.bossInfo.func_186761_b(player);
    }

    @Override
    protected SoundEvent func_184615_bR() {
        Random ran = new Random();
        // A fresh Random per call picks either death variant with equal odds.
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
        // Each variant has 1 in 3 odds; co 1 maps to AMBIENT3 and co 2 to AMBIENT2.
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
        // Ignores source; either hurt variant with equal odds.
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_MIRA_HURT1.get();
        }else {
            return SoundInit.ENTITY_MIRA_HURT2.get();
        }
    }
}
