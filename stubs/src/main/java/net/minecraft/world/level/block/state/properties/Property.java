// Stand-in for Minecraft's Property: a named block-state property and the values it can take.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

/**
 * There is no equals here, unlike Minecraft's match by name and class, so maps find properties by
 * identity.
 */
public abstract class Property<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;

    protected Property(String name, Class<T> clazz) {
        this.clazz = clazz;
        this.name = name;
    }

    public String m_61708_() {
        return name;
    }

    public Class<T> m_61709_() {
        return clazz;
    }

    public abstract Collection<T> m_6908_();

    @Override
    public String toString() {
        return name;
    }
}
