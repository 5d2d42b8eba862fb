/*
 * A pickaxe whose block-break hook reacts to three ModBlocks types. On MUCUS_BLOCK or FACTW_BLOCK
 * a coin flip chooses between spawning an entity in front of the player and a penalty path:
 * particles plus a potion effect, or a func_72885_a call at the player. On DEYE an
 * EntityUriasStrajer always spawns. Entities are built and particles issued on every call, while
 * spawning, potion effects and func_72885_a only run when worldIn.field_72995_K is false. After
 * the block checks, breaking any block whose func_185887_b value is nonzero costs one durability
 * point, and the method returns true.
 */
package com.lorvario.rejoymod.item;

import com.lorvario.rejoymod.blocks.ModBlocks;
import com.lorvario.rejoymod.entity.EntityHeisenberg;
import com.lorvario.rejoymod.entity.EntityMoreau;
import com.lorvario.rejoymod.entity.EntityUriasStrajer;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemRiser2 extends ItemPickaxeBase
{
	public ItemRiser2(String name , CreativeTabs tab ,Item.ToolMaterial material) {
		super(name, tab, material);
	}
	
	/**
	 * Gets the broken block's state and position. The entities are built with playerIn's own
	 * field_70170_p, but they are added through worldIn.
	 */
	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase playerIn) {
		if (state.func_177230_c() == ModBlocks.MUCUS_BLOCK) {
			// nextInt(2) yields 0 or 1, so the spawn branch (co == 1) and the penalty branch each
			// come up about half the time. A fresh Random on each break keeps no state between
			// calls.
			Random ran = new Random();
			int co = ran.nextInt(2);
            if(co==1){
            EntityMoreau e = new EntityMoreau(playerIn.field_70170_p);
            Vec3d aim = playerIn.func_70040_Z();	
            // The spawn point is 1.5 blocks along the x and z of aim and one block above the
            // player's y. For example, a player at x=10 with aim x=0.6 puts the entity at x=10.9.
            // The y of aim is not used here.
            e.func_70107_b(playerIn.field_70165_t+aim.field_72450_a*1.5, playerIn.field_70163_u+1, playerIn.field_70161_v+aim.field_72449_c*1.5);
            // The entity object is created on every call but added to the world only when
            // field_72995_K is false.
            if (!worldIn.field_72995_K) worldIn.func_72838_d(e);
            // Each particle lands at a random spot around the player. x and z are spread over [pos
            // - field_70130_N, pos + field_70130_N), and y runs from 0.5 to 0.5 + field_70131_O
            // above the player. With field_70130_N = 0.6 and a roll of 0.25, x becomes x - 0.3.
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t+ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, playerIn.field_70163_u + 0.5D + ran.nextFloat()* playerIn.field_70131_O,playerIn.field_70161_v + ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);
            } else {
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t+ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, playerIn.field_70163_u + 0.5D + ran.nextFloat()* playerIn.field_70131_O,playerIn.field_70161_v + ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);	
            worldIn.func_175688_a(EnumParticleTypes.WATER_BUBBLE, playerIn.field_70165_t+ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, playerIn.field_70163_u + 0.5D + ran.nextFloat()* playerIn.field_70131_O,playerIn.field_70161_v + ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);	
            // Lasts 300 ticks, and is only added when field_72995_K is false.
            if (!worldIn.field_72995_K) playerIn.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 300));
            }
        }
			
		else if (state.func_177230_c() == ModBlocks.FACTW_BLOCK) {
			Random ran = new Random();
			int co = ran.nextInt(2);
		    // Same coin flip as the MUCUS_BLOCK branch, with EntityHeisenberg as the spawn.
		    if(co==1){
		    EntityHeisenberg e = new EntityHeisenberg(playerIn.field_70170_p);
		    Vec3d aim = playerIn.func_70040_Z();	
		    e.func_70107_b(playerIn.field_70165_t+aim.field_72450_a*1.5, playerIn.field_70163_u+1, playerIn.field_70161_v+aim.field_72449_c*1.5);
		    if (!worldIn.field_72995_K) worldIn.func_72838_d(e);
		    worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t+ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, playerIn.field_70163_u + 0.5D + ran.nextFloat()* playerIn.field_70131_O,playerIn.field_70161_v + ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);
		    } else {
		    	worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t+ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, playerIn.field_70163_u + 0.5D + ran.nextFloat()* playerIn.field_70131_O,playerIn.field_70161_v + ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);	
		    	worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t+ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, playerIn.field_70163_u + 0.5D + ran.nextFloat()* playerIn.field_70131_O,playerIn.field_70161_v + ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);	
		    	// Penalty path: func_72885_a is called at the player's position with a null
		    	// entity, strength 1.0F and both flags true, only when field_72995_K is false.
		    	if (!worldIn.field_72995_K) playerIn.field_70170_p.func_72885_a((Entity)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 1.0F, true, true);
		    }
		}
		else if (state.func_177230_c() == ModBlocks.DEYE) {
			    // There is no coin flip here, so every DEYE break attempts the spawn. ran only
			    // places the single EXPLOSION_HUGE particle.
			    Random ran = new Random();
			    EntityUriasStrajer e = new EntityUriasStrajer(playerIn.field_70170_p);
			    Vec3d aim = playerIn.func_70040_Z();	
			    e.func_70107_b(playerIn.field_70165_t+aim.field_72450_a*1.5, playerIn.field_70163_u+1, playerIn.field_70161_v+aim.field_72449_c*1.5);
			    if (!worldIn.field_72995_K) worldIn.func_72838_d(e);
			    worldIn.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, playerIn.field_70165_t+ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, playerIn.field_70163_u + 0.5D + ran.nextFloat()* playerIn.field_70131_O,playerIn.field_70161_v + ran.nextFloat()* playerIn.field_70130_N * 2.0F - playerIn.field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);
		}
		
		 // Applies to every broken block, matched above or not. It is skipped when func_185887_b
		 // is exactly 0.0 or field_72995_K is true.
		 if (!worldIn.field_72995_K && (double)state.func_185887_b(worldIn, pos) != 0.0D)
	        {
			 stack.func_77972_a(1, playerIn);
	        }
		
	    return true;
	}
	
}
