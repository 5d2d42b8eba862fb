/*
 * Axe item whose tooltip appends three lines showing numbers read from its tool tier during
 * construction.
 */
package com.lorvario.re8joymod.common.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemAxe extends AxeItem{

    /**
     * These are copied from the tier once in the constructor, so the tooltip shows the values the
     * tier returned at that time.
     */
    private final int harvestLevel;
    private final int maxUses;
    private final float efficiency;

    public ItemAxe(IItemTier toolMaterial, float attackDamage, float attackSpeed, Properties itemProperties) {
        super(toolMaterial, attackDamage, attackSpeed, itemProperties);
        this.harvestLevel = toolMaterial.func_200925_d();
        this.maxUses = toolMaterial.func_200926_a();
        this.efficiency = toolMaterial.func_200928_b();
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Each line is a plain string with a TextFormatting code placed before the value. For
        // example, a maxUses of 250 yields "Max Uses: ", then the purple code, then 250.
        tooltip.add(ITextComponent.func_244388_a("Harvest Level: " + TextFormatting.GOLD + harvestLevel));
        tooltip.add(ITextComponent.func_244388_a("Max Uses: " + TextFormatting.LIGHT_PURPLE + maxUses));
        tooltip.add(ITextComponent.func_244388_a("Efficiency: " + TextFormatting.RED + efficiency));
    }

    public Item func_199767_j() {
        return this;
    }


}
