/*
 * Button for the storybook. The first constructor fixes a 23 by 10 size with an empty message and
 * keeps the given colour; the second passes position, size and message straight to Button.
 */
package com.lorvario.re8joymod.items.itemBook;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ButtonBase extends Button {
    public int lastpage = 1;
    private int color;
    public static final int UP = 1;
    public static final int NEXT = 2;
    public static final ResourceLocation TEXTURE = new ResourceLocation("re8joymod","textures/gui/re8storybookbutton.png");
    public ButtonBase(int x, int y, boolean right, int color, OnPress onPress) {
        super(x, y, 23, 10, Component.m_237115_(""), onPress);
        this.color=color;
    }
    public ButtonBase(int buttonId, int x, int y, int widthIn, int heightIn, Component message, Button.OnPress onPress) {
        super(x, y, widthIn, heightIn, message, onPress);
        this.color=color;
    }
}
