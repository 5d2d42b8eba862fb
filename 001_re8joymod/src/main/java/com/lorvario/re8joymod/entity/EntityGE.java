/*
 * A throwable projectile that shows the ItemInit.GE item and deals 10 damage to any entity it
 * hits. On every impact, and only when f_46443_ is false, it may drop loot, sends status byte 3 to
 * the level and then calls m_146870_().
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class EntityGE extends ThrowableItemProjectile {
	
	public EntityGE(EntityType<? extends ThrowableItemProjectile> type, Level level) {
		super((EntityType<? extends ThrowableItemProjectile>) type, level);
	}

	@Override
	protected Item m_7881_() {
		return (Item)ItemInit.GE.get();
	}
	
	public EntityGE(Level level, LivingEntity shooter) {
		super(EntityInit.GOLDENEGG.get(), shooter, level);
	}
	
	@Override
	protected void m_5790_(EntityHitResult p_37259_) {
		super.m_5790_(p_37259_);
		// The damage source takes this projectile plus m_37282_(), so the hit is tied to whatever
		// that method returns.
		p_37259_.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), (float)10);
	}
	@Override
	protected void m_6532_(HitResult p_37260_) {
		super.m_6532_(p_37260_);
		if (!this.f_19853_.f_46443_) {
	         // One roll in 8 drops loot, and a further one in 12 raises it to two stacks, so two
	         // drops come out 1 time in 96.
	         if (this.f_19796_.m_188503_(8) == 0) {
	             int i = 1;
	             if (this.f_19796_.m_188503_(12) == 0) {
	                i = 2;
	             }

	             for(int j = 0; j < i; ++j) {
	                Vec3 finalPos = this.m_20182_();
	                ItemStack stack = new ItemStack(Items.f_42436_);
	                // Sideways speeds fall between -0.2 and 0.2 while the vertical speed stays
	                // between 0.3 and 0.7, so each drop pops upward and scatters a little.
	                double spawnX = Mth.m_216283_(this.f_19796_, -0.2F, 0.2F);
	                double spawnY = Mth.m_216283_(this.f_19796_, 0.3F, 0.7F);
	                double spawnZ = Mth.m_216283_(this.f_19796_, -0.2F, 0.2F);
	                ItemEntity itementity = new ItemEntity(this.f_19853_, finalPos.m_7096_(), finalPos.m_7098_(), finalPos.m_7094_(), stack, spawnX, spawnY, spawnZ);
	                this.f_19853_.m_7967_(itementity);
	             }
	         }
	         // The status byte goes out before m_146870_() is called on the projectile.
	         this.f_19853_.m_7605_(this, (byte)3);
	         this.m_146870_();
	      }
	}

	
	

}
