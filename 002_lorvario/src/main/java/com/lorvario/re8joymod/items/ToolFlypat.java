/*
 * A sword that, on every hit, loses 1 durability through the main hand and gives the attacker a
 * 60-tick effect. If the target is one of the four listed entity classes, the target also gets a
 * 60-tick effect at amplifier 3 and the attacker a 20-tick effect at amplifier 8.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.entity.EntityBela;
import com.lorvario.re8joymod.entity.EntityCassandra;
import com.lorvario.re8joymod.entity.EntityDaniela;
import com.lorvario.re8joymod.entity.EntityRe8Dimi;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class ToolFlypat extends SwordItem
{
	private final float attackDamage;
	public ToolFlypat(Tier material, Item.Properties properties) {
		// 3 is added to the tier's damage bonus; -2.4 from the base attack speed of 4 leaves 1.6
		// attacks per second.
		super(material, 3, -2.4F, properties);
		
		// Mirrors the value passed to super: a tier with a damage bonus of 2 gives 3 + 2 = 5.
		this.attackDamage = 3.0F + material.m_6631_();		
	}
	
	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker)
    {
		// The extra effects depend only on the target's class, checked with instanceof, so
		// subclasses of these entities count too.
		if (target instanceof EntityRe8Dimi || target instanceof EntityBela || target instanceof EntityCassandra || target instanceof EntityDaniela) 
		   {
			// The target's effect is flagged ambient, the attacker's ones are not; all show
			// particles.
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60,3,true, true));
			attacker.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20,8,false, true));
		   }
		// Break events go to the main-hand slot, so the code assumes the sword is held there.
		stack.m_41622_(1, attacker, (used) -> used.m_21166_(EquipmentSlot.MAINHAND));
		attacker.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 60,0,false, true));
        // Returning true counts the hit as handled by this item.
        return true;
    }
	
	
}
