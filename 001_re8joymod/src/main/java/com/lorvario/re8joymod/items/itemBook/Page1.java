/*
 * Book page screen that draws the base book and then the translated "book.welcome" text; PAGE_1 is
 * the shared instance listed in PageIndex.
 */
package com.lorvario.re8joymod.items.itemBook;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.resources.language.I18n;

public class Page1 extends BookBase {
    public static final Page1 PAGE_1 = new Page1();
    int page=0;

    public Page1() {

    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float delta) {
        super.m_6305_(poseStack, mouseX, mouseY, delta);
        String text = I18n.m_118938_("book.welcome");
        // With f_96543_ at 400, text_left is round(80) + 10 = 90.
        int text_left = Math.round(0.2f * this.f_96543_) + 10;
        int text_top = Math.round(0.125f * this.f_96544_) + 15;

        this.f_96547_.m_92883_(poseStack,text,text_left,text_top, 3158064);
    }
}
