/*
 * Checks the mod's shields and knives in a test world: the armour and knockback resistance each
 * gives by slot, how a raised shield stops a bite from in front and wears, what repairs shields
 * and their maximum wear, and the extra damage, wear and burn the knives deal. given empties every
 * slot and ticks, then equips one item and ticks again so its attributes settle, and reports the
 * ones that are not zero. The other tests give items to the shared player, spawn mobs next to it,
 * and read health, wear and effects after each attack.
 */
package com.lorvario.re8joymod.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.entity.EntityLycan;
import com.lorvario.re8joymod.entity.EntityLycana;
import com.lorvario.re8joymod.entity.EntityRegenerator;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import org.junit.jupiter.api.Test;

/** The shields' and knives' attribute modifiers, blocking, durability and hit effects. */
class ShieldKnifeTest {
    private final ServerLevel level = TestWorld.level();
    private final ServerPlayer player = TestWorld.player(level);

    /** The player's armour and knockback resistance, where not 0, a tick after it put everything away and took up only the item, in that slot. */
    private Map<Attribute, Double> given(Item item, EquipmentSlot slot) {
        // Every slot is emptied and a tick passed first, so the modifiers of the previous call's
        // item are gone before the next item is measured.
        for (EquipmentSlot each : EquipmentSlot.values()) {
            player.m_8061_(each, ItemStack.f_41583_);
        }
        level.tick();
        player.m_8061_(slot, new ItemStack(item));
        // A second tick lets the new item's modifiers apply.
        level.tick();
        Map<Attribute, Double> amounts = new HashMap<>();
        for (Attribute attribute : List.of(Attributes.f_22284_, Attributes.f_22278_)) {
            // Values of zero are left out, so an item that gives nothing compares equal to
            // Map.of().
            if (player.m_21133_(attribute) != 0.0D) {
                amounts.put(attribute, player.m_21133_(attribute));
            }
        }
        return amounts;
    }

    @Test
    void eachShieldAndKnifeGivesItsHolderArmourInHandAndKnockbackResistanceInTheOffHand() {
        Attribute armor = Attributes.f_22284_;
        Attribute knockback = Attributes.f_22278_;
        Item shield = ItemInit.SWATSHIELD.get();
        // A HashMap and Map.of compare by their entries, so key order does not matter; the SWAT
        // shield gives 6 armour in either hand, knockback resistance only in the off hand, and
        // nothing when worn on the chest.
        assertEquals(Map.of(knockback, 0.3, armor, 6.0), given(shield, EquipmentSlot.OFFHAND));
        assertEquals(Map.of(armor, 6.0), given(shield, EquipmentSlot.MAINHAND));
        assertEquals(Map.of(), given(shield, EquipmentSlot.CHEST));
        assertEquals(Map.of(knockback, 0.1, armor, 1.0), given(ItemInit.ZEALOTSHIELD.get(), EquipmentSlot.OFFHAND));
        assertEquals(Map.of(armor, 1.0), given(ItemInit.ZEALOTSHIELD.get(), EquipmentSlot.MAINHAND));
        assertEquals(Map.of(knockback, 0.1, armor, 2.0), given(ItemInit.COMBATKNIFE.get(), EquipmentSlot.OFFHAND));
        assertEquals(Map.of(armor, 2.0), given(ItemInit.COMBATKNIFE.get(), EquipmentSlot.MAINHAND));
        // The KKnife gives 3 armour in the off hand but only 2 in the main hand.
        assertEquals(Map.of(knockback, 0.2, armor, 3.0), given(ItemInit.KKNIFE.get(), EquipmentSlot.OFFHAND));
        assertEquals(Map.of(armor, 2.0), given(ItemInit.KKNIFE.get(), EquipmentSlot.MAINHAND));
    }

    @Test
    void aShieldRaisedForFiveTicksTakesALycansBiteFromInFrontAndWears() {
        ItemStack shield = new ItemStack(ItemInit.RESHIELD.get());
        player.m_21008_(InteractionHand.OFF_HAND, shield);
        // The use starts the raise, and the ticks below count from here.
        shield.m_41682_(level, player, InteractionHand.OFF_HAND);
        EntityLycan lycan = TestWorld.spawn(EntityInit.LYCAN.get(), level, 0, 0, 3); // the player faces +z
        lycan.m_21153_(34.0F); // hurt, so that over air it stays on its tick
        lycan.m_21051_(Attributes.f_22279_).m_22100_(0.0D); // out of reach, it bites only when the test says
        // Four ticks, one short of the five the shield needs.
        for (int tick = 0; tick < 4; tick++) {
            level.tick();
        }
        assertTrue(lycan.m_7327_(player), "raised for 4 ticks only");
        // With 6 armour and no toughness against 5 damage, max(6/5, 6 − 5/2) = 3.5 is taken off,
        // so 5 × 0.86 = 4.3 gets through.
        float bite = 5 * (1 - 3.5F / 25); // its 5, cut by the shield's 6 armour in the off hand
        assertEquals(20 - bite, player.m_21223_(), 1.0E-5F);

        // Ten more ticks, 14 in all, well past five.
        for (int tick = 0; tick < 10; tick++) {
            level.tick();
        }
        assertFalse(lycan.m_7327_(player));
        assertEquals(20 - bite, player.m_21223_(), 1.0E-5F);
        // Blocking 5 damage wears the shield by 1 + 5 = 6.
        assertEquals(1 + 5, shield.m_41773_());

        player.m_146922_(180.0F); // turned away, the shield does not face the bite
        assertTrue(lycan.m_7327_(player));
        // The bite is not blocked, so a second 4.3 lands: 20 − 8.6 = 11.4.
        assertEquals(20 - 2 * bite, player.m_21223_(), 1.0E-5F);
    }

