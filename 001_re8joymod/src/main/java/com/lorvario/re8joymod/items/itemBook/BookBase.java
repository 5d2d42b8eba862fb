package com.lorvario.re8joymod.items.itemBook;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * The story book's screen. Opened from the book item it shows the cover; each page of PageIndex
 * is one of its subclasses. The UP button turns back a page and the NEXT button forward, from
 * the cover to the first page and on to the last one.
 */
public class BookBase extends Screen {
    private final ItemStack book;

    public BookBase() {
        this(ItemStack.f_41583_);
    }

    /**
     * The screen's title is the book's name.
     */
    public BookBase(ItemStack book) {
        // An empty stack gets the book.welcome translation key as its title.
        super(book.m_41619_() ? Component.m_237115_("book.welcome") : book.m_41786_());
        this.book = book;
    }

    @Override
    protected void m_7856_() {
        // Fixed when the buttons are built. On the cover it is -1, so UP asks for -2 and does
        // nothing, and NEXT opens page 0.
        int page = this.pageNumber();
        int top = this.f_96544_ - 30;
        this.m_142416_(new ButtonBase(this.f_96543_ / 2 - 60, top, false, ButtonBase.UP, button -> this.turnTo(page - 1)));
        this.m_142416_(new ButtonBase(this.f_96543_ / 2 + 37, top, true, ButtonBase.NEXT, button -> this.turnTo(page + 1)));
    }

    /**
     * This screen's place in PageIndex; the cover, which is no page, is -1.
     */
    private int pageNumber() {
        for (int i = 0; i < PageIndex.INDEX.length; i++) {
            // Compared by identity, so a new BookBase that is not in INDEX counts as the cover.
            if (PageIndex.INDEX[i] == this) {
                return i;
            }
        }
        return -1;
    }

    private void turnTo(int page) {
        if (page >= 0 && page < PageIndex.INDEX.length) {
            Minecraft.m_91087_().m_91152_(PageIndex.INDEX[page]);
        } else if (page == -1) {
            Minecraft.m_91087_().m_91152_(new BookBase(book));
        }
    }
}
