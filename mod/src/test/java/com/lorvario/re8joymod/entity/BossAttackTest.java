/*
 * Checks each boss's special attack by placing it and a target in a fresh TestWorld level, setting
 * its health inside the band that picks that attack, and running to the tick where the attack
 * lands. Results are read back as health, shield cooldown, effects, spawned potions, bolts and
 * items, explosions and positions. Some cases call m_8119_ on the boss alone instead of ticking
 * the level, so only that creature advances. Cases that need a contrasting setup build a second
 * level.
 */
package com.lorvario.re8joymod.entity;

import static com.lorvario.re8joymod.TestWorld.entities;
import static com.lorvario.re8joymod.TestWorld.ticks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.PotionInit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The bosses' special attacks, at the health bands and timer ticks in their code. */
class BossAttackTest {

    /**
     * Heisen at 170 of 200 health is in its first ground-smash band; its body turns round to a
     * target on its side, so the fan of block smashes at tick 40 goes that way and reaches a player
     * 9 blocks along it and 1.5 beside it.
     */
    private static ServerPlayer heisenSmashes(ItemStack held) {
        ServerLevel level = TestWorld.level();
        // Floor under the line from Heisen to the player, so there are blocks for the smash fan to
        // travel over.
        TestWorld.floor(level, 5, 0, 6);
        ServerPlayer target = TestWorld.player(level);
        // The target at (9, 0, 0) sets the fan's direction, and the second player at (9, 0, 1.5)
        // is the one whose damage or shield is checked.
        target.m_6034_(9.0D, 0.0D, 0.0D);
        ServerPlayer player = TestWorld.player(level);
        player.m_6034_(9.0D, 0.0D, 1.5D);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        // Uses whatever is held, which is how the shield case comes to be raised when the smash
        // arrives.
        player.m_6672_(InteractionHand.MAIN_HAND);
        EntityHeisen heisen = TestWorld.spawn(EntityInit.HEISEN.get(), level, 0, 0, 0);
        heisen.m_21051_(Attributes.f_22279_).m_22100_(0.0D); // it turns toward the target but walks no nearer
        heisen.m_21153_(170.0F);
        heisen.m_6710_(target);
        // After 5 ticks the band has picked state 2; 35 more ticks bring the timer to tick 40,
        // when the smash lands.
        ticks(heisen.f_19853_, 5);
        assertEquals(2, heisen.getAttckingState());
        ticks(heisen.f_19853_, 35);
        return player;
    }

    @Test
    void heisensGroundSmashDealsAttackDamageTimesOneAndAHalfPlusAShareOfMaxHealth() {
        ServerPlayer player = heisenSmashes(ItemStack.f_41583_);
        // 9 × 1.5 + 20 × 0.15 = 16.5
        assertEquals(20.0F - 16.5F, player.m_21223_(), 1.0E-5F);
    }

    @Test
    void heisensGroundSmashDisablesARaisedShieldInsteadOfHurting() {
        ServerPlayer player = heisenSmashes(new ItemStack(ItemInit.RESHIELD.get()));
        // With the shield, the player keeps all 20 health and the hit goes to the shield instead:
        // it goes on cooldown, takes 4 or 5 durability damage, and is lowered.
        assertEquals(20.0F, player.m_21223_());
        assertTrue(player.m_36335_().m_41519_(ItemInit.RESHIELD.get()), "shield on cooldown");
        assertTrue(player.m_21205_().m_41773_() == 4 || player.m_21205_().m_41773_() == 5);
        assertFalse(player.m_6117_(), "the shield is lowered");
        assertTrue(player.f_19853_.events.contains(player.m_19879_() + ":30"));
    }

    @Test
    void muHeisenThrowsEightyDeadlyPotionsInItsPotionBandOnly() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        EntityMuHeisen muHeisen = TestWorld.spawn(EntityInit.MUHEISEN.get(), level, 0, 0, 8);
        // 0.83 of max health puts it in the potion band; the healthy one below, at full health, is
        // not in that band.
        muHeisen.m_21153_(muHeisen.m_21233_() * 0.83F);
        muHeisen.m_6710_(player);
        ticks(muHeisen.f_19853_, 15);
        assertEquals(4, muHeisen.getAttckingState());
        List<ThrownPotion> potions = entities(level, ThrownPotion.class);
        // All 80 potions must carry the deadly potion and name MuHeisen as their owner.
        assertEquals(80, potions.size());
        for (ThrownPotion potion : potions) {
            assertSame(PotionInit.DEADLY_POTION.get(), PotionUtils.m_43579_(potion.m_7846_()));
            assertSame(muHeisen, potion.m_37282_());
        }

