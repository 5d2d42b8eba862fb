// Stand-in for Forge's ForgeHooksClient: client hooks Forge adds to vanilla rendering.
package net.minecraftforge.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;

public class ForgeHooksClient {
    /** Lets the model apply its transform for the view and returns the model to draw. */
    public static BakedModel handleCameraTransforms(PoseStack poseStack, BakedModel model,
            ItemTransforms.TransformType cameraTransformType, boolean applyLeftHandTransform) {
        return model.applyTransform(cameraTransformType, poseStack, applyLeftHandTransform);
    }

    public static BakedModel handleCameraTransforms(PoseStack poseStack, BakedModel model,
            ItemDisplayContext cameraTransformType, boolean applyLeftHandTransform) {
        return model.applyTransform(cameraTransformType, poseStack, applyLeftHandTransform);
    }
}
