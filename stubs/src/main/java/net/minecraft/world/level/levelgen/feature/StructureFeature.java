// Stand-in for Minecraft's StructureFeature: a kind of structure (registered by mods); generating it is not rebuilt.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class StructureFeature<C extends FeatureConfiguration> {
}
