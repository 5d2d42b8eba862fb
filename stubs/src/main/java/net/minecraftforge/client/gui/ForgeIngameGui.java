// Stand-in for Forge's ForgeIngameGui (1.18): the in-game HUD, drawn layer by layer.
package net.minecraftforge.client.gui;

public class ForgeIngameGui {
    /** The hotbar's layer. */
    public static final IIngameOverlay HOTBAR_ELEMENT = new IIngameOverlay() {
    };
}
