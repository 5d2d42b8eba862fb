// Stand-in for Minecraft's Vanishable: marks an item that the curse of vanishing can apply to.
package net.minecraft.world.item;

public interface Vanishable {
}
