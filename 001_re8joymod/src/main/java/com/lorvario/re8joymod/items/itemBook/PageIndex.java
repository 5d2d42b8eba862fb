/*
 * Orders pages by position: index 0 is PAGE_1, index 1 is PAGE_2.
 */
package com.lorvario.re8joymod.items.itemBook;

import net.minecraft.client.gui.screens.Screen;

public class PageIndex {
    public static final Screen[] INDEX = {Page1.PAGE_1, Page2.PAGE_2};
}
