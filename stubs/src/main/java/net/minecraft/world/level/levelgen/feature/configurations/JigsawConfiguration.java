// Stand-in for Minecraft's JigsawConfiguration: the settings of a jigsaw structure, its start pool and how deep its pieces join.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class JigsawConfiguration implements FeatureConfiguration {
    /** CODEC: how the settings are read from a data pack (one shared value here). */
    public static final Codec<JigsawConfiguration> f_67756_ = new Codec<>();
    private final Holder<StructureTemplatePool> startPool;
    private final int maxDepth;

    public JigsawConfiguration(Holder<StructureTemplatePool> startPool, int maxDepth) {
        this.startPool = startPool;
        this.maxDepth = maxDepth;
    }

    public Holder<StructureTemplatePool> startPool() {
        return startPool;
    }

    public int maxDepth() {
        return maxDepth;
    }
}
