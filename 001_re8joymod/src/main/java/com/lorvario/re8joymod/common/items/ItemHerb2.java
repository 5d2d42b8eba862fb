/*
 * A block item whose tooltip holds only the translated "tooltip.herb2" line.
 */
package com.lorvario.re8joymod.common.items;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemHerb2 extends BlockItem {

	  public ItemHerb2(Block block, Item.Properties properties) {
	        super(block, properties);
	    }
	  
	  @Override
      public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {

          // The parent method is not called, so this is the only line this method adds to the
          // tooltip.
          tooltip.add(new TranslationTextComponent("tooltip.herb2"));
      }
}
