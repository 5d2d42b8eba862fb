// Stand-in for Minecraft's Registry: entries by id in registration order; it also keeps every registry of the game.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class Registry<T> implements Iterable<T> {
    private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new LinkedHashMap<>();
    public static final ResourceKey<Registry<Level>> f_122819_ = Registries.DIMENSION;
    public static final ResourceKey<Registry<DimensionType>> f_122818_ = Registries.DIMENSION_TYPE;
    public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> f_122881_ = Registries.CONFIGURED_FEATURE;
    public static final ResourceKey<Registry<PlacedFeature>> f_194567_ = Registries.PLACED_FEATURE;
    public static final ResourceKey<Registry<StructureTemplatePool>> f_122884_ = Registries.TEMPLATE_POOL;
    /** ATTRIBUTE: the attribute registry itself. */
    public static final Registry<net.minecraft.world.entity.ai.attributes.Attribute> f_122866_ = of(Registries.ATTRIBUTE);
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    protected Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /** The registry of the game under this key, made the first time it is asked for. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>((ResourceKey<? extends Registry<T>>) k));
    }

    /** Every registry of the game, in the order the host fills them. */
    @SuppressWarnings("unchecked")
    public static synchronized List<Registry<?>> all() {
        for (ResourceKey<?> key : Registries.ORDER) {
            of((ResourceKey<Registry<Object>>) key);
        }
        List<Registry<?>> all = new ArrayList<>(REGISTRIES.values());
        all.sort(Comparator.comparingInt(registry -> {
            int index = Registries.ORDER.indexOf(registry.key);
            return index < 0 ? Integer.MAX_VALUE : index;
        }));
        return all;
    }

    public static <V, T extends V> T m_122961_(Registry<V> registry, String name, T value) {
        return m_122965_(registry, new ResourceLocation(name), value);
    }

    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        // Minecraft refuses new entries once a registry is frozen, but this stub never freezes and
        // accepts entries at any time.
        synchronized (registry) {
            if (registry.byId.containsKey(id)) {
                throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + registry.key.m_135782_());
            }
            registry.byId.put(id, value);
            registry.ids.put(value, id);
        }
        return value;
    }

    public ResourceKey<? extends Registry<T>> m_123023_() {
        return key;
    }

    public T m_7745_(ResourceLocation id) {
        return byId.get(id);
    }

    /** getHolderOrThrow: the entry under the key, which must be there. */
    public Holder<T> m_206081_(ResourceKey<T> key) {
        T value = byId.get(key.m_135782_());
        if (value == null) {
            throw new IllegalStateException("Missing key in " + this.key.m_135782_() + ": " + key.m_135782_());
        }
        // Minecraft returns the registry's own reference holder, bound to the key, but this stub
        // wraps the value in a new direct holder on each call.
        return Holder.m_205709_(value);
    }

    public ResourceLocation m_7981_(T value) {
        return ids.get(value);
    }

    public boolean m_7804_(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public Set<ResourceLocation> m_6566_() {
        return java.util.Collections.unmodifiableSet(byId.keySet());
    }

    public Collection<T> values() {
        return java.util.Collections.unmodifiableCollection(byId.values());
    }

    @Override
    public Iterator<T> iterator() {
        return values().iterator();
    }
}
