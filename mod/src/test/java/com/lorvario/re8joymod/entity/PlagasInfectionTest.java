/*
 * Tests how the plagas parasite spreads: the sample item used on creatures, parasite hits and
 * kills, and two mobs that turn into parasites at low health. Each test builds fresh levels and
 * players through TestWorld, spawns entities, acts, then asserts on the level's entity list, its
 * recorded sounds and events, and the effects on each entity. Chance outcomes are pinned by
 * seeding the acting entity's or player's random with Creatures.seed and a predicate that
 * describes the wanted roll, so both sides of each chance are reached without retries. newcomer
 * finds the one entity a conversion added, and turnsWithin ticks a level until a mob is removed.
 */
package com.lorvario.re8joymod.entity;

import static com.lorvario.re8joymod.TestWorld.assertEffect;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import host.Launcher;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Plagas infection: the sample item, the parasites' hits and kills, and the low-health turns. */
class PlagasInfectionTest {
    private static final Launcher GAME = TestWorld.GAME;

    /** Right-clicks the target with a stack of two samples and returns the stack. */
    private static ItemStack useSample(ServerPlayer player, LivingEntity target) {
        // Two items rather than one, so the count left afterwards tells the cases apart: 1 means a
        // sample was spent, 2 means the use was refused.
        ItemStack stack = new ItemStack(ItemInit.SAMPLE.get(), 2);
        // The same stack object the player holds is the one used, so the count read from the
        // returned stack is what the use actually spent.
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41720_().m_6880_(stack, player, target, InteractionHand.MAIN_HAND);
        return stack;
    }

    /** The only entity in the level other than the player and the given ones. */
    private static Entity newcomer(ServerLevel level, Entity... known) {
        // Players are dropped so callers need not list them, and the known entities let a caller
        // exclude mobs it spawned that are expected to stay in the level.
        List<Entity> others = level.allEntities().stream().filter(e -> !(e instanceof ServerPlayer) && !List.of(known).contains(e)).toList();
        // The found list is the failure message, so a failed match shows what was there: none if
        // nothing converted, two if an extra entity remained.
        assertEquals(1, others.size(), others.toString());
        return others.get(0);
    }

    @Test
    void sampleTurnsACreatureIntoTheFormOfTheFirstBranchItMatches() {
        // Map.of gives no iteration order, which is harmless because each entry below is checked
        // in its own fresh level.
        Map<EntityType<? extends LivingEntity>, Class<?>> forms = Map.of(
                EntityType.f_20492_, EntityVillagerGanado.class,
                EntityInit.FE.get(), EntityRegenerator.class,
                EntityInit.REGENERATOR.get(), EntityRegenerator2.class,
                EntityType.f_20524_, EntityFaceEater.class,
                EntityType.f_20501_, EntityPlagasZombie.class,
                // Ethan is an iron golem too; its own branch comes first.
                EntityInit.ETHAN.get(), EntityLeon.class,
                EntityInit.BEIBABY.get(), EntityU3.class);
        forms.forEach((type, form) -> {
            // A new level per case keeps newcomer down to the one converted entity and
            // level.sounds down to that case's sound.
            ServerLevel level = TestWorld.level();
            ServerPlayer player = TestWorld.player(level);
            LivingEntity target = TestWorld.spawn(type, level, 3, 0, 4);
            ItemStack stack = useSample(player, target);

            Entity turned = newcomer(level);
            assertSame(form, turned.getClass(), type.toString());
            // The old creature is removed and its form stands at exactly the same position, having
            // used one of the two samples.
            assertTrue(target.m_213877_());
            assertEquals(target.m_20182_(), turned.m_20182_());
            assertEquals(1, stack.m_41613_());
            assertEquals(1, level.sounds.size());
        });
        // The loop only counts sounds, so a separate villager case checks which sound a conversion
        // plays.
        ServerLevel level = TestWorld.level();
        useSample(TestWorld.player(level), TestWorld.spawn(EntityType.f_20492_, level, 3, 0, 4));
        assertSame(SoundEvents.f_12609_, level.sounds.get(0).sound());

        ServerLevel lab = TestWorld.level();
        useSample(TestWorld.player(lab), TestWorld.spawn(EntityInit.BEIBABY.get(), lab, 3, 0, 4));
        // The cast fails the test if the newcomer is not a U3; its two effects are then checked
        // with the durations and amplifiers given.
        EntityU3 u3 = (EntityU3) newcomer(lab);
        assertEffect(u3, MobEffects.f_19597_, 60, 5);
        assertEffect(u3, MobEffects.f_19606_, 60, 5);
    }

    @Test
    void sampleOnAPigConvertsOneUseInFourButAlwaysSpendsTheItem() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        LivingEntity pig = TestWorld.spawn(EntityType.f_20510_, level, 3, 0, 4);
        // The pig's roll comes from the player's random, so that is the one seeded: a draw of 0.25
        // or more leaves the pig as it is.
        player.m_21187_().setSeed(Creatures.seed(random -> random.nextDouble() >= 0.25));
        // Even the failed roll spends a sample, leaving 1 of 2.
        assertEquals(1, useSample(player, pig).m_41613_());
        assertFalse(pig.m_213877_());

