// Host-side stand-in for JEI's recipe registration: keeps the recipes a plugin adds, per recipe type.
package mezz.jei.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeRegistration;

public class StandInRecipeRegistration implements IRecipeRegistration {
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
        recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(added);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> recipeType) {
        return Collections.unmodifiableList((List<T>) recipes.getOrDefault(recipeType, List.of()));
    }

    public Map<RecipeType<?>, List<Object>> getAllRecipes() {
        return Collections.unmodifiableMap(recipes);
    }
}
