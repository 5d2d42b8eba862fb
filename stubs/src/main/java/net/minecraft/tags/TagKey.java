// Stand-in for Minecraft's TagKey: a named group of registry entries (kept here as the members added to it).
package net.minecraft.tags;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;
    private final Set<T> members = Collections.newSetFromMap(new WeakHashMap<>());

    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        // Makes a new key on each call, equal only to itself; Minecraft interns keys, so equal
        // names give one key.
        return new TagKey<>(registry, location);
    }

    public ResourceKey<? extends Registry<T>> f_203867_() {
        return registry;
    }

    public ResourceLocation f_203868_() {
        return location;
    }

    /** Puts the entry in this tag, as a tag file of the game would. */
    public TagKey<T> add(T member) {
        members.add(member);
        return this;
    }

    public boolean contains(T member) {
        return members.contains(member);
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.m_135782_() + " / " + location + "]";
    }
}
