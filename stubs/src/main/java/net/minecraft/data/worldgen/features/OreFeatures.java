// Stand-in for Minecraft's OreFeatures: the rule tests of the blocks ores replace.
package net.minecraft.data.worldgen.features;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class OreFeatures {
    /** Blocks of the stone_ore_replaceables tag. */
    public static final RuleTest f_195072_ = new TagMatchTest(new ResourceLocation("stone_ore_replaceables"));
    /** Blocks of the deepslate_ore_replaceables tag. */
    public static final RuleTest f_195073_ = new TagMatchTest(new ResourceLocation("deepslate_ore_replaceables"));
}
