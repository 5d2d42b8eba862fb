/*
 * Tests the trap block: an entity landing on it gets slowness, has its next move cut and its
 * motion stopped, the trap turns LIT and a sound plays. Using the trap on the server swaps
 * slowness for EffectInit.EROSION on entities within two blocks and turns LIT off. Entities
 * already carrying EROSION and non-living ones are not caught, and use on a client or with nobody
 * held frees no one. Helpers place the trap, drop an entity onto it in one tick, and call the
 * block's use handler with a click on TRAP's UP face.
 */
package com.lorvario.re8joymod.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The bear trap holds what steps on it and lets go when it is used. */
class BlockTrapTest {
    /**
     * Every test uses this one position; landOn is given 64.25, a quarter block above TRAP's y, as
     * the trap's top.
     */
    private static final BlockPos TRAP = new BlockPos(0, 64, 0);

    private static BlockState placeTrap(Level level) {
        level.m_7731_(TRAP, BlockInit.TRAP.get().m_49966_(), 3);
        // Reads the state back from the level, so callers get what was actually stored there.
        return level.m_8055_(TRAP);
    }

    /** The entity comes down on the top of the block at TRAP (at the given height) as the level ticks once. */
    private static void landOn(Level level, Entity entity, double top) {
        entity.m_6034_(0.5D, top, 0.5D);
        // A small step of 0.1 along x, 0.1 down and 0.1 back along z, so the tick moves the entity
        // into the top; the x and z parts are what the hold test compares.
        entity.m_20334_(0.1D, -0.1D, -0.1D);
        // One tick is the whole landing; effects, LIT and sounds are checked right after it.
        level.tick();
    }

