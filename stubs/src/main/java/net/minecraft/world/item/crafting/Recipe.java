// Stand-in for Minecraft's Recipe: a recipe of some recipe type, with its ingredients and its result.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public interface Recipe<C extends Container> {
    /** getIngredients: none unless the recipe lists them. */
    default List<Ingredient> m_7527_() {
        return List.of();
    }

    /** getResultItem. */
    ItemStack m_8043_();

    /** getType. */
    RecipeType<?> m_6671_();
}
