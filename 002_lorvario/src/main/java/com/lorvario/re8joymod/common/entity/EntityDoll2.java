/*
 * A tougher EntityDoll1 with 45 health, 5.5 attack damage and 22 experience. It keeps its parent's
 * goals and daylight handling but adds a stronger explosion of its own.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.SoundInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class EntityDoll2 extends EntityDoll1
{
    public EntityDoll2(EntityType <? extends EntityDoll1 > type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 22;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 45.0D).func_233815_a_(Attributes.field_233821_d_, 0.43D).func_233815_a_(Attributes.field_233823_f_, 5.5D);
    }

    /**
     * Hides EntityDoll1.explosionPower instead of overriding it; the parent's AI step still reads
     * its own value of 1.
     */
    public int explosionPower = 2;

    protected void func_70619_bc(){
        // From 0.5 to 7 health this fires a power-2 explosion, and then super runs EntityDoll1's
        // step, which fires a power-1 one as well. At 5 health both go off each step; at 0.3
        // health only the power-1 one does.
        if (this.func_110143_aJ() >= 0.5F && this.func_110143_aJ() <= 7.0F) {
            this.field_70170_p.func_217398_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), explosionPower, true, Explosion.Mode.NONE);
        }
        super.func_70619_bc();
    }
    @Override
    protected SoundEvent func_184639_G() {
        return SoundInit.ENTITY_DOLL_AMBIENT.get();
    }
    @Override
    protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
        return SoundInit.ENTITY_DOLL_HURT.get();
    }
    @Override
    protected SoundEvent func_184615_bR() {
        return SoundInit.ENTITY_DOLL_HURT.get();
    }
}
