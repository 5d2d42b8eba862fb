/*
 * Defines a heavier EntityMycete variant with its own attribute values. On the side where
 * m_5776_() is false, it caps each hit at 90 percent of m_21233_() and applies a 1-point hit first
 * whenever a hit above 4 arrives.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityMMycete extends EntityMycete {

	public EntityMMycete(EntityType<? extends EntityMycete> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 1050;
	}
	
	public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
        		.m_22268_(Attributes.f_22276_, 5000.0D)
        		.m_22268_(Attributes.f_22279_, 0.15D)
        		.m_22268_(Attributes.f_22278_, 0.99D)
        		.m_22268_(Attributes.f_22284_, 80.0D)
        		.m_22268_(Attributes.f_22285_, 100.0D)
        		.m_22268_(Attributes.f_22281_, 100000000);
    }
	
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (!this.f_19853_.m_5776_()) {
			boolean isHurt = true;		
			// Example: a hit of 10 re-enters with 1.0, which skips this branch, then passes
			// min(10, cap) to the parent. If m_21233_() is 5000, the cap is 4500.
			if (source != DamageSource.f_19317_) {
				if (amount > 4.0F) {
					this.m_6469_(source, 1.0F);
				}
			}
			if (isHurt) {
				return super.m_6469_(source, Math.min(amount, this.m_21233_() * 0.9F));
			}
		}
		return false;
	}
}
