package com.lorvario.re8joymod.entity;

import static com.lorvario.re8joymod.TestWorld.entities;
import static com.lorvario.re8joymod.TestWorld.only;
import static com.lorvario.re8joymod.TestWorld.ticks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Stream;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Named;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** Bosses turning into their next form, healing in their bands, and summoning minions and bombs. */
class BossPhaseTest {

    /** Each boss, the top of the health band where it converts, its next form, and a health just above the band. */
    static Stream<Arguments> phases() {
        // The second value is inside the band and the fourth just above it. CHIEF2's band ends
        // below 10, so 9.9 is in and 10.0 is out.
        return Stream.of(
                Arguments.of(named(EntityInit.HEISEN, "HEISEN"), 7.0F, EntityInit.MUHEISEN, 7.5F),
                Arguments.of(named(EntityInit.CHIEF, "CHIEF"), 10.0F, EntityInit.CHIEF2, 10.5F),
                Arguments.of(named(EntityInit.CHIEF2, "CHIEF2"), 9.9F, EntityInit.CHIEF3, 10.0F),
                Arguments.of(named(EntityInit.KRAUSER, "KRAUSER"), 8.0F, EntityInit.KRAUSER2, 8.5F),
                Arguments.of(named(EntityInit.MIRANDA2, "MIRANDA2"), 7.0F, EntityInit.MIRANDA3, 7.5F),
                Arguments.of(named(EntityInit.MIRANDA3, "MIRANDA3"), 10.0F, EntityInit.MIRANDA4, 10.5F),
                Arguments.of(named(EntityInit.MOREAU, "MOREAU"), 8.0F, EntityInit.MOREAU2, 8.5F),
                Arguments.of(named(EntityInit.MOREAU2, "MOREAU2"), 8.0F, EntityInit.MOREAU3, 8.5F),
                Arguments.of(named(EntityInit.RE8DIMI, "RE8DIMI"), 10.0F, EntityInit.DIMI2, 10.5F),
                Arguments.of(named(EntityInit.SADDLER, "SADDLER"), 10.0F, EntityInit.SADDLER2, 10.5F),
                Arguments.of(named(EntityInit.SALAZAR, "SALAZAR"), 10.0F, EntityInit.SALAZ, 10.5F));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("phases")
    void aBossTurnsIntoItsNextFormInsideItsHealthBand(Supplier<EntityType<? extends Mob>> type, float inBand,
            Supplier<EntityType<? extends Mob>> next, float aboveBand) {
        ServerLevel level = TestWorld.level();
        Mob boss = TestWorld.spawn(type.get(), level, 4, 0, 4);
        boss.m_21153_(inBand);
        level.tick();
        assertTrue(boss.m_213877_(), "the old form is gone");
        // The new form replaces the old one. It is the only entity left, so get(0) is the new
        // form.
        Entity form = level.allEntities().get(0);
        assertEquals(1, level.allEntities().size());
        assertSame(next.get(), form.m_6095_());
        assertEquals(new Vec3(4, 0, 4), form.m_20182_()); // where the old form stood, before its step

        // A separate level keeps the healthy boss apart from the converted one.
        ServerLevel other = TestWorld.level();
        Mob healthy = TestWorld.spawn(type.get(), other, 4, 0, 4);
        healthy.m_21153_(aboveBand);
        other.tick();
        assertFalse(healthy.m_213877_());
    }

    @Test
    void theChiefHealsOnlyInsideItsTwoHealthBands() {
        ServerLevel level = TestWorld.level();
        EntityChief chief = TestWorld.spawn(EntityInit.CHIEF.get(), level, 0, 0, 0);
        // 25 and 62 sit in its two bands and heal by up to 5 and 8. 40 lies between the bands and
        // stays unchanged.
        chief.m_21153_(25.0F);
        level.tick();
        assertBetween(25.0F, 30.0F, chief.m_21223_());
        chief.m_21153_(62.0F);
        level.tick();
        assertBetween(62.0F, 70.0F, chief.m_21223_());
        chief.m_21153_(40.0F);
        level.tick();
        assertEquals(40.0F, chief.m_21223_());
    }

    @Test
    void saddlerCallsAFaceEaterEachCycleShakesTheGroundAndSometimesCallsANovi() {
        ServerLevel level = TestWorld.level();
        // A pen of dirt, so that the Saddler's dashes and shockwaves keep the two together.
        for (BlockPos pos : BlockPos.m_121976_(-5, -1, -3, 5, 3, 9)) {
            if (pos.m_123342_() < 0 || Math.abs(pos.m_123341_()) == 5 || pos.m_123343_() == -3 || pos.m_123343_() == 9) {
                level.m_46597_(pos.m_7949_(), Blocks.f_50493_.m_49966_());
            }
        }
        ServerPlayer player = TestWorld.player(level);
        EntitySaddler saddler = TestWorld.spawn(EntityInit.SADDLER.get(), level, 0, 0, 6);
        saddler.m_21187_().setSeed(Creatures.noStroll(300)); // no stroll out of its shockwave's reach
        saddler.m_6710_(player);

        // Tick 1 starts the cycle in state 1 and calls a face eater at once.
        ticks(saddler.f_19853_, 1);
        assertEquals(1, saddler.getAttckingState());
        EntityFaceEater faceEater = only(level, EntityFaceEater.class);
        assertNearBoss(saddler.m_20182_(), faceEater);
        faceEater.m_146870_(); // gone before it can bite the player

        // Full health is in no grab band, so the cycle ends in the shockwave at tick 35:
        // 10% of the victim's max health plus its armour.
        ticks(saddler.f_19853_, 34);
        assertEquals(18.0F, player.m_21223_());

        // A Novi comes at tick 45 of a cycle with chance 0.35; 60 cycles miss it with odds below 1e-11.
        // The player heals as fast as the face eaters and shockwaves hurt it, so it stays the Saddler's target;
        // the Saddler heals from its face eaters' hits, so it stays in no grab band and holds no player out of sight behind a wall.
        Vec3 summoner = saddler.m_20182_();
        // Up to 60 cycles of 51 ticks each; the loop stops as soon as a Novi appears.
        for (int tick = 0; tick < 60 * 51 && entities(level, EntityNovi.class).isEmpty(); tick++) {
            // Read before the tick, because the Novi is placed from where the Saddler stood when
            // it called.
            summoner = saddler.m_20182_();
            player.m_21153_(20.0F);
            saddler.m_21153_(saddler.m_21233_());
            level.tick();
        }
        assertNearBoss(summoner, only(level, EntityNovi.class));
    }

    /**
     * Salazar at the given health, 15 cycle ticks into its attack on a player: the Plagas at 1, the
     * pick at 15. Returns where it stood when it picked (its Plagas pushes it about meanwhile).
     */
    private static Vec3 salazarAttacking(ServerLevel level, float health) {
        ServerPlayer player = TestWorld.player(level);
        // 6 blocks from Salazar on z.
        player.m_6034_(100, 0, 94);
        EntitySalazar salazar = TestWorld.spawn(EntityInit.SALAZAR.get(), level, 100, 0, 100);
        salazar.m_21153_(health);
        salazar.m_6710_(player);
        ticks(level, 1);
        assertNearBoss(new Vec3(100, 0, 100), only(level, EntityPlagas.class));
        // Ticks 2 to 14; the position is read just before the pick at tick 15.
        ticks(level, 13);
        Vec3 summoner = salazar.m_20182_();
        ticks(level, 1);
        return summoner;
    }

    @Test
    void salazarCallsAPlagasThenAVerdugoOrAZealotByHealthOrGrabsInItsGrabBands() {
        ServerLevel verdugoBand = TestWorld.level();
        // 105 health calls a Verdugo, 80 calls a Zealot, and 150 grabs instead.
        assertNearBoss(salazarAttacking(verdugoBand, 105.0F), only(verdugoBand, EntityVerdugo.class));

        ServerLevel zealotBand = TestWorld.level();
        assertNearBoss(salazarAttacking(zealotBand, 80.0F), only(zealotBand, EntityZealot.class));

        ServerLevel grabBand = TestWorld.level();
        salazarAttacking(grabBand, 150.0F);
        EntitySalazar grabbing = only(grabBand, EntitySalazar.class);
        assertEquals(2, grabbing.getAttckingState());
        // The player, Salazar and its Plagas, unless that has bitten Salazar, a raider, and gone into it.
        assertEquals(grabbing.m_21023_(EffectInit.PLAGAS.get()) ? 2 : 3, grabBand.allEntities().size(), "no minion in a grab band");
    }

    @Test
    void beiCallsDollsAndAngieFromItsRollTable() {
        ServerLevel level = TestWorld.level();
        EntityBei bei = TestWorld.spawn(EntityInit.BEI.get(), level, 10, 0, 10);
        Set<Class<?>> called = new HashSet<>();
        // Angie is 1 roll of 20 summoning ones; 100000 ticks give hundreds of summons.
        for (int tick = 0; tick < 100_000 && called.size() < 4; tick++) {
            // Read before the tick, because minions are placed from where Bei stood when it
            // called.
            Vec3 summoner = bei.m_20182_();
            bei.m_8119_();
            for (Entity minion : level.allEntities()) {
                if (minion != bei) {
                    assertTrue(Set.of(EntityDoll1.class, EntityDoll2.class, EntityDoll3.class, EntityAngie.class)
                            .contains(minion.getClass()), minion.toString());
                    assertNearBoss(summoner, minion);
                    called.add(minion.getClass());
                    // Each checked minion is removed, so later ticks see only new ones and the
                    // class check stays meaningful.
                    minion.m_146870_();
                }
            }
        }
        assertEquals(4, called.size(), "every kind was called: " + called);
    }

    @Test
    void saddler2ThrowsOneFireEntityAtItsTargetPerHealthWindow() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        EntitySaddler2 saddler = TestWorld.spawn(EntityInit.SADDLER2.get(), level, 0, 0, 6);
        // 65 health falls inside one of its throw windows.
        saddler.m_21153_(65.0F);
        saddler.m_6710_(player);
        ticks(saddler.f_19853_, 5);
        FireEntity fire = only(level, FireEntity.class);
        assertSame(player, fire.m_5448_());
        assertEquals(0, fire.getAttackType());
    }

