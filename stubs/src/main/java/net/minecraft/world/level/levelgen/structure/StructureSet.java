// Stand-in for Minecraft's StructureSet: named only (placing structures is not rebuilt).
package net.minecraft.world.level.levelgen.structure;

public class StructureSet {
}
