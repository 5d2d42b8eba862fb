/*
 * Defines the virus generator recipe type. matches tests the machine's first two slots against two
 * ingredients, and a match yields a copy of the output item. The nested Serializer builds recipes
 * from data files and mirrors them over the network, and Type.INSTANCE is the key the block entity
 * uses to look them up.
 */
package com.lorvario.re8joymod.blocks.virusgenerator;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

/**
 * A virus generator recipe: two ingredients, for slots 0 and 1 of the machine, and the item it
 * makes. The fuel in slot 2 is not part of the recipe.
 */
public class VirusGeneratorRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;

    public VirusGeneratorRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Only slots 0 and 1 are tested. A recipe read from JSON always has exactly two
        // ingredients; one read from the network has as many as were sent.
        return recipeItems.get(0).test(pContainer.m_8020_(0)) && recipeItems.get(1).test(pContainer.m_8020_(1));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer) {
        // Returns a copy, so a caller that changes the stack leaves the recipe's output as it was.
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Any grid size fits, since the machine uses fixed slots rather than a crafting grid.
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return output.m_41777_();
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // This is the list itself, not a copy; toNetwork writes its size and entries.
        return recipeItems;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<VirusGeneratorRecipe> {
        /**
         * Private constructor: INSTANCE is the one type object, and the block entity's getRecipe
         * looks recipes up by it.
         */
        private Type() { }
        public static final Type INSTANCE = new Type();
        public static final String ID = "virus_generator";
    }

    /**
     * Reads a recipe file of type "re8joymod:virus_generator": an "ingredients" array of two
     * ingredients and an "output" item.
     */
    public static class Serializer implements RecipeSerializer<VirusGeneratorRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final String ID = "virus_generator";

        @Override
        public VirusGeneratorRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(pJson, "ingredients");
            // Both slots start as the empty ingredient and are then filled from the first two
            // array entries. Extra entries are ignored, and an array shorter than two throws while
            // reading.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(2, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new VirusGeneratorRecipe(pRecipeId, output, inputs);
        }

        @Override
        public VirusGeneratorRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Reads in the order toNetwork writes: the ingredient count, each ingredient, then the
            // output stack.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack output = pBuffer.m_130267_();
            return new VirusGeneratorRecipe(pRecipeId, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, VirusGeneratorRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.m_7527_().size());
            for (Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }
            pBuffer.m_130055_(pRecipe.m_8043_());
        }
    }
}
