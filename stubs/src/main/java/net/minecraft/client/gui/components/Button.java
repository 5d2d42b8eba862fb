// Stand-in for Minecraft's Button: a widget that calls its OnPress action when clicked.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    protected final OnPress f_93717_;

    public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message);
        this.f_93717_ = onPress;
    }

    /** onPress */
    public void m_5691_() {
        this.f_93717_.m_93750_(this);
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        m_5691_();
    }

    @FunctionalInterface
    public interface OnPress {
        /** onPress */
        void m_93750_(Button button);
    }
}
