/*
 * A pickaxe variant with the same break-hook shape. On MUCUS_BLOCK a coin flip either spawns
 * EntityMoreau4 ahead of the player, or emits smoke and bubble particles and adds a 300-tick
 * effect. On FANTOM_BLOCK an EntityMiranda is always spawned, with no particles. Spawning and
 * effects happen only when worldIn.field_72995_K is false, while particles are issued regardless.
 * Each break of a block with a nonzero func_185887_b then takes one durability point, and the hook
 * returns true.
 */
package com.lorvario.rejoymod.item;

import com.lorvario.rejoymod.blocks.ModBlocks;
import com.lorvario.rejoymod.entity.EntityMiranda;
import com.lorvario.rejoymod.entity.EntityMoreau4;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemRiser3 extends ItemPickaxeBase
{
	public ItemRiser3(String name , CreativeTabs tab ,Item.ToolMaterial material) {
		super(name, tab, material);
	}
	
	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase playerIn) {
		if (state.func_177230_c() == ModBlocks.MUCUS_BLOCK) {
			Random ran = new Random();
			// co is 0 or 1, so roughly half of these breaks spawn and half take the
			// particle-and-effect path.
			int co = ran.nextInt(2);
            if(co==1){
            EntityMoreau4 e = new EntityMoreau4(playerIn.field_70170_p);
            Vec3d aim = playerIn.func_70040_Z();	
            // Placed 1.5 blocks along the x and z of aim and one block above the player. For
            // example, aim z = -1 from z=20 gives z=18.5.
            e.func_70107_b(playerIn.field_70165_t+aim.field_72450_a*1.5, playerIn.field_70163_u+1, playerIn.field_70161_v+aim.field_72449_c*1.5);
            if (!worldIn.field_72995_K) worldIn.func_72838_d(e);
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t+ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, playerIn.field_70163_u + 0.5D + ran.nextFloat()* playerIn.field_70131_O,playerIn.field_70161_v + ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);
            } else {
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t+ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, playerIn.field_70163_u + 0.5D + ran.nextFloat()* playerIn.field_70131_O,playerIn.field_70161_v + ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);	
            worldIn.func_175688_a(EnumParticleTypes.WATER_BUBBLE, playerIn.field_70165_t+ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, playerIn.field_70163_u + 0.5D + ran.nextFloat()* playerIn.field_70131_O,playerIn.field_70161_v + ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);	
            if (!worldIn.field_72995_K) playerIn.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 300));
            }
        }
			
		else if (state.func_177230_c() == ModBlocks.FANTOM_BLOCK) {
		    // No roll here: every FANTOM_BLOCK break attempts the spawn at the same offset as
		    // above.
		    EntityMiranda e = new EntityMiranda(playerIn.field_70170_p);
		    Vec3d aim = playerIn.func_70040_Z();	
		    e.func_70107_b(playerIn.field_70165_t+aim.field_72450_a*1.5, playerIn.field_70163_u+1, playerIn.field_70161_v+aim.field_72449_c*1.5);
		    if (!worldIn.field_72995_K) worldIn.func_72838_d(e);
		}
		
		 // Runs after either branch and also for unmatched blocks. A block whose func_185887_b is
		 // exactly 0.0 costs nothing.
		 if (!worldIn.field_72995_K && (double)state.func_185887_b(worldIn, pos) != 0.0D)
	        {
			 stack.func_77972_a(1, playerIn);
	        }
		
	    return true;
	}
	
}
