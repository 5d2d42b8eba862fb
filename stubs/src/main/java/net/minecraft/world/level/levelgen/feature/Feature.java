// Stand-in for Minecraft's Feature: a kind of world-gen feature, named; placing it in a world is not rebuilt.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<TreeConfiguration> f_65760_ = new Feature<>("tree");
    public static final Feature<RandomPatchConfiguration> f_65761_ = new Feature<>("flower");
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new Feature<>("simple_block");
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>("ore");

    private final String name;

    /**
     * Minecraft's Feature is abstract and takes a configuration codec; this one is concrete and
     * takes a name.
     */
    public Feature(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Feature[" + name + "]";
    }
}
