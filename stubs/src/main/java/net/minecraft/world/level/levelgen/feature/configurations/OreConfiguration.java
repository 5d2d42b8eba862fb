// Stand-in for Minecraft's OreConfiguration: which states replace which rule targets, and the vein size.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

/**
 * Unlike Minecraft's OreConfiguration, this stub keeps no chance of discarding ore blocks exposed
 * to air.
 */
public class OreConfiguration implements FeatureConfiguration {
    public final List<OreConfiguration.TargetBlockState> targetStates;
    public final int size;

    public OreConfiguration(List<OreConfiguration.TargetBlockState> targetStates, int size) {
        this.targetStates = List.copyOf(targetStates);
        this.size = size;
    }

    public static OreConfiguration.TargetBlockState m_161021_(RuleTest target, BlockState state) {
        return new OreConfiguration.TargetBlockState(target, state);
    }

    public static class TargetBlockState {
        public final RuleTest target;
        public final BlockState state;

        TargetBlockState(RuleTest target, BlockState state) {
            this.target = target;
            this.state = state;
        }
    }
}
