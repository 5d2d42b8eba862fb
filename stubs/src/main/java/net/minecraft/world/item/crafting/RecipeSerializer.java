// Stand-in for Minecraft's RecipeSerializer: the registrable object that reads a recipe type's recipes; no recipe files are read here.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T extends Recipe<?>> {
}
