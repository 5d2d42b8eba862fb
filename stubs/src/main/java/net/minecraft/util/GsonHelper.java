// Stand-in for Minecraft's GsonHelper: reads typed members of a JSON object, failing with a clear message when one is missing.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    private GsonHelper() {
    }

    private static JsonElement member(JsonObject json, String name) {
        if (!json.has(name)) {
            throw new JsonSyntaxException("Missing " + name + ", expected to find a member");
        }
        return json.get(name);
    }

    /** getAsJsonObject */
    public static JsonObject m_13930_(JsonObject json, String name) {
        JsonElement element = member(json, name);
        if (!element.isJsonObject()) {
            throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + element);
        }
        return element.getAsJsonObject();
    }

    /** getAsJsonArray */
    public static JsonArray m_13933_(JsonObject json, String name) {
        JsonElement element = member(json, name);
        if (!element.isJsonArray()) {
            throw new JsonSyntaxException("Expected " + name + " to be a JsonArray, was " + element);
        }
        return element.getAsJsonArray();
    }

    /** getAsString */
    public static String m_13906_(JsonObject json, String name) {
        JsonElement element = member(json, name);
        // Only JSON strings pass here; Minecraft's GsonHelper also accepts a number or boolean and
        // returns its text.
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isString()) {
            throw new JsonSyntaxException("Expected " + name + " to be a string, was " + element);
        }
        return element.getAsString();
    }

    /** getAsInt with a default when the member is absent. */
    public static int m_13824_(JsonObject json, String name, int fallback) {
        if (!json.has(name)) {
            return fallback;
        }
        JsonElement element = json.get(name);
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
            throw new JsonSyntaxException("Expected " + name + " to be an int, was " + element);
        }
        return element.getAsInt();
    }
}
