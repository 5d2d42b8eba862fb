/*
 * Draws an item stack from the baked model stored under the storybook location: overrides may swap
 * the model, camera transforms apply only when SpecialBakedModel has one set, and every quad goes
 * to an unsorted translucent item buffer. The constructor builds the side list once and each
 * render call walks it in order.
 */
package com.lorvario.re8joymod.items.itemBook;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.ForgeRenderTypes;
import net.minecraftforge.client.model.data.ModelData;

public class BookItemRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Used as the key passed to getModel on each render call.
     */
    static final ResourceLocation MODEL_HELPER = new ResourceLocation("re8joymod", "textures/item/storybook.png");
    private final List<Direction> sides;

    public BookItemRenderer(BlockEntityRenderDispatcher p_172550_, EntityModelSet p_172551_) {
        super(p_172550_, p_172551_);
        // Seven entries: Direction.values() in declaration order, then null as the last side.
        this.sides = Util.m_137469_(new ArrayList<>(), (list) -> {
            Collections.addAll(list, Direction.values());
            list.add(null);
        });
    }

    /**
     * Renders the book model's quads with the given light and overlay values.
     */
    public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource buffers, int combinedLight, int combinedOverlay) {
        BakedModel baseModel = Minecraft.m_91087_().m_91304_().getModel(MODEL_HELPER);
        // The override lookup receives the stack, two nulls and 0; when it returns null the base
        // model is drawn unchanged.
        BakedModel ibakedmodel = baseModel.m_7343_().m_173464_(baseModel, stack, null, null, 0);
        if (ibakedmodel == null) {
            ibakedmodel = baseModel;
        }

        boolean isLeftHand = transformType == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || transformType == ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
        matrixStack.m_85836_();

        // Tests a static field on SpecialBakedModel rather than transformType; while it is null no
        // camera transform is applied and the model is drawn in the incoming pose.
        if (SpecialBakedModel.cameraTransformType != null){
            // Shifts by 0.5 before and -0.5 after, so the transform is applied about that offset
            // point.
            matrixStack.m_85837_(0.5D, 0.5D, 0.5D);
            ibakedmodel = ForgeHooksClient.handleCameraTransforms(matrixStack, ibakedmodel, transformType, isLeftHand);
            matrixStack.m_85837_(-0.5D, -0.5D, -0.5D);
        }

        VertexConsumer ivertexbuilder = buffers.m_6299_(ForgeRenderTypes.ITEM_UNSORTED_TRANSLUCENT.get());
        RandomSource random = RandomSource.m_216327_();

        random.m_188584_(42L);

        // The six directional faces are drawn here, followed by the quads with no direction.
        for(Direction direction : this.sides) {
            // Reapplying 42L before each side gives every getQuads call the random source in the
            // same state, whatever earlier sides consumed.
            random.m_188584_(42L);
            List<BakedQuad> quads = ibakedmodel.getQuads(null, direction, random, ModelData.EMPTY, null);
            for(BakedQuad quad : quads){
                ivertexbuilder.m_85987_(matrixStack.m_85850_(), quad, 1.0F, 1.0F, 1.0F, combinedLight, combinedOverlay);
            }
        }

        matrixStack.m_85849_();
    }
}
