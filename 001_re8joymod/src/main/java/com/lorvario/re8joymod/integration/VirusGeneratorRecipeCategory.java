/*
 * Tells JEI how to draw a virus generator recipe: a 176 by 85 crop of the mod's GUI texture as
 * background, the virus generator block as icon, and four slots over it. The constructor builds
 * both drawables once from the helper JEI passes in. setRecipe is then run for each recipe shown.
 * It places the first two recipe ingredients, a fixed BLACKSHEEP stack and the recipe's result.
 */
package com.lorvario.re8joymod.integration;

import com.lorvario.re8joymod.blocks.virusgenerator.VirusGeneratorRecipe;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.ItemInit;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class VirusGeneratorRecipeCategory implements IRecipeCategory<VirusGeneratorRecipe> {
    /**
     * Also fed into JEIRE8Plugin.INFUSION_TYPE, which is how the plugin's recipe type points at
     * this category.
     */
    public final static ResourceLocation UID = new ResourceLocation("re8joymod", "virus_generator");
    public final static ResourceLocation TEXTURE =
            new ResourceLocation("re8joymod", "textures/gui/virus_generator.png");

    private final IDrawable background;
    private final IDrawable icon;
    public VirusGeneratorRecipeCategory(IGuiHelper helper) {
        // Crops from the texture's top-left corner at (0,0), width 176 and height 85.
        this.background = helper.createDrawable(TEXTURE, 0,0,176,85);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(BlockInit.VIRUS_GENERATOR_BLOCK.get()));
    }

    @Override
    public RecipeType<VirusGeneratorRecipe> getRecipeType() {
        return JEIRE8Plugin.INFUSION_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Virus Generator");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, VirusGeneratorRecipe recipe, IFocusGroup focuses) {
        // The ingredient list needs at least two entries; with fewer, get(1) throws
        // IndexOutOfBoundsException.
        builder.addSlot(RecipeIngredientRole.INPUT, 26,11).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 26,59).addIngredients(recipe.m_7527_().get(1));
        // This stack does not come from the recipe, so every recipe shows BLACKSHEEP here, at x 7
        // to the left of the two inputs.
        builder.addSlot(RecipeIngredientRole.INPUT, 7,35).addItemStack(new ItemStack(ItemInit.BLACKSHEEP.get()));
        // The only OUTPUT slot, filled with the stack m_8043_ returns.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 81,36).addItemStack(recipe.m_8043_());
    }
}
