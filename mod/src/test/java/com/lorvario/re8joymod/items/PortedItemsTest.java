/*
 * Drives the mod's ported items through a test world and checks what each use leaves behind: the
 * stack's count and wear, the entities thrown, health, effects, placed blocks, advancement
 * triggers and recorded explosions. Each test gives the player an item through hold and triggers
 * it, ticking the level where the item acts over time. It then reads the world back through all
 * and effect. The level and player are fields, so with JUnit's default of one instance per test
 * method, every test starts on its own fresh world.
 */
package com.lorvario.re8joymod.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.entity.Creatures;
import com.lorvario.re8joymod.entity.DetonatorEntity;
import com.lorvario.re8joymod.entity.EntityGE;
import com.lorvario.re8joymod.entity.EntityHighEx;
import com.lorvario.re8joymod.entity.EntityMoreauProjectile;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The items whose class stood only in an older version do what that class does. */
class PortedItemsTest {
    private final ServerLevel level = TestWorld.level();
    /**
     * The player is made in this level, so the entities it throws and the blocks it changes land
     * where the assertions look.
     */
    private final ServerPlayer player = TestWorld.player(level);

    /**
     * Returns the very stack it gives the player, so callers can watch that object's count and
     * wear change as the item is used.
     */
    private ItemStack hold(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    /**
     * Scans every entity in the level and keeps those of the given class, in the level's order, so
     * get(0) is the first one listed; the tests rely on each use adding only one such entity.
     */
    private <T> List<T> all(Class<T> type) {
        return level.allEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Gives null when the entity lacks the effect, else the instance's two values joined by a
     * slash, so one string compare checks both; "60/3" means 60 first and 3 second.
     */
    private String effect(LivingEntity living, MobEffect effect) {
        return living.m_21124_(effect) == null ? null : living.m_21124_(effect).m_19557_() + "/" + living.m_21124_(effect).m_19564_();
    }

    @Test
    void highexDetonatorAndGoldenEggThrowTheirEntityAtSpeed1Point5AndSpendOne() {
        // Each item maps to its own entity class, so all(type).get(0) finds the entity that item
        // threw and not one thrown by an earlier item.
        Map<Item, Class<? extends Projectile>> thrown = Map.of(ItemInit.HIGHEX.get(), EntityHighEx.class,
                ItemInit.DETONATOR.get(), DetonatorEntity.class, ItemInit.GE.get(), EntityGE.class);
        thrown.forEach((item, type) -> {
            // Two are held so that one use leaves 1, and the spent item shows in the count rather
            // than as an empty stack.
            ItemStack stack = hold(item, 2);
            stack.m_41682_(level, player, InteractionHand.MAIN_HAND);
            assertEquals(1, stack.m_41613_(), item.toString());
            Projectile projectile = all(type).get(0);
            assertSame(player, projectile.m_37282_());
            // The length of the velocity is checked with 0.1 of slack, so anything from 1.4 to 1.6
            // passes.
            assertEquals(1.5, projectile.m_20184_().m_82553_(), 0.1);
        });
    }

    @Test
    void aReleaseAfterTenTicksThrowsTheTridentOrTheCrystalShardForTenDurability() {
        player.m_20242_(true);
        for (Item item : List.of(ItemInit.VTRIDENT.get(), ItemInit.CRYSTALHAMMER.get())) {
            ItemStack stack = hold(item, 1);
            // Counted for each item, so the nine-tick release can be shown to add no entity.
            int entities = level.allEntities().size();
            stack.m_41682_(level, player, InteractionHand.MAIN_HAND);
            // Nine ticks of use fall one short of the ten needed, so the release that follows must
            // throw nothing.
            for (int tick = 0; tick < 9; tick++) {
                level.tick();
            }
            player.m_21253_();
            assertEquals(entities, level.allEntities().size(), "nine ticks throw nothing");
            // The same stack is used again and held for ten ticks, which is enough to throw and
            // costs 10 wear.
            stack.m_41682_(level, player, InteractionHand.MAIN_HAND);
            for (int tick = 0; tick < 10; tick++) {
                level.tick();
            }
            player.m_21253_();
            assertEquals(10, stack.m_41773_());
        }
        // Only the trident adds a ThrownTrident, so the first one found is the trident's.
        ThrownTrident trident = all(ThrownTrident.class).get(0);
        assertSame(ItemInit.VTRIDENT.get(), trident.getTridentItem().m_41720_());
        assertEquals(10, trident.getTridentItem().m_41773_()); // the held stack, worn by the throw
        // The hammer's shard is one EntityMoreauProjectile.
        assertEquals(1, all(EntityMoreauProjectile.class).size());
        // The trident leaves the hand; the hammer stays.
        assertSame(ItemInit.CRYSTALHAMMER.get(), player.m_21205_().m_41720_());
    }

    /** The thrown trident hits what it meets once, for 8 from the trident, then falls back and stays to be picked up. */
    @Test
    void theThrownTridentHitsOnceForEightThenFallsBackAndStays() {
        // A floor 8 blocks long gives the trident ground to fall back onto after the hit.
        TestWorld.floor(level, 0, 0, 8);
        LivingEntity target = TestWorld.spawn(EntityInit.MANNEQUIN.get(), level, 0, 0, 4);
        target.m_21187_().setSeed(Creatures.noStroll(200)); // no stroll out of the trident's way
        ItemStack stack = hold(ItemInit.VTRIDENT.get(), 1);
        stack.m_41682_(level, player, InteractionHand.MAIN_HAND);
        // Ten ticks of use before the release, the fewest that throw, as the previous test shows.
        for (int tick = 0; tick < 10; tick++) {
            level.tick();
        }
        player.m_21253_();
        // Forty ticks let it cross the 4 blocks to the target, hit it and come down.
        for (int tick = 0; tick < 40; tick++) {
            level.tick();
        }
        // Health drops by exactly 8 from full, so a second hit would show as 16 lost.
        assertEquals(target.m_21233_() - 8.0F, target.m_21223_());
        ThrownTrident trident = all(ThrownTrident.class).get(0);
        // The trident is still in the world after the 40 ticks and can be picked up.
        assertFalse(trident.m_213877_());
        assertEquals(AbstractArrow.Pickup.ALLOWED, trident.f_36705_);
    }

    @Test
    void theCigarLightsFireOnTheFaceForFreeAndTheCrystalHammerAlsoBlastsForTwoDurability() {
        // The stone sits 3 blocks out on z, and each use aims at its top face.
        BlockPos stone = new BlockPos(0, 0, 3);
        level.m_46597_(stone, Blocks.f_50080_.m_49966_());
        for (Item item : List.of(ItemInit.CIGAR.get(), ItemInit.CRYSTALHAMMER.get())) {
            ItemStack stack = hold(item, 1);
            // The space above is cleared before each use, so each item starts from the same empty
            // space over the stone.
            level.m_46597_(stone.m_7494_(), Blocks.f_50016_.m_49966_());
            item.m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, new BlockHitResult(Vec3.m_82512_(stone), Direction.UP, stone, false)));
            // The cigar costs no wear and the hammer costs 2.
            assertEquals(item == ItemInit.CIGAR.get() ? 0 : 2, stack.m_41773_());
        }
        // The hammer's blast takes the fire it lit; the cigar's stays.
        level.m_46597_(stone.m_7494_(), Blocks.f_50016_.m_49966_());
        // A third use, by the cigar alone, so no blast follows to remove the block it places.
        ItemInit.CIGAR.get().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, hold(ItemInit.CIGAR.get(), 1), new BlockHitResult(Vec3.m_82512_(stone), Direction.UP, stone, false)));
        assertSame(Blocks.f_50083_, level.m_8055_(stone.m_7494_()).m_60734_());
        // Three uses in all (cigar, hammer, cigar), and each one fires the trigger once for this
        // player.
        assertEquals(3, CriteriaTriggers.f_10591_.getFired().stream().filter(fired -> fired.player() == player).count());
        // Only the hammer blasts: one explosion, at the stone's block coordinates (0, 0, 3), with
        // radius 1 and fire on.
        assertEquals(1, level.explosions.size());
        assertEquals(new Vec3(0, 0, 3), level.explosions.get(0).center());
        assertEquals(1.0F, level.explosions.get(0).radius());
        assertTrue(level.explosions.get(0).fire());
    }

    @Test
    void theSickleSometimesHealsAndTheFlypatSlowsTheDaughtersAndHastesItsHolder() {
        ItemStack sickle = hold(ItemInit.SICKLE.get(), 1);
        LivingEntity lycana = TestWorld.spawn(EntityInit.LYCANA.get(), level, 1, 0, 0);
        // Health is set to 10, and the sickle hits until health changes, up to 500 hits, so a heal
        // that never comes fails the test instead of hanging it.
        player.m_21153_(10.0F);
        int hits = 0;
        while (player.m_21223_() == 10.0F && hits < 500) {
            sickle.m_41640_(lycana, player);
            hits++;
        }
        // The heal adds 15% of 20: 10 + 20 × 0.15 = 13.
        assertEquals(10.0F + 20.0F * 0.15F, player.m_21223_(), 1e-5);
        // Wear equals the number of hits, so every hit wears one whether it heals or not.
        assertEquals(hits, sickle.m_41773_());

        ItemStack flypat = hold(ItemInit.FLYPAT.get(), 1);
        // On a Lycana, the flypat puts nothing on the target and only the 60/0 effect on the
        // holder.
        flypat.m_41640_(lycana, player);
        assertNull(effect(lycana, MobEffects.f_19597_));
        assertNull(effect(player, MobEffects.f_19600_));
        assertEquals("60/0", effect(player, MobEffects.f_19598_));
        LivingEntity cassandra = TestWorld.spawn(EntityInit.CASSANDRA.get(), level, 1, 0, 0);
        // On a Cassandra, it puts 60/3 on the target and 20/8 on the holder.
        flypat.m_41640_(cassandra, player);
        assertEquals("60/3", effect(cassandra, MobEffects.f_19597_));
        assertEquals("20/8", effect(player, MobEffects.f_19600_));
        // Two hits, one wear each, whoever is hit.
        assertEquals(2, flypat.m_41773_());
    }

    @Test
    void theMixedHerbGivesAbsorptionAndFactoryGLiftsAndHastesEachUsingOne() {
        ItemStack herb = hold(ItemInit.MIXHERB.get(), 2);
        // Using one of the two leaves 1, gives 3000/2, and does not give the second effect
        // checked.
        herb.m_41682_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1, herb.m_41613_());
        assertEquals("3000/2", effect(player, MobEffects.f_19617_));
        assertNull(effect(player, MobEffects.f_19605_));

        ItemStack factoryG = hold(ItemInit.FACTORYG.get(), 2);
        factoryG.m_41682_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1, factoryG.m_41613_());
        // The factoryG use lifts the player above a height of 0.6.
        assertTrue(player.m_20186_() > 0.6);
        assertEquals("200/2", effect(player, MobEffects.f_19598_));
        assertFalse(player.m_21023_(MobEffects.f_19600_));
    }
}
