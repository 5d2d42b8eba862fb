// Stand-in for Minecraft's DimensionType: the kind of a dimension, named only by its registry key.
package net.minecraft.world.level.dimension;

public class DimensionType {
}
