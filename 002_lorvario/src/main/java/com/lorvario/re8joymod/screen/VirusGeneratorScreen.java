package com.lorvario.re8joymod.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * The virus generator's screen: the same texture the JEI category shows, with the progress arrow
 * drawn over it while the machine is crafting.
 */
public class VirusGeneratorScreen extends AbstractContainerScreen<VirusGeneratorMenu> {
    /**
     * Bound to texture unit 0 before each background draw; the u,v offsets used below (0,0 for the
     * panel, 176,0 for the arrow) index into this one image.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("re8joymod", "textures/gui/virus_generator.png");

    public VirusGeneratorScreen(VirusGeneratorMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        // All four factors 1.0 leave the texture's own colours and alpha as drawn.
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);
        // Integer halving of the difference, e.g. 401 and 176 give 112, so an odd leftover pixel
        // goes to the right and bottom.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        this.m_93228_(pPoseStack, x, y, 0, 0, this.f_97726_, this.f_97727_);

        // The arrow sits right of the texture's 176-pixel panel and grows to its 13-pixel width,
        // between the input column and the output slot.
        if (this.f_97732_.isCrafting()) {
            // Width tracks getScaledProgress (halfway through 72 ticks gives 6 of 13); the height
            // stays a fixed 16.
            this.m_93228_(pPoseStack, x + 55, y + 36, 176, 0, this.f_97732_.getScaledProgress(), 16);
        }
    }

    @Override
    public void m_6305_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pDelta) {
        // Drawing order sets stacking: m_7333_ lands beneath everything super draws, and m_7025_
        // on top of it.
        this.m_7333_(pPoseStack);
        super.m_6305_(pPoseStack, pMouseX, pMouseY, pDelta);
        this.m_7025_(pPoseStack, pMouseX, pMouseY);
    }
}
