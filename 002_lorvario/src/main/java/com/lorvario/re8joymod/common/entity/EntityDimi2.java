/*
 * A wither-based boss with 350 health, 0.85 speed, 30 follow range, 9 armor and 300 experience. It
 * changes only the wither's sounds, picking each one at random from a few clips.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class EntityDimi2 extends WitherEntity {

    public EntityDimi2(EntityType <? extends WitherEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 300;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {

        // Starts from MobEntity's base builder rather than the wither's, so only the attributes
        // listed here are set on top of the generic mob ones.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 350.0D).func_233815_a_(Attributes.field_233821_d_, 0.85D).func_233815_a_(Attributes.field_233819_b_, 30.0D).func_233815_a_(Attributes.field_233826_i_, 9.0D);
    }
    /**
     * Draws 0 to 2 from a new Random: 0 and 1 give the two mod death clips, and 2 gives a vanilla
     * SoundEvents entry, each with a one-in-three chance.
     */
    @Override
    protected SoundEvent func_184615_bR() {
        Random ran = new Random();
        int co = ran.nextInt(3);
        if (co == 0) {
            return SoundInit.ENTITY_DIMI_DEATH1.get();
        } else if (co == 1) {
            return SoundInit.ENTITY_DIMI_DEATH2.get();
        } else {
            return SoundEvents.field_226124_Y_;
        }
    }

    protected SoundEvent func_184639_G() {
        Random ran = new Random();
        // Even odds between the two ambient clips on each call.
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_DIMI_AMBIENT1.get();
        } else {
            return SoundInit.ENTITY_DIMI_AMBIENT2.get();
        }
    }

    protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
        Random ran = new Random();
        // Even odds between the two hurt clips; the DamageSource argument is not used.
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_DIMI_HURT1.get();
        } else {
            return SoundInit.ENTITY_DIMI_HURT2.get();
        }
    }
}
