/*
 * Declares a GeckoLib animated armor piece that belongs to a four-part set and joins
 * Main.TUTORIAL_TAB through the properties builder. Each animation frame, the controller asks
 * predicate whether to keep playing. Armor stands always keep playing, players keep playing only
 * while wearing all four set items, and any other entity stops. On the server side, the tick
 * handler grants the ZEN_HEART effect when the exact set is worn in the matching slots.
 */
package com.lorvario.re8joymod.common.items.armor;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.common.CustomArmorMaterial;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.ItemInit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.item.GeoArmorItem;

public class LeonsuitArmorItem extends GeoArmorItem implements IAnimatable {
	/**
	 * Holds this item's animation state for GeckoLib, which reads it through getFactory.
	 */
	private AnimationFactory factory = new AnimationFactory(this);

	public LeonsuitArmorItem(CustomArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
		super(materialIn, slot, builder.func_200916_a(Main.TUTORIAL_TAB));
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
		event.getExtraDataOfType(EquipmentSlotType.class);
		event.getExtraDataOfType(ItemStack.class);
		// Uses the first LivingEntity in the event's extra data; an empty list would make get(0)
		// throw.
		LivingEntity entity = event.getExtraDataOfType(LivingEntity.class).get(0);
		if (!(entity instanceof ArmorStandEntity)) {
			if (entity instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) entity;
				List<Item> equipmentList = new ArrayList<>();
				player.func_184209_aF().forEach(x -> equipmentList.add(x.func_77973_b()));
				// Takes entries 2 to 5 of the equipment list, four items in all. This needs at
				// least six entries, or subList throws.
				List<Item> armorList = equipmentList.subList(2, 6);
				// containsAll tests membership only, not position, so each set item just has to
				// appear somewhere among those four entries.
				boolean isWearingAll = armorList.containsAll(Arrays.asList(ItemInit.LEON_BOOTS.get(),ItemInit.LEON_LEGG.get(),
						ItemInit.LEON_SUIT.get(),ItemInit.LEON_HEAD.get()));
				return isWearingAll ? PlayState.CONTINUE : PlayState.STOP;
			}
			return PlayState.STOP;

		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// Registers a controller named "controller" with a 20-tick transition that consults
		// predicate to continue or stop.
		data.addAnimationController(new AnimationController(this, "controller", 20, this::predicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return factory;
	}

	@Override
	public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
		// The effect logic is skipped whenever world.func_201670_d() is true.
		if (!world.func_201670_d()) {
			// check that the player is actually wearing armor
			if (!player.field_71071_by.func_70440_f(3).func_190926_b() &&
					!player.field_71071_by.func_70440_f(2).func_190926_b() &&
					!player.field_71071_by.func_70440_f(1).func_190926_b() &&
					!player.field_71071_by.func_70440_f(0).func_190926_b()) {
				// get each armor piece the player is wearing
				Item helmet = player.field_71071_by.func_70440_f(3).func_77973_b();
				Item breastplate = player.field_71071_by.func_70440_f(2).func_77973_b();
				Item leggings = player.field_71071_by.func_70440_f(1).func_77973_b();
				Item boots = player.field_71071_by.func_70440_f(0).func_77973_b();

				// Unlike predicate, this checks each item against its own slot, with boots at 0 up
				// to helmet at 3.
				if (helmet == ItemInit.LEON_HEAD.get() &&
						breastplate == ItemInit.LEON_SUIT.get() &&
						leggings == ItemInit.LEON_LEGG.get() &&
						boots == ItemInit.LEON_BOOTS.get()) {
					boolean hasPlayerEffect = player.func_70644_a(EffectInit.ZEN_HEART.get());
					if (!hasPlayerEffect) {
						player.func_195064_c(new EffectInstance(EffectInit.ZEN_HEART.get(), 600, 0));

					}
				}
			}
		}
	}
}
