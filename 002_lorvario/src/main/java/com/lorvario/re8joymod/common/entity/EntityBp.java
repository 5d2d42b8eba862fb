/*
 * A pig variant with 10 max health and 0.25 movement speed whose breeding offspring is another
 * instance of the same registered type rather than a vanilla pig.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.EntityInit;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class EntityBp extends PigEntity {

    public EntityBp(EntityType <? extends PigEntity> entityIn, World worldIn) {
        super(entityIn, worldIn);
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D).func_233815_a_(Attributes.field_233821_d_, 0.25D);
    }

    /**
     * Builds the child from EntityInit.BP in the given server world, so the mate passed in has no
     * effect on the result.
     */
    public PigEntity func_241840_a(ServerWorld p_241840_1_, AgeableEntity p_241840_2_) {
        return EntityInit.BP.get().func_200721_a(p_241840_1_);
    }
}
