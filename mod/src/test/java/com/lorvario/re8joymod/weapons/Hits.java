package com.lorvario.re8joymod.weapons;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

/**
 * From its making on, the amounts living entities are asked to take, in order, as the attack
 * event carries them (before armour and the invulnerable ticks after a hit).
 */
final class Hits {
    /**
     * Whole events are kept, so on() can pick out the amounts for any target afterwards.
     */
    private final List<LivingAttackEvent> attacks = new ArrayList<>();

    Hits() {
        // Registered on the global bus and never removed, so it records every attack on any target
        // from construction on.
        MinecraftForge.EVENT_BUS.addListener((LivingAttackEvent event) -> attacks.add(event));
    }

    /**
     * Amounts in arrival order. The list is empty, never null, when the target was not attacked.
     */
    List<Float> on(Entity target) {
        List<Float> amounts = new ArrayList<>();
        for (LivingAttackEvent attack : attacks) {
            if (attack.getEntity() == target) {
                amounts.add(attack.getAmount());
            }
        }
        return amounts;
    }

    /** The first amount the target was asked to take; fails when it was never attacked. */
    float first(Entity target) {
        List<Float> amounts = on(target);
        if (amounts.isEmpty()) {
            throw new AssertionError(target + " was never hit");
        }
        return amounts.get(0);
    }
}
