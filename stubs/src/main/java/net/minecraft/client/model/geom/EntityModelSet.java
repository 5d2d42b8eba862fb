// Stand-in for Minecraft's EntityModelSet: the layer definitions by location, baked into model parts on request.
package net.minecraft.client.model.geom;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    public EntityModelSet() {
    }

    public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) {
        this.roots.putAll(roots);
    }

    /** Adds (or replaces) the definition of one layer, as a resource reload does. */
    public void put(ModelLayerLocation location, LayerDefinition definition) {
        roots.put(location, definition);
    }

    /** The definitions this set holds, by location. */
    public Map<ModelLayerLocation, LayerDefinition> getRoots() {
        return Collections.unmodifiableMap(roots);
    }

    /** bakeLayer: a fresh model part tree from the layer's definition; fails for an unknown layer. */
    public ModelPart m_171103_(ModelLayerLocation location) {
        LayerDefinition definition = roots.get(location);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + location);
        }
        return definition.m_171564_();
    }
}
