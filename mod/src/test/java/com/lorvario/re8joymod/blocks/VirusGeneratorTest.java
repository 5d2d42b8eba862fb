/*
 * Exercises the virus generator: item insertion through its item-handler capability, tick-driven
 * crafting of the humus recipe, the menu and screen opened by using the block, and what happens to
 * its contents when the block changes or is replaced. It also checks the JEI category and slot
 * layout for the recipe. placeMachine places the block at AT and returns slots, which looks the
 * handler up again on each call; insert, load, tick and use wrap insertion, ticking and the
 * block's use handler. Slots 0 and 1 take the two recipe inputs, slot 2 the fuel and slot 3 the
 * output.
 */
package com.lorvario.re8joymod.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.blocks.virusgenerator.VirusGeneratorBlock;
import com.lorvario.re8joymod.blocks.virusgenerator.VirusGeneratorBlockEntity;
import com.lorvario.re8joymod.blocks.virusgenerator.VirusGeneratorRecipe;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.MenuInit;
import com.lorvario.re8joymod.integration.JEIRE8Plugin;
import com.lorvario.re8joymod.integration.VirusGeneratorRecipeCategory;
import com.lorvario.re8joymod.screen.VirusGeneratorMenu;
import com.lorvario.re8joymod.screen.VirusGeneratorScreen;

import io.netty.buffer.Unpooled;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.standin.StandInJei;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

/** The virus generator makes the recipe's output from its inputs and fuel; JEI shows its recipes. */
class VirusGeneratorTest {
    private static final BlockPos AT = new BlockPos(0, 64, 0);

    private static IItemHandler placeMachine(Level level) {
        level.m_7731_(AT, BlockInit.VIRUS_GENERATOR_BLOCK.get().m_49966_(), 3);
        return slots(level);
    }

