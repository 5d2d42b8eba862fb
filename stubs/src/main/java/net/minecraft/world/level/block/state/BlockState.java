// Stand-in for Minecraft's BlockState: a block with one combination of its property values.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        super(block, values);
    }

    public Block m_60734_() {
        return f_61112_;
    }

    public boolean m_60713_(Block block) {
        return f_61112_ == block;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.contains(f_61112_);
    }

    public boolean m_60795_() {
        return f_61112_ instanceof AirBlock;
    }

    public Material m_60767_() {
        return f_61112_.m_60767_(this);
    }

    public boolean m_280555_() {
        return this.m_60767_().m_76334_();
    }

    public boolean m_280296_() {
        return this.m_60767_().m_76333_();
    }

    public FluidState m_60819_() {
        return f_61112_.m_5888_(this);
    }

    public boolean m_155947_() {
        return f_61112_ instanceof net.minecraft.world.level.block.EntityBlock;
    }

    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
        return f_61112_.m_5940_(this, level, pos, CollisionContext.m_82749_());
    }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return f_61112_.m_5939_(this, level, pos, CollisionContext.m_82749_());
    }

    /**
     * The direction is ignored, so all faces answer alike, while Minecraft judges each face of the
     * block's shape.
     */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) {
        return !this.m_60812_(level, pos).m_83281_() && this.m_60767_().m_76334_();
    }

    public BlockState m_60715_(Mirror mirror) {
        return f_61112_.m_6943_(this, mirror);
    }

    public BlockState m_60717_(Rotation rotation) {
        return f_61112_.m_6843_(this, rotation);
    }

    public SoundType getSoundType(LevelReader level, BlockPos pos, Entity entity) {
        return f_61112_.m_49962_(this);
    }

    /** Whether the entity may break this block: the ones no one can break are kept. */
    public boolean canEntityDestroy(BlockGetter level, BlockPos pos, Entity entity) {
        // Only the destroy time decides and the entity is ignored, while Forge's version checks
        // what kind of entity is breaking the block.
        return f_61112_.destroyTime() >= 0.0F;
    }

    public float m_60800_(BlockGetter level, BlockPos pos) {
        return f_61112_.destroyTime();
    }
}
