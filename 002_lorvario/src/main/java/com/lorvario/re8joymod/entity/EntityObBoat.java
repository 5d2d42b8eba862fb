package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.ItemInit;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/**
 * The mod's boat. It behaves as a vanilla boat and breaks into the OBBOAT item.
 */
public class EntityObBoat extends Boat {

    public EntityObBoat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    /**
     * Returns OBBOAT on every call, whatever the boat's wood type.
     */
    @Override
    public Item m_38369_() {
        return ItemInit.OBBOAT.get();
    }
}
