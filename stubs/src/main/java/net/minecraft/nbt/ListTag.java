// Stand-in for Minecraft's ListTag: saved (NBT) values in order.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override
    public byte m_7060_() {
        return TAG_LIST;
    }

    /** getCompound: the compound at the index, or an empty one. */
    public CompoundTag m_128728_(int index) {
        // Unlike Minecraft's ListTag, this list accepts tags of mixed types.
        return index >= 0 && index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }
}
