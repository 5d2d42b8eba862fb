// Stand-in for JEI's IRecipeLayoutBuilder: a category places a recipe's slots with it.
package mezz.jei.api.gui.builder;

import mezz.jei.api.recipe.RecipeIngredientRole;

/**
 * Only addSlot here; JEI's layout builder has further methods.
 */
public interface IRecipeLayoutBuilder {
    IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);
}
