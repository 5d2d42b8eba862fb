package com.lorvario.re8joymod.entity;

import static com.lorvario.re8joymod.TestWorld.assertEffect;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import java.util.HashSet;
import java.util.Set;

import host.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** Hostile mobs' hits (m_7327_) and mobs that cap the damage they take (m_6469_). */
class MobCombatTest {
    private static final Launcher GAME = TestWorld.GAME;

    /** HARD at day 0 gives an effective local difficulty of 2.25, which the mobs truncate to 2. */
    private static ServerLevel hard() {
        ServerLevel level = TestWorld.level();
        level.setDifficulty(Difficulty.HARD);
        return level;
    }

    @Test
    void aCreativePlayerIsNeitherTouchedByAnElgNorBittenNorTargetedByALycan() {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 0, 0, 8);
        ServerPlayer creative = TestWorld.player(level);
        // The abilities the game's creative mode gives: instant building, flight, invulnerability.
        creative.m_150110_().f_35937_ = true;
        creative.m_150110_().f_35936_ = true;
        creative.m_150110_().f_35934_ = true;
        ServerPlayer survival = TestWorld.player(level);
        EntityElg elg = TestWorld.spawn(EntityInit.ELG.get(), level, 0, 0, 0);
        for (int tick = 0; tick < 20; tick++) {
            level.tick();
        }
        assertEquals(20, creative.m_21223_());
        assertTrue(survival.m_21223_() < 20, "the Elg's touch, 0 to 4 a tick");
        elg.m_146870_();
        survival.m_146870_(); // thrown up, or killed, by the Elg's smash in some draws

