/*
 * Defines an animated mask item for GeckoLib. registerControllers attaches one controller that
 * predicate drives. predicate loops an idle animation when the wearer is an armor stand, or a
 * player whose equipment list holds ADA_MASK at index 5; in any other case it stops the animation.
 * onArmorTick runs only when world.m_5776_() is false. If armor slot 3 holds ADA_MASK and the
 * player lacks the first effect, it grants two 1200-tick effects together.
 */
package com.lorvario.re8joymod.items.armor;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.init.ItemInit;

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

public class AdamaskArmorItem extends GeoArmorItem implements IAnimatable {
	
	//Animation handling
    private AnimationFactory factory = new AnimationFactory(this);

	public AdamaskArmorItem(ArmorMaterial materialIn, EquipmentSlot slot, Item.Properties builder) {
		
		super(materialIn, slot, builder.m_41491_(Main.TUTORIAL_TAB));
	}

	private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {

        // The results of these two lookups are discarded. Only the LivingEntity list is read, and
        // get(0) needs that list to hold at least one entry.
        event.getExtraDataOfType(EquipmentSlot.class);
        event.getExtraDataOfType(ItemStack.class);
        LivingEntity livingEntity = event.getExtraDataOfType(LivingEntity.class).get(0);

        // The idle animation is set before any test, so the return value alone decides whether it
        // plays (CONTINUE) or halts (STOP).
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.adamask.idle", true));

        if (livingEntity instanceof ArmorStand) {
            return PlayState.CONTINUE;
        }
		else if (livingEntity instanceof Player) {
        	Player player = (Player) livingEntity;
        	List<Item> equipmentList = new ArrayList<>();
        	// This flattens m_20158_() into a list of items in iteration order. subList(5, 6) is
        	// the one element at index 5, and it throws if there are fewer than six entries.
        	player.m_20158_().forEach(x -> equipmentList.add(x.m_41720_()));
        	List<Item> armorList = equipmentList.subList(5, 6);
        	// containsAll with a one-element list amounts to a single membership test for
        	// ADA_MASK.
        	boolean isWearingAll = armorList.containsAll(Arrays.asList(ItemInit.ADA_MASK.get()));
        	return isWearingAll ? PlayState.CONTINUE : PlayState.STOP;
        }
		else {
        	return PlayState.STOP;
        }

	}

	public void registerControllers(AnimationData data) {

        // The value 20 is the transition length GeckoLib uses when switching animations on this
        // controller.
        data.addAnimationController(new AnimationController(this, "controller", 20, this::predicate));

	}

	public AnimationFactory getFactory() {

		return this.factory;
	}

	public void onArmorTick(ItemStack stack, Level world, Player player) {

		if (!world.m_5776_()) {
			// An empty slot 3 is skipped before the stack's item is cast to ArmorItem.
			if(!player.m_150109_().m_36052_(3).m_41619_()) {
				final MobEffectInstance mapStatusEffect1 = new MobEffectInstance(MobEffects.f_19596_, 1200, 1);
				final MobEffectInstance mapStatusEffect2 = new MobEffectInstance(MobEffects.f_19611_, 1200, 1);
				ArmorItem helmet = (ArmorItem) player.m_150109_().m_36052_(3).m_41720_();
	
				if (helmet == ItemInit.ADA_MASK.get()) {
					
					// Only the presence of the first effect gates both grants. Both are applied
					// together, and only once the first effect is gone.
					boolean hasPlayerEffect = player.m_21023_(mapStatusEffect1.m_19544_());
					if (!hasPlayerEffect) {
						player.m_7292_(new MobEffectInstance(mapStatusEffect1.m_19544_(), mapStatusEffect1.m_19557_(), mapStatusEffect1.m_19564_()));
						player.m_7292_(new MobEffectInstance(mapStatusEffect2.m_19544_(), mapStatusEffect2.m_19557_(), mapStatusEffect2.m_19564_()));
					}
				}
			}
        }
    }

}
