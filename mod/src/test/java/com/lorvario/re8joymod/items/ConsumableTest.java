/*
 * Tests what the wine, the leaf and the two flasks do when used, and what they use up. Each use
 * puts a stack in the main hand and calls its use, then checks the effect map and the stack count.
 * The flasks roll from a random the test cannot seed, so outcomesOfUsing keeps using one until the
 * expected number of distinct results has appeared, then the test compares the full set of
 * outcomes at health 10 and 10.5.
 */
package com.lorvario.re8joymod.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.entity.EntityLycana;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Using the wine, the leaf and the flasks applies their effects and uses up what the code says. */
class ConsumableTest {
    /**
     * A new test instance per method gives each test its own level and player.
     */
    private final ServerLevel level = TestWorld.level();
    private final ServerPlayer player = TestWorld.player(level);

    /** The entity's effects, each as "duration/amplifier". */
    private static Map<MobEffect, String> effects(LivingEntity entity) {
        Map<MobEffect, String> effects = new HashMap<>();
        for (MobEffectInstance effect : entity.m_21220_()) {
            effects.put(effect.m_19544_(), effect.m_19557_() + "/" + effect.m_19564_());
        }
        return effects;
    }

    private ItemStack use(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // Asserts that the use hands back the very stack that was held, so the count read from it
        // afterwards is meaningful.
        assertSame(stack, stack.m_41682_(level, player, InteractionHand.MAIN_HAND).m_19095_());
        return stack;
    }

    /**
     * The flask rolls with its own unseeded Random, so it is used until every outcome has shown;
     * before each use the player holds only a marker effect that shows whether effects were cleared.
     */
    private Set<Map<MobEffect, String>> outcomesOfUsing(Item flask, float health, int expected) {
        Set<Map<MobEffect, String>> outcomes = new HashSet<>();
        player.m_21153_(health);
        // The loop stops at the expected number of distinct outcomes or after 1000 uses, whichever
        // comes first.
        for (int use = 0; use < 1000 && outcomes.size() < expected; use++) {
            player.m_21219_();
            // The 999/0 marker shows which outcomes clear the player's effects: any result map
            // without it means they were cleared.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 999, 0));
            // A one-item stack still holding 1 after the use shows that a flask use spends
            // nothing.
            assertEquals(1, use(flask, 1).m_41613_());
            outcomes.add(effects(player));
        }
        return outcomes;
    }

    @Test
    void wineHealsHarderTheLowerTheHealthAndNothingAboveFiveAndIsNeverUsedUp() {
        player.m_21153_(5.0F);
        // At 5 health the wine gives one effect at 200/2 and the stack keeps its single item.
        assertEquals(1, use(ItemInit.WINE.get(), 1).m_41613_());
        assertEquals(Map.of(MobEffects.f_19605_, "200/2"), effects(player));

        player.m_21219_();
        player.m_21153_(1.5F);
        use(ItemInit.WINE.get(), 1);
        // At 1.5 health the first effect comes back at 160/3, with a second at 200/2, which is the
        // stronger heal for lower health.
        assertEquals(Map.of(MobEffects.f_19605_, "160/3", MobEffects.f_19607_, "200/2"), effects(player));

        player.m_21219_();
        player.m_21153_(5.5F);
        use(ItemInit.WINE.get(), 1);
        // Above 5, at 5.5, nothing is given.
        assertEquals(Map.of(), effects(player));
    }

    @Test
    void theLeafGivesItsFiveEffectsAndUsesUpOne() {
        ItemStack leaves = use(ItemInit.XISHOUYE.get(), 3);
        // Of three leaves, one is used up.
        assertEquals(2, leaves.m_41613_());
        assertEquals(Map.of(MobEffects.f_19605_, "600/2", MobEffects.f_19606_, "5000/0", MobEffects.f_19607_, "4000/2",
                MobEffects.f_19617_, "3000/3", MobEffects.f_19600_, "3000/3"), effects(player));
    }

