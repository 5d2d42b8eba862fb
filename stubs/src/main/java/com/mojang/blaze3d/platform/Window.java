// Stand-in for Mojang's Window: the game window's size in pixels and its GUI scale.
package com.mojang.blaze3d.platform;

public class Window {
    private int width;
    private int height;
    private double guiScale;

    /** A window of that size with the automatic GUI scale. */
    public Window(int width, int height) {
        this.width = width;
        this.height = height;
        this.guiScale = m_85385_(0, false);
    }

    /** calculateScale: the chosen scale, or for 0 the largest that keeps the GUI at least 320x240. */
    public int m_85385_(int chosenScale, boolean forceUnicode) {
        int scale = 1;
        while (scale != chosenScale && scale < width && scale < height && width / (scale + 1) >= 320
                && height / (scale + 1) >= 240) {
            ++scale;
        }
        if (forceUnicode && scale % 2 != 0) {
            ++scale;
        }
        return scale;
    }

    /** getWidth */
    public int m_85441_() {
        return width;
    }

    /** getHeight */
    public int m_85442_() {
        return height;
    }

    /** Resizes the window, as the user dragging its border would. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** setGuiScale */
    public void m_85378_(double scale) {
        this.guiScale = scale;
    }

    /** getGuiScale */
    public double m_85449_() {
        return guiScale;
    }

    /** getGuiScaledWidth */
    public int m_85445_() {
        int scaled = (int) (width / guiScale);
        return width / guiScale > scaled ? scaled + 1 : scaled;
    }

    /** getGuiScaledHeight */
    public int m_85446_() {
        int scaled = (int) (height / guiScale);
        return height / guiScale > scaled ? scaled + 1 : scaled;
    }
}