    @Test
    void kleeThrowsFourBombsEvery200TicksOnlyBelowATwentiethOfItsHealth() {
        ServerLevel level = TestWorld.level();
        Klee klee = TestWorld.spawn(EntityInit.KLEE.get(), level, 0, 0, 0);
        // 199 ticks at full health bring no bombs.
        for (int tick = 0; tick < 199; tick++) {
            klee.m_8119_();
        }
        assertEquals(1, level.allEntities().size(), "no bombs at full health");
        // 9 is below a twentieth of its 200 max health, which is 10. The next tick, its 200th,
        // throws.
        klee.m_21153_(9.0F);
        klee.m_8119_();
        List<Bomb> bombs = entities(level, Bomb.class);
        assertEquals(4, bombs.size());
        for (Bomb bomb : bombs) {
            assertSame(klee, bomb.getOwner());
            // Each bomb moves 0.7 on both x and z, of either sign.
            assertEquals(0.7D, Math.abs(bomb.m_20184_().f_82479_), 1.0E-9D);
            assertEquals(0.7D, Math.abs(bomb.m_20184_().f_82481_), 1.0E-9D);
        }
    }

    @Test
    void aBombBlowsUpAtTick40AndSplitsIntoFourSmallBombsThatDoNotSplit() {
        ServerLevel level = TestWorld.level();
        TestWorld.spawn(EntityInit.BOMB.get(), level, 0, 0, 0);
        // 39 ticks: no blast yet.
        ticks(level, 39);
        assertTrue(level.explosions.isEmpty());
        ticks(level, 1);
        // The big bomb blows with radius 2.5 and leaves four small bombs.
        assertEquals(2.5F, level.explosions.get(0).radius());
        List<Bomb> small = entities(level, Bomb.class);
        assertEquals(4, small.size());
        assertTrue(small.stream().allMatch(Bomb::isSmall));

        // 40 more ticks: each small bomb blows at its own tick 40 with radius 1.5. That makes 5
        // blasts in all, with no further splitting and nothing left behind.
        ticks(level, 40);
        assertEquals(5, level.explosions.size());
        assertTrue(level.explosions.stream().skip(1).allMatch(blast -> blast.radius() == 1.5F));
        assertTrue(level.allEntities().isEmpty());
    }

