package com.lorvario.re8joymod.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import com.lorvario.re8joymod.TestWorld;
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

/** J11: the shields' and knives' attribute modifiers, blocking, durability and hit effects. */
class ShieldKnifeTest {
    private final ServerLevel level = TestWorld.level();
    private final ServerPlayer player = TestWorld.player(level);

    private static Map<Attribute, Double> modifiers(Item item, EquipmentSlot slot) {
        Map<Attribute, Double> amounts = new HashMap<>();
        item.getAttributeModifiers(slot, new ItemStack(item)).forEach((attribute, modifier) -> amounts.put(attribute, modifier.m_22218_()));
        return amounts;
    }

    @Test
    void eachShieldAndKnifeGivesArmourInHandAndKnockbackResistanceInTheOffHand() {
        Attribute armor = Attributes.f_22284_;
        Attribute knockback = Attributes.f_22278_;
        Item shield = ItemInit.SWATSHIELD.get();
        assertEquals(Map.of(knockback, 0.3, armor, 6.0), modifiers(shield, EquipmentSlot.OFFHAND));
        assertEquals(Map.of(armor, 6.0), modifiers(shield, EquipmentSlot.MAINHAND));
        assertEquals(Map.of(), modifiers(shield, EquipmentSlot.CHEST));
        assertEquals(Map.of(knockback, 0.1, armor, 1.0), modifiers(ItemInit.ZEALOTSHIELD.get(), EquipmentSlot.OFFHAND));
        assertEquals(Map.of(armor, 1.0), modifiers(ItemInit.ZEALOTSHIELD.get(), EquipmentSlot.MAINHAND));
        assertEquals(Map.of(knockback, 0.1, armor, 2.0), modifiers(ItemInit.COMBATKNIFE.get(), EquipmentSlot.OFFHAND));
        assertEquals(Map.of(armor, 2.0), modifiers(ItemInit.COMBATKNIFE.get(), EquipmentSlot.MAINHAND));
        assertEquals(Map.of(knockback, 0.2, armor, 3.0), modifiers(ItemInit.KKNIFE.get(), EquipmentSlot.OFFHAND));
        assertEquals(Map.of(armor, 2.0), modifiers(ItemInit.KKNIFE.get(), EquipmentSlot.MAINHAND));
    }

    @Test
    void shieldsAreRaisedOnUseRepairWithPlanksAndKeepTheirOwnDurability() {
        ItemStack shield = new ItemStack(ItemInit.RESHIELD.get());
        player.m_21008_(InteractionHand.OFF_HAND, shield);
        shield.m_41682_(level, player, InteractionHand.OFF_HAND);
        assertSame(shield, player.m_21211_());
        assertEquals(UseAnim.BLOCK, shield.m_41780_());
        // As the game's planks tag file would, the tag holds the mod's planks.
        ItemTags.f_13168_.add(BlockInit.EBONY_PLANKS.get().m_5456_());
        assertTrue(shield.m_41720_().m_6832_(shield, new ItemStack(BlockInit.EBONY_PLANKS.get())));
        assertFalse(shield.m_41720_().m_6832_(shield, new ItemStack(ItemInit.HUMUS_INGOT.get())));

        assertEquals(768, shield.m_41776_());
        assertEquals(108, new ItemStack(ItemInit.ZEALOTSHIELD.get()).m_41776_());
        assertEquals(960, new ItemStack(ItemInit.KKNIFE.get()).m_41776_());
    }

    @Test
    void theCombatKnifeAddsSixDamageWearsOnlyInAPlayersHandAndBurnsRegenerators() {
        Item knife = ItemInit.COMBATKNIFE.get();
        ItemStack stack = new ItemStack(knife);
        stack.m_41721_(958);
        EntityLycana target = TestWorld.spawn(EntityInit.LYCANA.get(), level, 1, 0, 0);
        assertTrue(knife.m_7579_(stack, target, player));
        assertEquals(35 - 6, target.m_21223_());
        assertEquals(959, stack.m_41773_());

        EntityRegenerator regenerator = TestWorld.spawn(EntityInit.REGENERATOR.get(), level, 1, 0, 0);
        knife.m_7579_(stack, regenerator, target);
        assertEquals(959, stack.m_41773_());
        MobEffectInstance burn = regenerator.m_21124_(EffectInit.BURN.get());
        assertEquals(30, burn.m_19557_());
        assertEquals(4, burn.m_19564_());

        knife.m_7579_(stack, TestWorld.spawn(EntityInit.LYCANA.get(), level, 1, 0, 0), player);
        assertTrue(stack.m_41619_());
    }

    @Test
    void theKKnifeAddsSixPlusTheAttackersRandomFloatAndBurnsRegeneratorsHarder() {
        Item knife = ItemInit.KKNIFE.get();
        EntityLycana target = TestWorld.spawn(EntityInit.LYCANA.get(), level, 1, 0, 0);
        player.m_21187_().setSeed(42);
        knife.m_7579_(new ItemStack(knife), target, player);
        assertEquals(35 - (6.0F + new Random(42).nextFloat()), target.m_21223_());

        EntityRegenerator regenerator = TestWorld.spawn(EntityInit.REGENERATOR.get(), level, 1, 0, 0);
        knife.m_7579_(new ItemStack(knife), regenerator, player);
        assertEquals(6, regenerator.m_21124_(EffectInit.BURN.get()).m_19564_());
    }
}
