/*
 * Heavy mycete variant that drops 200 experience and builds its own attribute set: 5000 max
 * health, 0.15 movement speed, 0.99 knockback resistance, 80 armor, 100 armor toughness and
 * 100000000 attack damage. Its behaviour is whatever EntityMycete defines.
 */
package com.lorvario.re8joymod.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

public class EntityMMycete extends EntityMycete {

    public EntityMMycete(EntityType<? extends EntityMycete> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 200;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 5000.00D)
                .func_233815_a_(Attributes.field_233821_d_,0.15D).func_233815_a_(Attributes.field_233820_c_, 0.99D)
                .func_233815_a_(Attributes.field_233826_i_, 80.0D).func_233815_a_(Attributes.field_233827_j_, 100.0)
                .func_233815_a_(Attributes.field_233823_f_, 100000000.0D);
    }
}
