// Stand-in for Minecraft's RecipeManager: keeps the loaded recipes and lists those of a recipe type.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecipeManager {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    /** Host side: adds a recipe, as loading a recipe file would. */
    public void add(Recipe<?> recipe) {
        recipes.add(recipe);
    }

    public List<Recipe<?>> getRecipes() {
        return Collections.unmodifiableList(recipes);
    }

    /** getAllRecipesFor: the recipes of that type, in the order they were added. */
    @SuppressWarnings("unchecked")
    public <T extends Recipe<?>> List<T> m_44013_(RecipeType<T> type) {
        List<T> found = new ArrayList<>();
        for (Recipe<?> recipe : recipes) {
            if (recipe.m_6671_() == type) {
                found.add((T) recipe);
            }
        }
        return found;
    }
}
