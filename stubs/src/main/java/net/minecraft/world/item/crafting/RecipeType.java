// Stand-in for Minecraft's RecipeType: a kind of recipe; an object that is registered and compared by identity.
package net.minecraft.world.item.crafting;

/**
 * No vanilla types such as CRAFTING are defined here, unlike Minecraft.
 */
public interface RecipeType<T extends Recipe<?>> {
}
