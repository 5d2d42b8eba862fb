// Stand-in for Minecraft's ModelManager: the baked models by id, with a missing model for unknown ids.
package net.minecraft.client.resources.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    private final Map<ResourceLocation, BakedModel> models = new HashMap<>();
    private final BakedModel missingModel = () -> ItemOverrides.f_111734_;

    /** Adds a baked model under an id, as model loading does. */
    public void put(ResourceLocation id, BakedModel model) {
        models.put(id, model);
    }

    /** Forge's getModel: the model with that id, or the missing model. */
    public BakedModel getModel(ResourceLocation id) {
        return models.getOrDefault(id, missingModel);
    }

    /** getMissingModel */
    public BakedModel m_119409_() {
        return missingModel;
    }
}
