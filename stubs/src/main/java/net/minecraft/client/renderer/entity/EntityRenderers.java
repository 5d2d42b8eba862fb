// Stand-in for Minecraft's EntityRenderers: the renderer provider registered for each entity type, and building them.
package net.minecraft.client.renderer.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    /** register: a later registration for the same type replaces the earlier one. */
    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** Every registered provider by entity type, in registration order. */
    public static Map<EntityType<?>, EntityRendererProvider<?>> getProviders() {
        return Collections.unmodifiableMap(PROVIDERS);
    }

    /** The provider registered for the type, or null. */
    public static EntityRendererProvider<?> getProvider(EntityType<?> type) {
        return PROVIDERS.get(type);
    }

    /** createEntityRenderers: one renderer per registered type, each made by its provider with the context. */
    public static Map<EntityType<?>, EntityRenderer<?>> m_174049_(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
        PROVIDERS.forEach((type, provider) -> {
            try {
                renderers.put(type, provider.m_174009_(context));
            } catch (Exception e) {
                throw new IllegalStateException("Failed to create model for " + type, e);
            }
        });
        return renderers;
    }

    /** Forgets every registration (for a fresh start between runs). */
    public static void clear() {
        PROVIDERS.clear();
    }
}
