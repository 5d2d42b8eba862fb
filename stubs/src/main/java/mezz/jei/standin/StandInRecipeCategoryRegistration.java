// Host-side stand-in for JEI's category registration: keeps the categories a plugin adds, in order.
package mezz.jei.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;

public class StandInRecipeCategoryRegistration implements IRecipeCategoryRegistration {
    private final IJeiHelpers helpers;
    private final List<IRecipeCategory<?>> categories = new ArrayList<>();

    public StandInRecipeCategoryRegistration(IJeiHelpers helpers) {
        this.helpers = helpers;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> category : added) {
            for (IRecipeCategory<?> known : categories) {
                if (known.getRecipeType().equals(category.getRecipeType())) {
                    throw new IllegalArgumentException("Duplicate recipe category for " + category.getRecipeType());
                }
            }
            categories.add(category);
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return helpers;
    }

    public List<IRecipeCategory<?>> getCategories() {
        return Collections.unmodifiableList(categories);
    }

    /** The category registered for this recipe type, or null. */
    @SuppressWarnings("unchecked")
    public <T> IRecipeCategory<T> getCategory(RecipeType<T> type) {
        for (IRecipeCategory<?> category : categories) {
            if (category.getRecipeType().equals(type)) {
                return (IRecipeCategory<T>) category;
            }
        }
        return null;
    }
}
