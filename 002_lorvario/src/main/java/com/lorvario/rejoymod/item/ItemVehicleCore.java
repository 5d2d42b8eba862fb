/*
 * A right-click item that places a HeisenCarEntity 1.5 blocks along the player's aim vector and
 * uses up one item unless playerIn.field_71075_bZ.field_75098_d is set.
 */
package com.lorvario.rejoymod.item;

import com.lorvario.rejoymod.entity.HeisenCarEntity;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemVehicleCore extends ItemBase{
	public ItemVehicleCore(String name, CreativeTabs tab) {
		super(name, tab);
		this.field_77777_bU = 1;
	}
	
	@Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
       
		ItemStack item = playerIn.func_184586_b(handIn);
		    
	    Vec3d aim = playerIn.func_70040_Z();
		HeisenCarEntity g = new HeisenCarEntity(worldIn);
		// All three aim components are used, so aiming downward puts the entity below the player's
		// y. For example, aim y = -0.8 gives y - 1.2.
		g.func_70107_b(playerIn.field_70165_t+aim.field_72450_a*1.5, playerIn.field_70163_u+aim.field_72448_b*1.5, playerIn.field_70161_v+aim.field_72449_c*1.5);
		if (!worldIn.field_72995_K) worldIn.func_72838_d(g);
	   
	   // The stack shrinks on each call where the flag is false, whatever field_72995_K is, and
	   // SUCCESS is returned either way.
	   if (!playerIn.field_71075_bZ.field_75098_d)
	   {
		  item.func_190918_g(1);
	   }
	       
	    return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, item);
	}
}