    @Test
    void shieldsAreRaisedOnUseRepairWithPlanksAndKeepTheirOwnDurability() {
        ItemStack shield = new ItemStack(ItemInit.RESHIELD.get());
        player.m_21008_(InteractionHand.OFF_HAND, shield);
        shield.m_41682_(level, player, InteractionHand.OFF_HAND);
        // The stack in use is this very stack, which shows the use started.
        assertSame(shield, player.m_21211_());
        assertEquals(UseAnim.BLOCK, shield.m_41780_());
        // As the game's planks tag file would, the tag holds the mod's planks.
        ItemTags.f_13168_.add(BlockInit.EBONY_PLANKS.get().m_5456_());
        assertTrue(shield.m_41720_().m_6832_(shield, new ItemStack(BlockInit.EBONY_PLANKS.get())));
        assertFalse(shield.m_41720_().m_6832_(shield, new ItemStack(ItemInit.HUMUS_INGOT.get())));

        // Each shield keeps its own maximum: 768 here, 108 for the zealot shield and 960 for the
        // KKnife.
        assertEquals(768, shield.m_41776_());
        assertEquals(108, new ItemStack(ItemInit.ZEALOTSHIELD.get()).m_41776_());
        assertEquals(960, new ItemStack(ItemInit.KKNIFE.get()).m_41776_());
    }

    @Test
    void theCombatKnifeAddsSixGenericDamageWearsInAPlayersHandAndBurnsRegenerators() {
        Item knife = ItemInit.COMBATKNIFE.get();
        ItemStack stack = new ItemStack(knife);
        // Wear is set to 958, so one hit takes it to 959 and the next uses the knife up.
        stack.m_41721_(958);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        EntityLycana target = TestWorld.spawn(EntityInit.LYCANA.get(), level, 1, 0, 0);
        player.m_5706_(target);
        assertEquals(35 - 6, target.m_21223_()); // the player's 1, outdone by the knife's 6
        assertEquals(959, stack.m_41773_());

        EntityRegenerator regenerator = TestWorld.spawn(EntityInit.REGENERATOR.get(), level, 1, 0, 0);
        player.m_5706_(regenerator);
        // The burn holds 30 and 4.
        MobEffectInstance burn = regenerator.m_21124_(EffectInit.BURN.get());
        assertEquals(30, burn.m_19557_());
        assertEquals(4, burn.m_19564_());
        // The second hit used up the stack and left the main hand empty.
        assertTrue(stack.m_41619_());
        assertTrue(player.m_21205_().m_41619_());

        // Its 6 is generic damage, which armour does not cut: a Lycana in a Heisen suit (8 armour, 2
        // toughness) takes the player's 1 cut to 1 - 7.6 / 25, then the 5 by which the knife outdoes it.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(knife));
        EntityLycana armoured = TestWorld.spawn(EntityInit.LYCANA.get(), level, 1, 0, 0);
        armoured.m_8061_(EquipmentSlot.CHEST, new ItemStack(ItemInit.HEISEN_SUIT.get()));
        armoured.m_21153_(34.0F); // hurt, so that over air it stays on its tick
        // A tick applies the suit's modifiers, which are then checked as 8 armour.
        level.tick();
        assertEquals(8.0, armoured.m_21133_(Attributes.f_22284_));
        player.m_5706_(armoured);
        // Worked: 8 − 1/(2 + 2/4) = 7.6 is taken off, so 1 × 0.696 lands, plus the 5: 34 − 5.696 =
        // 28.304.
        assertEquals(34 - (1 - 7.6F / 25) - 5, armoured.m_21223_(), 1.0E-5F);
    }

    @Test
    void theKKnifeAddsSixPlusTheAttackersRandomFloatAndBurnsRegeneratorsHarder() {
        Item knife = ItemInit.KKNIFE.get();
        EntityLycana target = TestWorld.spawn(EntityInit.LYCANA.get(), level, 1, 0, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(knife));
        // Seeding the attacker's random with 42 means a fresh Random(42) gives the same first
        // float that the knife adds.
        player.m_21187_().setSeed(42);
        player.m_5706_(target);
        assertEquals(35 - (6.0F + new Random(42).nextFloat()), target.m_21223_());

        EntityRegenerator regenerator = TestWorld.spawn(EntityInit.REGENERATOR.get(), level, 1, 0, 0);
        player.m_5706_(regenerator);
        // The burn's second value is 6, against the combat knife's 4.
        assertEquals(6, regenerator.m_21124_(EffectInit.BURN.get()).m_19564_());
    }
}
