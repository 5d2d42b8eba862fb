/*
 * Skeleton-based mob that keeps all of SkeletonEntity's behaviour and changes only its numbers: 10
 * experience on death, plus an attribute set of 40 max health and 0.25 movement speed built from
 * the generic mob base.
 */
package com.lorvario.re8joymod.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.world.World;

public class EntityLycana extends SkeletonEntity {

    public EntityLycana(EntityType<? extends SkeletonEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 10;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 40.00D)
                .func_233815_a_(Attributes.field_233821_d_,0.25D);
    }
}
