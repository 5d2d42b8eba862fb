// Stand-in for Minecraft's PlacementModifier: one step of where a placed feature goes (applying it to a world is not rebuilt).
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
