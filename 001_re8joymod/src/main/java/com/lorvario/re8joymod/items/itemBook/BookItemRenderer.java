/*
 * Draws the storybook item from a baked model. The model stored under MODEL_HELPER is looked up,
 * passed through its override hook for this stack, and given any pending camera transform. Its
 * quads then go into a translucent item buffer. The transform type is static state in
 * SpecialBakedModel that this renderer reads once and then clears.
 */
package com.lorvario.re8joymod.items.itemBook;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.ForgeRenderTypes;

public class BookItemRenderer extends BlockEntityWithoutLevelRenderer {
    static final ResourceLocation MODEL_HELPER =new ResourceLocation("re8joymod",("textures/item/storybook.png"));
    /**
     * Holds every Direction followed by one null entry, so the draw loop asks for quads once per
     * face and once with no direction.
     */
    private final List<Direction> sides = Util.m_137469_(new ArrayList<>(), list -> {
        Collections.addAll(list, Direction.values());
        list.add(null);
    });

    public BookItemRenderer(BlockEntityRenderDispatcher p_172550_, EntityModelSet p_172551_) {
        super(p_172550_, p_172551_);
    }
    @Override
    public void m_108829_(ItemStack stack, ItemTransforms.TransformType transformType, PoseStack matrixStack, MultiBufferSource buffers, int combinedLight, int combinedOverlay) {

        //create the model and makes it work in hand (including first person)
        BakedModel currentModel = Minecraft.m_91087_().m_91304_()
                .getModel(MODEL_HELPER);
        // Resolves a stack-specific model from the base model; if that returns null, the base
        // model is fetched again below as a fallback.
        currentModel = currentModel.m_7343_()
                .m_173464_(currentModel, stack, null, null, 0);
        if (currentModel == null) currentModel = Minecraft.m_91087_().m_91304_()
                .getModel(MODEL_HELPER);
        // flag is true only for the left-hand first- and third-person types, and it is handed to
        // the camera transform hook.
        boolean flag = SpecialBakedModel.cameraTransformType ==ItemTransforms.TransformType.FIRST_PERSON_LEFT_HAND
                || SpecialBakedModel.cameraTransformType == ItemTransforms.TransformType.THIRD_PERSON_LEFT_HAND;

        matrixStack.m_85836_();

        // Shifting by 0.5 before and after centres the transform on the middle of the unit cube;
        // clearing the shared type means it applies to this draw only.
        if (SpecialBakedModel.cameraTransformType != null) {
            matrixStack.m_85837_(0.5, 0.5, 0.5);
            currentModel = ForgeHooksClient.handleCameraTransforms(matrixStack, currentModel,SpecialBakedModel.cameraTransformType, flag);
            matrixStack.m_85837_(-0.5, -0.5, -0.5);
            SpecialBakedModel.cameraTransformType = null;
        }
        VertexConsumer vertexConsumer = buffers.m_6299_(ForgeRenderTypes.ITEM_UNSORTED_TRANSLUCENT.get());
        Random random = new Random();long seed = 42L;
        random.setSeed(seed);
        for (Direction direction : sides) {
            // Reseeding with 42 before each direction gives every query the same random sequence,
            // so the same quads come back every frame.
            random.setSeed(seed);
            for (BakedQuad quad : currentModel.m_6840_(null, direction, random)) {
                vertexConsumer.m_85987_(matrixStack.m_85850_(), quad, 1.0F, 1.0F, 1.0F, combinedLight, combinedOverlay);
            }
        }
        //resets matrixStack's state
        matrixStack.m_85849_();
    }
}
