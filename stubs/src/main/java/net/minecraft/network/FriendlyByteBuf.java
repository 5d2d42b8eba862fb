// Stand-in for Minecraft's FriendlyByteBuf: a netty ByteBuf with Minecraft's extra encodings (varint, UUID).
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public ByteBuf unwrap() {
        return source;
    }

    public int readableBytes() {
        return source.readableBytes();
    }

    public FriendlyByteBuf writeInt(int value) {
        source.writeInt(value);
        return this;
    }

    public int readInt() {
        return source.readInt();
    }

    public FriendlyByteBuf writeLong(long value) {
        source.writeLong(value);
        return this;
    }

    public long readLong() {
        return source.readLong();
    }

    public FriendlyByteBuf writeFloat(float value) {
        source.writeFloat(value);
        return this;
    }

    public float readFloat() {
        return source.readFloat();
    }

    public FriendlyByteBuf writeDouble(double value) {
        source.writeDouble(value);
        return this;
    }

    public double readDouble() {
        return source.readDouble();
    }

    /** writeUUID: the most then the least significant 64 bits. */
    public FriendlyByteBuf m_130077_(UUID uuid) {
        source.writeLong(uuid.getMostSignificantBits());
        source.writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    /** readUUID. */
    public UUID m_130259_() {
        return new UUID(source.readLong(), source.readLong());
    }

    /** writeVarInt: 7 bits per byte, low bits first, the high bit set on every byte but the last. */
    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            source.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        source.writeByte(value);
        return this;
    }

    /** readVarInt. */
    public int m_130242_() {
        int value = 0;
        int shift = 0;
        byte current;
        do {
            if (shift >= 35) {
                throw new IllegalStateException("VarInt too big");
            }
            current = source.readByte();
            value |= (current & 0x7F) << shift;
            shift += 7;
        } while ((current & 0x80) != 0);
        return value;
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        source.writeBoolean(value);
        return this;
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }

    /** writeBlockPos: x, y and z. */
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        source.writeInt(pos.m_123341_());
        source.writeInt(pos.m_123342_());
        source.writeInt(pos.m_123343_());
        return this;
    }

    /** readBlockPos */
    public BlockPos m_130135_() {
        return new BlockPos(source.readInt(), source.readInt(), source.readInt());
    }

    /** writeUtf: the UTF-8 length as a varint, then the bytes. */
    public FriendlyByteBuf m_130070_(String text) {
        // There is no length limit here, while Minecraft's writeUtf and readUtf reject strings
        // over 32767 characters.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        this.m_130130_(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    /** readUtf */
    public String m_130277_() {
        byte[] bytes = new byte[this.m_130242_()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** writeItem: whether there is a stack, then its item's registry id and its count (its tag is not sent). */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        // Sends the id as text and the count as a varint, with no tag. Minecraft sends the numeric
        // id, a count byte and the tag.
        ResourceLocation id = stack.m_41619_() ? null : Registry.of(Registries.ITEM).m_7981_(stack.m_41720_());
        if (id == null) {
            source.writeBoolean(false);
        } else {
            source.writeBoolean(true);
            this.m_130070_(id.toString());
            this.m_130130_(stack.m_41613_());
        }
        return this;
    }

    /** readItem: the stack writeItem wrote; an id no longer registered reads as an empty stack. */
    public ItemStack m_130267_() {
        if (!source.readBoolean()) {
            return ItemStack.f_41583_;
        }
        Item item = Registry.of(Registries.ITEM).m_7745_(new ResourceLocation(this.m_130277_()));
        int count = this.m_130242_();
        return item == null ? ItemStack.f_41583_ : new ItemStack(item, count);
    }
}
