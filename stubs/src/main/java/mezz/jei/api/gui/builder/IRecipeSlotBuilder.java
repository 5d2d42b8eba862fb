// Stand-in for JEI's IRecipeSlotBuilder: one slot of a recipe layout, filled with the items it shows.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * JEI's slot builder also has addItemStacks and other methods that are missing here.
 */
public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addIngredients(Ingredient ingredient);

    IRecipeSlotBuilder addItemStack(ItemStack stack);
}
