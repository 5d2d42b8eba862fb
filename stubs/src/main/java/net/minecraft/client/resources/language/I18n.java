// Stand-in for Minecraft's I18n: translates a key with the loaded language; an unknown key stays as it is.
package net.minecraft.client.resources.language;

import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    /** Loads translations, as the language manager does from the lang files. */
    public static void load(Map<String, String> translations) {
        LANGUAGE.putAll(translations);
    }

    /** get: the formatted translation, or the key when there is none. */
    public static String m_118938_(String key, Object... args) {
        String pattern = LANGUAGE.get(key);
        if (pattern == null) {
            return key;
        }
        try {
            return String.format(pattern, args);
        } catch (java.util.IllegalFormatException e) {
            return "Format error: " + pattern;
        }
    }

    /** exists */
    public static boolean m_118936_(String key) {
        return LANGUAGE.containsKey(key);
    }
}
