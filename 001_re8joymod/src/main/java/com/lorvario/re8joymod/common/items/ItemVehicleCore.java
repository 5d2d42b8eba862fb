/*
 * Item built on ItemPickaxe that, on right-click, spawns an EntityHeisencar of the HEISENCAR type
 * at the player's position in the player's world. For a non-creative player it then empties the
 * held stack and removes it from the inventory. The result is always success.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.entity.EntityHeisencar;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemVehicleCore extends ItemPickaxe{

	public ItemVehicleCore(IItemTier toolMaterial, int attackDamage, float attackSpeed, Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}
	

	/**
	 * Called to trigger the item's "innate" right click behavior. To handle when this item is used on a Block,
	 * see {@link #func_195939_a}.
	 */
	
	public ActionResult<ItemStack> func_77659_a(World level, PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		
		// Built in the player's world rather than the level parameter.
		EntityHeisencar e = new EntityHeisencar(EntityInit.HEISENCAR.get(), player.field_70170_p);
		// Placed at the player's exact coordinates.
		e.func_70107_b(player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c);
		player.field_70170_p.func_217376_c(e);
		
		// Creative players keep the item.
		if (!player.field_71075_bZ.field_75098_d)
		{
			// The shrink is larger than any stack, so the count drops to zero.
			itemstack.func_190918_g(10000);
	        // The emptied stack is then removed from the inventory.
	        if(itemstack.func_190926_b()) {player.field_71071_by.func_184437_d(itemstack);}
		}
		
		return ActionResult.func_226248_a_(itemstack);
	}


	
}
