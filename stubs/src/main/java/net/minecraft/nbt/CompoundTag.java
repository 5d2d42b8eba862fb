// Stand-in for Minecraft's CompoundTag: named saved values, read back with a default when absent.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    /**
     * A LinkedHashMap keeps keys in the order they were first put. Minecraft's CompoundTag uses a
     * plain hash map, so its key order is not insertion order.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public byte m_7060_() {
        return TAG_COMPOUND;
    }

    public Set<String> m_128431_() {
        return values.keySet();
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    /** Whether the key holds a value of this tag type (99: any number). */
    public boolean m_128425_(String key, int type) {
        Object value = values.get(key);
        int held = typeOf(value);
        return held == type || (type == TAG_ANY_NUMERIC && held >= TAG_BYTE && held <= TAG_DOUBLE);
    }

    private static int typeOf(Object value) {
        if (value instanceof Byte) {
            return TAG_BYTE;
        } else if (value instanceof Integer) {
            return TAG_INT;
        } else if (value instanceof Long) {
            return TAG_LONG;
        } else if (value instanceof Float) {
            return TAG_FLOAT;
        } else if (value instanceof Double) {
            return TAG_DOUBLE;
        } else if (value instanceof String) {
            return TAG_STRING;
        } else if (value instanceof Tag tag) {
            return tag.m_7060_();
        }
        return 0;
    }

    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    /**
     * This returns the tag just stored. Minecraft's put returns the tag that was under the key
     * before, or null if there was none.
     */
    public Tag m_128365_(String key, Tag value) {
        values.put(key, value);
        return value;
    }

    public void m_128473_(String key) {
        values.remove(key);
    }

    private Number number(String key) {
        return values.get(key) instanceof Number number ? number : 0;
    }

    public byte m_128445_(String key) {
        return number(key).byteValue();
    }

    public boolean m_128471_(String key) {
        return m_128445_(key) != 0;
    }

    public int m_128451_(String key) {
        return number(key).intValue();
    }

    public long m_128454_(String key) {
        return number(key).longValue();
    }

    public float m_128457_(String key) {
        return number(key).floatValue();
    }

    public double m_128459_(String key) {
        return number(key).doubleValue();
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String text ? text : "";
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    /** getList: the list under the key if it holds tags of that type, else an empty one. */
    public ListTag m_128437_(String key, int type) {
        return values.get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).m_7060_() == type) ? list : new ListTag();
    }

    @Override
    public String toString() {
        // This prints Java's map form, such as {a=1}, not the SNBT text Minecraft's CompoundTag
        // prints.
        return values.toString();
    }
}
