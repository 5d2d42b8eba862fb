/*
 * Checks thrown explosives and the grapnel gun on one TestWorld level, with a thrower and a Hits
 * recorder made for each test. Explosive tests build the projectile with the thrower as owner and
 * use fly() to place it at (0, 1, 2.5) heading +z and step it once. A mannequin at z = 3 or a
 * block at (0, 1, 3) is therefore met within that single step, after which attack amounts,
 * recorded explosions, effects and item drops are checked. The grapnel tests fire through the gun
 * item instead and step the hook by hand.
 */
package com.lorvario.re8joymod.weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.entity.DetonatorEntity;
import com.lorvario.re8joymod.entity.EntityGE;
import com.lorvario.re8joymod.entity.EntityHighEx;
import com.lorvario.re8joymod.entity.GrapplehookEntity;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Thrown explosives and the grapnel gun. */
class ThrownTest {
    private final ServerLevel level = TestWorld.level();
    private final ServerPlayer thrower = TestWorld.player(level);
    private final Hits hits = new Hits();

    /** Starts the thrown thing at (0, 1, 2.5) flying +z at the given speed and lets it fly one tick. */
    private <T extends ThrowableItemProjectile> T fly(T thrown, double speed) {
        thrown.m_6034_(0, 1, 2.5);
        thrown.m_20256_(new Vec3(0, 0, speed));
        level.m_7967_(thrown);
        // m_8119_ runs on the projectile itself rather than through a level tick, so nothing else
        // in the level advances.
        thrown.m_8119_();
        return thrown;
    }

    private LivingEntity mannequin(double x, double z) {
        return TestWorld.spawn(EntityInit.MANNEQUIN.get(), level, x, 0, z);
    }

    @Test
    void theDetonatorExplodesWithPower2OnAnEntityAndOnABlock() {
        // The thrower stands at z = -10, far from the impact near z = 3.
        thrower.m_6034_(0, 0, -10);
        LivingEntity target = mannequin(0, 3);
        DetonatorEntity detonator = fly(new DetonatorEntity(level, thrower), 1);

        assertEquals(1, level.explosions.size());
        Explosion blast = level.explosions.get(0);
        assertEquals(2.0F, blast.radius());
        assertEquals(Explosion.BlockInteraction.BREAK, blast.blockInteraction());
        // The blast is centred on fly()'s start point (0, 1, 2.5).
        assertEquals(new Vec3(0, 1, 2.5), blast.center());
        assertFalse(hits.on(target).isEmpty());
        assertTrue(detonator.m_213877_());

        // The first target is removed and a block placed at (0, 1, 3), so the second detonator
        // meets a block instead of an entity.
        target.m_146870_();
        level.m_46597_(new BlockPos(0, 1, 3), Blocks.f_50080_.m_49966_());
        DetonatorEntity second = fly(new DetonatorEntity(level, thrower), 1);
        assertEquals(2, level.explosions.size());
        assertEquals(2.0F, level.explosions.get(1).radius());
        assertTrue(second.m_213877_());
    }

    @Test
    void aGrenadeHurtsAllWithin3TwiceAndItsTargetOnceMoreThenExplodes() {
        thrower.m_6034_(0, 0, -10);
        LivingEntity target = mannequin(0, 3);
        // Mannequins 2 and 5 blocks beside the target, one inside and one outside radius 3.
        LivingEntity near = mannequin(2, 3);
        LivingEntity far = mannequin(5, 3);
        EntityHighEx grenade = fly(new EntityHighEx(level, thrower, 0), 1);

        // The target's attacks in order are a random amount in [7.5, 27.5), a fixed 7.5, and then
        // one in [20, 27.5); the neighbour's first two follow the same first two rules.
        List<Float> onTarget = hits.on(target);
        between(onTarget.get(0), 7.5, 27.5);
        assertEquals(7.5F, onTarget.get(1));
        between(onTarget.get(2), 20, 27.5);
        List<Float> onNear = hits.on(near);
        between(onNear.get(0), 7.5, 27.5);
        assertEquals(7.5F, onNear.get(1));
        // Five blocks out is beyond radius 3, so no attack at all.
        assertTrue(hits.on(far).isEmpty());

        assertEquals(1, level.explosions.size());
        assertEquals(2.0F, level.explosions.get(0).radius());
        assertEquals(Explosion.BlockInteraction.DESTROY, level.explosions.get(0).blockInteraction());
        assertTrue(grenade.m_213877_());
    }

