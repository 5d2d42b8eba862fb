// Host-side stand-in for the JEI runtime: calls a plugin's registration hooks and lays out its recipes.
package mezz.jei.standin;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.category.IRecipeCategory;

public class StandInJei {
    /** No ingredient is being looked up. */
    public static final IFocusGroup NO_FOCUS = () -> true;

    private final StandInRecipeCategoryRegistration categories =
            new StandInRecipeCategoryRegistration(new StandInJeiHelpers(new StandInGuiHelper()));
    private final StandInRecipeRegistration recipes = new StandInRecipeRegistration();

    /** Runs registerCategories then registerRecipes, as JEI does when it starts. */
    public void load(IModPlugin plugin) {
        plugin.registerCategories(categories);
        plugin.registerRecipes(recipes);
    }

    public StandInRecipeCategoryRegistration getCategoryRegistration() {
        return categories;
    }

    public StandInRecipeRegistration getRecipeRegistration() {
        return recipes;
    }

    /** Lets the category place the slots of one recipe and returns what it placed. */
    public static <T> StandInRecipeLayoutBuilder layout(IRecipeCategory<T> category, T recipe) {
        StandInRecipeLayoutBuilder builder = new StandInRecipeLayoutBuilder();
        // Always passes no focus; JEI passes the ingredient the player looked up.
        category.setRecipe(builder, recipe, NO_FOCUS);
        return builder;
    }
}
