/*
 * Gives a head armor item a custom MirandaMask model on the client and, while worn, keeps three
 * short potion effects running on the player. The model is built anew on each render request from
 * the default biped model. The effects are reapplied on every armor tick, so they last only as
 * long as the mask stays in the head slot.
 */
package com.lorvario.re8joymod.common.items.armor;

import com.lorvario.re8joymod.init.ItemInit;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ArmorModelMirandaMask extends ArmorItem {
	public ArmorModelMirandaMask(final IArmorMaterial material, final EquipmentSlotType slot, final Properties properties) {
		super(material, slot, properties);
	}


	/**
	 * Client-only. Each call builds a fresh MirandaMask and passes _default to func_217148_a and
	 * to applyEntityStats. It then calls applySlot with HEAD whatever armorSlot was passed in.
	 */
	@OnlyIn(Dist.CLIENT)
	@SuppressWarnings("unchecked")
	@Override
	public final BipedModel getArmorModel(final LivingEntity entityLiving, final ItemStack itemStack, final EquipmentSlotType armorSlot, final BipedModel _default) {
		final MirandaMask model = new MirandaMask();
		model.func_217148_a(_default);
		return model.applyEntityStats(_default).applySlot(EquipmentSlotType.HEAD);
	}

	@Override
	public void onArmorTick(final ItemStack itemstack, final World world, final PlayerEntity player) {
		final ItemStack headwear = player.func_184582_a(EquipmentSlotType.HEAD);
		// This compares against the registered mask instance, so the effects are applied only when
		// that exact item is in the head slot.
		if (headwear.func_77973_b() == ItemInit.MIRANDA_MASK.get()) {
			// Ten ticks at amplifier 2, with ambient and particle flags false. Each tick re-adds
			// this effect, so the short duration only carries it briefly past the mask's removal.
			player.func_195064_c(new EffectInstance(Effects.field_76441_p, 10, 2, false, false));
			player.func_195064_c(new EffectInstance(Effects.field_76429_m, 10, 2, false, false));
			player.func_195064_c(new EffectInstance(Effects.field_76439_r, 30, 2, false, false));
		}
		// The parent tick runs after the effects, whether or not the mask matched.
		super.onArmorTick(itemstack, world, player);
	}
}
