package com.lorvario.re8joymod.items.itemBook;

import com.mojang.blaze3d.vertex.PoseStack;

/**
 * The second entry in PageIndex; draws the same line twice, ten pixels apart.
 */
public class Page2 extends BookBase {
    public static final Page2 PAGE_2 = new Page2();

    int page=0;

    public Page2() {

    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float delta) {
        super.m_6305_(poseStack, mouseX, mouseY, delta);
        String text = "Hello World!";
        // Same placement as Page1, so both pages start their text at the same spot.
        int text_left = Math.round(0.2f * this.f_96543_) + 10;
        int text_top = Math.round(0.125f * this.f_96544_) + 15;

        this.f_96547_.m_92883_(poseStack,text,text_left,text_top, 3158064);
        this.f_96547_.m_92883_(poseStack,text,text_left,text_top+10, 3158064);
    }
}
