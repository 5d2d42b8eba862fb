/*
 * Pickaxe that, on right-click, creates an EntitySummonSturm of the SUMMONFRANK5 type at the
 * player's position and adds it to the player's world. For players outside creative mode it then
 * empties the held stack. Success is returned whatever happens.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.entity.EntitySummonSturm;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSummonFrank5Core extends PickaxeItem{

	public ItemSummonFrank5Core(IItemTier toolMaterial, int attackDamage, float attackSpeed, Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}
	
	/**
	 * Called to trigger the item's "innate" right click behavior. To handle when this item is used on a Block, see
	 * {@link #func_195939_a}.
	 */
	
	public ActionResult<ItemStack> func_77659_a(World level, PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		
		// The entity is built in the player's world rather than the level parameter.
		EntitySummonSturm e = new EntitySummonSturm(EntityInit.SUMMONFRANK5.get(), player.field_70170_p);
		// The entity is placed at the player's exact coordinates, so it appears where the player
		// stands.
		e.func_70107_b(player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c);
		BlockPos p = new BlockPos(player.func_233580_cy_());
		player.field_70170_p.func_217376_c(e);
		
		// Creative players keep the item.
		if (!player.field_71075_bZ.field_75098_d)
		{
			// The shrink is larger than any stack, so the count becomes zero. Unlike the boat and
			// vehicle items, the stack is not removed from the inventory afterwards.
			itemstack.func_190918_g(10000);
		}
		
		return ActionResult.func_226248_a_(itemstack);
	}

	

}
