// Stand-in for Minecraft's Component: a piece of chat or screen text, literal or by translation key.
package net.minecraft.network.chat;

public class Component {
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component translatable(String key) {
        return new Component(key, true);
    }

    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    public static Component m_237113_(String text) {
        return new Component(text, false);
    }

    public String getString() {
        return text;
    }

    public boolean isTranslatable() {
        return translatable;
    }

    @Override
    public String toString() {
        return text;
    }
}