        // A draw below 0.25 converts the pig; together the two branches make the one-in-four
        // chance.
        player.m_21187_().setSeed(Creatures.seed(random -> random.nextDouble() < 0.25));
        assertEquals(1, useSample(player, pig).m_41613_());
        assertTrue(pig.m_213877_());
        assertSame(EntityJJ.class, newcomer(level, pig).getClass());
    }

    @Test
    void sampleInfectsWhatItCannotConvertAndLeavesInfectedBossesAlone() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        LivingEntity creeper = TestWorld.spawn(EntityType.f_20558_, level, 3, 0, 4);
        // A creeper has no form to turn into, so it stays and gets the plagas effect instead, and
        // the sample is still spent.
        assertEquals(1, useSample(player, creeper).m_41613_());
        assertFalse(creeper.m_213877_());
        assertEffect(creeper, EffectInit.PLAGAS.get(), 100, 5);

        EntityMiranda1 miranda = TestWorld.spawn(EntityInit.MIRANDA1.get(), level, 3, 0, 4);
        miranda.m_7292_(new MobEffectInstance(EffectInit.PLAGAS.get(), 100));
        // A boss that already carries the effect refuses the sample outright, so both items
        // remain.
        assertEquals(2, useSample(player, miranda).m_41613_());
        assertFalse(miranda.m_213877_());

        // Big mobs become an Elg, but the ender dragon is spared while the sample is still spent.
        LivingEntity dragon = TestWorld.spawn(EntityType.f_20565_, level, 3, 0, 4);
        assertEquals(1, useSample(player, dragon).m_41613_());
        assertFalse(dragon.m_213877_());
        assertFalse(dragon.m_21023_(EffectInit.PLAGAS.get()));
        assertTrue(level.allEntities().stream().noneMatch(EntityElg.class::isInstance));
    }

    @Test
    void parasiteHitsInfectByTheirChanceAndTheParasiteThenLeaves() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        EntityPlagas plagas = TestWorld.spawn(EntityInit.PLAGAS.get(), level, 1, 0, 0);
        // A float draw of 0.15 or more is a miss for infection, yet the hit itself still reports
        // success.
        plagas.m_21187_().setSeed(Creatures.seed(random -> random.nextFloat() >= 0.15F));
        assertTrue(plagas.m_7327_(player));
        assertFalse(player.m_21023_(EffectInit.PLAGAS.get()));
        // Without an infection the parasite stays in the level.
        assertFalse(plagas.m_213877_());

        // A fresh player is the victim, so the first player's state cannot affect the checks.
        ServerPlayer victim = TestWorld.player(level);
        plagas.m_21187_().setSeed(Creatures.seed(random -> random.nextFloat() < 0.15F));
        assertTrue(plagas.m_7327_(victim));
        // A fresh player at 20 health is left at 16 by the infecting hit.
        assertEquals(16, victim.m_21223_());
        assertEffect(victim, EffectInit.PLAGAS.get(), 200, 0);
        assertEffect(victim, MobEffects.f_19597_, 100, 2);
        // After infecting, the parasite is removed from the level.
        assertTrue(plagas.m_213877_());

        Zombie zombie = TestWorld.spawn(EntityType.f_20501_, level, 0, 0, 0);
        EntityPlagas other = TestWorld.spawn(EntityInit.PLAGAS.get(), level, 1, 0, 0);
        // Against a mob the infecting hit gives a different second effect from the one given to
        // the player.
        other.m_21187_().setSeed(Creatures.seed(random -> random.nextFloat() < 0.12F));
        other.m_7327_(zombie);
        assertEffect(zombie, EffectInit.PLAGAS.get(), 200, 0);
        assertEffect(zombie, MobEffects.f_19596_, 100, 1);

        // The spider parasite infects three hits in ten; the others erode. Non-players also burn.
        EntityPlagasc spider = TestWorld.spawn(EntityInit.PLAGASC.get(), level, 1, 0, 0);
        Zombie infected = TestWorld.spawn(EntityType.f_20501_, level, 0, 0, 0);
        // The spider parasite draws a double, not a float, so its predicate tests nextDouble
        // against 0.3.
        spider.m_21187_().setSeed(Creatures.seed(random -> random.nextDouble() < 0.3));
        spider.m_7327_(infected);
        assertEffect(infected, EffectInit.PLAGAS.get(), 100, 0);
        assertEffect(infected, EffectInit.BURN.get(), 1200, 1);
        assertEffect(infected, MobEffects.f_19596_, 1200, 1);
        ServerPlayer eroded = TestWorld.player(level);
        spider.m_21187_().setSeed(Creatures.seed(random -> random.nextDouble() >= 0.3));
        // A draw of 0.3 or more erodes a player instead, with no plagas and no burn.
        spider.m_7327_(eroded);
        assertEffect(eroded, EffectInit.EROSION.get(), 60, 0);
        assertFalse(eroded.m_21023_(EffectInit.PLAGAS.get()));
        assertFalse(eroded.m_21023_(EffectInit.BURN.get()));
    }

    @Test
    void parasiteKillsConvertHalfTheirVictims() {
        ServerLevel level = TestWorld.level();
        EntityPlagas plagas = TestWorld.spawn(EntityInit.PLAGAS.get(), level, 1, 0, 0);
        Mob spared = TestWorld.spawn(EntityType.f_20492_, level, 0, 0, 0);
        // The kill roll is a single boolean: true spares the victim, false converts it, which
        // gives the one-in-two chance.
        plagas.m_21187_().setSeed(Creatures.seed(random -> random.nextBoolean()));
        // 100 damage from the parasite is enough to kill a villager, so only the roll decides the
        // outcome.
        spared.m_6469_(DamageSource.m_19370_(plagas), 100);
        // A spared villager stays in the level and is not replaced.
        assertFalse(spared.m_213877_());

        Mob villager = TestWorld.spawn(EntityType.f_20492_, level, 5, 0, 0);
        plagas.m_21187_().setSeed(Creatures.seed(random -> !random.nextBoolean()));
        villager.m_6469_(DamageSource.m_19370_(plagas), 100);
        assertTrue(villager.m_213877_());
        // The spared villager is still present, so it is excluded along with the parasite.
        Entity ganado = newcomer(level, plagas, spared);
        assertSame(EntityVillagerGanado.class, ganado.getClass());
        assertEquals(villager.m_20182_(), ganado.m_20182_());
        // The level event is recorded at the killer's block position, not at the victim's.
        assertTrue(level.events.contains("level:1026@" + plagas.m_20183_()));

        Mob zombie = TestWorld.spawn(EntityType.f_20501_, level, 9, 0, 0);
        plagas.m_21187_().setSeed(Creatures.seed(random -> !random.nextBoolean()));
        zombie.m_6469_(DamageSource.m_19370_(plagas), 100);
        // A zombie killed on the converting roll becomes a Lycan; the earlier ganado is excluded
        // from the search as well.
        assertSame(EntityLycan.class, newcomer(level, plagas, spared, ganado).getClass());

        EntityPlagasc spider = TestWorld.spawn(EntityInit.PLAGASC.get(), level, 1, 0, 0);
        Mob skeleton = TestWorld.spawn(EntityType.f_20524_, level, 0, 0, 9);
        spider.m_21187_().setSeed(Creatures.seed(random -> !random.nextBoolean()));
        // A snapshot of everything present before the kill lets newcomer pick out only what the
        // spider's kill added.
        List<Entity> before = level.allEntities();
        skeleton.m_6469_(DamageSource.m_19370_(spider), 100);
        assertSame(EntityFaceEater.class, newcomer(level, before.toArray(Entity[]::new)).getClass());
    }

    @Test
    void armaduraAndGanadoTurnIntoPlagasAtLowHealth() {
        ServerLevel level = TestWorld.level();
        EntityArmadura armadura = TestWorld.spawn(EntityInit.ARMADURA.get(), level, 0, 0, 0);
        armadura.m_21153_(6);
        // At 6 health the armadura does not turn within 200 ticks, so null comes back.
        assertNull(turnsWithin(level, armadura, 200));
        armadura.m_21153_(5);
        // At 5 health it turns within the limit; the returned position is where it stood on its
        // last tick.
        Vec3 stood = turnsWithin(level, armadura, 200); // a quarter of its ticks
        Entity plagas = newcomer(level);
        assertSame(EntityPlagasVillager.class, plagas.getClass());
        // The new entity's class is shared with the ganado's form, so its entity type is what
        // tells the armadura form apart.
        assertSame(EntityInit.PLAGASARMADURA.get(), plagas.m_6095_());
        // The parasite appears exactly where the armadura stood before it was removed.
        assertEquals(stood, plagas.m_20182_());

        ServerLevel village = TestWorld.level();
        EntityVillagerGanado ganado = TestWorld.spawn(EntityInit.VILLAGERGANADO.get(), village, 0, 0, 0);
        ganado.m_21153_(5);
        // The ganado's threshold sits one lower: 5 health does not turn it, 4 does.
        assertNull(turnsWithin(village, ganado, 200));
        ganado.m_21153_(4);
        assertNotNull(turnsWithin(village, ganado, 200));
        Entity turned = newcomer(village);
        assertSame(EntityPlagasVillager.class, turned.getClass());
        assertSame(EntityInit.PLAGASVILLAGER.get(), turned.m_6095_());
    }

    /** Ticks the level until the mob is gone, at most the given ticks; where it stood as it went, or null. */
    private static Vec3 turnsWithin(ServerLevel level, Entity mob, int ticks) {
        // The limit bounds the test, so a mob that never turns yields null instead of looping
        // forever.
        for (int tick = 0; tick < ticks; tick++) {
            // The position is read before each tick because the tick that removes the mob is the
            // one that replaces it.
            Vec3 stood = mob.m_20182_();
            level.tick();
            if (mob.m_213877_()) {
                return stood;
            }
        }
        return null;
    }
}
