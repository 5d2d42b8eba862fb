// Stand-in for Minecraft's Recipe: a recipe of some recipe type, matched against a container, with its ingredients and its result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Has no getRemainingItems, unlike Minecraft's Recipe.
 */
public interface Recipe<C extends Container> {
    /** matches */
    boolean m_5818_(C container, Level level);

    /** assemble: the result made from the container. */
    ItemStack m_5874_(C container);

    /** canCraftInDimensions */
    boolean m_8004_(int width, int height);

    /** getResultItem. */
    ItemStack m_8043_();

    /** getIngredients: none unless the recipe lists them. */
    default NonNullList<Ingredient> m_7527_() {
        return NonNullList.m_122779_();
    }

    /** getId */
    ResourceLocation m_6423_();

    /** getSerializer */
    RecipeSerializer<?> m_7707_();

    /** getType. */
    RecipeType<?> m_6671_();
}
