// Stand-in for Minecraft's AbstractContainerScreen: the screen of a menu, drawn as its background panel; drawing itself is a no-op.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    /** imageWidth, imageHeight: the size of the panel. */
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    /** menu */
    protected final T f_97732_;
    private final Inventory playerInventory;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.playerInventory = playerInventory;
    }

    /** getMenu */
    @Override
    public T m_6262_() {
        return f_97732_;
    }

    /** renderBg: the panel behind the slots. */
    protected abstract void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY);

    /** render: the panel, then the widgets. */
    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        this.m_7286_(poseStack, partialTick, mouseX, mouseY);
        // The real screen goes on to draw the slots, labels and carried item; nothing of that
        // happens here.
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
    }

    /** renderTooltip of the hovered slot: nothing is drawn here. */
    protected void m_7025_(PoseStack poseStack, int mouseX, int mouseY) {
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
