/*
 * Defines a sword on CustomItemTier.TOOL_SILIVERBLADE with damage argument 8 and speed -1.0. Its
 * m_7579_ hook gives the attacker a MobEffects.f_19600_ effect when the target belongs to one of
 * six listed entity types.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityBeibaby;
import com.lorvario.re8joymod.entity.EntityBela;
import com.lorvario.re8joymod.entity.EntityCassandra;
import com.lorvario.re8joymod.entity.EntityDaniela;
import com.lorvario.re8joymod.entity.EntityRe8Dimi;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;

public class ItemSilverren extends SwordItem{

	public ItemSilverren() {
		super(CustomItemTier.TOOL_SILIVERBLADE, 8, -1.0F, new Item.Properties().m_41491_(Main.TUTORIAL_TAB));
	}
	
	@Override
	public boolean m_7579_(ItemStack itemStack, LivingEntity target, LivingEntity attacker) {
		// Instances of these six classes or their subclasses trigger the effect, and any other
		// target changes nothing. The effect has duration 30 and amplifier 10 and goes to the
		// attacker, not the target.
		if(target instanceof EntityBela|| target instanceof EntityCassandra|| target instanceof EntityDaniela|| target instanceof EntityRe8Dimi|| 
				target instanceof EntityBeibaby || target instanceof WitherBoss) {
		attacker.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 30, 10, false, true));}
		return true;
		}
}
