// Stand-in for Minecraft's BakedModel: a model ready to draw, with its per-stack overrides and view transforms.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;

public interface BakedModel {
    /** getOverrides */
    ItemOverrides m_7343_();

    /** Forge's applyTransform: the model to draw for that view; a model without view transforms is itself. */
    default BakedModel applyTransform(ItemTransforms.TransformType transformType, PoseStack poseStack,
            boolean applyLeftHandTransform) {
        return this;
    }
}
