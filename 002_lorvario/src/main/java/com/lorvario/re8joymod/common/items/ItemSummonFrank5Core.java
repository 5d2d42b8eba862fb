/*
 * Defines a pickaxe item whose use handler spawns an EntitySummonSturm of type
 * EntityInit.SUMMONFRANK5 at the player's position. It then takes 10000 from the held stack unless
 * the player's field_71071_by... ability flag field_75098_d is set, and returns the stack as a
 * success result.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.common.entity.EntitySummonSturm;
import com.lorvario.re8joymod.common.init.EntityInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSummonFrank5Core extends PickaxeItem {

	public ItemSummonFrank5Core(IItemTier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}

	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		
		// The entity is created in player.field_70170_p rather than the world parameter, and it is
		// added to that same world after its position is set.
		EntitySummonSturm e = new EntitySummonSturm(EntityInit.SUMMONFRANK5.get(), player.field_70170_p);
		e.func_70107_b(player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b,
				player.func_213303_ch().field_72449_c);
		BlockPos pos = new BlockPos(player.func_233580_cy_());
		player.field_70170_p.func_217376_c(e);

		if (!player.field_71075_bZ.field_75098_d) {
			// 10000 exceeds any ordinary stack count, so a single use takes the whole stack at
			// once.
			itemstack.func_190918_g(10000);
		}
		return ActionResult.func_226248_a_(itemstack);
	}
}
