/*
 * Drives the story book through the shared client: using the item on each side, clicking its page
 * buttons and rendering it as an item. The client's open screen is global state, so close() clears
 * it after every test. click() always acts on whichever screen is open at that moment and returns
 * the one open afterwards.
 */
package com.lorvario.re8joymod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.items.itemBook.BookBase;
import com.lorvario.re8joymod.items.itemBook.BookItemRenderer;
import com.lorvario.re8joymod.items.itemBook.Page1;
import com.lorvario.re8joymod.items.itemBook.Page2;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The story book item opens the book screen on the client, its buttons turn the pages, and its renderer draws it. */
class StoryBookTest {
    private static final Launcher GAME = TestWorld.GAME;
    private final Minecraft mc = Minecraft.m_91087_();

    /**
     * Clears the client's open screen so that a screen left by one test cannot be seen by the
     * next.
     */
    @AfterEach
    void close() {
        mc.m_91152_(null);
    }

    @Test
    void usingTheBookOpensItsScreenOnTheClientOnly() {
        ItemStack book = new ItemStack(ItemInit.STORYBOOK.get());
        // Player is abstract, so an empty anonymous subclass stands in for the client's player.
        Player client = new Player(mc.f_91073_, "Client") {
        };
        client.m_21008_(InteractionHand.MAIN_HAND, book);
        assertEquals(InteractionResult.SUCCESS, book.m_41720_().m_7203_(mc.f_91073_, client, InteractionHand.MAIN_HAND).m_19089_());
        BookBase cover = assertInstanceOf(BookBase.class, mc.f_91080_);
        assertEquals(book.m_41786_().getString(), cover.m_96636_().getString());

        // The screen is cleared first so that the later null check shows the server-side use
        // opened nothing.
        mc.m_91152_(null);
        ServerLevel level = TestWorld.level();
        Player server = TestWorld.player(level);
        server.m_21008_(InteractionHand.MAIN_HAND, book);
        assertEquals(InteractionResult.CONSUME, book.m_41720_().m_7203_(level, server, InteractionHand.MAIN_HAND).m_19089_());
        assertNull(mc.f_91080_);
    }

    /** Clicks the middle of the screen's button (0 UP, 1 NEXT) and answers the screen then open. */
    private Screen click(int button) {
        // The size checks guard the fixed offsets below: 11 and 5 land inside the widget only
        // because it is 23 wide and 10 high.
        AbstractWidget widget = mc.f_91080_.getWidgets().get(button);
        assertEquals(23, widget.m_5711_());
        assertEquals(10, widget.m_93694_());
        mc.f_91080_.m_6375_(widget.f_93620_ + 11, widget.f_93621_ + 5, 0);
        // The click may have swapped screens, so the screen is read again rather than reused.
        return mc.f_91080_;
    }

    @Test
    void theButtonsTurnFromTheCoverThroughThePagesAndBack() {
        // UP on the cover stays on the cover, and NEXT goes to Page1 then Page2. NEXT on Page2
        // stays put, and UP steps back to Page1 and then to a cover. Only the class of that last
        // cover is compared.
        ItemStack book = new ItemStack(ItemInit.STORYBOOK.get());
        BookBase cover = new BookBase(book);
        mc.m_91152_(cover);
        assertSame(cover, click(0));
        assertSame(Page1.PAGE_1, click(1));
        assertSame(Page2.PAGE_2, click(1));
        assertSame(Page2.PAGE_2, click(1));
        assertSame(Page1.PAGE_1, click(0));
        assertEquals(BookBase.class, click(0).getClass());
    }

    @Test
    void theBooksOwnRendererDrawsTheQuadsOfEachFaceOfItsModel() {
        ItemStack book = new ItemStack(ItemInit.STORYBOOK.get());
        // The renderer comes from the item's client extension, as it would for any stack of the
        // book.
        BlockEntityWithoutLevelRenderer renderer = IClientItemExtensions.of(book).getCustomRenderer();
        assertInstanceOf(BookItemRenderer.class, renderer);
        List<BakedQuad> drawn = new ArrayList<>();
        // Records each quad handed to this one method; the buffer source below returns this
        // consumer for every render type.
        VertexConsumer buffer = new VertexConsumer() {
            @Override
            public void m_85987_(PoseStack.Pose pose, BakedQuad quad, float red, float green, float blue, int light, int overlay) {
                drawn.add(quad);
            }
        };
        PoseStack pose = new PoseStack();
        // What the item renderer does for a stack whose item has a custom renderer.
        renderer.m_108829_(book, ItemDisplayContext.GUI, pose, type -> buffer, 15728880, 0);
        // No model is shipped under the book's key, so the missing model is drawn: a cube, one quad a side.
        assertEquals(6, drawn.size());
        // The render started from a new PoseStack and must leave m_85851_ true when it returns.
        assertTrue(pose.m_85851_());
    }
}
