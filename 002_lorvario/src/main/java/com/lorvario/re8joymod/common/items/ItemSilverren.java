/*
 * Defines a sword item that puts a short, very strong effect on the attacker. This happens only
 * when the struck target is one of six listed mod entity classes or a WitherEntity. Hits on any
 * other target add nothing, and the method returns true either way.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.common.CustomItemTier;
import com.lorvario.re8joymod.common.entity.EntityBeibaby;
import com.lorvario.re8joymod.common.entity.EntityBela;
import com.lorvario.re8joymod.common.entity.EntityCassandra;
import com.lorvario.re8joymod.common.entity.EntityDaniela;
import com.lorvario.re8joymod.common.entity.EntityLycan1;
import com.lorvario.re8joymod.common.entity.EntityRe8Dimi;
import com.lorvario.re8joymod.events.RegistryEvents;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class ItemSilverren extends SwordItem {

	public ItemSilverren() {
		// Builds on the CustomItemTier.TOOL_SILIVERBLADE tier with attack values 10 and -1.0f, and
		// passes RegistryEvents.RE8GROUP to the properties builder.
		super(CustomItemTier.TOOL_SILIVERBLADE, 10, -1.0f, new Item.Properties().func_200916_a(RegistryEvents.RE8GROUP));
	}

	@Override
	public boolean func_77644_a(ItemStack itemStack, LivingEntity target, LivingEntity attacker) {
		if (target instanceof EntityBela || target instanceof EntityCassandra
				|| target instanceof EntityDaniela || target instanceof EntityRe8Dimi
				|| target instanceof EntityBeibaby || target instanceof EntityLycan1 || target instanceof WitherEntity) {
			// EffectInstance arguments here mean 30 ticks (1.5 seconds at 20 ticks per second),
			// amplifier 10 (level 11), not ambient, particles shown; it lands on the attacker, not
			// the target.
			attacker.func_195064_c(new EffectInstance(Effects.field_76420_g, 30, 10, false, true));
		}
		return true;
	}

}
