/*
 * Checks a car entity spawned at the origin and ridden by a player on a TestWorld level. It covers
 * seating, how the rider's look and movement input become the car's rotation and motion, what a
 * charged jump produces, and whom the car hurts on contact. The car, driver and Hits recorder are
 * instance fields, so each test starts fresh. mount() has to run before steering or jumping; it
 * seats the driver and grounds the car, which the movement and jump numbers assume.
 */
package com.lorvario.re8joymod.weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.entity.EntityHeisencar;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The Heisen car: mounting, steering, the charged jump and its contact damage. */
class HeisencarTest {
    private final ServerLevel level = TestWorld.level();
    private final ServerPlayer driver = TestWorld.player(level);
    private final EntityHeisencar car = TestWorld.spawn(EntityInit.HEISENCAR.get(), level, 0, 0, 0);
    private final Hits hits = new Hits();

    /**
     * Interacting with the car as the driver must answer CONSUME. m_6853_(true) afterwards grounds
     * the car, as the steering test's numbers assume.
     */
    private void mount() {
        assertEquals(InteractionResult.CONSUME, car.m_6071_(driver, InteractionHand.MAIN_HAND));
        car.m_6853_(true);
    }

    @Test
    void rightClickSeatsThePlayerAndTheCarTurnsWithItAndTakesHalfStrafeAndAQuarterOfBackwardInput() {
        car.m_146922_(30);
        mount();
        assertSame(car, driver.m_20202_());
        // Seating gives the driver the car's yaw of 30.
        assertEquals(30, driver.m_146908_());

        driver.m_146922_(90);
        driver.m_146926_(20);
        // A full strafe of 1 and a full backward -1 from the rider, which the car scales to 0.5
        // and -0.25.
        driver.f_20900_ = 1.0F;
        driver.f_20902_ = -1.0F;
        level.tick();

        // The car takes the rider's yaw of 90 unchanged but only half the pitch, so 20 becomes 10.
        assertEquals(90, car.m_146908_());
        assertEquals(10, car.m_146909_());
        // Input (0.5, 0, -0.25) at 0.25 on the ground (of the usual slipperiness), turned to face +x:
        // the car moves 0.0625 along x and 0.125 along z.
        assertEquals(0.0625, car.m_20185_(), 1e-4);
        assertEquals(0.125, car.m_20189_(), 1e-4);
    }

    @Test
    void aChargedJumpLeapsAndSetsOffFourBlastsAroundTheCar() {
        mount();
        // The jump charge is given as 90; the car turns it into the 0.8 factor used below.
        car.m_7888_(90);
        level.tick();

        // Jump strength 0.2 × charge 0.8.
        assertEquals(0.16, car.m_20186_(), 1e-6);
        // Four blasts after one tick, each of radius 1 with fire and block destruction, at height
        // 1.
        assertEquals(4, level.explosions.size());
        for (Explosion blast : level.explosions) {
            Vec3 offset = blast.center();
            assertEquals(1.0F, blast.radius());
            assertTrue(blast.fire());
            assertEquals(Explosion.BlockInteraction.DESTROY, blast.blockInteraction());
            assertEquals(1.0, offset.f_82480_, 1e-9);
            // Each axis of each centre must be 4 or 5 away, so every blast lies off the car
            // diagonally rather than on an axis.
            assertTrue(Math.abs(offset.f_82479_) == 4 || Math.abs(offset.f_82479_) == 5, offset.toString());
            assertTrue(Math.abs(offset.f_82481_) == 4 || Math.abs(offset.f_82481_) == 5, offset.toString());
        }
        // The jump also gives the car f_19600_ for 20 ticks at amplifier 1, and f_19596_ at
        // amplifier 1.
        assertEquals(20, car.m_21124_(MobEffects.f_19600_).m_19557_());
        assertEquals(1, car.m_21124_(MobEffects.f_19600_).m_19564_());
        assertEquals(1, car.m_21124_(MobEffects.f_19596_).m_19564_());
    }

    @Test
    void theCarHitsEveryLivingThingItTouchesFor8ButNotPlayers() {
        // A mannequin 1.2 blocks to +x and a second player 1.2 to -x, both near enough that one
        // tick of contact reaches them.
        LivingEntity struck = TestWorld.spawn(EntityInit.MANNEQUIN.get(), level, 1.2, 0, 0);
        ServerPlayer walker = TestWorld.player(level);
        walker.m_6034_(-1.2, 0, 0);
        level.tick();

        // Contact damage is a flat 8, compared exactly, and health 22 shows it was taken in full.
        assertEquals(8.0F, hits.first(struck));
        assertEquals(22.0F, struck.m_21223_());
        // No attack event at all names the other player.
        assertTrue(hits.on(walker).isEmpty());
    }
}