    private static IItemHandler slots(Level level) {
        // Asks with a null side, not from any particular face, and orElseThrow fails the test at
        // once if the block entity offers no item handler.
        return level.m_7702_(AT).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).resolve().orElseThrow();
    }

    /** Puts one of the item into the slot and tells how many the machine gave back. */
    private static int insert(IItemHandler slots, int slot, Item item) {
        // With simulate false the item really goes in; the returned stack is what was refused, so
        // 0 means accepted and 1 refused.
        return slots.insertItem(slot, new ItemStack(item), false).m_41613_();
    }

    private static void load(IItemHandler slots, Item fuel) {
        insert(slots, 0, Items.f_42583_);
        insert(slots, 1, ItemInit.LYEYE.get());
        insert(slots, 2, fuel);
    }

    private static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    private static InteractionResult use(Level level, ServerPlayer player) {
        BlockState state = level.m_8055_(AT);
        // Calls the block's use handler directly with a hit at the centre of AT's top face, so no
        // real click is needed.
        return state.m_60734_().m_6227_(state, level, AT, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(AT), Direction.UP, AT, false));
    }

    @Test
    void withTheRecipeInputsAndFuelTheMachineMakesHumusAfter73Ticks() {
        ServerLevel level = TestWorld.level();
        IItemHandler slots = placeMachine(level);
        // Two of the first input leave a remainder of 1, so slot 0 holds only one.
        assertEquals(1, slots.insertItem(0, new ItemStack(Items.f_42583_, 2), false).m_41613_());
        insert(slots, 1, ItemInit.LYEYE.get());
        insert(slots, 2, ItemInit.BLACKSHEEP.get());

        // 72 ticks leave the output empty and the 73rd fills it, so one craft takes 73 ticks and
        // consumes both inputs and the fuel.
        tick(level, 72);
        assertTrue(slots.getStackInSlot(3).m_41619_());
        tick(level, 1);

        assertSame(ItemInit.HUMUS.get(), slots.getStackInSlot(3).m_41720_());
        assertEquals(1, slots.getStackInSlot(3).m_41613_());
        for (int slot = 0; slot < 3; slot++) {
            assertTrue(slots.getStackInSlot(slot).m_41619_());
        }

        // While the output slot is full the machine waits, its inputs untouched.
        load(slots, ItemInit.BLACKSHEEP.get());
        // 100 ticks, more than one craft's 73, pass with a humus already in slot 3, yet nothing
        // more is made and slot 0 keeps its input.
        tick(level, 100);
        assertEquals(1, slots.getStackInSlot(3).m_41613_());
        assertFalse(slots.getStackInSlot(0).m_41619_());
    }

    @Test
    void aWrongInputIsRefusedAndWithoutARecipeOrFuelNothingIsMade() {
        ServerLevel level = TestWorld.level();
        IItemHandler slots = placeMachine(level);
        // Slot 0's item comes back whole from slot 1, so each input slot takes only its own
        // ingredient; with a second input missing, nothing is made.
        assertEquals(1, insert(slots, 1, Items.f_42583_));
        insert(slots, 0, Items.f_42583_);
        insert(slots, 2, Items.f_42592_);
        tick(level, 100);
        assertTrue(slots.getStackInSlot(3).m_41619_());

        // Both ingredients, but slot 2 holds a machine heart: it fits the slot and is no fuel.
        slots.extractItem(2, 1, false);
        insert(slots, 1, ItemInit.LYEYE.get());
        // Remainder 0 means slot 2 accepts the machine heart, yet no craft follows, so fitting the
        // slot does not make an item fuel.
        assertEquals(0, insert(slots, 2, ItemInit.MACHINEHEARTS.get()));
        tick(level, 100);
        assertTrue(slots.getStackInSlot(3).m_41619_());
        assertFalse(slots.getStackInSlot(0).m_41619_());
    }

    @Test
    void usingTheMachineOpensItsMenuWhoseArrowFollowsTheProgress() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        load(placeMachine(level), ItemInit.BLACKSHEEP.get());

        assertEquals(InteractionResult.CONSUME, use(level, player));
        VirusGeneratorMenu menu = assertInstanceOf(VirusGeneratorMenu.class, player.f_36096_);
        // The menu has 40 slots: 36 for the player's inventory come first, then the machine's 4,
        // so index 36, checked in the copy below, is machine slot 0.
        assertEquals(40, menu.f_38839_.size());
        assertFalse(menu.isCrafting());
        tick(level, 36);
        assertTrue(menu.isCrafting());
        // The arrow reaches 13 at full progress of 72; after 36 ticks it is 36 * 13 / 72 = 468 /
        // 72 = 6 in integer division.
        assertEquals(36 * 13 / 72, menu.getScaledProgress());
        assertInstanceOf(VirusGeneratorScreen.class, MenuScreens.getConstructor(MenuInit.VIRUS_GENERATOR_MENU.get())
                .m_96214_(menu, player.m_150109_(), Component.m_237113_("Virus Generator")));
        // The client builds its copy of the menu from the position the server sends.
        VirusGeneratorMenu copy = MenuInit.VIRUS_GENERATOR_MENU.get().create(2, player.m_150109_(),
                new FriendlyByteBuf(Unpooled.buffer()).m_130064_(AT));
        assertSame(Items.f_42583_, copy.f_38839_.get(36).m_7993_().m_41720_());

        // A machine block whose block entity is gone refuses to open.
        level.m_46747_(AT);
        assertThrows(IllegalStateException.class, () -> use(level, player));
    }

    @Test
    void replacingTheMachineSpillsItsContentsButAStateChangeKeepsThem() {
        ServerLevel level = TestWorld.level();
        IItemHandler slots = placeMachine(level);
        load(slots, ItemInit.BLACKSHEEP.get());
        VirusGeneratorBlockEntity machine = (VirusGeneratorBlockEntity) level.m_7702_(AT);

        // Setting the same block with LIT true keeps the very same block entity and drops nothing.
        // Only replacing it with a different block spills one item entity per filled slot, in slot
        // order, and leaves no block entity.
        level.m_7731_(AT, level.m_8055_(AT).m_61124_(VirusGeneratorBlock.LIT, true), 3);
        assertSame(machine, level.m_7702_(AT));
        assertTrue(level.allEntities().isEmpty());

        level.m_7731_(AT, Blocks.f_50016_.m_49966_(), 3);
        List<Item> spilled = level.allEntities().stream().map(entity -> ((ItemEntity) entity).m_32055_().m_41720_()).toList();
        assertEquals(List.of(Items.f_42583_, ItemInit.LYEYE.get(), ItemInit.BLACKSHEEP.get()), spilled);
        assertNull(level.m_7702_(AT));
    }

    @Test
    void jeiListsTheRecipeInTheVirusGeneratorCategoryWithItsSlots() {
        StandInJei jei = TestWorld.GAME.jei;
        IRecipeCategory<VirusGeneratorRecipe> category = jei.getCategoryRegistration().getCategory(JEIRE8Plugin.INFUSION_TYPE);
        assertInstanceOf(VirusGeneratorRecipeCategory.class, category);
        // Exactly one recipe, virus_generator_humus, is registered under INFUSION_TYPE, and its
        // category is the mod's own class.
        List<VirusGeneratorRecipe> recipes = jei.getRecipeRegistration().getRecipes(JEIRE8Plugin.INFUSION_TYPE);
        assertEquals(List.of(new ResourceLocation("re8joymod", "virus_generator_humus")), recipes.stream().map(VirusGeneratorRecipe::m_6423_).toList());

        // Each slot is flattened to role@x,y plus its item list, so the whole layout compares in
        // one assertEquals; the fuel sits on the left between the two inputs stacked at x 26.
        List<String> slots = StandInJei.layout(category, recipes.get(0)).getSlots().stream()
                .map(slot -> slot.getRole() + "@" + slot.getX() + "," + slot.getY() + " "
                        + slot.getItems().stream().map(stack -> stack.m_41720_()).toList())
                .toList();
        assertEquals(List.of(
                "INPUT@26,11 " + List.of(Items.f_42583_),
                "INPUT@26,59 " + List.of(ItemInit.LYEYE.get()),
                "INPUT@7,35 " + List.of(ItemInit.BLACKSHEEP.get()),
                "OUTPUT@81,36 " + List.of(ItemInit.HUMUS.get())), slots);
    }
}
