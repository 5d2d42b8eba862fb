// Stand-in for Minecraft's StructureManager: where structure templates are read from (named only: templates are not rebuilt).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureManager {
}
