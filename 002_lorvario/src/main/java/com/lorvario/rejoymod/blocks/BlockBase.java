/*
 * Builds the shared base for the mod's simple blocks: each constructor sets the translation key,
 * registry name and creative tab, then adds the block to ModBlocks.BLOCKS and a matching ItemBlock
 * to ModItems.ITEMS. Subclasses call one of the two constructors and then override hardness, sound
 * and other defaults. registerModels is called later through the IHasModel interface to bind the
 * item form to its inventory model.
 */
package com.lorvario.rejoymod.blocks;

import com.lorvario.rejoymod.IdlFramework;
import com.lorvario.rejoymod.item.ModItems;
import com.lorvario.rejoymod.util.IHasModel;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class BlockBase extends Block implements IHasModel{

    /**
     * Uses IdlFramework.BLOCK_TAB as the creative tab; the other constructor takes the tab as an
     * argument.
     */
    public BlockBase(String name, Material material) {
        super(material);
        func_149663_c(name);
        // The registry name must be set before the ItemBlock below is built, because the item
        // copies it through getRegistryName().
        setRegistryName(name);
        func_149647_a(IdlFramework.BLOCK_TAB);

        ModBlocks.BLOCKS.add(this);
        ModItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));

        // Default hardness 5 and light opacity 1; subclasses that set these again after super()
        // replace them.
        func_149711_c(5.0F);
        func_149713_g(1);
    }

    public BlockBase(String name, Material material, CreativeTabs tabs) {
        super(material);
        func_149663_c(name);
        setRegistryName(name);
        func_149647_a(tabs);

        ModBlocks.BLOCKS.add(this);
        ModItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));

        func_149711_c(5.0F);
        func_149713_g(1);
    }

    /**
     * Passes straight to the vanilla drop logic, so by default the block drops its own item.
     */
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return super.func_180660_a(state, rand, fortune);
    }

    @Override
    public int func_149745_a(Random random) {
        return super.func_149745_a(random);
    }

    @Override
    public void registerModels() {
        IdlFramework.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
