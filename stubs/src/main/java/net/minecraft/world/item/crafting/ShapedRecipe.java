// Stand-in for Minecraft's ShapedRecipe: only its JSON readers for an item and an item stack, which other recipes use.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ShapedRecipe {
    private ShapedRecipe() {
    }

    /** itemStackFromJson: {"item": id, "count": n (1 when absent)}. */
    public static ItemStack m_151274_(JsonObject json) {
        Item item = m_151278_(json);
        if (json.has("data")) {
            throw new JsonSyntaxException("Disallowed data tag found");
        }
        int count = GsonHelper.m_13824_(json, "count", 1);
        if (count < 1) {
            throw new JsonSyntaxException("Invalid output count: " + count);
        }
        return new ItemStack(item, count);
    }

    /** itemFromJson: the registered item named by "item"; air and unknown ids are errors. */
    public static Item m_151278_(JsonObject json) {
        String name = GsonHelper.m_13906_(json, "item");
        // Reading Items first registers the vanilla items it holds.
        Item air = Items.f_41852_;
        Item item;
        try {
            item = Registry.of(Registries.ITEM).m_7745_(new ResourceLocation(name));
        } catch (IllegalArgumentException e) {
            throw new JsonSyntaxException("Invalid item id '" + name + "'", e);
        }
        if (item == null) {
            throw new JsonSyntaxException("Unknown item '" + name + "'");
        }
        if (item == air) {
            throw new JsonSyntaxException("Invalid item: " + name);
        }
        return item;
    }
}
