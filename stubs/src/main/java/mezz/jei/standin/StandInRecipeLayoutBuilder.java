// Host-side stand-in for JEI's recipe layout builder: keeps each slot a category places (role, x, y, items).
package mezz.jei.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class StandInRecipeLayoutBuilder implements IRecipeLayoutBuilder {
    private final List<Slot> slots = new ArrayList<>();

    @Override
    public Slot addSlot(RecipeIngredientRole role, int x, int y) {
        Slot slot = new Slot(role, x, y);
        slots.add(slot);
        return slot;
    }

    public List<Slot> getSlots() {
        return Collections.unmodifiableList(slots);
    }

    /** One placed slot; the items are every stack it can show, in the order they were added. */
    public static class Slot implements IRecipeSlotBuilder {
        private final RecipeIngredientRole role;
        private final int x;
        private final int y;
        private final List<ItemStack> items = new ArrayList<>();

        public Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        @Override
        public Slot addIngredients(Ingredient ingredient) {
            items.addAll(Arrays.asList(ingredient.m_43908_()));
            return this;
        }

        @Override
        public Slot addItemStack(ItemStack stack) {
            items.add(stack);
            return this;
        }

        public RecipeIngredientRole getRole() {
            return role;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public List<ItemStack> getItems() {
            return Collections.unmodifiableList(items);
        }

        @Override
        public String toString() {
            return role + "@" + x + "," + y + " " + items;
        }
    }
}
