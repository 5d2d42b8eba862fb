/*
 * Tests what three effects do on the shared test level. ZenHeart cuts damage and heals in a
 * periodic ring, Plagas converts mobs or hurts and afflicts them, and Deadly pushes, sprays
 * particles and deals damage. Random outcomes are handled in two ways. Some tests retry with fresh
 * levels and players until the rarer branch appears; others search for the smallest
 * java.util.Random seed whose first draw falls in the wanted range and seed the holder's random
 * with it. tickEffect fires one effect tick directly rather than through the holder's own tick.
 */
package com.lorvario.re8joymod.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.entity.EntityFaceEater;
import com.lorvario.re8joymod.entity.EntityLycana;
import com.lorvario.re8joymod.entity.EntityPlagasCreeper;
import com.lorvario.re8joymod.entity.EntityPlagasEnderman;
import com.lorvario.re8joymod.entity.EntityPlagasVillager;
import com.lorvario.re8joymod.entity.EntityPlagasZombie;
import com.lorvario.re8joymod.entity.EntityRegenerator;
import com.lorvario.re8joymod.entity.EntityRegenerator2;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;

import java.util.List;
import java.util.Random;
import java.util.function.DoublePredicate;
import java.util.function.IntPredicate;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** What ZenHeart, Plagas and Deadly do on their effect ticks and when their holder is hurt. */
class EffectTicksTest {
    static {
        TestWorld.GAME.getClass(); // starts the mod before any registry object is read
    }

    /** Puts a new instance of the effect on the holder and gives it one effect tick, as the holder's tick does. */
    private static void tickEffect(LivingEntity living, MobEffect effect, int duration, int amplifier) {
        living.m_21195_(effect);
        living.m_7292_(new MobEffectInstance(effect, duration, amplifier));
        // Ticks the instance the holder now carries, with an empty callback, so each call runs the
        // effect body at most once. The duration passed in decides whether the every-seventh-tick
        // gate lets the body through.
        living.m_21124_(effect).m_19552_(living, () -> {
        });
    }

    // ZenHeart

    @Test
    void zenHeartCutsMagicDamageByAQuarterPerLevelDownToNothing() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        player.m_7292_(new MobEffectInstance(EffectInit.ZENHEART.get(), 200, 2));
        // The hurt call must still report success even though the damage is cut.
        assertTrue(player.m_6469_(DamageSource.f_19319_, 8.0F));
        assertEquals(18.0F, player.m_21223_(), 1e-5F); // 8 * (1 - 0.25 * 3): amplifier 2 is level III

