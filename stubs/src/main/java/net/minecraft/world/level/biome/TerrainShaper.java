// Stand-in for Minecraft's TerrainShaper: the terrain spline shaper (splines are world generation and are not rebuilt).
package net.minecraft.world.level.biome;

import java.util.function.Consumer;

import com.mojang.datafixers.util.Pair;

import net.minecraft.resources.ResourceKey;

public class TerrainShaper {
    private final boolean amplified;

    public TerrainShaper(boolean amplified) {
        this.amplified = amplified;
    }

    public boolean isAmplified() {
        return amplified;
    }

    /**
     * addDebugBiomesToVisualizeSplinePoints: emits one debug entry per spline point; the stand-in
     * builds no splines, so it has no point to emit.
     */
    public void m_187319_(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> consumer) {
    }
}
