// Stand-in for Minecraft's EntityDataSerializers: the kinds of synched values entities use.
package net.minecraft.network.syncher;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class EntityDataSerializers {
    /**
     * Every kind here is an empty marker that cannot read or write a value, unlike Minecraft's
     * serializers, which encode values to the network buffer.
     */
    public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>() {
    };
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {
    };
    public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() {
    };
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {
    };
    public static final EntityDataSerializer<java.util.Optional<net.minecraft.world.level.block.state.BlockState>> f_135034_ = new EntityDataSerializer<>() {
    };
    public static final EntityDataSerializer<BlockPos> f_135038_ = new EntityDataSerializer<>() {
    };
    public static final EntityDataSerializer<Direction> f_135040_ = new EntityDataSerializer<>() {
    };
}