        ServerLevel other = TestWorld.level();
        EntityMuHeisen healthy = TestWorld.spawn(EntityInit.MUHEISEN.get(), other, 0, 0, 8);
        healthy.m_6710_(TestWorld.player(other));
        ticks(healthy.f_19853_, 15);
        // At full health it stays in state 1 and throws nothing, so the potions come from the band
        // alone.
        assertEquals(1, healthy.getAttckingState());
        assertTrue(entities(other, ThrownPotion.class).isEmpty());
    }

    @Test
    void aChargingSalazStrikesWhatTouchesItEveryFourTicks() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        EntitySalaz salaz = TestWorld.spawn(EntityInit.SALAZ.get(), level, 0, 0, 1);
        // In its charge band, so its attack goal, which picks at its fifth tick at the earliest, keeps state 1.
        salaz.m_21153_(340.0F);
        salaz.setAttackingState(1);
        // Four steps without a charge leave the player untouched, so contact alone does not
        // strike.
        for (int tick = 0; tick < 4; tick++) {
            salaz.m_8119_();
        }
        assertEquals(20.0F, player.m_21223_(), "no strike unless charging");

        salaz.setIsCharge(true);
        for (int tick = 0; tick < 4; tick++) {
            salaz.m_8119_();
        }
        // 9 + (0..4) + min(9, 20% of 20)
        float damage = 20.0F - player.m_21223_();
        // 9 + 0 to 4 + min(9, 4) gives 13 to 17, and the total must be a whole number.
        assertTrue(damage >= 13.0F && damage <= 17.0F && damage == Math.rint(damage), "took " + damage);
    }

    @Test
    void kleeHalvesHitsWhileAsleepTakesATenthFromTallAttackersAndIgnoresFarHitsAndItsOwnBombs() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        DamageSources sources = level.m_269111_();

        // Klee at 3 blocks from the player, close enough for the melee rules to apply.
        Klee hit = klee(level, 3);
        hit.m_6469_(sources.m_269075_(player), 20.0F);
        assertEquals(199.0F, hit.m_21223_(), 1.0E-4F); // 20 × 0.5 × 0.1

        Klee shot = klee(level, 4);
        Entity bolt = EntityInit.BOWSHOOT.get().m_20615_(level);
        shot.m_6469_(sources.m_269390_(bolt, player), 20.0F);
        assertEquals(190.0F, shot.m_21223_(), 1.0E-4F); // the bolt is no living attacker: 20 × 0.5

        // At 20 blocks the hit is refused outright: it returns false and no health is lost.
        Klee far = klee(level, 20);
        assertFalse(far.m_6469_(sources.m_269075_(player), 20.0F));
        assertEquals(200.0F, far.m_21223_());

        Klee bombed = klee(level, 5);
        // The bomb spawns right beside Klee at z 4 and is the damage source, so Klee takes nothing
        // from it.
        JumpBomb jumpBomb = TestWorld.spawn(EntityInit.JUMPBOMB.get(), level, 0, 0, 4);
        bombed.m_6469_(sources.m_269333_(jumpBomb), 20.0F);
        assertEquals(200.0F, bombed.m_21223_());
    }

    @Test
    void honghongBlowsUpAtTick120HealingItsKindAndBurningPushingAndHurtingOthers() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        EntityHonghong honghong = TestWorld.spawn(EntityInit.FIRE_ENTITY.get(), level, 0, 0, 3);
        EntityHonghong kin = TestWorld.spawn(EntityInit.FIRE_ENTITY.get(), level, 2, 0, 3);
        kin.m_21153_(10.0F);
        // Stepped on its own 119 times, the Honghong still exists, and the 120th step removes it
        // as it blows up.
        for (int tick = 0; tick < 119; tick++) {
            honghong.m_8119_();
        }
        assertFalse(honghong.m_213877_());
        honghong.m_8119_();
        assertTrue(honghong.m_213877_());
        // The kin is healed from 10 to 14, so it gains 4.
        assertEquals(14.0F, kin.m_21223_());
        assertEquals(18.0F, player.m_21223_()); // 10% of 20 plus twice its armour, 0
        // 50 × 20 = 1000.
        assertEquals(50 * 20, player.m_20094_());
        // Pushed away from the blast, 1.1 × offset / squared distance: 3 blocks gives 1.1 / 3.
        Vec3 push = player.m_20184_();
        assertEquals(0.0D, push.f_82479_);
        // The blast also gives a fixed upward push of 0.2.
        assertEquals(0.2D, push.f_82480_);
        assertEquals(-1.1D / 3.0D, push.f_82481_, 1.0E-9D);
    }

    /** A homing fire that a Honghong sends hits with its own attack damage plus up to 8 (too close for its beam). */
    @Test
    void honghongsHomingFireHitsWithItsOwnAttackDamage() {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 0, 0, 3);
        ServerPlayer player = TestWorld.player(level);
        EntityHonghong honghong = TestWorld.spawn(EntityInit.FIRE_ENTITY.get(), level, 0, 0, 1);
        honghong.m_6710_(player);
        List<EntityHonghong> fires = List.of();
        // Waits up to 20 ticks for a Honghong whose attack type is 1, which is the homing fire the
        // first one sends out.
        for (int tick = 0; tick < 20 && fires.isEmpty(); tick++) {
            level.tick();
            fires = entities(level, EntityHonghong.class).stream().filter(e -> e.getAttackType() == 1).toList();
        }
        EntityHonghong fire = fires.get(0);
        // Setting the fire's attack to 12 makes a hit of 12 to under 20 evidence that its own
        // attribute was used, plus the bonus of up to 8.
        fire.m_21051_(Attributes.f_22281_).m_22100_(12.0D);
        // Ticks until the player is first hurt, or 40 ticks at most.
        for (int tick = 0; tick < 40 && player.m_21223_() == 20.0F; tick++) {
            level.tick();
        }
        float dealt = 20.0F - player.m_21223_();
        assertTrue(dealt >= 12.0F && dealt < 20.0F, "dealt " + dealt);
    }

    @Test
    void dellagoDragsItsPreyOutOfABoatAndBreaksTheBoatIntoItsItem() {
        ServerLevel level = TestWorld.level();
        // Fills a box from x -2 to 2, y -2 to 1 and z -2 to 8 with one block type, covering both
        // the boat at the origin and the Dellago at z 6.
        for (BlockPos pos : BlockPos.m_121976_(-2, -2, -2, 2, 1, 8)) {
            level.m_7731_(pos.m_7949_(), Blocks.f_49990_.m_49966_(), 3);
        }
        ServerPlayer player = TestWorld.player(level);
        EntityObBoat boat = TestWorld.spawn(EntityInit.OBBOAT.get(), level, 0, 0, 0);
        player.m_7998_(boat, true);
        EntityDellago dellago = TestWorld.spawn(EntityInit.DALLAGO.get(), level, 0, 0, 6);
        dellago.m_6710_(player);
        // Within 12 ticks the Dellago must grab the player, empty the boat and break it into its
        // item.
        for (int tick = 0; tick < 12; tick++) {
            level.tick();
        }
        assertTrue(dellago.hasTargetedEntity());
        assertNull(player.m_20202_());
        assertTrue(boat.m_213877_());
        assertEquals(ItemInit.OBBOAT.get(), entities(level, ItemEntity.class).get(0).m_32055_().m_41720_());
        assertEquals(14.0F, player.m_21223_()); // the grab deals 6
    }

    @Test
    void u3GrabsItsPreyCarriesItAndDropsItWithFortyPercentOfItsMaxHealthAtTick35() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        EntityU3 u3 = TestWorld.spawn(EntityInit.U3.get(), level, 0, 0, 3);
        // 180 health puts U3 in its grab band.
        u3.m_21153_(180.0F);
        u3.m_6710_(player);
        for (int tick = 1; tick <= 35; tick++) {
            level.tick();
            // At ticks 5 and 34 the player is still carried and unhurt, so the drop and the damage
            // come no earlier than tick 35.
            if (tick == 5 || tick == 34) {
                assertSame(u3, player.m_20202_(), "carried at tick " + tick);
                assertEquals(20.0F, player.m_21223_());
            }
        }
        assertNull(player.m_20202_());
        // 20 × 0.4 = 8 taken, which leaves 12.
        assertEquals(12.0F, player.m_21223_());
    }

    @Test
    void saddlerInAGrabBandHoldsItsPreyFromTick25AndThrowsItDownOntoItselfAtTick42() {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 0, 0, 8);
        ServerPlayer player = TestWorld.player(level);
        EntitySaddler saddler = TestWorld.spawn(EntityInit.SADDLER.get(), level, 0, 0, 3);
        // 190 health puts the Saddler in a grab band.
        saddler.m_21153_(190.0F);
        saddler.m_6710_(player);
        ticks(level, 1);
        TestWorld.only(level, EntityFaceEater.class).m_146870_(); // gone before it can bite the player
        for (int tick = 2; tick <= 42; tick++) {
            level.tick();
            // Held at ticks 25 and 41, and let go by tick 42.
            if (tick == 25 || tick == 41) {
                assertSame(saddler, player.m_20202_(), "held at tick " + tick);
            }
        }
        assertNull(player.m_20202_());
        // 20 / 5 = 4 taken, which leaves 16.
        assertEquals(16.0F, player.m_21223_()); // a fifth of its max health, and it wears no armour
        // Set down where the Saddler puts a rider that gets off: on top of it.
        assertEquals(new Vec3(saddler.m_20185_(), saddler.m_20191_().f_82292_, saddler.m_20189_()), player.m_20182_());
    }

    @Test
    void u3BurrowsTenBlocksAndHealsInABurrowBandThenResurfacesWithThreeBlasts() {
        ServerLevel level = TestWorld.level();
        EntityU3 u3 = TestWorld.spawn(EntityInit.U3.get(), level, 0, 0, 3);
        // 232 health puts U3 in a burrow band, and a single tick is enough for it to sink.
        u3.m_21153_(232.0F);
        u3.m_6710_(TestWorld.player(level));
        level.tick();
        // Sunk ten blocks below the block under it (y -1); healed 5 to 25, to at most its 250.
        assertEquals(-11.0D, u3.m_20186_());
        assertTrue(u3.m_21223_() >= 237.0F && u3.m_21223_() <= 250.0F, "healed 5 to 25: " + u3.m_21223_());

        // 180 moves it out of the burrow band, so it surfaces on the next tick.
        u3.m_21153_(180.0F);
        level.tick();
        // Up 12 to y 1 (less the 0.0784 it falls in the tick), then lifted by up to 1 by each of its own three blasts.
        assertTrue(u3.m_20186_() >= 1.0D - 0.0784D && u3.m_20186_() < 4.0D, "at " + u3.m_20186_());
        // Four explosions in all: the first is excluded from the height check, and the other
        // three, centred at y 1, are the resurfacing blasts; every one has radius 2.
        assertEquals(4, level.explosions.size());
        assertTrue(level.explosions.stream().skip(1).allMatch(blast -> blast.center().f_82480_ == 1.0D));
        assertTrue(level.explosions.stream().allMatch(blast -> blast.radius() == 2.0F));
    }

    @Test
    void elgHurtsWhateverTouchesIt() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        // Placed at (0.5, 0, 0.5), overlapping the player at the origin, so they touch on the
        // first tick.
        TestWorld.spawn(EntityInit.ELG.get(), level, 0.5D, 0, 0.5D);
        level.tick();
        // The loss must be over 0 and under 4.
        assertTrue(player.m_21223_() < 20.0F && player.m_21223_() > 16.0F, "took " + (20.0F - player.m_21223_()));
    }

    /** A Klee with no armour, so the damage its own rules leave is what it loses. */
    private static Klee klee(ServerLevel level, double z) {
        Klee klee = TestWorld.spawn(EntityInit.KLEE.get(), level, 0, 0, z);
        // Armour set to 0, so no armour reduction mixes into the halving and tenth rules checked
        // above.
        klee.m_21051_(Attributes.f_22284_).m_22100_(0.0D);
        return klee;
    }

    @Test
    void miranda3SteersThroughItsOwnMoveControlTowardsATargetBeyondItsShootingRange() {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 12, 0, 16);
        ServerPlayer player = TestWorld.player(level);
        // The player is 25 blocks away, beyond its shooting range, so Miranda3 has to close the
        // distance.
        player.m_6034_(25, 0, 0);
        EntityMiranda3 miranda = TestWorld.spawn(EntityInit.MIRANDA3.get(), level, 0, 0, 0);
        ticks(miranda.f_19853_, 40);
        // After 40 ticks the player is its target and it has moved past x 1.
        assertSame(player, miranda.m_5448_());
        // Its controller adds a tenth of a block a tick at each course change, so it speeds up.
        assertTrue(miranda.m_20185_() > 1.0D, "flew at " + miranda.m_20182_());
    }

    /** Moving inside a health band, Miranda3 marks what is within 15 blocks as deadly, on the server. */
    @Test
    void miranda3MarksWhatIsNearAsDeadlyWhileItMovesInAHealthBand() {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 0, 0, 8);
        ServerPlayer player = TestWorld.player(level);
        player.m_6034_(8, 0, 0);
        EntityMiranda3 miranda = TestWorld.spawn(EntityInit.MIRANDA3.get(), level, 0, 0, 0);
        // 220 health puts it in a band; the player at 8 blocks is within the 15 that get marked.
        miranda.m_21153_(220.0F);
        ticks(level, 40);
        assertTrue(player.m_21023_(EffectInit.DEADLY.get()));
    }
}
