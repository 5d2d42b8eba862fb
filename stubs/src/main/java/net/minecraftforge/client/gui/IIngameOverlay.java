// Stand-in for Forge's IIngameOverlay (1.18): one layer of the in-game HUD.
package net.minecraftforge.client.gui;

/**
 * This stub has no render method, unlike Forge's interface.
 */
public interface IIngameOverlay {
}
