/*
 * Contract for models that take over drawing an item, receiving both the item stack and the gun
 * stack along with the render context.
 */
package com.lorvario.re8joymod.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IOverrideModel {

    /**
     * Optional per-tick hook for a player. Implementations that need no updates inherit this empty
     * body.
     */
    default void tick(Player entity) {}

    /**
     * Draws the model for the given transform type at the given partial tick, writing into
     * renderTypeBuffer through poseStack. The two trailing ints are passed through as received.
     */
    void render(float partialTicks, ItemTransforms.TransformType transformType, ItemStack stack, ItemStack gunStack, LivingEntity entity, PoseStack poseStack, MultiBufferSource renderTypeBuffer, int i, int i1);

}
