package com.lorvario.re8joymod.entity;

import static com.lorvario.re8joymod.TestWorld.assertEffect;
import static com.lorvario.re8joymod.TestWorld.entities;
import static com.lorvario.re8joymod.TestWorld.only;
import static com.lorvario.re8joymod.TestWorld.ticks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The special attacks of Krauser2, Miranda4, Dimi2, Garrador, Moreau, Chief3, Salaz and Elg. */
class BossSpecialAttackTest {

    /** Krauser2 at the given health some goal ticks into its cycle; its target stands 2.9 blocks ahead, clear of the smash strips. */
    private static EntityKrauser2 krauserAttacks(float health, int ticks) {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 0, 0, 8);
        ServerPlayer player = TestWorld.player(level);
        player.m_6034_(0.5D, 0, 3.4D);
        EntityKrauser2 krauser = TestWorld.spawn(EntityInit.KRAUSER2.get(), level, 0.5D, 0, 0.5D);
        krauser.m_21187_().setSeed(Creatures.still(400)); // a stroll or a look about would turn its strips
        krauser.m_21153_(health);
        krauser.m_6710_(player);
        ticks(krauser.f_19853_, ticks);
        return krauser;
    }

    @Test
    void krauser2SlamsEverythingWithinFourBlocksForAFifthOfItsMaxHealthInASlamBand() {
        // 145 of 200 is in the 0.71 to 0.75 band: state 2, whose slam comes at tick 19.
        assertEquals(20.0F, krauserAttacks(145.0F, 18).m_5448_().m_21223_());
        assertEquals(16.0F, krauserAttacks(145.0F, 19).m_5448_().m_21223_());
    }

    @Test
    void krauser2LandsFromItsLeapWithAPlagasBlowAndArmoursItselfAtTick40() {
        // Full health is in no listed band: state 3, the leap.
        EntityKrauser2 krauser = krauserAttacks(200.0F, 39);
        LivingEntity player = krauser.m_5448_();
        assertEquals(3, krauser.getAttckingState());
        assertEquals(20.0F, player.m_21223_());
        ticks(krauser.f_19853_, 1);
        assertEquals(11.0F, player.m_21223_()); // 9 attack damage plus no armour
        assertEffect(player, EffectInit.PLAGAS.get(), 200, 0);
        assertEffect(krauser, MobEffects.f_19606_, 20, 5);
        assertEquals(0, krauser.getAttckingState());
    }

    @Test
    void miranda4CarriesWhatItGrabsOnlyUntilItPlacesItThenDropsItWithFortyPercentOfItsMaxHealth() {
        ServerLevel level = TestWorld.level();
        level.setDifficulty(Difficulty.HARD);
        EntityMiranda4 miranda = TestWorld.spawn(EntityInit.MIRANDA4.get(), level, 1, 0, 0);
        Villager grabbed = null;
        // 4 draws in 7 grab; 100 hits all miss with odds below 1e-36.
        for (int hit = 0; hit < 100 && grabbed == null; hit++) {
            Villager villager = TestWorld.spawn(EntityType.f_20492_, level, 0, 0, 0);
            villager.m_21051_(Attributes.f_22276_).m_22100_(100.0D);
            villager.m_21153_(100.0F);
            miranda.m_7327_(villager);
            grabbed = villager.m_20202_() == miranda ? villager : null;
            if (grabbed == null) {
                villager.m_146870_(); // gone, so that its own step hits nothing else first
            }
        }
        assertNotNull(grabbed);
        // Its attack damage, 10.5, and 9 more while the strength of an earlier hit lasts
        assertEquals(100.0F - (float) miranda.m_21133_(Attributes.f_22281_), grabbed.m_21223_());
        level.tick();
        assertNull(grabbed.m_20202_());
        // 40 of 100, which outdoes the 10.5 of the grabbing hit still in its hurt cooldown
        assertEquals(60.0F, grabbed.m_21223_());
    }

    @Test
    void miranda4OnHardAlsoBlowsUpBurnsOrMarksItsTargetByItsDraw() {
        ServerLevel level = TestWorld.level();
        level.setDifficulty(Difficulty.HARD);
        boolean blast = false;
        boolean burn = false;
        boolean deadly = false;
        // Each of the three comes on 1 draw in 7; 300 hits miss one with odds below 1e-19.
        for (int hit = 0; hit < 300 && !(blast && burn && deadly); hit++) {
            EntityMiranda4 miranda = TestWorld.spawn(EntityInit.MIRANDA4.get(), level, 1, 0, 0);
            ServerPlayer player = TestWorld.player(level);
            int blasts = level.explosions.size();
            miranda.m_7327_(player);
            if (level.explosions.size() > blasts) {
                blast = true;
                assertEquals(2.0F, level.explosions.get(blasts).radius());
                assertTrue(level.explosions.get(blasts).fire());
                assertEquals(player.m_20182_(), level.explosions.get(blasts).center());
                assertEffect(miranda, MobEffects.f_19605_, 120, 0);
            }
            if (player.m_21023_(EffectInit.BURN.get())) {
                burn = true;
                assertEffect(player, EffectInit.BURN.get(), 60, 2);
                assertEffect(miranda, MobEffects.f_19600_, 40, 2);
            }
            if (player.m_21023_(EffectInit.DEADLY.get())) {
                deadly = true;
                assertEffect(player, EffectInit.DEADLY.get(), 40, 2);
                assertEffect(player, MobEffects.f_19614_, 120, 1);
            }
            miranda.m_146870_();
        }
        assertTrue(blast && burn && deadly, "blast " + blast + ", burn " + burn + ", deadly " + deadly);
    }

    @Test
    void miranda4DefendsOnceWhenItsHealthFirstFallsTo270To285() {
        ServerLevel level = TestWorld.level();
        EntityMiranda4 miranda = TestWorld.spawn(EntityInit.MIRANDA4.get(), level, 0, 0, 0);
        level.tick();
        assertFalse(miranda.m_21023_(MobEffects.f_19606_));
        miranda.m_21153_(280.0F);
        level.tick();
        assertEffect(miranda, MobEffects.f_19606_, 100, 10);
        assertEffect(miranda, MobEffects.f_19613_, 100, 10);
        assertEquals(30, level.particles.size());
        miranda.m_21219_();
        level.tick();
        assertFalse(miranda.m_21023_(MobEffects.f_19606_), "only once");
    }

    @Test
    void dimi2LaunchesItselfAndAllAroundOnEnteringAFlightBandHittingThemByTheirSize() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        player.m_6034_(0, 0, 3);
        LivingEntity dragon = TestWorld.spawn(EntityType.f_20565_, level, 6, 0, 0);
        EntityDimi2 dimi = TestWorld.spawn(EntityInit.DIMI2.get(), level, 0, 0, 0);
        dimi.m_21153_(210.0F);
        level.tick();
        Vec3 flown = dimi.m_20182_(); // it flies its launch in the tick it takes it
        assertTrue(flown.f_82479_ >= 4.0D && flown.f_82480_ > 1.0D && flown.f_82480_ <= 2.0D, "launched to " + flown);
        assertNotNull(dimi.m_21573_().getTargetPos());
        double lift = player.m_20184_().f_82480_;
        assertTrue(lift >= 3.0D && lift < 5.0D, "lifted by " + lift);
        assertEquals(16.0F, player.m_21223_()); // a fifth of 20
        assertEffect(player, EffectInit.DEADLY.get(), 30, 1);
        assertEffect(player, MobEffects.f_19597_, 30, 0); // first in the list
        assertEquals(120.0F, dragon.m_21223_()); // wider than 1 and taller than 1.5: two fifths of 200
        assertFalse(dragon.m_21023_(MobEffects.f_19597_));

        // Still in the band it only hits; leaving the band re-arms the launch for the next one.
        dimi.m_20256_(Vec3.f_82478_);
        level.tick();
        assertTrue(dimi.m_20184_().f_82479_ < 1.0D);
        dimi.m_21153_(150.0F);
        level.tick();
        dimi.m_21153_(110.0F);
        level.tick();
        assertTrue(dimi.m_20184_().f_82479_ >= 3.0D);
    }

    @Test
    void dimi2LowOnHealthDropsAFireballOnTheGroundAtEachMultipleOfFive() {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 0, 0, 40); // its first tick in the band launches it
        EntityDimi2 dimi = TestWorld.spawn(EntityInit.DIMI2.get(), level, 0.5D, 0, 0.5D);
        dimi.m_21153_(15.5F);
        level.tick();
        assertTrue(entities(level, LargeFireball.class).isEmpty());
        dimi.m_21153_(15.0F);
        level.tick();
        LargeFireball fireball = only(level, LargeFireball.class);
        assertSame(dimi, fireball.m_37282_());
    }

    @Test
    void garradorHitsAllNearAtTick10ThenChargesOrStandsAndErodesByItsHealthBand() {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 0, 0, 8);
        ServerPlayer player = TestWorld.player(level);
        player.m_6034_(0, 0, 3);
        EntityGarrador garrador = TestWorld.spawn(EntityInit.GARRADOR.get(), level, 0, 0, 0);
        garrador.m_21187_().setSeed(Creatures.noStroll(300)); // no stroll out of its hits' reach
        garrador.m_6710_(player);
        ticks(garrador.f_19853_, 10);
        assertEquals(1, garrador.getAttckingState());
        assertEquals(9.0F, player.m_21223_()); // 15% of 20 plus its attack damage 8
        // Full health is above 135, a charge band: a resistance burst, then 20% of max health plus armour.
        ticks(garrador.f_19853_, 3);
        assertEquals(2, garrador.getAttckingState());
        assertEffect(garrador, MobEffects.f_19606_, 20, 10);
        ServerPlayer late = TestWorld.player(level);
        late.m_6034_(0, 0, 6); // beyond its target, where it charges
        ticks(garrador.f_19853_, 9);
        assertEquals(16.0F, late.m_21223_());

        ServerLevel other = TestWorld.level();
        TestWorld.floor(other, 0, 0, 8);
        ServerPlayer eroded = TestWorld.player(other);
        eroded.m_6034_(0, 0, 3);
        EntityGarrador standing = TestWorld.spawn(EntityInit.GARRADOR.get(), other, 0, 0, 0);
        standing.m_21153_(50.0F);
        standing.m_21187_().setSeed(Creatures.noStroll(300));
        standing.m_6710_(eroded);
        ticks(standing.f_19853_, 24);
        assertEquals(3, standing.getAttckingState());
        assertFalse(eroded.m_21023_(EffectInit.EROSION.get()));
        ticks(standing.f_19853_, 1);
        assertEffect(eroded, EffectInit.EROSION.get(), 200, 2);
    }

    @Test
    void moreausLandedBiteMakesItsPreyNauseousAndHungry() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        EntityMoreau moreau = TestWorld.spawn(EntityInit.MOREAU.get(), level, 1, 0, 0);
        assertTrue(moreau.m_7327_(player));
        assertEquals(20.0F - 10.5F, player.m_21223_());
        assertEffect(player, MobEffects.f_19604_, 20, 0);
        assertEffect(player, MobEffects.f_19612_, 200, 0);

        player.m_21219_();
        assertFalse(moreau.m_7327_(player), "within the hurt cooldown");
        assertTrue(player.m_21220_().isEmpty());
    }

    @Test
    void moreauWadingLaysMucusUnderItselfOnlyInItsMucusBands() {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 0, 0, 1);
        EntityMoreau moreau = TestWorld.spawn(EntityInit.MOREAU.get(), level, 0.5D, 0, 0.5D);
        level.m_46597_(new BlockPos(0, 0, 0), Blocks.f_49990_.m_49966_());
        moreau.m_21153_(50.0F);
        level.tick();
        assertFalse(level.m_8055_(new BlockPos(0, -1, 0)).m_60713_(BlockInit.MUCUS_BLOCK.get()));
        assertEffect(moreau, MobEffects.f_19607_, 200, 1);
        moreau.m_21153_(75.0F); // full health is in the upper band
        level.tick();
        assertTrue(level.m_8055_(new BlockPos(0, -1, 0)).m_60713_(BlockInit.MUCUS_BLOCK.get()));
    }

    @Test
    void moreau3SpitsAtItsTargetAtTick20OfEachCycle() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        player.m_6034_(0, 0, 8);
        EntityMoreau3 moreau = TestWorld.spawn(EntityInit.MOREAU3.get(), level, 0, 0, 0);
        moreau.m_6710_(player);
        ticks(moreau.f_19853_, 19);
        assertEquals(2, moreau.getAttckingState());
        assertTrue(entities(level, EntityMoSpitter.class).isEmpty());
        ticks(moreau.f_19853_, 1);
        EntityMoSpitter spit = only(level, EntityMoSpitter.class);
        assertSame(moreau, spit.m_37282_());
        assertEquals(3.0D, spit.damage);
        assertEquals(1.5D, spit.m_20184_().m_82553_(), 0.1D);
        assertTrue(spit.m_20184_().f_82481_ > 1.0D, "aimed at the target");
        for (int tick = 0; tick < 10 && !spit.m_213877_(); tick++) {
            spit.m_8119_();
        }
        assertTrue(spit.m_213877_());
        float damage = 20.0F - player.m_21223_();
        assertTrue(damage >= 6.0F && damage < 7.5F, "took " + damage); // 6 plus up to half of 3
    }

    @Test
    void chief3RagesAtTicks53And73WithLightningAndAHomingFireEntityThatHitsItsTarget() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        EntityChief3 chief = TestWorld.spawn(EntityInit.CHIEF3.get(), level, 0, 0, 8);
        // While its target is near it rolls 1 in 200 a tick to restart the cycle; the seed keeps that roll away.
        chief.m_21187_().setSeed(Creatures.seed(random -> {
            for (int draw = 0; draw < 80; draw++) {
                if (random.nextInt(200) == 1) {
                    return false;
                }
            }
            return true;
        }));
        chief.m_6710_(player);
        for (int tick = 0; tick < 52; tick++) {
            chief.m_8119_();
        }
        assertTrue(entities(level, FireEntity.class).isEmpty());
        chief.m_8119_();
        FireEntity fire = only(level, FireEntity.class);
        assertSame(player, fire.m_5448_());
        assertEquals(0, fire.getAttackType());
        assertTrue(Set.of(Blocks.f_50742_, Blocks.f_50083_, Blocks.f_50411_).contains(fire.getBlock().m_60734_()));
        assertEquals(1, entities(level, LightningBolt.class).size());
        assertEffect(chief, MobEffects.f_19620_, 39, 1); // 40, one tick of which has run

        for (int tick = 0; tick < 60 && !fire.m_213877_(); tick++) {
            fire.m_8119_();
        }
        assertTrue(fire.m_213877_());
        assertEquals(14.0F, player.m_21223_()); // its attack damage, 6

        for (int tick = 0; tick < 20; tick++) {
            chief.m_8119_();
        }
        assertTrue(only(level, FireEntity.class).m_6084_(), "a second one at tick 73");
    }

    @Test
    void salazFiresItsDetonatorLaserFromItsCentreHeadInItsLaserBand() {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 0, 0, 8);
        ServerPlayer player = TestWorld.player(level);
        player.m_6034_(0, 0, 5);
        EntitySalaz salaz = TestWorld.spawn(EntityInit.SALAZ.get(), level, 0, 0, 0);
        salaz.m_21153_(260.0F); // 74% of 350: state 2
        salaz.m_6710_(player);
        ticks(salaz.f_19853_, 40);
        assertEquals(2, salaz.getAttckingState());
        assertTrue(entities(level, DetonatorEntity.class).isEmpty());
        ticks(salaz.f_19853_, 1);
        DetonatorEntity laser = only(level, DetonatorEntity.class);
        assertSame(salaz, laser.m_37282_());
        assertEquals(new Vec3(0, 3, 0), laser.m_20182_());
        assertTrue(laser.m_20184_().f_82481_ > 0.8D, "aimed at the target");
        for (int tick = 0; tick < 20 && !laser.m_213877_(); tick++) {
            laser.m_8119_();
        }
        assertTrue(laser.m_213877_());
        assertEquals(2.0F, level.explosions.get(0).radius());

        // Full health picks the launcher volley, state 3: the ranged goal's shot is no laser.
        ServerLevel other = TestWorld.level();
        TestWorld.floor(other, 0, 0, 8);
        EntitySalaz healthy = TestWorld.spawn(EntityInit.SALAZ.get(), other, 0, 0, 0);
        healthy.m_6710_(TestWorld.player(other));
        ticks(healthy.f_19853_, 41);
        assertEquals(3, healthy.getAttckingState());
        assertTrue(entities(other, DetonatorEntity.class).isEmpty());
    }

    /** Salaz stands at (100.6, 0, 100.6), away from the origin, buried in dirt from y -1 to 3, and goes nowhere (no speed on foot or wing). */
    private static EntitySalaz buriedSalaz(ServerLevel level) {
        EntitySalaz salaz = TestWorld.spawn(EntityInit.SALAZ.get(), level, 100.6D, 0, 100.6D);
        salaz.m_21051_(Attributes.f_22279_).m_22100_(0.0D);
        salaz.m_21051_(Attributes.f_22280_).m_22100_(0.0D);
        for (BlockPos pos : BlockPos.m_121976_(97, -1, 97, 103, 3, 103)) {
            level.m_46597_(pos.m_7949_(), Blocks.f_50493_.m_49966_());
        }
        return salaz;
    }

    /** Thrown from the centre of a broken block in the given box, and outward from Salaz. */
    private static void assertThrownFrom(FireEntity thrown, EntitySalaz salaz, int low, int high) {
        Vec3 at = thrown.m_20182_();
        assertTrue(at.f_82479_ >= low + 0.5D && at.f_82479_ <= high + 0.5D && at.f_82481_ >= low + 0.5D
                && at.f_82481_ <= high + 0.5D, "thrown from " + at);
        assertTrue(thrown.m_20184_().f_82479_ * (at.f_82479_ - salaz.m_20185_()) >= 0.0D, "outward");
        assertTrue(thrown.m_20184_().f_82481_ * (at.f_82481_ - salaz.m_20189_()) >= 0.0D, "outward");
    }

    @Test
    void aChargingSalazBreaksTheBlocksAroundItThrowingAboutOneInThreeAsFireEntities() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        player.m_6034_(100.5D, 0, 108);
        EntitySalaz salaz = TestWorld.spawn(EntityInit.SALAZ.get(), level, 100.5D, 0, 100.5D);
        salaz.m_21153_(340.0F); // above 90%: the charge
        salaz.m_6710_(player);
        ticks(salaz.f_19853_, 5);
        assertEquals(1, salaz.getAttckingState());
        assertTrue(salaz.getIsCharge());
        assertEffect(salaz, MobEffects.f_19620_, 40, 0);
        salaz.m_146870_();
        salaz = buriedSalaz(level);
        salaz.setAttackingState(1);
        salaz.setIsCharge(true);
        salaz.m_8119_();
        // The hitbox grown by 1.5 and 0.2 spans blocks 98..102 across and -1..2 up: 100 of them.
        for (BlockPos pos : BlockPos.m_121976_(98, -1, 98, 102, 2, 102)) {
            assertTrue(level.m_8055_(pos).m_60795_(), "broken at " + pos);
        }
        assertFalse(level.m_8055_(new BlockPos(103, 0, 100)).m_60795_());
        assertFalse(level.m_8055_(new BlockPos(100, 3, 100)).m_60795_());
        // 1 in 3 of 100 blocks; none thrown has odds below 1e-17.
        List<FireEntity> thrown = entities(level, FireEntity.class);
        assertFalse(thrown.isEmpty());
        for (FireEntity block : thrown) {
            assertSame(Blocks.f_50730_, block.getBlock().m_60734_());
            assertEquals(1, block.getAttackType());
            assertThrownFrom(block, salaz, 98, 102);
        }
    }

    @Test
    void salazHitFromCloseCratersTheGroundUnderItTwentyTicksLaterThrowingSomeLava() {
        boolean lava = false;
        // A fifth of the 36 cleared blocks become lava FireEntities; 20 craters all miss with odds below 1e-70.
        for (int crater = 0; crater < 20 && !lava; crater++) {
            ServerLevel level = TestWorld.level();
            EntitySalaz salaz = buriedSalaz(level);
            salaz.setAttackingState(1);
            ServerPlayer player = TestWorld.player(level);
            player.m_6034_(102.5D, 0, 100.5D);
            salaz.m_6469_(level.m_269111_().m_269075_(player), 5.0F);
            player.m_146870_(); // and leaves, so it is no target to chase or break toward
            for (int tick = 0; tick < 19; tick++) {
                salaz.m_8119_();
            }
            assertFalse(level.m_8055_(new BlockPos(100, 0, 100)).m_60795_());
            salaz.m_8119_();
            for (BlockPos pos : BlockPos.m_121976_(99, 0, 99, 101, 3, 101)) {
                assertTrue(level.m_8055_(pos).m_60795_(), "cleared at " + pos);
            }
            assertFalse(level.m_8055_(new BlockPos(100, -1, 100)).m_60795_());
            assertFalse(level.m_8055_(new BlockPos(102, 0, 100)).m_60795_());
            for (FireEntity thrown : entities(level, FireEntity.class)) {
                lava = true;
                assertSame(Blocks.f_49991_, thrown.getBlock().m_60734_());
                assertThrownFrom(thrown, salaz, 99, 101);
            }
        }
        assertTrue(lava);
    }

    @Test
    void salazWithATargetButNotChargingBreaksWhatItTouchesThenWaitsTenTicks() {
        boolean thrown = false;
        // A fifth of the 16 blocks it touches are thrown; 20 Salaz all throw none with odds below 1e-30.
        for (int tries = 0; tries < 20 && !thrown; tries++) {
            ServerLevel level = TestWorld.level();
            EntitySalaz salaz = buriedSalaz(level);
            salaz.setAttackingState(1);
            salaz.m_6710_(TestWorld.player(level));
            salaz.m_8119_();
            // Its hitbox grown by 0.2 spans blocks 100..101 across and -1..2 up.
            for (BlockPos pos : BlockPos.m_121976_(100, -1, 100, 101, 2, 101)) {
                assertTrue(level.m_8055_(pos).m_60795_(), "broken at " + pos);
            }
            assertFalse(level.m_8055_(new BlockPos(102, 0, 100)).m_60795_());
            for (FireEntity block : entities(level, FireEntity.class)) {
                thrown = true;
                assertSame(Blocks.f_50730_, block.getBlock().m_60734_());
                assertThrownFrom(block, salaz, 100, 101);
                block.m_146870_(); // gone, so Salaz keeps its far target and does not pick the nearer block
            }
            BlockPos refilled = new BlockPos(100, 0, 100);
            level.m_46597_(refilled, Blocks.f_50493_.m_49966_());
            for (int tick = 0; tick < 10; tick++) {
                salaz.m_8119_();
            }
            assertFalse(level.m_8055_(refilled).m_60795_());
            salaz.m_8119_();
            assertTrue(level.m_8055_(refilled).m_60795_());
        }
        assertTrue(thrown);
    }

    /** Ticks the Elg and what it carries as the level does, in place: each tick starts from rest and with no speed, so neither its leap nor its steps carry it off. */
    private static void tickInPlace(EntityElg elg, int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            elg.m_20256_(Vec3.f_82478_);
            elg.m_21051_(Attributes.f_22279_).m_22100_(0.0D);
            elg.m_8119_();
            for (Entity rider : List.copyOf(elg.m_20197_())) {
                rider.m_6083_();
            }
        }
    }

    @Test
    void elgLeapsAtTick1AndSmashesTheGroundInStripsAheadAtTick18() {
        EntityElg elg = null;
        ServerPlayer player = null;
        // The leap is skipped on 1 tick in 5 by a random dash; 40 Elgs all miss it with odds below 1e-27.
        for (int tries = 0; tries < 40 && (elg == null || elg.getAttckingState() != 1); tries++) {
            ServerLevel level = TestWorld.level();
            // Its body faces the target straight ahead; the strips pass either side of it.
            ServerPlayer target = TestWorld.player(level);
            target.m_6034_(0, 0, 3);
            player = TestWorld.player(level);
            player.m_6034_(1.5D, 0, 3);
            elg = TestWorld.spawn(EntityInit.ELG.get(), level, 0, 0, 0);
            elg.m_21187_().setSeed(Creatures.still(100)); // a look about would turn its body and strips
            elg.m_6710_(target);
            elg.m_8119_();
        }
        assertEquals(1, elg.getAttckingState());
        double leap = elg.m_20184_().f_82480_;
        assertTrue(leap >= 1.0D && leap < 2.0D, "leapt " + leap);
        tickInPlace(elg, 16);
        assertEquals(20.0F, player.m_21223_());
        tickInPlace(elg, 1);
        assertEquals(20.0F - 18.0F, player.m_21223_()); // 10 × 1.5 plus 15% of 20
    }

    @Test
    void elgThenEitherGrabsCarriesAndDropsItsTargetPushingWhatIsCloseOrHitsWhatIsNearForAQuarter() {
        boolean carried = false;
        boolean pushed = false;
        boolean struck = false;
        // Each Elg takes one of the two at tick 20; a random dash skips the pick or a hit 1 tick in 5.
        for (int tries = 0; tries < 60 && !(carried && pushed && struck); tries++) {
            ServerLevel level = TestWorld.level();
            ServerPlayer player = TestWorld.player(level);
            player.m_6034_(0, 0, 5);
            // Zombies, which it does not target. Close enough for the push and for the Elg's touch (0 to
            // 4 a tick), which its 15 outdoes, but not touching it. Their armour is taken off.
            Zombie close = TestWorld.spawn(EntityType.f_20501_, level, 1.0D, 0, 0);
            close.m_21051_(Attributes.f_22276_).m_22100_(100.0D);
            close.m_21153_(100.0F);
            Zombie near = TestWorld.spawn(EntityType.f_20501_, level, -1.4D, 0, 0);
            close.m_21051_(Attributes.f_22284_).m_22100_(0.0D);
            near.m_21051_(Attributes.f_22284_).m_22100_(0.0D);
            EntityElg elg = TestWorld.spawn(EntityInit.ELG.get(), level, 0, 0, 0);
            elg.m_21187_().setSeed(Creatures.still(300)); // its strips at tick 18 pass either side of the player ahead
            elg.m_6710_(player);
            tickInPlace(elg, 18);
            // Unless a dash skipped its leap at tick 1, its smash at tick 18 pushes what is close:
            // 0.2 × 1 across and 1² plus a draw up to 1 up.
            Vec3 smashed = close.m_20184_();
            if (elg.getAttckingState() == 1) {
                assertEquals(0.2D, smashed.f_82479_, 1.0E-9D);
                assertTrue(smashed.f_82480_ >= 1.0D && smashed.f_82480_ < 2.0D, "pushed up " + smashed.f_82480_);
            }
            tickInPlace(elg, 2);
            int state = elg.getAttckingState();
            tickInPlace(elg, 14);
            if (state == 2) {
                // Held up 5.2 and pulled in to 2 blocks, then dropped at tick 35 with 40% of its health.
                assertSame(elg, player.m_20202_());
                assertEquals(5.2F, player.m_20186_() - elg.m_20186_(), 1.0E-6D);
                assertEquals(2.0D, Math.hypot(player.m_20185_() - elg.m_20185_(), player.m_20189_() - elg.m_20189_()), 1.0E-6D);
                tickInPlace(elg, 1);
                assertNull(player.m_20202_());
                assertEquals(12.0F, player.m_21223_());
                carried = true;
                assertEquals(20.0F, near.m_21223_());
                if (close.m_21223_() < 90.0F) {
                    pushed = true;
                    assertEquals(85.0F, close.m_21223_(), 1.0E-4F); // armour plus 15% of 100
                    assertEquals(smashed.m_82520_(4.0D, 0.2D, 0.0D), close.m_20184_()); // 4 × 1 / 1²
                }
            } else if (state == 3) {
                tickInPlace(elg, 11);
                assertNull(player.m_20202_());
                if (near.m_21223_() < 20.0F) {
                    struck = true;
                    assertEquals(15.0F, near.m_21223_()); // a quarter of 20
                    assertEquals(75.0F, close.m_21223_(), 1.0E-4F);
                }
            }
        }
        assertTrue(carried && pushed && struck, "carried " + carried + ", pushed " + pushed + ", struck " + struck);
    }
}
