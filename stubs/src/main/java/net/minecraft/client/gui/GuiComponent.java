// Stand-in for Minecraft's GuiComponent: the GUI drawing helpers (blit, fill...); they draw nothing here, the static blits are listed.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
    /** Each static blit as x, y, width, height, in call order. */
    public static final List<int[]> BLITS = new ArrayList<>();

    /** blit with a texture size */
    public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        BLITS.add(new int[] {x, y, width, height});
    }

    /** blit from a 256x256 texture */
    public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
    }
}
