/*
 * Registers a JEI plugin that adds the virus generator recipe category and fills it with the
 * VirusGeneratorRecipe entries from the client's recipe manager. INFUSION_TYPE joins the two
 * steps. It pairs the category's UID with the recipe class. The category returns the same object,
 * and recipes are added under it.
 */
package com.lorvario.re8joymod.integration;

import com.lorvario.re8joymod.blocks.virusgenerator.VirusGeneratorRecipe;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEIRE8Plugin implements IModPlugin {
    /**
     * This is the same instance VirusGeneratorRecipeCategory.getRecipeType returns, so recipes
     * added under it land in that category.
     */
    public static mezz.jei.api.recipe.RecipeType<VirusGeneratorRecipe> INFUSION_TYPE =
            new RecipeType<>(VirusGeneratorRecipeCategory.UID, VirusGeneratorRecipe.class);
    @SuppressWarnings("removal")
    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("re8joymod", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(
                new VirusGeneratorRecipeCategory(registration.getJeiHelpers().getGuiHelper()
                )

        );
    }



    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // requireNonNull throws a NullPointerException when f_91073_ is null, so this step needs
        // that field set. m_7465_ then supplies the manager read below.
        RecipeManager rm = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();

        // Collects only the recipes whose type is VirusGeneratorRecipe.Type.INSTANCE.
        List<VirusGeneratorRecipe> recipesInfusing = rm.m_44013_(VirusGeneratorRecipe.Type.INSTANCE);
        registration.addRecipes(INFUSION_TYPE, recipesInfusing);

    }
}
