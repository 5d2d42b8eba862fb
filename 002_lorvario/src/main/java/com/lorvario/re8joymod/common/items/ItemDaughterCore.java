/*
 * A pickaxe that, when used, spawns an EntitySummonDaughter at the user's exact position in their
 * world. Outside creative mode the whole stack is used up.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.common.entity.EntitySummonDaughter;
import com.lorvario.re8joymod.common.init.EntityInit;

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

public class ItemDaughterCore extends PickaxeItem {
   public ItemDaughterCore(IItemTier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties) {
      super(toolMaterial, attackDamage, attackSpeed, itemProperties);
   }

   /**
    * The entity is added to the player's world and placed at the player's position vector, so it
    * appears where the player stands.
    */
   public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
	   ItemStack itemstack = player.func_184586_b(hand);
	   EntitySummonDaughter e = new EntitySummonDaughter((EntityType) EntityInit.SUMMONDAUGHTER.get(), player.field_70170_p);
       e.func_70107_b(player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c);
       new BlockPos(player.func_233580_cy_());
       player.field_70170_p.func_217376_c(e);
       if (!player.field_71075_bZ.field_75098_d) {
    	   // Shrinking by 10000 exceeds any stack size, so the stack always ends up empty.
    	   itemstack.func_190918_g(10000);
       }
       return ActionResult.func_226248_a_(itemstack);
   }
}
