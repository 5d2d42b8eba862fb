// Stand-in for Minecraft's TamableAnimal: an animal a player can tame; it remembers its owner and can be told to sit.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private boolean tame;
    private boolean orderedToSit;
    @Nullable
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /** isTame */
    public boolean m_21824_() {
        return this.tame;
    }

    /** setTame */
    public void m_7105_(boolean tame) {
        this.tame = tame;
    }

    /** getOwnerUUID */
    @Nullable
    public UUID m_21805_() {
        return this.ownerUUID;
    }

    /** setOwnerUUID */
    public void m_21816_(@Nullable UUID owner) {
        this.ownerUUID = owner;
    }

    /** tame: the player becomes the owner. */
    public void m_21828_(Player player) {
        // Unlike Minecraft, taming here sets only the flag and the owner, and fires no tame-animal
        // advancement for a server player.
        this.m_7105_(true);
        this.m_21816_(player.m_20148_());
    }

    /** isOwnedBy */
    public boolean m_21830_(LivingEntity entity) {
        return this.ownerUUID != null && this.ownerUUID.equals(entity.m_20148_());
    }

    /** isOrderedToSit */
    public boolean m_21827_() {
        return this.orderedToSit;
    }

    /** setOrderedToSit */
    public void m_21839_(boolean sit) {
        this.orderedToSit = sit;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.ownerUUID != null) {
            // The owner is saved as a UUID string here, while Minecraft saves it with putUUID as
            // an int array.
            tag.m_128359_("Owner", this.ownerUUID.toString());
        }
        tag.m_128379_("Sitting", this.orderedToSit);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Owner")) {
            this.m_21816_(UUID.fromString(tag.m_128461_("Owner")));
            this.m_7105_(true);
        }
        this.orderedToSit = tag.m_128471_("Sitting");
    }
}
