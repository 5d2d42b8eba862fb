package com.lorvario.re8joymod.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.attribute.ReachEntityAttributes;
import com.lorvario.re8joymod.entity.EntityLycana;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import org.junit.jupiter.api.Test;

/** The reach attributes and helpers, and the spear's reach. */
class ReachTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own level and player.
     */
    private final ServerLevel level = TestWorld.level();

    @Test
    void theReachAttributesAreRegisteredWhenTheModStartsAndTheHelpersAddToTheBase() {
        // Looked up before this test loads ReachEntityAttributes itself.
        Attribute reach = Registry.of(Registries.ATTRIBUTE).m_7745_(new ResourceLocation("minecraft", "generic.reach"));
        Attribute range = Registry.of(Registries.ATTRIBUTE).m_7745_(new ResourceLocation("minecraft", "generic.attack_range"));
        // The registry must return the very constants the helpers read, not copies that only
        // compare equal.
        assertSame(ReachEntityAttributes.REACH, reach);
        assertSame(ReachEntityAttributes.ATTACK_RANGE, range);
        assertEquals(0.0, reach.m_22082_());
        assertEquals(1024.0, ((RangedAttribute) range).m_147363_());
        assertTrue(reach.m_22086_());

        // No entity is given the attributes, so the helpers keep the base: the squared forms take
        // the root and square it again, and the attack range is 8 blocks.
        ServerPlayer player = TestWorld.player(level);
        // 4.5 comes back unchanged and 64 comes back as the square of its root 8, so with no
        // modifier the helpers return exactly the base.
        assertEquals(4.5, ReachEntityAttributes.getReachDistance(player, 4.5));
        assertEquals(64.0, ReachEntityAttributes.getSquaredReachDistance(player, 64.0));
        assertEquals(3.0, ReachEntityAttributes.getAttackRange(player, 3.0));
        // At x = 8 the Lycana sits exactly on the 8-block attack range and counts as within it.
        EntityLycana mob = TestWorld.spawn(EntityInit.LYCANA.get(), level, 8, 0, 0);
        assertTrue(ReachEntityAttributes.isWithinAttackRange(player, mob));
        // Moving it 0.01 past 8 puts it out of range, so the bound is inclusive.
        mob.m_6034_(8.01, 0, 0);
        assertFalse(ReachEntityAttributes.isWithinAttackRange(player, mob));
        assertTrue(ReachEntityAttributes.getPlayersWithinReach(level, 0, 0, 0, 100.0).isEmpty());
    }

    @Test
    void everySpearReachesTwentyWhateverItsTier() {
        assertEquals(20.0F, ((IExtendedReach) ItemInit.SPEAR.get()).getReach());
        // A spear made for netherite keeps the same 20, so reach does not scale with tier.
        ItemSpear netherite = ((ItemSpear) ItemInit.SPEAR.get()).CreateNewItemSpear(Tiers.NETHERITE);
        assertEquals(20.0F, netherite.getReach());
        // In hand it gives the player its 7 and the tier's 4 attack damage, and takes 3 from its attack speed.
        ServerPlayer player = TestWorld.player(level);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(netherite));
        // One tick lets the held item's modifiers reach the player before its attributes are read.
        level.tick();
        // The player's base 1, plus the spear's 7, plus the tier's 4, makes 12.
        assertEquals(1 + 7 + 4.0, player.m_21133_(Attributes.f_22281_));
        // The base attack speed of 4, less the spear's 3, leaves 1.
        assertEquals(4.0 - 3.0, player.m_21133_(Attributes.f_22283_));
    }
}
