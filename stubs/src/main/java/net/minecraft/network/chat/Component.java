// Stand-in for Minecraft's Component: a piece of chat or screen text, literal or by translation key, with its formatting.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private final boolean translatable;
    private final List<ChatFormatting> formatting = new ArrayList<>();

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

    public static Component m_130674_(String text) {
        return new Component(text == null ? "" : text, false);
    }

    public Component m_130944_(ChatFormatting... formats) {
        Collections.addAll(formatting, formats);
        return this;
    }

    public List<ChatFormatting> formatting() {
        return Collections.unmodifiableList(formatting);
    }

    /** The literal text, or the translation key of a translatable component. */
    public String getString() {
        // Minecraft's getString gives the text translated by the loaded language, not the key.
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
