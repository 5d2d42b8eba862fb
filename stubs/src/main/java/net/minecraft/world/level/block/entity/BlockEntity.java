// Stand-in for Minecraft's BlockEntity: the extra data and behaviour kept at one block position of a level.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
    private final BlockEntityType<?> type;
    /** level: set when the block entity is placed in a level. */
    @Nullable
    protected Level f_58857_;
    /** worldPosition */
    protected final BlockPos f_58858_;
    private BlockState blockState;
    private boolean removed;
    private int changes;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.blockState = state;
    }

    /** getType */
    public BlockEntityType<?> m_58903_() {
        return type;
    }

    /** getLevel */
    @Nullable
    public Level m_58904_() {
        return f_58857_;
    }

    /** setLevel */
    public void m_142339_(Level level) {
        this.f_58857_ = level;
    }

    /** getBlockPos */
    public BlockPos m_58899_() {
        return f_58858_;
    }

    /** getBlockState */
    public BlockState m_58900_() {
        return blockState;
    }

    /** setBlockState: the level calls this when the block's state changes but the block stays. */
    public void m_155250_(BlockState state) {
        this.blockState = state;
    }

    /** saveAdditional: writes what the block entity keeps into its saved tag; nothing here. */
    protected void m_183515_(CompoundTag tag) {
    }

    /** load: reads back what saveAdditional wrote; nothing here. */
    public void m_142466_(CompoundTag tag) {
    }

    /** setChanged: counted, so the host can see the block entity marked itself dirty. */
    public void m_6596_() {
        // Minecraft also marks the level's chunk unsaved here; this stub touches no level.
        changes++;
    }

    /** How many times setChanged was called. */
    public int changeCount() {
        return changes;
    }

    /** isRemoved */
    public boolean m_58901_() {
        return removed;
    }

    /** setRemoved */
    public void m_7651_() {
        this.removed = true;
    }

    /** Forge: the capability offered on a side; none by default. */
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        return LazyOptional.empty();
    }

    /** Forge: the capability offered without a side. */
    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return getCapability(cap, null);
    }
}
