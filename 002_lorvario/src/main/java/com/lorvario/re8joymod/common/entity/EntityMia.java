package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * This extends EntityEthan, so it passes IronGolemEntity-typed entity types to that constructor.
 */
public class EntityMia extends EntityEthan {

    public EntityMia(EntityType<? extends IronGolemEntity> type, World world) {
        super(type, world);
        this.field_70728_aV = 50;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 45.00D)
                .func_233815_a_(Attributes.field_233821_d_,0.30D).func_233815_a_(Attributes.field_233820_c_, 0.45D)
                .func_233815_a_(Attributes.field_233823_f_, 9.20D);
    }

    protected void func_70619_bc() {
    	
    	// Five calls of 2.2 total 11.0. From 10.0 this reaches 21.0 and from 20.0 it reaches 31.0,
    	// both above the band, so it runs once per entry.
    	if (this.func_110143_aJ() >= 10.0F && this.func_110143_aJ() <= 20.0F) {
        	for(int i = 0; i < 5; ++i) {
            	this.func_70691_i(2.2F);
            }
    	   // One particle per tick in the band, offset up to half the width on x and z.
    	   this.field_70170_p.func_195594_a(ParticleTypes.field_239813_am_, this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.func_213311_cf(), this.func_226278_cu_() + 0.1D, this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.func_213311_cf(), this.func_213303_ch().field_72450_a * -0.2D, 0.1D, this.func_213303_ch().field_72449_c * -0.2D);
        }
    	
        // The parent logic runs after the top-up and sees the raised value.
        super.func_70619_bc();
    }
    
    protected SoundEvent func_184639_G() {
        // A fresh Random is made on each call. nextInt(2) picks each ambient sound with even odds.
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co == 0) return SoundInit.ENTITY_MIA_AMBIENT1.get();
        return SoundInit.ENTITY_MIA_AMBIENT2.get();
     }

     protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
        return SoundInit.ENTITY_MIA_HURT.get();
     }

     protected SoundEvent func_184615_bR() {
        return SoundInit.ENTITY_MIA_DEATH.get();
     }
}