        // Amplifier 5 is level VI, and 6 * 0.25 = 1.5 is more than the whole damage.
        ServerPlayer shielded = TestWorld.player(level);
        shielded.m_7292_(new MobEffectInstance(EffectInit.ZENHEART.get(), 200, 5));
        shielded.m_6469_(DamageSource.f_19319_, 8.0F);
        assertEquals(20.0F, shielded.m_21223_()); // max(1 - 1.5, 0) = 0
    }

    @Test
    void zenHeartLeavesDamageThatIsNotMagicWhole() {
        ServerPlayer player = TestWorld.player(TestWorld.level());
        player.m_7292_(new MobEffectInstance(EffectInit.ZENHEART.get(), 200, 2));
        player.m_6469_(DamageSource.f_19318_, 8.0F);
        // The full 8 lands, 20 - 8 = 12, so this source gets no cut.
        assertEquals(12.0F, player.m_21223_(), 1e-5F);
    }

    @Test
    void zenHeartTicksEverySeventhTickWithARingOfFortyParticlesAndHealsLessThanThree() {
        // Each round uses a new level and a player set to 10 health. The heal may be zero, so
        // rounds repeat, up to 200, until one heals.
        boolean healed = false;
        for (int round = 0; round < 200 && !healed; round++) {
            ServerLevel level = TestWorld.level();
            ServerPlayer player = TestWorld.player(level);
            player.m_21153_(10.0F);
            player.m_7292_(new MobEffectInstance(EffectInit.ZENHEART.get(), 8, 0));
            MobEffectInstance zen = player.m_21124_(EffectInit.ZENHEART.get());
            zen.m_19552_(player, () -> {
            });
            assertTrue(level.particles.isEmpty()); // 8 ticks left: not a multiple of 7
            assertEquals(10.0F, player.m_21223_());

            // The second tick runs with 7 left and passes the gate.
            zen.m_19552_(player, () -> {
            });
            assertEquals(40, level.particles.size());
            for (Level.Particle particle : level.particles) {
                assertSame(ParticleTypes.f_123799_, particle.options());
                Vec3 offset = particle.position().m_82546_(player.m_20182_());
                // Each ring point lies on a square of half-side 0.8 around the player in x and z,
                // so the larger of the two offsets is 0.8.
                assertEquals(0.8, Math.max(Math.abs(offset.f_82479_), Math.abs(offset.f_82481_)), 1e-9);
            }
            float gained = player.m_21223_() - 10.0F;
            assertTrue(gained >= 0.0F && gained < 3.0F, "healed " + gained);
            healed = gained > 0.0F;
        }
        assertTrue(healed);
    }

    // Plagas

    @Test
    void plagasTurnsARegeneratorIntoARegenerator2OnTheTickWithFiveLeft() {
        ServerLevel level = TestWorld.level();
        // Duration 10 with five level ticks leaves 5 remaining, as the assertions below show.
        EntityRegenerator regenerator = TestWorld.spawn(EntityInit.REGENERATOR.get(), level, 3.0, 64.0, -2.0);
        regenerator.m_7292_(new MobEffectInstance(EffectInit.PLAGAS.get(), 10, 0));
        for (int tick = 0; tick < 5; tick++) {
            level.tick();
        }
        assertFalse(regenerator.m_213877_()); // 10 ticks left passes the gate, but the body waits for 5
        assertEquals(5, regenerator.m_21124_(EffectInit.PLAGAS.get()).m_19557_());

        // The position is taken before the sixth tick. The replacement must appear exactly there,
        // be the level's only entity, and come with one player-source sound.
        Vec3 there = regenerator.m_20182_();
        level.tick();
        assertTrue(regenerator.m_213877_());
        List<Entity> left = level.allEntities();
        assertEquals(1, left.size());
        EntityRegenerator2 grown = assertInstanceOf(EntityRegenerator2.class, left.get(0));
        assertSame(EntityInit.REGENERATOR2.get(), grown.m_6095_());
        assertEquals(there, grown.m_20182_());
        assertEquals(1, level.sounds.size());
        assertSame(SoundEvents.f_12609_, level.sounds.get(0).sound());
        assertSame(SoundSource.PLAYERS, level.sounds.get(0).source());
    }

    @Test
    void plagasTurnsTheGamesSkeletonsCreepersVillagersZombiesAndEndermenIntoTheirPlagasForms() {
        assertInstanceOf(EntityFaceEater.class, infectedFrom(EntityType.f_20524_));
        assertInstanceOf(EntityPlagasCreeper.class, infectedFrom(EntityType.f_20558_));
        assertInstanceOf(EntityPlagasVillager.class, infectedFrom(EntityType.f_20492_));
        assertInstanceOf(EntityPlagasZombie.class, infectedFrom(EntityType.f_20501_));
        assertInstanceOf(EntityPlagasEnderman.class, infectedFrom(EntityType.f_20566_));
    }

    /**
     * With duration 5 the first level tick already converts the mob. The original is removed and
     * exactly one entity remains, and that entity is returned for its class to be checked.
     */
    private static Entity infectedFrom(EntityType<? extends LivingEntity> type) {
        ServerLevel level = TestWorld.level();
        LivingEntity mob = TestWorld.spawn(type, level, 0.0, 64.0, 0.0);
        mob.m_7292_(new MobEffectInstance(EffectInit.PLAGAS.get(), 5, 0));
        level.tick();
        assertTrue(mob.m_213877_());
        List<Entity> left = level.allEntities();
        assertEquals(1, left.size());
        return left.get(0);
    }

    @Test
    void plagasOnAPlayerHurtsItOrGivesItDeadlyByItsRoll() {
        ServerPlayer hurt = plagasOnPlayer(k -> k < 4);
        assertEquals(10.0F, hurt.m_21223_(), 1e-5F); // 10 * (amplifier + 1) cactus damage
        assertNull(hurt.m_21124_(EffectInit.DEADLY.get()));

        MobEffectInstance weak = plagasOnPlayer(k -> k == 9).m_21124_(EffectInit.DEADLY.get());
        assertEquals(200, weak.m_19557_());
        assertEquals(0, weak.m_19564_());

        ServerPlayer strong = plagasOnPlayer(k -> k >= 4 && k <= 8);
        assertEquals(200, strong.m_21124_(EffectInit.DEADLY.get()).m_19557_());
        assertEquals(1, strong.m_21124_(EffectInit.DEADLY.get()).m_19564_());
        assertEquals(20.0F, strong.m_21223_());
    }

    /**
     * Picks the smallest seed whose first nextInt(10) passes the roll and seeds the player's
     * random with it. The test relies on the effect's first draw from that random being that same
     * value.
     */
    private static ServerPlayer plagasOnPlayer(IntPredicate roll) {
        long seed = 0;
        while (!roll.test(new Random(seed).nextInt(10))) {
            seed++;
        }
        ServerPlayer player = TestWorld.player(TestWorld.level());
        player.m_21187_().setSeed(seed);
        tickEffect(player, EffectInit.PLAGAS.get(), 5, 0);
        return player;
    }

    @Test
    void plagasOnAnyOtherMobTakesNineTenthsOfItsHealthOrBurns() {
        EntityFaceEater struck = plagasOnOther(roll -> roll < 0.3F);
        assertEquals(30.0F * 0.1F, struck.m_21223_(), 1e-4F);
        assertNull(struck.m_21124_(EffectInit.BURN.get()));

        EntityFaceEater burning = plagasOnOther(roll -> roll >= 0.3F);
        MobEffectInstance burn = burning.m_21124_(EffectInit.BURN.get());
        assertEquals(200, burn.m_19557_());
        assertEquals(3, burn.m_19564_());
        assertEquals(30.0F, burning.m_21223_());
    }

    /**
     * Same seed search as for the player, on the first nextFloat; the mob must survive either
     * branch.
     */
    private static EntityFaceEater plagasOnOther(DoublePredicate roll) {
        long seed = 0;
        while (!roll.test(new Random(seed).nextFloat())) {
            seed++;
        }
        EntityFaceEater mob = TestWorld.spawn(EntityInit.FE.get(), TestWorld.level(), 0.0, 64.0, 0.0);
        mob.m_21187_().setSeed(seed);
        tickEffect(mob, EffectInit.PLAGAS.get(), 5, 0);
        assertFalse(mob.m_213877_());
        return mob;
    }

    // Deadly

    @Test
    void deadlyPushesSpawnsSoulParticlesAndHurtsOnlyOnItsDamageRoll() {
        // small is sin(0.02) * 0.02, about 0.0004. A tick must leave the player moving at one of
        // these four pushes, and a damaging tick must use the last one.
        double small = Math.sin(0.02) * 0.02;
        List<Vec3> pushes = List.of(new Vec3(small, 0, -small), new Vec3(small, 0, 0.02), new Vec3(-0.02, 0, 0.02),
                new Vec3(-0.02, 0, -small));
        int[] amplifiers = {1, 3};
        float[] damages = {1.0F, 1.5F}; // levels 0 and 1 deal 0.5 * 2, higher ones 0.5 * amplifier
        for (int i = 0; i < amplifiers.length; i++) {
            boolean hit = false;
            // Each amplifier gets up to 300 fresh rounds to hit its damage roll; rounds without
            // damage still check the push and the ring.
            for (int round = 0; round < 300 && !hit; round++) {
                ServerLevel level = TestWorld.level();
                ServerPlayer player = TestWorld.player(level);
                // Duration 7 passes the seventh-tick gate on this single tick.
                tickEffect(player, EffectInit.DEADLY.get(), 7, amplifiers[i]);
                Vec3 push = player.m_20184_();
                assertTrue(pushes.contains(push), "push " + push);
                assertEquals(40, level.particles.size());
                // The soul ring is centred half a block along z from the player, on a square of
                // half-side 0.5.
                Vec3 centre = player.m_20182_().m_82520_(0.0, 0.0, 0.5);
                for (Level.Particle particle : level.particles) {
                    assertSame(ParticleTypes.f_123746_, particle.options());
                    Vec3 offset = particle.position().m_82546_(centre);
                    assertEquals(0.5, Math.max(Math.abs(offset.f_82479_), Math.abs(offset.f_82481_)), 1e-9);
                }
                hit = player.m_21223_() < 20.0F;
                if (hit) {
                    assertEquals(20.0F - damages[i], player.m_21223_(), 1e-5F);
                    assertEquals(new Vec3(-0.02, 0, -small), push);
                }
            }
            assertTrue(hit, "no damage roll at amplifier " + amplifiers[i]);
        }
    }

    @Test
    void deadlyDoesNotTickOffTheSeventhTicksNorHurtBelowOneHealth() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        // Duration 8 is off the gate, so there are no particles and the player is still
        // motionless.
        tickEffect(player, EffectInit.DEADLY.get(), 8, 3);
        assertTrue(level.particles.isEmpty());
        assertEquals(Vec3.f_82478_, player.m_20184_());

        // At 1 health, 100 gated ticks at amplifier 3 must leave it at exactly 1.
        player.m_21153_(1.0F);
        for (int round = 0; round < 100; round++) {
            tickEffect(player, EffectInit.DEADLY.get(), 7, 3);
        }
        assertEquals(1.0F, player.m_21223_());
    }
}