    @Test
    void aType1GrenadeStunsAndTakesFourFifthsOfAPlagasHealth() {
        thrower.m_6034_(0, 0, -10);
        LivingEntity target = mannequin(0, 3);
        LivingEntity plagas = TestWorld.spawn(EntityInit.PLAGASZOMBIE.get(), level, 2, 0, 3);
        // The int argument 1 picks this grenade type; 0 and 2 are the other two tested.
        fly(new EntityHighEx(level, thrower, 1), 1);

        // Both the struck mannequin and the PLAGASZOMBIE 2 blocks away get STUN for 100 ticks at
        // amplifier 0.
        for (LivingEntity hurt : List.of(target, plagas)) {
            MobEffectInstance stun = hurt.m_21124_(EffectInit.STUN.get());
            assertNotNull(stun);
            assertEquals(100, stun.m_19557_());
            assertEquals(0, stun.m_19564_());
        }
        // The plagas's second attack is 35 × 0.8 = 28, the four fifths of its health that the test
        // name speaks of.
        assertEquals(35 * 0.8F, hits.on(plagas).get(1), 1e-4);
        between(hits.on(target).get(1), 20, 27.5);
    }

    @Test
    void aType2GrenadeHurtsAllWithin6OnceAndThrowsThemBackByDistanceSquared() {
        thrower.m_6034_(0, 0, -10);
        LivingEntity target = mannequin(0, 3);
        LivingEntity far = mannequin(5, 3);
        fly(new EntityHighEx(level, thrower, 2), 1);

        // Range [11.25, 31.25). The mannequin 5 blocks out, inside radius 6, is hit exactly once
        // as well.
        between(hits.on(target).get(0), 11.25, 31.25);
        assertEquals(1, hits.on(far).size());
        between(hits.on(far).get(0), 11.25, 31.25);
        // 5 blocks aside: 5 / 25 * 2 = 0.4 outwards, 0.2 up.
        assertEquals(0.4, far.m_20184_().f_82479_, 1e-9);
        assertEquals(0.2, far.m_20184_().f_82480_, 1e-9);
    }

    @Test
    void theGoldenEggHurtsFor10AndSometimesDropsOneOrTwoItems() {
        thrower.m_6034_(0, 0, -10);
        LivingEntity target = mannequin(0, 3);
        EntityGE egg = fly(new EntityGE(level, thrower), 1);
        // An egg asks exactly 10 of what it hits, with no random part.
        assertEquals(10.0F, hits.first(target));
        assertTrue(egg.m_213877_());
        target.m_146870_();
        level.allEntities().stream().filter(e -> e instanceof ItemEntity).forEach(e -> e.m_146870_()); // what that egg dropped

        // Later eggs hit this block instead of an entity. Drops are random, so up to 2000 throws
        // run until one drops anything, and each drop count must be at most 2, all of item
        // f_42436_.
        level.m_46597_(new BlockPos(0, 1, 3), Blocks.f_50080_.m_49966_());
        int drops = 0;
        for (int throwCount = 0; throwCount < 2000 && drops == 0; throwCount++) {
            fly(new EntityGE(level, thrower), 1);
            List<ItemEntity> items = level.allEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
            drops = items.size();
            assertTrue(drops <= 2, drops + " drops");
            items.forEach(item -> assertSame(Items.f_42436_, item.m_32055_().m_41720_()));
        }
        assertTrue(drops > 0);
    }

