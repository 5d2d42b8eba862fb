/*
 * Item that stacks to 1. When a non-creative player right-clicks it, the held stack is emptied and
 * taken out of the inventory; the result is always success.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.events.RegistryEvents;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemSpeedBoat extends Item {
	private static final Predicate<Entity> ENTITY_PREDICATE = EntityPredicates.field_180132_d.and(Entity::func_70067_L);
	
	public ItemSpeedBoat() {
		super(new Item.Properties().func_200916_a(RegistryEvents.RE8GROUP).func_200917_a(1).func_234689_a_());
	} 
	
	public ActionResult<ItemStack> func_77659_a(World level, PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		
		// Creative players keep the item.
		if (!player.field_71075_bZ.field_75098_d)
		{
			// A shrink of 10000 is larger than any stack here, so the count drops to zero.
			itemstack.func_190918_g(10000);
	        // Once the stack is empty, it is removed from the player's inventory.
	        if(itemstack.func_190926_b()) {player.field_71071_by.func_184437_d(itemstack);}
		}
		
		return ActionResult.func_226248_a_(itemstack);
	}
	
}
