/*
 * Defines an animated suit item. Its predicate loops the idle animation for an armor stand, or for
 * a player whose equipment list holds DIMI_SUIT at index 4, and stops it otherwise. When
 * world.m_5776_() is false, onArmorTick checks the piece in armor slot 2. If its material is
 * ARMOR_MATERIAL_DIMI1SUIT, it keeps two 100-tick effects topped up, f_19600_ and the mod's
 * ZENHEART, each added independently when missing.
 */
package com.lorvario.re8joymod.items.armor;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.util.CustomArmorMaterial;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.item.GeoArmorItem;

public class DimisuitArmorItem extends GeoArmorItem implements IAnimatable {
	
	//Animation handling
    private AnimationFactory factory = new AnimationFactory(this);

	public DimisuitArmorItem(ArmorMaterial materialIn, EquipmentSlot slot, Item.Properties builder) {
		super(materialIn, slot, builder.m_41491_(Main.TUTORIAL_TAB));
	}

	private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {

        // Both results are discarded, and get(0) requires a LivingEntity entry to be present.
        event.getExtraDataOfType(EquipmentSlot.class);
        event.getExtraDataOfType(ItemStack.class);
        LivingEntity livingEntity = event.getExtraDataOfType(LivingEntity.class).get(0);

        // The animation is chosen before the branches, which only decide whether it plays.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dimisuit.idle", true));

        if (livingEntity instanceof ArmorStand) {
            return PlayState.CONTINUE;
        }
		else if (livingEntity instanceof Player) {
        	Player player = (Player) livingEntity;
        	List<Item> equipmentList = new ArrayList<>();
        	player.m_20158_().forEach(x -> equipmentList.add(x.m_41720_()));
        	// This uses index 4, one lower than the hat and mask items. subList(4, 5) is that
        	// single element and throws if there are fewer than five entries.
        	List<Item> armorList = equipmentList.subList(4, 5);
        	// The registered DIMI_SUIT is cast to this class. containsAll on a one-element list is
        	// a single membership check.
        	boolean isWearingAll = armorList.containsAll(Arrays.asList((DimisuitArmorItem) ItemInit.DIMI_SUIT.get()));
        	return isWearingAll ? PlayState.CONTINUE : PlayState.STOP;
        }
		else {
        	return PlayState.STOP;
        }

	}

	public void registerControllers(AnimationData data) {

        // Attaches the one controller that predicate drives, with a transition length of 20.
        data.addAnimationController(new AnimationController(this, "controller", 20, this::predicate));
	}

	public AnimationFactory getFactory() {
		return this.factory;
	}

	public void onArmorTick(ItemStack stack, Level world, Player player) {

		if (!world.m_5776_()) {
			// Reads armor slot 2, where the hat and mask read slot 3, and skips an empty slot
			// before casting.
			if(!player.m_150109_().m_36052_(2).m_41619_()) {
				final MobEffectInstance mapStatusEffect1 = new MobEffectInstance(MobEffects.f_19600_, 100, 2);
				final MobEffectInstance mapStatusEffect2 = new MobEffectInstance(EffectInit.ZENHEART.get(), 100, 0);
				ArmorItem suit = (ArmorItem) player.m_150109_().m_36052_(2).m_41720_();

				// Any suit piece of the ARMOR_MATERIAL_DIMI1SUIT material triggers the effects,
				// not just this class.
				if (suit.m_40401_() == CustomArmorMaterial.ARMOR_MATERIAL_DIMI1SUIT) {
					// Both presence checks are read before either effect is added. Each flag then
					// gates only its own effect, so a lapsed f_19600_ is re-added even while
					// ZENHEART is still running.
					boolean hasPlayerEffect1 = player.m_21023_(mapStatusEffect1.m_19544_());
					boolean hasPlayerEffect2 = player.m_21023_(mapStatusEffect2.m_19544_());
					if (!hasPlayerEffect1) {
						player.m_7292_(new MobEffectInstance(mapStatusEffect1.m_19544_(), mapStatusEffect1.m_19557_(), mapStatusEffect1.m_19564_()));
					}
					// The ZENHEART instance uses amplifier 0 and is re-added for another 100 ticks
					// whenever it has run out.
					if (!hasPlayerEffect2) {
						player.m_7292_(new MobEffectInstance(mapStatusEffect2.m_19544_(), mapStatusEffect2.m_19557_(), mapStatusEffect2.m_19564_()));
					}
				}
			}
        }
    }

}
