// Stand-in for Minecraft's ClientboundAddEntityPacket: tells a client to create an entity (id, UUID, type, position, rotation, motion).
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    private final int id;
    private final UUID uuid;
    private final EntityType<?> type;
    private final double x;
    private final double y;
    private final double z;
    private final float xRot;
    private final float yRot;
    private final Vec3 movement;

    public ClientboundAddEntityPacket(Entity entity) {
        this.id = entity.m_19879_();
        this.uuid = entity.m_20148_();
        this.type = entity.m_6095_();
        this.x = entity.m_20185_();
        this.y = entity.m_20186_();
        this.z = entity.m_20189_();
        this.xRot = entity.m_146909_();
        this.yRot = entity.m_146908_();
        this.movement = entity.m_20184_();
    }

    /** The entity type is not written: there is no type registry id to send in this stand-in. */
    @Override
    public void m_5779_(FriendlyByteBuf buffer) {
        buffer.m_130130_(id);
        buffer.m_130077_(uuid);
        buffer.writeDouble(x);
        buffer.writeDouble(y);
        buffer.writeDouble(z);
        // Each angle is written as a full float here, where Minecraft packs each rotation into a
        // single byte.
        buffer.writeFloat(xRot);
        buffer.writeFloat(yRot);
        // Motion is written as three doubles here, where Minecraft clamps each axis to ±3.9 and
        // sends it as a short of the value times 8000.
        buffer.writeDouble(movement.f_82479_);
        buffer.writeDouble(movement.f_82480_);
        buffer.writeDouble(movement.f_82481_);
    }

    public int getId() {
        return id;
    }

    public UUID getUUID() {
        return uuid;
    }

    public EntityType<?> getType() {
        return type;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getXRot() {
        return xRot;
    }

    public float getYRot() {
        return yRot;
    }

    public Vec3 getMovement() {
        return movement;
    }
}
