// Stand-in for Forge's PacketDistributor: names who a packet goes to; with no other machines the target only keeps its subject.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    /** The entity and every client tracking it. */
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>();

    /** The target for this subject. */
    public PacketTarget with(Supplier<T> subject) {
        return new PacketTarget(this, subject.get());
    }

    public static class PacketTarget {
        public final PacketDistributor<?> distributor;
        public final Object subject;

        PacketTarget(PacketDistributor<?> distributor, Object subject) {
            this.distributor = distributor;
            this.subject = subject;
        }
    }
}
