// Stand-in for Minecraft's JigsawConfiguration: the settings of a jigsaw structure (only its type is named by the mod).
package net.minecraft.world.level.levelgen.feature.configurations;

public class JigsawConfiguration implements FeatureConfiguration {
}
