// Stand-in for Minecraft's ItemRenderer: draws item stacks (no-ops here, the held-item draws are listed) and owns the custom item renderer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    private final BlockEntityWithoutLevelRenderer blockEntityRenderer;

    /** One held-item draw: the stack, its display context and a copy of the pose it was drawn with. */
    public record HeldDraw(ItemStack stack, ItemDisplayContext context, Matrix4f pose) {
    }

    /** Each held-item draw, in call order. */
    public final List<HeldDraw> heldDraws = new ArrayList<>();

    public ItemRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet modelSet) {
        this.blockEntityRenderer = new BlockEntityWithoutLevelRenderer(dispatcher, modelSet);
    }

    /** The built-in renderer used for items without a custom one. */
    public BlockEntityWithoutLevelRenderer getBlockEntityRenderer() {
        return blockEntityRenderer;
    }

    /** renderStatic held by an entity: draws nothing, lists the draw. */
    public void m_269491_(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand,
            PoseStack poseStack, MultiBufferSource buffer, Level level, int packedLight, int packedOverlay, int seed) {
        heldDraws.add(new HeldDraw(stack, context, new Matrix4f(poseStack.m_85850_().m_252922_())));
    }

    /** renderStatic: draws nothing. */
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay,
            PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
    }
}
