/*
 * Draws a row of ten empty-bottle thirst icons near the bottom of the screen, from a static method
 * that callers give a pose stack and the screen width and height. The row is positioned from those
 * dimensions, and the partial tick is not read.
 */
package com.lorvario.re8joymod.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;

public class WaterGUIOverlay {

    private static final ResourceLocation FULL_THIRST = new ResourceLocation("re8joymod", "textures/gui/full_thirst.png");
    private static final ResourceLocation EMPTY_THIRST = new ResourceLocation("re8joymod", "textures/gui/empty_thirst.png");

    public static void renderBg(PoseStack stack, float pPartialTick, int width, int height) {
        int x = width / 2;
        int y = height;

        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1, 1, 1, 1);

        // Render empty water bottles
        RenderSystem.m_157456_(0, EMPTY_THIRST);

        for (int lv = 0; lv < 10; ++lv) {
            // The row starts 94 pixels left of centre and steps 9 pixels per icon: with width 320,
            // x is 160, so icons sit at 66, 75, … up to 147.
            int iconX = x - 47 * 2 + lv * 9;
            // Every icon shares one row, 54 pixels above the bottom edge given by height.
            int iconY = y - 54;
            int textureX = 0;
            int textureY = 0;

            GuiComponent.m_93133_(stack, iconX, iconY, textureX, textureY, 13, 13, 13, 13);
        }

        // Full water bottles: texture is bound but nothing is drawn yet
        RenderSystem.m_157456_(0, FULL_THIRST);

        for (int lv = 0; lv < 10; ++lv) {
        }
    }
}
