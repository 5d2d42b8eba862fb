/*
 * Checks that the mod's creative tab is registered under "re8_tab", is the same object as
 * Main.TUTORIAL_TAB, shows the example block as its icon, and lists exactly 272 items in order.
 */
package com.lorvario.re8joymod.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.ItemInit;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** The mod's one creative tab lists its items in the order ItemTabInit accepts them. */
class CreativeTabTest {

    @Test
    void theTabListsTheAcceptedItemsInOrderThenTheItemsThatNameIt() {
        // The tab is found in the creative-tab registry by the id built from the game's namespace.
        CreativeModeTab tab = Registry.of(Registries.CREATIVE_MODE_TAB).m_7745_(TestWorld.GAME.id("re8_tab"));
        assertSame(tab, Main.TUTORIAL_TAB);
        assertSame(BlockInit.EXAMPLE_BLOCK.get().m_5456_(), tab.getIconItem().m_41720_());

        List<Item> items = tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList();
        // 260 accept calls, then the 12 items whose properties name the tab and that no accept call
        // lists.
        assertEquals(260 + 12, items.size());
        // Index 0 is the first accepted item and index 259 the last, while 260 to 271 hold the
        // trailing twelve items.
        assertSame(ItemInit.LEI.get(), items.get(0));
        assertSame(ItemInit.HUMUS_INGOT.get(), items.get(14));
        assertSame(ItemInit.FANTOM_INGOT.get(), items.get(15));
        assertSame(ItemInit.HERBGLASSES.get(), items.get(16));
        assertSame(ItemInit.HUMUS_HELMET.get(), items.get(78));
        assertSame(ItemInit.DIMI_SPAWN_EGG.get(), items.get(126));
        assertSame(ItemInit.ZEALOT_SPAWN_EGG.get(), items.get(193));
        assertSame(ItemInit.SALAZAR_SPAWN_EGG.get(), items.get(194));
        // The example block's item shows up both as the icon and as the entry at index 218.
        assertSame(BlockInit.EXAMPLE_BLOCK.get().m_5456_(), items.get(218));
        assertSame(BlockInit.VIRUS_GENERATOR_BLOCK.get().m_5456_(), items.get(259));
        assertSame(ItemInit.GM79B.get(), items.get(260));
        assertSame(ItemInit.SPEAR.get(), items.get(271));
    }
}
