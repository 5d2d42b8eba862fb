// Stand-in for Minecraft's KeyMapping: a named key binding (key code, category) with a pressed state and a click count.
package net.minecraft.client;

public class KeyMapping implements Comparable<KeyMapping> {
    private final String name;
    private final int defaultKey;
    private final String category;
    private int key;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this.name = name;
        this.defaultKey = keyCode;
        this.key = keyCode;
        this.category = category;
    }

    /** getName: the translation key naming the binding. */
    public String m_90860_() {
        return name;
    }

    /** getCategory */
    public String m_90858_() {
        return category;
    }

    /** The bound key code (GLFW numbering). */
    public int getKeyCode() {
        return key;
    }

    /** The key code the binding was made with. */
    public int getDefaultKeyCode() {
        return defaultKey;
    }

    /** Rebinds to another key code, as the controls screen does. */
    public void setKeyCode(int keyCode) {
        this.key = keyCode;
    }

    /** isDown */
    public boolean m_90857_() {
        return isDown;
    }

    /** setDown: pressing (false to true) also counts one click for consumeClick. */
    public void m_7249_(boolean down) {
        // Here a press counts a click. In the game, setDown only sets the state, and
        // KeyMapping.click counts clicks.
        if (down && !this.isDown) {
            ++this.clickCount;
        }
        this.isDown = down;
    }

    /** consumeClick: true once for each press not yet consumed. */
    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        --clickCount;
        return true;
    }

    @Override
    public int compareTo(KeyMapping other) {
        int byCategory = category.compareTo(other.category);
        return byCategory != 0 ? byCategory : name.compareTo(other.name);
    }

    @Override
    public String toString() {
        return name + "(" + key + ", " + category + ")";
    }
}
