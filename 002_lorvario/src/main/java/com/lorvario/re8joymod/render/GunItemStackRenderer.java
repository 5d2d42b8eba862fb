/*
 * Renders item stacks through a block-entity-style item renderer. For stacks drawn on the ground
 * it asks the shared GunRenderingHandler to apply the weapon's scale to the pose stack.
 */
package com.lorvario.re8joymod.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

public class GunItemStackRenderer extends BlockEntityWithoutLevelRenderer {

    public GunItemStackRenderer() {
        // Both constructor arguments are fetched from the same client instance returned by
        // m_91087_.
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
    }

    @Override
    public void m_108829_(ItemStack stack, ItemTransforms.TransformType transformType, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
        matrixStack.m_85849_();
        matrixStack.m_85836_();

        Minecraft mc = Minecraft.m_91087_();

        // Only the GROUND transform is scaled. Every other transform type sees just the paired
        // pose-stack calls before and after.
        if (transformType == ItemTransforms.TransformType.GROUND) {
            GunRenderingHandler.get().applyWeaponScale(stack, matrixStack);
        }

        // Repeats the same call pair used at the start, in the same order, after any scaling.
        matrixStack.m_85849_();
        matrixStack.m_85836_();
    }
}
