// Stand-in for Minecraft's EntityBlock: marks a block that has a block entity (the mod has none, so no factory method here).
package net.minecraft.world.level.block;

public interface EntityBlock {
}
