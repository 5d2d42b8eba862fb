// Stand-in for JEI's RecipeIngredientRole: whether a slot shows what goes into a recipe or what comes out.
package mezz.jei.api.recipe;

/**
 * JEI's enum also has CATALYST and RENDER_ONLY.
 */
public enum RecipeIngredientRole {
    INPUT,
    OUTPUT
}
