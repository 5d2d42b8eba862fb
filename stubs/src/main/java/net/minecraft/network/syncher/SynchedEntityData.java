// Stand-in for Minecraft's SynchedEntityData: an entity's synched values; setting one tells the entity.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /** A new slot id for this class, after the ids its superclasses took. */
    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> type, EntityDataSerializer<T> serializer) {
        int id;
        if (ID_COUNTS.containsKey(type)) {
            id = ID_COUNTS.get(type) + 1;
        } else {
            int parentIds = 0;
            for (Class<?> parent = type.getSuperclass(); parent != null; parent = parent.getSuperclass()) {
                if (ID_COUNTS.containsKey(parent)) {
                    parentIds = ID_COUNTS.get(parent) + 1;
                    break;
                }
            }
            id = parentIds;
        }
        // Ids are not capped here; Minecraft throws once an id passes 254.
        ID_COUNTS.put(type, id);
        return serializer.m_135021_(id);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key.m_135015_())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
        }
        values.put(key.m_135015_(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.m_135015_())) {
            throw new IllegalArgumentException("Unknown data item " + key.m_135015_() + " in " + entity.getClass().getSimpleName());
        }
        return (T) values.get(key.m_135015_());
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        Object old = m_135370_(key);
        if (!java.util.Objects.equals(old, value)) {
            values.put(key.m_135015_(), value);
            // Only the entity's callback runs here; Minecraft also marks the slot dirty so that
            // the change is sent to clients.
            entity.m_7350_(key);
        }
    }

    public boolean m_135388_() {
        return !values.isEmpty();
    }
}
