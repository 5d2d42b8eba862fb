// Stand-in for Minecraft's Ingredient: the items one recipe slot accepts; it tests a stack against them.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    /** EMPTY: accepts only an empty stack. */
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);

    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    /** of(ItemLike...). */
    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    /** of(ItemStack...). */
    public static Ingredient m_43927_(ItemStack... stacks) {
        return new Ingredient(Arrays.stream(stacks).filter(stack -> !stack.m_41619_()).toArray(ItemStack[]::new));
    }

    /**
     * fromJson: {"item": id} accepts that item; an array accepts any of its entries. Tags are not
     * loaded by this host, so {"tag": ...} is an error.
     */
    public static Ingredient m_43917_(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        List<ItemStack> stacks = new ArrayList<>();
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            if (array.isEmpty()) {
                throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            }
            for (JsonElement element : array) {
                stacks.add(valueFromJson(element));
            }
        } else {
            stacks.add(valueFromJson(json));
        }
        return new Ingredient(stacks.toArray(ItemStack[]::new));
    }

    private static ItemStack valueFromJson(JsonElement json) {
        if (!json.isJsonObject()) {
            throw new JsonSyntaxException("Expected item to be object, was " + json);
        }
        if (json.getAsJsonObject().has("tag")) {
            throw new JsonSyntaxException("Item tags are not loaded by this host: " + json);
        }
        if (!json.getAsJsonObject().has("item")) {
            throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
        }
        return new ItemStack(ShapedRecipe.m_151278_(json.getAsJsonObject()));
    }

    /** fromNetwork: the accepted stacks as toNetwork wrote them. */
    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        ItemStack[] stacks = new ItemStack[buffer.m_130242_()];
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = buffer.m_130267_();
        }
        return new Ingredient(stacks);
    }

    /** toNetwork: the number of accepted stacks, then each stack. */
    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.m_130130_(items.length);
        for (ItemStack item : items) {
            buffer.m_130055_(item);
        }
    }

    /** getItems: a copy of the array of accepted stacks. */
    public ItemStack[] m_43908_() {
        // Minecraft returns its own array here, not a copy, so writes to it change the ingredient.
        return items.clone();
    }

    /** isEmpty. */
    public boolean m_43947_() {
        return items.length == 0;
    }

    /** A stack matches when it is of one of the accepted items; the empty ingredient matches only an empty stack. */
    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (items.length == 0) {
            return stack.m_41619_();
        }
        for (ItemStack item : items) {
            if (item.m_41720_() == stack.m_41720_()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "Ingredient" + Arrays.toString(items);
    }
}
