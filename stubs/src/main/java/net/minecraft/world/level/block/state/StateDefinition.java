// Stand-in for Minecraft's StateDefinition: every state of a block, one per combination of its property values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final List<Property<?>> properties;
    private final ImmutableList<S> states;

    private StateDefinition(O owner, List<Property<?>> properties, StateHolder.Factory<O, S> factory) {
        this.owner = owner;
        this.properties = List.copyOf(properties);
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        // Properties combine in the order added, whereas Minecraft sorts them by name, so state
        // order and the first state can differ.
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        ImmutableList.Builder<S> built = ImmutableList.builder();
        List<S> all = new ArrayList<>();
        for (Map<Property<?>, Comparable<?>> values : combinations) {
            S state = factory.create(owner, values);
            all.add(state);
            built.add(state);
        }
        for (S state : all) {
            state.populateNeighbours(all);
        }
        this.states = built.build();
    }

    public ImmutableList<S> m_61056_() {
        return states;
    }

    public S m_61090_() {
        return states.get(0);
    }

    public O m_61091_() {
        return owner;
    }

    public Collection<Property<?>> m_61092_() {
        return properties;
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public StateDefinition.Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> property : added) {
                for (Property<?> existing : properties) {
                    // Only a repeated name is refused here; Minecraft also refuses an invalid name
                    // or a property with fewer than two values.
                    if (existing.m_61708_().equals(property.m_61708_())) {
                        throw new IllegalArgumentException(owner + " has duplicate property: " + property.m_61708_());
                    }
                }
                properties.add(property);
            }
            return this;
        }

        public StateDefinition<O, S> create(StateHolder.Factory<O, S> factory) {
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}
