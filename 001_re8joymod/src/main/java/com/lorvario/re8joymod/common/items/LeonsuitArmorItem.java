/*
 * LeonsuitArmorItem is a GeckoLib-animated armor piece whose animation and effect depend on the
 * full four-piece Leon set being worn. The animation predicate always keeps playing on armor
 * stands, and on players it plays only while all four set items are in the armor slots. On the
 * server, each armor tick checks the four armor slots and gives the DEADLY effect for 600 ticks
 * whenever the full set is on and the player lacks it.
 */
package com.lorvario.re8joymod.common.items;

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

public class LeonsuitArmorItem extends GeoArmorItem implements IAnimatable
{
	
	/**
	 * Holds this item's GeckoLib animation state, which is returned by getFactory.
	 */
	private AnimationFactory factory = new AnimationFactory(this);
	public LeonsuitArmorItem(CustomArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
		super(materialIn,slot, builder.func_200916_a(Main.TUTORIAL_TAB));
	}
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {

		event.getExtraDataOfType(EquipmentSlotType.class);
		event.getExtraDataOfType(ItemStack.class);
		// Takes the first entity passed in the event's extra data as the wearer.
		LivingEntity entity = event.getExtraDataOfType(LivingEntity.class).get(0);
		
		if (entity instanceof ArmorStandEntity) {
			return PlayState.CONTINUE;
			
		}else if (entity instanceof PlayerEntity) {
		
			PlayerEntity player = (PlayerEntity)entity;
			
			List<Item> equipmentList = new ArrayList<>();
			player.func_184209_aF().forEach(x-> {
				equipmentList.add(x.func_77973_b());
			});
			// entries 2..5 are the four armor slots, after the two hands
			List<Item> armorList = equipmentList.subList(2,6);
			// containsAll only checks that each set item appears somewhere in the four armor
			// slots, not which slot it is in.
			boolean isWearingAll = armorList.containsAll(Arrays.asList(ItemInit.LEON_BOOTS.get(),ItemInit.LEON_LEGG.get(),ItemInit.LEON_SUIT.get(),ItemInit.LEON_HEAD.get()));
			 
			 if(isWearingAll) {
				 return PlayState.CONTINUE;
			 }else {
				 return PlayState.STOP;
			 }
		}
		
	
	// Any entity that is neither an armor stand nor a player stops the animation.
	return PlayState.STOP;
	}
	
	
	 @Override
	 public void registerControllers(AnimationData data) {
	     // The controller named "controller" blends over 20 ticks and asks predicate each frame
	     // whether to play.
	     data.addAnimationController(new AnimationController(this, "controller", 20, this::predicate));
	 }
	
	@Override
	public AnimationFactory getFactory() {
	    return this.factory;
	}
	
	@Override
	public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {

		
			// Runs only on the logical server, so the effect is applied there and not predicted on
			// the client.
			if(!world.func_201670_d()) {
				// Armor slot 3 is the head and slot 0 the feet; all four must be filled before
				// their items are compared.
				if(!player.field_71071_by.func_70440_f(3).func_190926_b() && !player.field_71071_by.func_70440_f(2).func_190926_b() && !player.field_71071_by.func_70440_f(1).func_190926_b() && !player.field_71071_by.func_70440_f(0).func_190926_b()) {
					Item helmet = player.field_71071_by.func_70440_f(3).func_77973_b();
					Item breastplate = player.field_71071_by.func_70440_f(2).func_77973_b();
					Item leggings = player.field_71071_by.func_70440_f(1).func_77973_b();
					Item boots = player.field_71071_by.func_70440_f(0).func_77973_b();
					
					if (helmet == ItemInit.LEON_HEAD.get() && breastplate == ItemInit.LEON_SUIT.get() 
					&& leggings == ItemInit.LEON_LEGG.get() && boots == ItemInit.LEON_BOOTS.get()) {
						boolean hasPlayerEffect = player.func_70644_a(EffectInit.DEADLY.get());
						// The effect is added only when it is missing, so an active effect is
						// never refreshed or stacked, and a new 600-tick effect follows as soon as
						// the old one ends.
						if (!hasPlayerEffect) {
		                   player.func_195064_c(new EffectInstance(EffectInit.DEADLY.get(), 600, 0));
		               }
					}
				
				}
			}
		}
	
}
