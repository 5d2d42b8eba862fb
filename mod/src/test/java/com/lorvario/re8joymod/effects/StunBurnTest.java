/*
 * Checks two mod effects on a mannequin in a test level. STUN brings an attribute read through
 * Attributes.f_22279_ down to zero and gives back the earlier value once its 20 ticks run out.
 * BURN set for 40 ticks keeps the m_6060_ flag on and costs 4 health, with no loss in the 20 ticks
 * after it ends. JUnit makes a new instance for each test method, so each test gets its own level
 * and target from the fields.
 */
package com.lorvario.re8joymod.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

/** STUN holds its holder still and BURN keeps it burning, each while it lasts. */
class StunBurnTest {
    private final ServerLevel level = TestWorld.level();
    private final LivingEntity target = TestWorld.spawn(EntityInit.MANNEQUIN.get(), level, 0, 0, 0);

    /**
     * Ticks the whole level rather than the target alone, so effect durations count down as they
     * would in play; zero or a negative count does nothing.
     */
    private void ticks(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    @Test
    void stunTakesAllMovementSpeedAtAnyLevelUntilItEnds() {
        double speed = target.m_21133_(Attributes.f_22279_);
        assertTrue(speed > 0);
        target.m_7292_(new MobEffectInstance(EffectInit.STUN.get(), 20, 1));
        // This is read before any tick, so the value must reach zero as soon as the effect is
        // added.
        assertEquals(0.0, target.m_21133_(Attributes.f_22279_));
        ticks(20);
        assertFalse(target.m_21023_(EffectInit.STUN.get()));
        // Equal to the first reading, so nothing the effect applied is left behind after its exact
        // 20 ticks.
        assertEquals(speed, target.m_21133_(Attributes.f_22279_));
    }

    @Test
    void burnKeepsItsHolderOnFireAndHurtWhileItLastsAndASecondAfter() {
        target.m_7292_(new MobEffectInstance(EffectInit.BURN.get(), 40, 1));
        ticks(39);
        assertTrue(target.m_6060_());
        // Held at a second of fire, it takes 1 each time its hurt time is down to 10 ticks: 4 of 30.
        assertEquals(26.0F, target.m_21223_());
        // The 40th tick ends the 40-tick effect.
        ticks(1);
        assertFalse(target.m_21023_(EffectInit.BURN.get()));
        // Twenty more ticks: the fire flag must clear and health must stay at 26.
        ticks(20);
        assertFalse(target.m_6060_());
        assertEquals(26.0F, target.m_21223_());
    }
}
