// Stand-in for Minecraft's BakedModel: a model ready to draw, with its per-stack overrides and view transforms.
package net.minecraft.client.resources.model;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public interface BakedModel {
    /** getOverrides */
    ItemOverrides m_7343_();

    /** Forge's applyTransform: the model to draw for that view; a model without view transforms is itself. */
    default BakedModel applyTransform(ItemTransforms.TransformType transformType, PoseStack poseStack,
            boolean applyLeftHandTransform) {
        // This leaves the pose stack untouched, unlike Forge, whose default also applies the
        // model's view transform to it.
        return this;
    }

    /** Forge's applyTransform from 1.19.4 on, named by the display context. */
    default BakedModel applyTransform(ItemDisplayContext context, PoseStack poseStack, boolean applyLeftHandTransform) {
        return this;
    }

    /** Forge's getQuads: the quads culled with that side (null: those never culled); none unless overridden. */
    default List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, ModelData data,
            RenderType renderType) {
        return List.of();
    }
}
