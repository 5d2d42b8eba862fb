// Stand-in for JEI's IModPlugin: a mod's entry point that JEI calls to register its categories and recipes.
package mezz.jei.api;

import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;

/**
 * Only two hooks; JEI's IModPlugin has more default ones, such as onRuntimeAvailable.
 */
public interface IModPlugin {
    ResourceLocation getPluginUid();

    default void registerCategories(IRecipeCategoryRegistration registration) {
    }

    default void registerRecipes(IRecipeRegistration registration) {
    }
}