        ServerPlayer other = TestWorld.player(level);
        other.m_6034_(0, 0, -3);
        // On the floor: the Elg's smash may have thrown the creative player up, and a full-health Lycan above a drop is taken away.
        EntityLycan lycan = TestWorld.spawn(EntityInit.LYCAN.get(), level, 1, 0, 0);
        assertFalse(lycan.m_7327_(creative));
        assertEquals(20, creative.m_21223_());
        assertFalse(creative.m_21023_(MobEffects.f_19613_));
        // Its target goals pass over the nearer creative player.
        for (int tick = 0; tick < 100 && lycan.m_5448_() == null; tick++) {
            level.tick();
        }
        assertSame(other, lycan.m_5448_());
    }

    @Test
    void aLycanOnTheGroundFindsWalksToAndBitesAPlayerFromLevelTicksAlone() {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 0, 0, 8);
        ServerPlayer player = TestWorld.player(level);
        EntityLycan lycan = TestWorld.spawn(EntityInit.LYCAN.get(), level, 5, 0, 0);
        for (int tick = 0; tick < 200 && player.m_21223_() == 20.0F; tick++) {
            level.tick();
        }
        assertSame(player, lycan.m_5448_());
        assertEquals(15.0F, player.m_21223_()); // its attack damage, 5
        assertTrue(player.m_21023_(MobEffects.f_19613_));
        assertTrue(lycan.m_20185_() < 2.0D, "walked up to the player: " + lycan.m_20182_());
        // On the floor, not sunk into it nor gone as a full-health Lycan over air.
        assertTrue(lycan.m_6084_() && lycan.m_20096_());
        assertEquals(0.0D, lycan.m_20186_());
    }

    /** Its path ends within 0.45 of the player's block centre, so from 1.49 away it steps into its 1.43 reach of a player at the block's corner. */
    @Test
    void aLycanJustOutOfReachStepsInAndBites() {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 0, 0, 8);
        ServerPlayer player = TestWorld.player(level);
        EntityLycan lycan = TestWorld.spawn(EntityInit.LYCAN.get(), level, 1.4D, 0, 0.5D);
        for (int tick = 0; tick < 100 && player.m_21223_() == 20.0F; tick++) {
            level.tick();
        }
        assertEquals(15.0F, player.m_21223_());
    }

    /** An idle Lycan strolls only to spots it can stand on: on a floor it walks about and never jumps for a spot in the air. */
    @Test
    void anIdleLycanStrollsOnlyWhereItCanStand() {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 0, 0, 10);
        EntityLycan lycan = TestWorld.spawn(EntityInit.LYCAN.get(), level, 0.5D, 0, 0.5D);
        lycan.m_21187_().setSeed(0L); // its strolls start by chance, 1 check in 120: the same draws every run
        Set<BlockPos> stood = new HashSet<>();
        double highest = 0.0D;
        for (int tick = 0; tick < 1200; tick++) {
            level.tick();
            stood.add(lycan.m_20183_());
            highest = Math.max(highest, lycan.m_20186_());
        }
        assertTrue(stood.size() > 1, "it strolled");
        assertEquals(0.0D, highest);
    }

    /** A Lycan1 at its full 75 is taken away above a drop, both the block under it and the one four down air, but stays on the ground. */
    @Test
    void aFullHealthLycan1IsTakenAwayOnlyAboveADrop() {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 0, 0, 1);
        EntityLycan1 grounded = TestWorld.spawn(EntityInit.LYCAN1.get(), level, 0.5D, 0, 0.5D);
        EntityLycan1 falling = TestWorld.spawn(EntityInit.LYCAN1.get(), level, 10.5D, 0, 0.5D);
        level.tick();
        assertTrue(falling.m_213877_());
        assertFalse(grounded.m_213877_());
    }

    /** Above a drop only a Dund kind at its own full health is taken away: not a Dund2 or Bela hurt down to a smaller kind's full health. */
    @Test
    void aDundKindAboveADropIsTakenAwayOnlyAtItsOwnFullHealth() {
        ServerLevel level = TestWorld.level();
        EntityDund dund = TestWorld.spawn(EntityInit.DUND1.get(), level, 0.5D, 0, 0.5D);
        EntityDund2 dund2 = TestWorld.spawn(EntityInit.DUND2.get(), level, 10.5D, 0, 0.5D);
        EntityBela bela = TestWorld.spawn(EntityInit.BELA.get(), level, 20.5D, 0, 0.5D);
        EntityBela belaAt30 = TestWorld.spawn(EntityInit.BELA.get(), level, 30.5D, 0, 0.5D);
        dund2.m_21153_(30.0F);
        bela.m_21153_(35.0F);
        belaAt30.m_21153_(30.0F);
        level.tick();
        assertTrue(dund.m_213877_());
        assertFalse(dund2.m_213877_());
        assertFalse(bela.m_213877_());
        assertFalse(belaAt30.m_213877_());
    }

    @Test
    void aPlagasCreeperNearAPlayerExplodesOnceAndIsGone() {
        ServerLevel level = TestWorld.level();
        TestWorld.floor(level, 0, 0, 4);
        TestWorld.player(level);
        EntityPlagasCreeper creeper = TestWorld.spawn(EntityInit.PLAGASCREEPER.get(), level, 2.5D, 0, 0.5D);
        TestWorld.ticks(level, 60);
        assertTrue(creeper.m_213877_());
        assertEquals(1, level.explosions.size());
    }

    @Test
    void zombieTierHitsGiveEffectsScaledByTheWholeLocalDifficulty() {
        ServerLevel level = hard();
        ServerPlayer bitten = TestWorld.player(level);
        EntityLycan lycan = TestWorld.spawn(EntityInit.LYCAN.get(), level, 1, 0, 0);
        assertTrue(lycan.m_7327_(bitten));
        assertEquals(15, bitten.m_21223_());
        assertEffect(bitten, MobEffects.f_19613_, 200, 0);
        assertEquals(0.0D, bitten.m_21133_(Attributes.f_22281_)); // weakness takes 4 from its 1, down to 0
        assertFalse(lycan.m_21023_(MobEffects.f_19596_));

        // The third variant (id 2) also speeds itself up, 60 ticks per whole unit of difficulty.
        EntityLycan crazy = TestWorld.spawn(EntityInit.LYCAN.get(), level, 1, 0, 0);
        CompoundTag variant = new CompoundTag();
        variant.m_128405_("Variant", 2);
        crazy.m_7378_(variant);
        crazy.m_7327_(TestWorld.player(level));
        assertEffect(crazy, MobEffects.f_19596_, 120, 0);
        assertEquals(0.32D * 1.2D, crazy.m_21133_(Attributes.f_22279_), 1.0E-6D); // speed adds a fifth

        ServerPlayer withered = TestWorld.player(level);
        TestWorld.spawn(EntityInit.DUND1.get(), level, 1, 0, 0).m_7327_(withered);
        assertEquals(20 - 5.5F, withered.m_21223_());
        assertEffect(withered, MobEffects.f_19615_, 200, 0);

        // Frank2 slows what it hits, 40 ticks per whole unit.
        ServerPlayer slowed = TestWorld.player(level);
        assertTrue(TestWorld.spawn(EntityInit.FRANK2.get(), level, 1, 0, 0).m_7327_(slowed));
        assertEffect(slowed, MobEffects.f_19597_, 80, 0);

        // Soldi stuns on one hit in four: its first draw below 0.25 is that hit.
        EntitySoldi soldi = TestWorld.spawn(EntityInit.SOLDI.get(), level, 1, 0, 0);
        soldi.m_21187_().setSeed(Creatures.seed(random -> random.nextDouble() < 0.25));
        ServerPlayer stunned = TestWorld.player(level);
        soldi.m_7327_(stunned);
        assertEffect(stunned, EffectInit.STUN.get(), 200, 0);
        EntitySoldi missed = TestWorld.spawn(EntityInit.SOLDI.get(), level, 1, 0, 0);
        missed.m_21187_().setSeed(Creatures.seed(random -> random.nextDouble() >= 0.25));
        ServerPlayer lucky = TestWorld.player(level);
        missed.m_7327_(lucky);
        assertFalse(lucky.m_21023_(EffectInit.STUN.get()));
    }

    @Test
    void frank6ErodesItsTargetEvenWhenTheBlowDoesNotLand() {
        ServerLevel level = hard();
        ServerPlayer player = TestWorld.player(level);
        EntityFrank6 frank = TestWorld.spawn(EntityInit.FRANK6.get(), level, 1, 0, 0);
        assertTrue(frank.m_7327_(player));
        assertEquals(20 - 10.5F, player.m_21223_());
        assertEffect(player, MobEffects.f_19613_, 80, 0);
        assertEffect(player, EffectInit.EROSION.get(), 80, 0);

        player.m_21219_();
        // Still within the hurt cooldown of the first hit, the same blow is refused.
        assertFalse(frank.m_7327_(player));
        assertEquals(20 - 10.5F, player.m_21223_());
        assertEffect(player, EffectInit.EROSION.get(), 80, 0);
        assertFalse(player.m_21023_(MobEffects.f_19613_));
    }

    @Test
    void belaAndDanielaPickTheirEffectByTheHealthTheTargetHasLeft() {
        ServerLevel level = hard();
        EntityBela bela = TestWorld.spawn(EntityInit.BELA.get(), level, 1, 0, 0);
        EntityLycan strong = TestWorld.spawn(EntityInit.LYCAN.get(), level, 0, 0, 0);
        bela.m_7327_(strong);
        assertEquals(35 - 6, strong.m_21223_());
        assertEffect(strong, EffectInit.DEADLY.get(), 40, 0);
        assertEffect(strong, MobEffects.f_19615_, 200, 0);
        ServerPlayer weak = TestWorld.player(level);
        bela.m_7327_(weak);
        assertEquals(20 - 6, weak.m_21223_());
        assertEffect(weak, MobEffects.f_19597_, 80, 0);
        assertFalse(weak.m_21023_(EffectInit.DEADLY.get()));

        EntityDaniela daniela = TestWorld.spawn(EntityInit.DANIELA.get(), level, 1, 0, 0);
        EntityLycan other = TestWorld.spawn(EntityInit.LYCAN.get(), level, 0, 0, 0);
        daniela.m_7327_(other);
        assertEffect(other, MobEffects.f_19604_, 40, 0);
        ServerPlayer low = TestWorld.player(level);
        daniela.m_7327_(low);
        assertEffect(low, MobEffects.f_19597_, 80, 0);

        // Armed, Bela only gives what every Dund-kin hit gives.
        bela.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42583_));
        ServerPlayer armed = TestWorld.player(level);
        bela.m_7327_(armed);
        assertTrue(armed.m_21023_(MobEffects.f_19615_));
        assertFalse(armed.m_21023_(MobEffects.f_19597_));
    }

    @Test
    void regeneratorHealsOnEverySwingEvenAMissedOne() {
        ServerLevel level = hard();
        EntityRegenerator regenerator = TestWorld.spawn(EntityInit.REGENERATOR.get(), level, 1, 0, 0);
        ServerPlayer player = TestWorld.player(level);
        regenerator.m_21153_(10);
        assertTrue(regenerator.m_7327_(player));
        float afterHit = regenerator.m_21223_();
        assertTrue(afterHit >= 10.5F && afterHit < 11.5F, "healed to " + afterHit);
        assertFalse(regenerator.m_7327_(player));
        float afterMiss = regenerator.m_21223_() - afterHit;
        assertTrue(afterMiss >= 0.5F && afterMiss < 1.5F, "healed by " + afterMiss);
    }

    @Test
    void miranda4GrabsNarrowTargetsOnlyOnNormalOrHardDifficulty() {
        ServerLevel easy = TestWorld.level();
        easy.setDifficulty(Difficulty.EASY);
        EntityMiranda4 calm = TestWorld.spawn(EntityInit.MIRANDA4.get(), easy, 1, 0, 0);
        for (int hit = 0; hit < 20; hit++) {
            ServerPlayer player = TestWorld.player(easy);
            assertTrue(calm.m_7327_(player));
            assertEquals(null, player.m_20202_());
            assertTrue(player.m_21220_().isEmpty());
        }
        assertTrue(calm.m_21220_().isEmpty());

        ServerLevel level = hard();
        EntityMiranda4 miranda = TestWorld.spawn(EntityInit.MIRANDA4.get(), level, 1, 0, 0);
        // The draw is a fresh java.util.Random inside the hit: 4 draws in 7 grab the target.
        ServerPlayer grabbed = null;
        for (int hit = 0; hit < 200 && grabbed == null; hit++) {
            ServerPlayer player = TestWorld.player(level);
            miranda.m_7327_(player);
            assertEffect(miranda, MobEffects.f_19596_, 60, 4);
            if (player.m_20202_() != null) {
                grabbed = player;
            }
        }
        assertNotNull(grabbed);
        assertSame(miranda, grabbed.m_20202_());
        MobEffectInstance poison = grabbed.m_21124_(MobEffects.f_19614_);
        MobEffectInstance blindness = grabbed.m_21124_(MobEffects.f_19610_);
        assertTrue(poison != null && poison.m_19557_() == 120 || blindness != null && blindness.m_19557_() == 48);
    }

    @Test
    void jjRefusesToHitOutsideItsAttackCycle() {
        ServerLevel level = hard();
        ServerPlayer player = TestWorld.player(level);
        assertFalse(TestWorld.spawn(EntityInit.JJ.get(), level, 1, 0, 0).m_7327_(player));
        assertFalse(TestWorld.spawn(EntityInit.URIAS.get(), level, 1, 0, 0).m_7327_(player));
        assertEquals(20, player.m_21223_());
    }

    @Test
    void regeneratorTakesOnePointFromAnyHitButTheVoid() {
        ServerLevel level = TestWorld.level();
        EntityRegenerator heavy = TestWorld.spawn(EntityInit.REGENERATOR.get(), level, 0, 0, 0);
        // A hit above 1 re-enters with 1 and is told it landed.
        assertTrue(heavy.m_6469_(DamageSource.f_19318_, 15));
        assertEquals(19, heavy.m_21223_());
        EntityRegenerator fallen = TestWorld.spawn(EntityInit.REGENERATOR.get(), level, 0, 0, 0);
        assertTrue(fallen.m_6469_(DamageSource.f_19317_, 15));
        assertEquals(5, fallen.m_21223_());
    }

    @Test
    void mmyceteAndKrauser2CapEachHit() {
        ServerLevel level = TestWorld.level();
        EntityMMycete mycete = TestWorld.spawn(EntityInit.MMYCETE.get(), level, 0, 0, 0);
        assertTrue(mycete.m_6469_(DamageSource.f_19318_, 5000));
        assertEquals(1024 - 1024 * 0.9F, mycete.m_21223_(), 1e-3);
        EntityMMycete scratched = TestWorld.spawn(EntityInit.MMYCETE.get(), level, 0, 0, 0);
        assertTrue(scratched.m_6469_(DamageSource.f_19318_, 3));
        assertEquals(1021, scratched.m_21223_());

        EntityKrauser2 krauser = TestWorld.spawn(EntityInit.KRAUSER2.get(), level, 0, 0, 0);
        assertTrue(krauser.m_6469_(DamageSource.f_19318_, 80));
        assertEquals(150, krauser.m_21223_());
        EntityKrauser2 grazed = TestWorld.spawn(EntityInit.KRAUSER2.get(), level, 0, 0, 0);
        grazed.m_6469_(DamageSource.f_19318_, 12);
        assertEquals(188, grazed.m_21223_());
    }

    @Test
    void hankCutsBigHitsToOneUnlessDealtWithASwordOrAxe() {
        ServerLevel level = TestWorld.level();
        EntityLycan lycan = TestWorld.spawn(EntityInit.LYCAN.get(), level, 0, 0, 0);
        EntityHank hank = TestWorld.spawn(EntityInit.HANK.get(), level, 0, 0, 0);
        assertTrue(hank.m_6469_(DamageSource.m_19370_(lycan), 30));
        assertEquals(99, hank.m_21223_());
        EntityHank steady = TestWorld.spawn(EntityInit.HANK.get(), level, 0, 0, 0);
        assertTrue(steady.m_6469_(DamageSource.m_19370_(lycan), 22));
        assertEquals(78, steady.m_21223_());

        ServerPlayer swordsman = TestWorld.player(level);
        swordsman.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.EBONY_WOODEN_SWORD.get()));
        EntityHank cut = TestWorld.spawn(EntityInit.HANK.get(), level, 0, 0, 0);
        assertTrue(cut.m_6469_(DamageSource.m_19344_(swordsman), 30));
        assertEquals(70, cut.m_21223_());

        // Hits of 1 or less, wither and the void are refused.
        EntityHank untouched = TestWorld.spawn(EntityInit.HANK.get(), level, 0, 0, 0);
        assertFalse(untouched.m_6469_(DamageSource.m_19370_(lycan), 1));
        assertFalse(untouched.m_6469_(DamageSource.f_19320_, 10));
        assertFalse(untouched.m_6469_(DamageSource.f_19317_, 10));
        assertEquals(100, untouched.m_21223_());

        // A projectile deals a third, whether it is its own cause or was shot by another.
        Arrow arrow = new Arrow(EntityType.f_20548_, level);
        assertTrue(untouched.m_6469_(DamageSource.m_19346_(arrow, null), 12));
        assertEquals(96, untouched.m_21223_());
        EntityHank shot = TestWorld.spawn(EntityInit.HANK.get(), level, 0, 0, 0);
        assertTrue(shot.m_6469_(DamageSource.m_19346_(arrow, lycan), 12));
        assertEquals(96, shot.m_21223_());
    }
}