    @Test
    void theArmsFlaskRollsOneOfItsEffectsAndAbsorptionOnlyAtTenHealthOrLess() {
        String hunger = "999/0";
        Set<Map<MobEffect, String>> low = Set.of(
                Map.of(MobEffects.f_19612_, hunger, MobEffects.f_19617_, "200/4"),
                Map.of(MobEffects.f_19612_, hunger, MobEffects.f_19607_, "300/2", MobEffects.f_19592_, "400/1"),
                Map.of(MobEffects.f_19604_, "300/2"),
                Map.of(MobEffects.f_19612_, hunger, MobEffects.f_19608_, "2400/1"));
        // At 10 health all four outcomes appear, including the 200/4 one that only low health
        // allows.
        assertEquals(low, outcomesOfUsing(ItemInit.ARMSFLASK.get(), 10.0F, 4));
        Set<Map<MobEffect, String>> high = new HashSet<>(low);
        high.remove(Map.of(MobEffects.f_19612_, hunger, MobEffects.f_19617_, "200/4"));
        // At 10.5 only three outcomes can occur, so asking for 4 runs all 1000 uses, and equality
        // shows the low-health outcome never came up.
        assertEquals(high, outcomesOfUsing(ItemInit.ARMSFLASK.get(), 10.5F, 4));
    }

    @Test
    void theTorsoFlaskRollsOneOfItsEffectsAndResistanceOnlyAtTenHealthOrLess() {
        String hunger = "999/0";
        Set<Map<MobEffect, String>> low = Set.of(
                Map.of(MobEffects.f_19612_, hunger, MobEffects.f_19606_, "600/1"),
                Map.of(MobEffects.f_19612_, hunger, MobEffects.f_19605_, "160/2", MobEffects.f_19607_, "200/1"),
                Map.of(MobEffects.f_19612_, hunger, MobEffects.f_19600_, "600/3"),
                Map.of(MobEffects.f_19597_, "100/2"));
        assertEquals(low, outcomesOfUsing(ItemInit.TORSOFLASK.get(), 10.0F, 4));
        Set<Map<MobEffect, String>> high = new HashSet<>(low);
        high.remove(Map.of(MobEffects.f_19612_, hunger, MobEffects.f_19606_, "600/1"));
        // As with the arms flask, 10.5 health makes the loop run its full 1000 uses, proving the
        // 600/1 outcome never appears.
        assertEquals(high, outcomesOfUsing(ItemInit.TORSOFLASK.get(), 10.5F, 4));
    }

    @Test
    void anArmsFlaskHitNauseatesTheTargetWhenTheAttackerIsLowElseBuffsTheAttacker() {
        Item flask = ItemInit.ARMSFLASK.get();
        EntityLycana target = TestWorld.spawn(EntityInit.LYCANA.get(), level, 1, 0, 0);
        ItemStack stack = new ItemStack(flask);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        player.m_21153_(9.5F);
        // At 9.5 health the hit affects the target alone: amplifier 4 and a duration that is a
        // multiple of 10, with nothing on the player.
        player.m_5706_(target);
        MobEffectInstance nausea = target.m_21124_(MobEffects.f_19604_);
        assertEquals(4, nausea.m_19564_());
        assertEquals(0, nausea.m_19557_() % 10);
        assertEquals(Map.of(), effects(player));

        // At 10 health each hit buffs the player instead; hits continue on fresh Lycanas until
        // both buffs have shown.
        player.m_21153_(10.0F);
        Set<MobEffect> buffs = new HashSet<>();
        for (int hit = 0; hit < 1000 && buffs.size() < 2; hit++) {
            player.m_21219_();
            player.m_5706_(TestWorld.spawn(EntityInit.LYCANA.get(), level, 1, 0, 0));
            // Each hit gives the player exactly one buff, so the first effect is the only one.
            MobEffectInstance buff = player.m_21220_().iterator().next();
            // Rolls 8 and 9 give haste for 80 or 90 ticks; 0 to 7 give a health boost for up to 70.
            assertEquals(buff.m_19544_() == MobEffects.f_19598_, buff.m_19557_() >= 80);
            assertEquals(1, buff.m_19564_());
            buffs.add(buff.m_19544_());
        }
        assertEquals(Set.of(MobEffects.f_19598_, MobEffects.f_19616_), buffs);
        // The flask takes no damage from any of these hits.
        assertEquals(0, stack.m_41773_());
    }
}
