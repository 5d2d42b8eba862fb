/*
 * Subclass of EntityArmadura that keeps the parent's constructor and other behaviour but supplies
 * its own attribute set and gives m_8024_ an empty body.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;

public class EntityPlagasArmadura extends EntityArmadura implements IAnimatable {

    public EntityPlagasArmadura(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
    }


    /**
     * Builds on Monster.m_33035_ with four overrides: 45.0, 0.23, 2.0 and 9.2. Being static, it
     * overrides nothing inherited; callers get this builder only by naming this class.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 45.0D)
                .m_22268_(Attributes.f_22279_, 0.23D)
                .m_22268_(Attributes.f_22284_, 2.0D)
                .m_22268_(Attributes.f_22281_, 9.2D);
    }




    // Skips the parent's server-side AI step.
    @Override
    protected void m_8024_() {

    }
}
