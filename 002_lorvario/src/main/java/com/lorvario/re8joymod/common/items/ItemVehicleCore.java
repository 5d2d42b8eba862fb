/*
 * Defines a pickaxe-derived item whose use handler spawns a HeisenCarEntity of type
 * EntityInit.HEISENCAR at the player's position in player.field_70170_p. For players without the
 * ability flag, it then takes 10000 from the stack. If the stack is left empty, it also removes
 * that stack from the player's inventory.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.common.entity.HeisenCarEntity;
import com.lorvario.re8joymod.common.init.EntityInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemVehicleCore extends ItemPickaxe {



	public ItemVehicleCore(IItemTier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}

	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		
		HeisenCarEntity e = new HeisenCarEntity(EntityInit.HEISENCAR.get(), player.field_70170_p);

		e.func_70107_b(player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b,
		player.func_213303_ch().field_72449_c);
		player.field_70170_p.func_217376_c(e);

		if (!player.field_71075_bZ.field_75098_d) {
			itemstack.func_190918_g(10000);
			// The removal runs only after the shrink and only when the stack is empty, so the
			// inventory no longer holds the empty stack object.
			if (itemstack.func_190926_b()) {
				player.field_71071_by.func_184437_d(itemstack);
			}

		}
		return ActionResult.func_226248_a_(itemstack);
	}
	
}
