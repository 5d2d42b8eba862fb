// Stand-in for Forge's RenderGameOverlayEvent (1.18): fired around drawing the in-game HUD.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.client.gui.IIngameOverlay;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    /**
     * This stub has only ALL and LAYER. Forge's enum also names the individual HUD elements.
     */
    public enum ElementType {
        ALL,
        LAYER
    }

    private final PoseStack poseStack;
    private final float partialTicks;
    private final Window window;
    private final ElementType type;

    public RenderGameOverlayEvent(PoseStack poseStack, float partialTicks, Window window, ElementType type) {
        this.poseStack = poseStack;
        this.partialTicks = partialTicks;
        this.window = window;
        this.type = type;
    }

    public PoseStack getMatrixStack() {
        return poseStack;
    }

    public float getPartialTicks() {
        return partialTicks;
    }

    public Window getWindow() {
        return window;
    }

    public ElementType getType() {
        return type;
    }

    /** Before an element is drawn; cancelling skips it. */
    @Cancelable
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(PoseStack poseStack, float partialTicks, Window window, ElementType type) {
            super(poseStack, partialTicks, window, type);
        }
    }

    /** After an element is drawn. */
    public static class Post extends RenderGameOverlayEvent {
        public Post(PoseStack poseStack, float partialTicks, Window window, ElementType type) {
            super(poseStack, partialTicks, window, type);
        }
    }

    /** Before one overlay layer is drawn; cancelling skips it. */
    @Cancelable
    public static class PreLayer extends RenderGameOverlayEvent {
        private final IIngameOverlay overlay;

        public PreLayer(PoseStack poseStack, float partialTicks, Window window, IIngameOverlay overlay) {
            super(poseStack, partialTicks, window, ElementType.LAYER);
            this.overlay = overlay;
        }

        /** The layer about to be drawn. */
        public IIngameOverlay getOverlay() {
            return overlay;
        }
    }
}