    @Test
    void aJumpBombHopsForAHundredGroundTicksThenBlowsUpIntoFourBombs() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        JumpBomb jumpBomb = TestWorld.spawn(EntityInit.JUMPBOMB.get(), level, 10, 0, 0);
        jumpBomb.m_6710_(player);
        int ticks = 0;
        // The 400-tick cap keeps the loop finite if the bomb never blows.
        while (level.explosions.isEmpty() && ticks < 400) {
            // Held on the ground every tick, so every tick counts toward the hundred ground ticks.
            jumpBomb.m_6853_(true);
            jumpBomb.m_8119_();
            ticks++;
        }
        // A hundred ground ticks after the first 20, then a 30-tick fuse.
        assertBetween(140, 160, ticks);
        assertTrue(jumpBomb.m_20185_() < 10.0D, "it hopped toward its target");
        Explosion blast = level.explosions.get(0);
        assertEquals(4.0F, blast.radius());
        assertTrue(jumpBomb.m_213877_());
        List<Bomb> bombs = entities(level, Bomb.class);
        assertEquals(4, bombs.size());
        assertTrue(bombs.stream().allMatch(bomb -> bomb.getOwner() == jumpBomb && !bomb.isSmall()));
    }

    private static <T> Named<T> named(T payload, String name) {
        return Named.of(name, payload);
    }

    /** Minions are placed 0 to 5 blocks off the boss (where it stood when it called them) on x and z, on the positive side. */
    private static void assertNearBoss(Vec3 boss, Entity minion) {
        // Both ends are inclusive, and values are compared as floats.
        assertBetween((float) boss.f_82479_, (float) boss.f_82479_ + 5.0F, (float) minion.m_20185_());
        assertBetween((float) boss.f_82481_, (float) boss.f_82481_ + 5.0F, (float) minion.m_20189_());
    }

    private static void assertBetween(float low, float high, float value) {
        assertTrue(value >= low && value <= high, value + " not in " + low + ".." + high);
    }
}
