/*
 * An EntityBP subtype whose only change is that func_184647_J returns LootTableHandler.WP for its
 * drops.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.init.LootTableHandler;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityWp extends EntityBP {

	public EntityWp(World worldIn) {
		super(worldIn);
	}
	
	protected ResourceLocation func_184647_J()
    {
        return LootTableHandler.WP;
    }

}
