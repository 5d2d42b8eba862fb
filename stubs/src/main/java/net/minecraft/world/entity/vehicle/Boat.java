// Stand-in for Minecraft's Boat: a rideable oak boat that drops itself as an item when broken.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
    public Boat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    /** isPickable: a boat can be hit while it is in the level. */
    @Override
    public boolean m_6087_() {
        return !this.m_213877_();
    }

    /** getDropItem: the boat item it breaks into. */
    public Item m_38369_() {
        // Always this one item here; Minecraft picks it by the boat's type.
        return Items.f_42453_;
    }
}
