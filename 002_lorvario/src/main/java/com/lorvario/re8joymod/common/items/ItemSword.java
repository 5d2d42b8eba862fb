/*
 * Defines a configurable sword that stores one value from its tier. Its overrides add nothing
 * beyond SwordItem.
 */
package com.lorvario.re8joymod.common.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ItemSword extends SwordItem  {
	// 使用可能回数
	private final int maxUses;
	private final String BONUS = "Wither Effect";

	public ItemSword(IItemTier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
		// The value is read once, at construction, from the tier that was passed in.
		this.maxUses = toolMaterial.func_200926_a();
	}

	/**
	 * Empty body, so no lines are ever added to the tooltip list for this item.
	 */
	@Override
	public void func_77624_a(final ItemStack stack, final World worldIn, final List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
    }

	/**
	 * This override and the next only call the superclass, so their behaviour matches SwordItem.
	 */
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return super.func_77644_a(stack, target, attacker);
	}
	
	@Override
    public void func_77622_d(ItemStack stack, World world, PlayerEntity playerEntity) {
		super.func_77622_d(stack, world, playerEntity);
    }

}
