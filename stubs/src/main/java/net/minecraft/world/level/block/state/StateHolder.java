// Stand-in for Minecraft's StateHolder: one combination of property values, with its neighbours by value.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O f_61112_;
    private final Map<Property<?>, Comparable<?>> values;
    private List<S> siblings = List.of();

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.f_61112_ = owner;
        this.values = Collections.unmodifiableMap(values);
    }

    void populateNeighbours(List<S> all) {
        this.siblings = all;
    }

    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + f_61112_);
        }
        return property.m_61709_().cast(value);
    }

    /** The state of the same owner that differs from this one only in the given property. */
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + f_61112_);
        }
        // Scans every state of the owner on each call, where Minecraft reads a table built once;
        // the answer is the same.
        for (S sibling : siblings) {
            Map<Property<?>, Comparable<?>> other = ((StateHolder<?, ?>) sibling).values;
            boolean match = value.equals(other.get(property));
            for (Map.Entry<Property<?>, Comparable<?>> entry : values.entrySet()) {
                if (entry.getKey() != property && !entry.getValue().equals(other.get(entry.getKey()))) {
                    match = false;
                }
            }
            if (match) {
                return sibling;
            }
        }
        throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + f_61112_ + ", it is not an allowed value");
    }

    public Map<Property<?>, Comparable<?>> m_61148_() {
        return values;
    }

    @FunctionalInterface
    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    @Override
    public String toString() {
        // Uses the map's own format in braces, where Minecraft writes name=value pairs in square
        // brackets.
        return f_61112_ + (values.isEmpty() ? "" : values.toString());
    }
}
