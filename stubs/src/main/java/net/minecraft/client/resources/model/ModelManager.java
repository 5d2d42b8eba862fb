// Stand-in for Minecraft's ModelManager: the baked models by id, with a missing model (a cube) for unknown ids.
package net.minecraft.client.resources.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    private final Map<ResourceLocation, BakedModel> models = new HashMap<>();
    /** The missing model is a full cube: one quad on each side, culled with that side. */
    private final BakedModel missingModel = new BakedModel() {
        @Override
        public ItemOverrides m_7343_() {
            return ItemOverrides.f_111734_;
        }

        @Override
        public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, ModelData data,
                RenderType renderType) {
            return side == null ? List.of() : List.of(new BakedQuad(side));
        }
    };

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
