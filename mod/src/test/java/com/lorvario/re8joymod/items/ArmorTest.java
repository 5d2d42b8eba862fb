/*
 * Tests the effects that worn armour gives each tick. Each test puts items into slots, runs one
 * player tick, and compares the player's whole effect map, with each effect written as
 * "duration/amplifier". Effects are removed between ticks to show which ones a piece gives back
 * and which ones only count down.
 */
package com.lorvario.re8joymod.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;


import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.ItemInit;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Worn armour grants, through its onArmorTick on each player tick, the effects it names. */
class ArmorTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own level and unarmoured
     * player.
     */
    private final ServerPlayer player = TestWorld.player(TestWorld.level());

    private void wear(EquipmentSlot slot, Item item) {
        // A later call for the same slot replaces the earlier piece, which the Heisen test uses to
        // swap leggings.
        player.m_8061_(slot, new ItemStack(item));
    }

    /** The player's effects, each as "duration/amplifier". */
    private Map<MobEffect, String> effects() {
        Map<MobEffect, String> effects = new HashMap<>();
        for (MobEffectInstance effect : player.m_21220_()) {
            // Keying by effect gives one entry per effect, and the string form lets a whole tick's
            // result be compared in one assertEquals.
            effects.put(effect.m_19544_(), effect.m_19557_() + "/" + effect.m_19564_());
        }
        return effects;
    }

    @Test
    void theAdaMaskGivesSpeedAndNightVisionAgainOnlyOnceSpeedHasRunOut() {
        wear(EquipmentSlot.HEAD, ItemInit.ADA_MASK.get());
        player.m_8119_();
        assertEquals(Map.of(MobEffects.f_19596_, "1200/1", MobEffects.f_19611_, "1200/1"), effects());

        // Only the first effect is checked: night vision alone is not given back while speed runs.
        player.m_21195_(MobEffects.f_19611_);
        player.m_8119_();
        assertEquals(Map.of(MobEffects.f_19596_, "1199/1"), effects());
        // Only once speed is gone does the next tick give both effects back at a full 1200.
        player.m_21195_(MobEffects.f_19596_);
        player.m_8119_();
        assertEquals(Map.of(MobEffects.f_19596_, "1200/1", MobEffects.f_19611_, "1200/1"), effects());
    }

    @Test
    void theDimiSuitTopsUpStrengthAndZenHeartEachOnItsOwn() {
        wear(EquipmentSlot.CHEST, ItemInit.DIMI_SUIT.get());
        player.m_8119_();
        assertEquals(Map.of(MobEffects.f_19600_, "100/2", EffectInit.ZENHEART.get(), "100/0"), effects());
        player.m_21195_(EffectInit.ZENHEART.get());
        // Strength counts down from 100 to 99 while the removed zen heart comes back at 100, so
        // each effect is given back on its own.
        player.m_8119_();
        assertEquals(Map.of(MobEffects.f_19600_, "99/2", EffectInit.ZENHEART.get(), "100/0"), effects());
    }

    @Test
    void eachHeisenPieceGivesItsOwnEffect() {
        wear(EquipmentSlot.HEAD, ItemInit.HEISEN_HEAD.get());
        wear(EquipmentSlot.FEET, ItemInit.HEISEN_BOOTS.get());
        // The Humus leggings add nothing, since only the two Heisen effects appear after this
        // tick.
        wear(EquipmentSlot.LEGS, ItemInit.HUMUS_LEGGINGS.get());
        player.m_8119_();
        assertEquals(Map.of(MobEffects.f_19606_, "100/2", MobEffects.f_19596_, "100/0"), effects());
        wear(EquipmentSlot.CHEST, ItemInit.HEISEN_SUIT.get());
        wear(EquipmentSlot.LEGS, ItemInit.HEISEN_LEGG.get());
        // The two effects from the first tick show 99, while the suit and leggings add two new
        // effects at 100.
        player.m_8119_();
        assertEquals(Map.of(MobEffects.f_19606_, "99/2", MobEffects.f_19596_, "99/0",
                MobEffects.f_19607_, "100/1", MobEffects.f_19591_, "100/1"), effects());
    }

    @Test
    void theFrankSetGivesItsFourEffectsOnlyWhenAllFourPiecesAreFrank() {
        wear(EquipmentSlot.HEAD, ItemInit.FRANK_HEAD.get());
        wear(EquipmentSlot.CHEST, ItemInit.FRANK_SUIT.get());
        wear(EquipmentSlot.LEGS, ItemInit.FRANK_LEGG.get());
        player.m_8119_();
        assertTrue(effects().isEmpty(), "three pieces");
        // Four pieces that are not all Frank give nothing, so the set check needs a Frank item in
        // every slot.
        wear(EquipmentSlot.FEET, ItemInit.HUMUS_BOOTS.get());
        player.m_8119_();
        assertTrue(effects().isEmpty(), "a mixed set");
        wear(EquipmentSlot.FEET, ItemInit.FRANK_BOOTS.get());
        player.m_8119_();
        assertEquals(Map.of(MobEffects.f_19600_, "100/1", MobEffects.f_19607_, "100/1",
                MobEffects.f_19606_, "100/1", MobEffects.f_19603_, "100/0"), effects());
    }
}
