/*
 * Spawns an EntityGaia ten blocks along the user's look direction when the item is used, then
 * takes one from the stack for players without the field_75098_d capability and applies one point
 * of damage with func_77972_a; the stack holds at most one item.
 */
package com.lorvario.rejoymod.item;

import com.lorvario.rejoymod.entity.EntityGaia;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemGaiaRiser extends ItemBase {
	public ItemGaiaRiser(String name, CreativeTabs tab) {
		super(name, tab);
		this.field_77777_bU = 1;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		ItemStack item = playerIn.func_184586_b(handIn);
		// The look vector is scaled by 10, so a look of (0, 0.6, 0.8) gives an offset of (0, 6,
		// 8), which is added to the eye position below.
		Vec3d aim = playerIn.func_70040_Z().func_186678_a(10);
		World worldObj = playerIn.field_70170_p;
		
		// Spawn the entity ten blocks ahead of the player's eyes
		EntityGaia gaia = new EntityGaia(worldIn);
		gaia.func_82149_j(playerIn);
		gaia.field_70165_t = playerIn.func_174824_e(0).field_72450_a + aim.field_72450_a;
		gaia.field_70163_u = playerIn.func_174824_e(0).field_72448_b + aim.field_72448_b;
		gaia.field_70161_v = playerIn.func_174824_e(0).field_72449_c + aim.field_72449_c;
		// Only a non-remote world adds the entity, but the stack changes below run on both sides.
		if (!worldIn.field_72995_K) worldIn.func_72838_d(gaia);
		
        // The field_75098_d check guards only the shrink; the func_77972_a damage call after it
        // runs for every player.
        if (!playerIn.field_71075_bZ.field_75098_d)
        {
            item.func_190918_g(1);
        }
        
        item.func_77972_a(1, playerIn);
		
		return new ActionResult(EnumActionResult.SUCCESS, item);
	}
}
