// Stand-in for Minecraft's BlockTags: the game's block tags used by the mod.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13035_ = TagKey.m_203882_(Registries.BLOCK, new ResourceLocation("leaves"));
    public static final TagKey<Block> f_13082_ = TagKey.m_203882_(Registries.BLOCK, new ResourceLocation("climbable"));
    public static final TagKey<Block> f_13075_ = TagKey.m_203882_(Registries.BLOCK, new ResourceLocation("portals"));
}