    @Test
    void theGrapnelGunShootsAHookThatPullsItsOwnerNextToTheBlockItHitsAndWebsThatSpot() {
        thrower.m_20242_(true);
        thrower.m_6034_(0.5, 0, 0.5);
        // Block at (0, 1, 6), straight ahead of the thrower standing at the centre (0.5, 0, 0.5)
        // of its cell.
        level.m_46597_(new BlockPos(0, 1, 6), Blocks.f_50080_.m_49966_());
        ItemStack gun = new ItemStack(ItemInit.GRAPELGUN.get());
        thrower.m_21008_(InteractionHand.MAIN_HAND, gun);

        gun.m_41682_(level, thrower, InteractionHand.MAIN_HAND);
        GrapplehookEntity hook = (GrapplehookEntity) level.allEntities().stream().filter(e -> e instanceof GrapplehookEntity).findFirst().get();
        // The hook is owned by the thrower, leaves at about 15.5, carries damage 7.5 and plays
        // f_11687_; the gun's m_41773_ goes to 1 and its cooldown starts.
        assertSame(thrower, hook.m_37282_());
        assertEquals(15.5, hook.m_20184_().m_82553_(), 0.5);
        assertEquals(7.5, hook.damage);
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11687_));
        assertEquals(1, gun.m_41773_());
        assertTrue(thrower.m_36335_().m_41519_(gun.m_41720_()));
        // Using the gun again while it cools down makes no second hook.
        gun.m_41682_(level, thrower, InteractionHand.MAIN_HAND);
        assertEquals(1, level.allEntities().stream().filter(e -> e instanceof GrapplehookEntity).count());

        // A speed of about 15.5 carries the hook in one step across the 5.5 blocks to the block.
        hook.m_8119_();
        // The hook meets the block at (0, 1, 6); the first cell of the 3×3×3 around it, counting
        // from its lowest corner, with air in it and above it is (-1, 0, 5).
        assertSame(Blocks.f_50033_, level.m_8055_(new BlockPos(-1, 0, 5)).m_60734_());
        // The owner is moved to the corner of that same cell, (-1, 0, 5).
        assertEquals(new Vec3(-1, 0, 5), thrower.m_20182_());
        assertTrue(hook.m_213877_());
        // The cooldown runs 100 of the thrower's own m_8119_ steps: still on after 99, cleared by
        // the 100th.
        for (int i = 0; i < 99; i++) {
            thrower.m_8119_();
        }
        assertTrue(thrower.m_36335_().m_41519_(gun.m_41720_()));
        thrower.m_8119_();
        assertFalse(thrower.m_36335_().m_41519_(gun.m_41720_()));
    }

    @Test
    void theHookHurtsAndPoisonsOrSlowsAndBlindsWhatItHits() {
        thrower.m_20242_(true);
        thrower.m_6034_(0.5, 0, 0.5);
        LivingEntity target = mannequin(0.5, 3);
        ItemStack gun = new ItemStack(ItemInit.GRAPELGUN.get());
        thrower.m_21008_(InteractionHand.MAIN_HAND, gun);
        gun.m_41682_(level, thrower, InteractionHand.MAIN_HAND);
        GrapplehookEntity hook = (GrapplehookEntity) level.allEntities().stream().filter(e -> e instanceof GrapplehookEntity).findFirst().get();
        hook.m_8119_();

        // 6 plus up to half of the hook's 6 × 1.25.
        between(hits.first(target), 6, 6 + 0.5 * 7.5);
        // Like spit, the hook gives either f_19614_ for 100 ticks, or f_19597_ for 50 with
        // f_19610_ for 60.
        if (target.m_21023_(MobEffects.f_19614_)) {
            assertEquals(100, target.m_21124_(MobEffects.f_19614_).m_19557_());
        } else {
            assertEquals(50, target.m_21124_(MobEffects.f_19597_).m_19557_());
            assertEquals(60, target.m_21124_(MobEffects.f_19610_).m_19557_());
        }
        // Hitting an entity pulls no one: the owner stays at (0.5, 0, 0.5).
        assertEquals(new Vec3(0.5, 0, 0.5), thrower.m_20182_());
        assertTrue(hook.m_213877_());
    }

    @Test
    void theGrapnelGunCutsWebsFastAtTwoDurabilityAndLeavesOtherBlocks() {
        ItemStack gun = new ItemStack(ItemInit.GRAPELGUN.get());
        BlockPos web = new BlockPos(3, 0, 3);
        BlockPos stone = new BlockPos(4, 0, 3);
        level.m_46597_(web, Blocks.f_50033_.m_49966_());
        level.m_46597_(stone, Blocks.f_50080_.m_49966_());

        // m_41691_ gives 10 on the web and 1 on the block named stone.
        assertEquals(10.0F, gun.m_41691_(level.m_8055_(web)));
        assertEquals(1.0F, gun.m_41691_(level.m_8055_(stone)));
        // m_41686_ on stone leaves m_41773_ at 0, while on web it removes the block and raises
        // m_41773_ to 2 in one call.
        gun.m_41686_(level, level.m_8055_(stone), stone, thrower);
        assertEquals(0, gun.m_41773_());
        gun.m_41686_(level, level.m_8055_(web), web, thrower);
        assertTrue(level.m_8055_(web).m_60795_());
        assertEquals(2, gun.m_41773_());
    }

    /**
     * Half-open range, from inclusive and below exclusive, matching damage whose random extra
     * never reaches its bound.
     */
    private static void between(double value, double from, double below) {
        assertTrue(value >= from && value < below, value + " not in [" + from + ", " + below + ")");
    }
}
