/*
 * A pickaxe-type tool whose block-break handler works only on the server. Breaking one of three
 * ModBlocks spawns a matching entity near the player. After that, the tool loses one point of
 * durability unless the broken block's func_185887_b value is exactly zero. The handler always
 * returns true.
 */
package com.lorvario.rejoymod.item;

import com.lorvario.rejoymod.blocks.ModBlocks;
import com.lorvario.rejoymod.entity.EntityBeneviento;
import com.lorvario.rejoymod.entity.EntityRE8Dimi;
import com.lorvario.rejoymod.entity.EntityUrias;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemRiser extends ItemPickaxeBase {

	public ItemRiser(String name, CreativeTabs tab, Item.ToolMaterial material) {
		super(name, tab, material);
	}
	
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase playerIn)
    {
		// Breaking one of the marker blocks summons the matching entity in front of the player
		if (!worldIn.field_72995_K) {
		// Blocks other than these three spawn nothing, but they still cost durability below.
		if (state.func_177230_c() == ModBlocks.PILEW_BLOCK) {
    		EntityRE8Dimi entity = new EntityRE8Dimi(playerIn.field_70170_p);
			Vec3d aim = playerIn.func_70040_Z();
    		// The spawn point is 1.5 blocks along the horizontal look components and one block
    		// above the player's field_70163_u. A look of (0.6, -0.8, 0) from (10, 64, 5) gives
    		// (10.9, 65, 5), and the vertical component is ignored.
    		entity.func_70107_b(playerIn.field_70165_t + aim.field_72450_a * 1.5D, playerIn.field_70163_u + 1, playerIn.field_70161_v + aim.field_72449_c * 1.5D);
    		// The spawn runs only on the server, since it is inside the remote-world
    		// check.
    		worldIn.func_72838_d(entity);
    	} else if (state.func_177230_c() == ModBlocks.DUNGEON_BLOCK) {
    		EntityBeneviento entity = new EntityBeneviento(playerIn.field_70170_p);
			Vec3d aim = playerIn.func_70040_Z();
    		entity.func_70107_b(playerIn.field_70165_t + aim.field_72450_a * 1.5D, playerIn.field_70163_u + 1, playerIn.field_70161_v + aim.field_72449_c * 1.5D);
    		worldIn.func_72838_d(entity);
    	} else if (state.func_177230_c() == ModBlocks.DEYE) {
    		EntityUrias entity = new EntityUrias(playerIn.field_70170_p);
			Vec3d aim = playerIn.func_70040_Z();
    		entity.func_70107_b(playerIn.field_70165_t + aim.field_72450_a * 1.5D, playerIn.field_70163_u + 1, playerIn.field_70161_v + aim.field_72449_c * 1.5D);
    		worldIn.func_72838_d(entity);
    	}
		}
		if (!worldIn.field_72995_K)
        {
            // A func_185887_b value of exactly 0 skips the damage. Any other value costs exactly
            // one point, whether or not an entity was spawned above.
            if ((double)state.func_185887_b(worldIn, pos) != 0.0D)
            {
                stack.func_77972_a(1, playerIn);
            }
        }
        return true;
    }
}
