// Stand-in for Minecraft's Screen: a GUI screen with its size, font and widgets; clicks go to the widget under the mouse.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
    /** title */
    protected final Component f_96539_;
    /** minecraft */
    protected Minecraft f_96541_;
    /** width, height */
    public int f_96543_;
    public int f_96544_;
    /** font */
    protected Font f_96547_;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** getTitle */
    public Component m_96636_() {
        return f_96539_;
    }

    /** init(minecraft, width, height): takes the client, font and size, clears the widgets and calls init(). */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        this.widgets.clear();
        m_7856_();
    }

    /** init: where a screen adds its widgets. */
    protected void m_7856_() {
    }

    /** addRenderableWidget */
    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    /** removeWidget */
    protected void m_169411_(AbstractWidget widget) {
        widgets.remove(widget);
    }

    /** The widgets added since the last init. */
    public List<AbstractWidget> getWidgets() {
        return Collections.unmodifiableList(widgets);
    }

    /** render: renders every widget. */
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : new ArrayList<>(widgets)) {
            widget.m_6305_(poseStack, mouseX, mouseY, partialTick);
        }
    }

    /** renderBackground: the dimmed backdrop; nothing is drawn here. */
    public void m_7333_(PoseStack poseStack) {
    }

    /** mouseClicked: the first widget that takes the click handles it. */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : new ArrayList<>(widgets)) {
            // Unlike the real screen, the widget that takes the click does not become focused or
            // start a drag.
            if (widget.m_6375_(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    /** isPauseScreen */
    public boolean m_7043_() {
        return true;
    }

    /** onClose: closes this screen. */
    public void m_7379_() {
        // Closing a screen never given a client does nothing here; the real onClose would fail.
        if (f_96541_ != null) {
            f_96541_.m_91152_(null);
        }
    }

    /** removed: called when another screen replaces this one. */
    public void m_7861_() {
    }

    /** tick */
    public void m_86600_() {
    }
}
