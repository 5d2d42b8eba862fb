// Stand-in for Minecraft's ContainerLevelAccess: the level and block position a menu belongs to, if any.
package net.minecraft.world.inventory;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    /** NULL: a menu that belongs to no block. */
    ContainerLevelAccess f_39287_ = new ContainerLevelAccess() {
        @Override
        public <T> Optional<T> m_6721_(BiFunction<Level, BlockPos, T> function) {
            return Optional.empty();
        }
    };

    /** create */
    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
        return new ContainerLevelAccess() {
            @Override
            public <T> Optional<T> m_6721_(BiFunction<Level, BlockPos, T> function) {
                // A null result gives an empty Optional here; Minecraft's Optional.of would throw.
                return Optional.ofNullable(function.apply(level, pos));
            }
        };
    }

    /** evaluate */
    <T> Optional<T> m_6721_(BiFunction<Level, BlockPos, T> function);

    /** evaluate, with the value when there is no block. */
    default <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T orElse) {
        return this.m_6721_(function).orElse(orElse);
    }
}
