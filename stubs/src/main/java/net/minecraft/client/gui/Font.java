// Stand-in for Minecraft's Font: measures and draws text (drawing is a no-op; each glyph is 6 pixels wide).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
    /** lineHeight */
    public final int f_92710_ = 9;

    /** width: 6 pixels per character (5 of glyph plus 1 of spacing). */
    public int m_92895_(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    /** draw: draws nothing; returns the x just after the text, as the real draw does. */
    public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
        return (int) x + m_92895_(text);
    }

    /** draw a component */
    public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
        return m_92883_(poseStack, text.getString(), x, y, color);
    }
}
