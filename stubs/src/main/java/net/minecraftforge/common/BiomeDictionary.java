// Stand-in for Forge's BiomeDictionary: biome keys tagged with named types, looked up both ways.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class BiomeDictionary {
    private static final Map<ResourceKey<Biome>, Set<Type>> TYPES_BY_BIOME = new LinkedHashMap<>();
    private static final Map<Type, Set<ResourceKey<Biome>>> BIOMES_BY_TYPE = new LinkedHashMap<>();

    /**
     * Only the given types are recorded; Forge's BiomeDictionary also adds each supertype, meaning
     * any type that lists a given one among its sub-types.
     */
    public static synchronized void addTypes(ResourceKey<Biome> biome, Type... types) {
        for (Type type : types) {
            TYPES_BY_BIOME.computeIfAbsent(biome, b -> new LinkedHashSet<>()).add(type);
            BIOMES_BY_TYPE.computeIfAbsent(type, t -> new LinkedHashSet<>()).add(biome);
        }
    }

    public static synchronized Set<Type> getTypes(ResourceKey<Biome> biome) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(TYPES_BY_BIOME.getOrDefault(biome, Set.of())));
    }

    public static synchronized Set<ResourceKey<Biome>> getBiomes(Type type) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(BIOMES_BY_TYPE.getOrDefault(type, Set.of())));
    }

    public static synchronized boolean hasType(ResourceKey<Biome> biome, Type type) {
        return TYPES_BY_BIOME.getOrDefault(biome, Set.of()).contains(type);
    }

    public static final class Type {
        private static final Map<String, Type> BY_NAME = new LinkedHashMap<>();

        public static final Type FOREST = getType("FOREST");

        private final String name;
        private final Set<Type> subTypes;

        private Type(String name, Type... subTypes) {
            this.name = name;
            this.subTypes = Set.of(subTypes);
        }

        /** The type of that name (upper-cased), made with its sub-types the first time it is asked for. */
        public static synchronized Type getType(String name, Type... subTypes) {
            return BY_NAME.computeIfAbsent(name.toUpperCase(java.util.Locale.ROOT), key -> new Type(key, subTypes));
        }

        public String getName() {
            return name;
        }

        /** The types given when this one was first made. */
        public Set<Type> getSubTypes() {
            return subTypes;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
