/*
 * Defines a variant of EntityLycan with its own fixed attribute values, an ambient sound that is
 * sometimes a chainsaw, and a getter that reads its variant from the low byte of the inherited
 * type-variant value.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.entity.variant.CvgVariant;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityCvg extends EntityLycan {

    public EntityCvg(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
    }
    
    public static AttributeSupplier.Builder prepareAttributes(){

        // Overrides three attributes on top of Monster.m_33035_() and returns the builder.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 80.0D)
        		.m_22268_(Attributes.f_22279_, .26D)
        		.m_22268_(Attributes.f_22281_, 8D);
    }
    
    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // A random float below 0.4 comes up in about 40% of calls and gives the chainsaw sound;
        // otherwise SoundEvents.f_12356_ is returned.
        Random ran = new Random();
        if (ran.nextFloat() < 0.4F)
            return SoundInit.CHAINSAW.get();
        else
            return SoundEvents.f_12356_;
    }
    
    /**
     * Masking with 255 keeps only the lowest 8 bits, so a getTypeVariant() of 257 looks up
     * CvgVariant id 1.
     */
    public CvgVariant getVariant1() {
        return CvgVariant.byId(this.getTypeVariant() & 255);
     }
}
