package com.lorvario.re8joymod.common.items.armor;

import com.google.common.collect.ImmutableMap;
import com.lorvario.re8joymod.common.CustomArmorMaterial;
import com.lorvario.re8joymod.init.EffectInit;

import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class HUMUSArmorItem extends ArmorItem {
	/**
	 * Maps a material to the effect a full set should give; the effect value is never read, since
	 * evaluateArmorEffects builds its own.
	 */
	private static final Map<CustomArmorMaterial, EffectInstance> MATERIAL_TO_EFFECT_MAP =
			(new ImmutableMap.Builder<CustomArmorMaterial, EffectInstance>())
					.put(CustomArmorMaterial.ARMOR_MATERIAL_HUMUSSUIT,
							new EffectInstance(Effects.field_76444_x, 100, 1))
					.build();

	public HUMUSArmorItem(CustomArmorMaterial material, EquipmentSlotType slot, Properties settings) {
		super(material, slot, settings);
	}



	@Override
	public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
		// Effects are applied only on the server side of the world.
		if (!world.func_201670_d()) {
			// check to make sure the player is wearing all the necessary armor
			if (hasFullSuitOfArmorOn(player)) {
				// evaluate the effects the armor should have for each material
				evaluateArmorEffects(player);
			}
		}
	}

	// ensure that if the player has a full suit of armor on and that necessary
	// effects are applied
	private void evaluateArmorEffects(PlayerEntity player) {
		for (Map.Entry<CustomArmorMaterial, EffectInstance> entry : MATERIAL_TO_EFFECT_MAP.entrySet()) {
			CustomArmorMaterial mapArmorMaterial = entry.getKey();
			// The map's value is ignored here: every matching material gets ZEN_HEART for 100
			// ticks at amplifier 1.
			EffectInstance mapStatusEffect = new EffectInstance(EffectInit.ZEN_HEART.get(), 100, 1);

			if (hasCorrectArmorOn(mapArmorMaterial, player)) {
				addStatusEffectForMaterial(player, mapArmorMaterial, mapStatusEffect);
			}
		}
	}

	// give the effect if the matching armor is worn and the effect is not already active
	private void addStatusEffectForMaterial(PlayerEntity player, CustomArmorMaterial mapArmorMaterial,
											EffectInstance mapStatusEffect) {
		// The effect is added only when absent, so an active one runs out instead of being
		// refreshed every tick.
		boolean hasPlayerEffect = player.func_70644_a(mapStatusEffect.func_188419_a());

		if (hasCorrectArmorOn(mapArmorMaterial, player) && !hasPlayerEffect) {
			// Give the player effect for a full suit of specific armor
			player.func_195064_c(new EffectInstance(mapStatusEffect.func_188419_a(), mapStatusEffect.func_76459_b(),
					mapStatusEffect.func_76458_c()));
		}
	}

	// check that the player has a full suit of armor on
	private boolean hasFullSuitOfArmorOn(PlayerEntity player) {
		// Armor slot indices run 0 boots, 1 leggings, 2 chest, 3 helmet.
		ItemStack boots = player.field_71071_by.func_70440_f(0);
		ItemStack leggings = player.field_71071_by.func_70440_f(1);
		ItemStack breastplate = player.field_71071_by.func_70440_f(2);
		ItemStack helmet = player.field_71071_by.func_70440_f(3);

		// Any empty slot fails the check, so partial sets never reach the material comparison.
		return !helmet.func_190926_b() &&
				!breastplate.func_190926_b() &&
				!leggings.func_190926_b() &&
				!boots.func_190926_b();
	}

	// check that the correct armor for a specific condition has been equipped by
	// the player
	private boolean hasCorrectArmorOn(CustomArmorMaterial mat, PlayerEntity player) {
		Item boots = player.field_71071_by.func_70440_f(0).func_77973_b();
		Item leggings = player.field_71071_by.func_70440_f(1).func_77973_b();
		Item breastplate = player.field_71071_by.func_70440_f(2).func_77973_b();
		Item helmet = player.field_71071_by.func_70440_f(3).func_77973_b();

		// slots may hold non-armor items such as an elytra or a pumpkin
		if (!(boots instanceof ArmorItem) || !(leggings instanceof ArmorItem)
				|| !(breastplate instanceof ArmorItem) || !(helmet instanceof ArmorItem)) {
			// Non-armor items have no material, so the cast below needs this guard.
			return false;
		}

		// All four pieces must share the exact material; mixed materials give nothing.
		return ((ArmorItem) helmet).func_200880_d() == mat &&
				((ArmorItem) breastplate).func_200880_d() == mat &&
				((ArmorItem) leggings).func_200880_d() == mat &&
				((ArmorItem) boots).func_200880_d() == mat;
	}
}