    private static InteractionResult use(Level level, ServerPlayer player) {
        BlockState state = level.m_8055_(TRAP);
        // Calls the block's use handler directly with the state now at TRAP, so LIT is whatever
        // the landing left.
        return state.m_60734_().m_6227_(state, level, TRAP, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(TRAP), Direction.UP, TRAP, false));
    }

    private static boolean lit(Level level) {
        return level.m_8055_(TRAP).m_61143_(BlockTrap.LIT);
    }

    @Test
    void steppingOnTheTrapHoldsTheEntityAndLightsTheTrap() {
        ServerLevel level = TestWorld.level();
        placeTrap(level);
        ServerPlayer player = TestWorld.player(level);
        // The same landing on plain ground, to compare its motion with.
        ServerLevel plain = TestWorld.level();
        plain.m_46597_(TRAP, Blocks.f_50493_.m_49966_());
        ServerPlayer walker = TestWorld.player(plain);
        // 65 is the top of a full block at y 64, matching the trap's 64.25, so both walkers land
        // the same way.
        landOn(plain, walker, 65.0D);

        landOn(level, player, 64.25D);

        MobEffectInstance hold = player.m_21124_(MobEffects.f_19597_);
        assertEquals(100, hold.m_19557_());
        // The trap applies slowness for 100 ticks at amplifier 100.
        assertEquals(100, hold.m_19564_());
        assertEquals(0.0D, player.m_21133_(Attributes.f_22279_)); // slowness 100 takes all its speed
        // Held: its next move goes a tenth less far across and not down, and its motion is gone.
        Vec3 walkerFrom = walker.m_20182_();
        Vec3 playerFrom = player.m_20182_();
        plain.tick();
        level.tick();
        Vec3 walked = walker.m_20182_().m_82546_(walkerFrom);
        Vec3 held = player.m_20182_().m_82546_(playerFrom);
        // The float 0.9F widens to a double a little under 0.9, and the 1e-9 tolerance leaves room
        // only for rounding.
        assertEquals(walked.f_82479_ * 0.9F, held.f_82479_, 1.0E-9D);
        // Exactly zero: while held the player does not move down at all.
        assertEquals(0.0D, held.f_82480_);
        assertEquals(walked.f_82481_ * 0.9F, held.f_82481_, 1.0E-9D);
        // After the tick the held player's x motion is exactly 0.
        assertEquals(0.0D, player.m_20184_().f_82479_);
        // The catch sound is the first one the test level records.
        assertEquals(SoundEvents.f_12012_, level.sounds.get(0).sound());
        assertTrue(lit(level));
    }

    @Test
    void usingTheTrapSwapsSlownessForErosionWithinTwoBlocksAndPutsItOut() {
        ServerLevel level = TestWorld.level();
        placeTrap(level);
        ServerPlayer player = TestWorld.player(level);
        landOn(level, player, 64.25D);
        // Slowed by something else, but within two blocks: freed all the same.
        LivingEntity near = TestWorld.spawn(EntityInit.VERDUGO.get(), level, 2.0D, 64.0D, 0.5D);
        // Level 0 for 600 ticks, unlike the trap's own 100 and 100, so the release frees any
        // slowness, whatever applied it.
        near.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 0));
        LivingEntity far = TestWorld.spawn(EntityInit.VERDUGO.get(), level, 5.5D, 64.0D, 0.5D);
        far.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 0));

        assertEquals(InteractionResult.SUCCESS, use(level, player));

        // Speed comes back to 0.1 after the release, from 0.0 while held.
        assertEquals(0.1D, player.m_21133_(Attributes.f_22279_), 1.0E-9D);
        for (LivingEntity freed : new LivingEntity[] {player, near}) {
            assertFalse(freed.m_21023_(MobEffects.f_19597_));
            MobEffectInstance erosion = freed.m_21124_(EffectInit.EROSION.get());
            assertEquals(100, erosion.m_19557_());
            // EROSION lasts 100 ticks at amplifier 0 for each freed entity.
            assertEquals(0, erosion.m_19564_());
        }
        assertTrue(far.m_21023_(MobEffects.f_19597_));
        // Beyond two blocks the entity keeps its slowness and gets no EROSION.
        assertFalse(far.m_21023_(EffectInit.EROSION.get()));
        assertFalse(lit(level));
        // The release sound is the last one recorded, after the catch sound from the landing.
        assertEquals(SoundEvents.f_12011_, level.sounds.get(level.sounds.size() - 1).sound());
    }

    @Test
    void erodedAndNonLivingEntitiesAreNotCaught() {
        ServerLevel level = TestWorld.level();
        placeTrap(level);
        ServerPlayer player = TestWorld.player(level);
        // This EROSION, given before the landing, is what keeps the player from being caught.
        player.m_7292_(new MobEffectInstance(EffectInit.EROSION.get(), 100, 0));
        // A non-living entity at the landing height with no motion of its own.
        ItemEntity item = new ItemEntity(level, 0.5D, 64.25D, 0.5D, new ItemStack(Items.f_42583_), 0.0D, 0.0D, 0.0D);
        level.m_7967_(item);

        landOn(level, player, 64.25D);
        landOn(level, item, 64.25D);

        assertNull(player.m_21124_(MobEffects.f_19597_));
        assertFalse(lit(level));
        // Neither landing left slowness, LIT or any sound.
        assertTrue(level.sounds.isEmpty());
    }

    @Test
    void usingFreesNobodyOnTheClientOrWhenNobodyIsHeld() {
        ServerPlayer clicker = TestWorld.player(TestWorld.level());
        ClientLevel client = new ClientLevel();
        placeTrap(client);
        LivingEntity held = TestWorld.spawn(EntityInit.VERDUGO.get(), client, 0.5D, 64.0D, 0.5D);
        landOn(client, held, 64.25D);

        // On a client level the handler answers PASS, and the held entity stays slowed with the
        // trap still lit.
        assertEquals(InteractionResult.PASS, use(client, clicker));
        assertTrue(held.m_21023_(MobEffects.f_19597_));
        assertTrue(lit(client));

        // On the server with nobody slowed nearby: SUCCESS, and the trap stays lit.
        ServerLevel level = TestWorld.level();
        // Turns LIT on without a landing, so the trap is lit but holds nobody.
        level.m_7731_(TRAP, placeTrap(level).m_61124_(BlockTrap.LIT, true), 3);
        assertEquals(InteractionResult.SUCCESS, use(level, TestWorld.player(level)));
        assertTrue(lit(level));
        // No one was freed, so no sound was recorded and LIT stayed on.
        assertTrue(level.sounds.isEmpty());
    }
}
