/*
 * Draws a sword or ItemCombatKnife in first person with an extra swing animation, on the client
 * only, while the shared counter Main.renderExecute is positive. Each hand render call that finds
 * such an item first checks the counter. It restarts the animation when the counter equals 20 and
 * counts it down by one. It then asks the single static CustomArmAnimation for a progress value,
 * and that value drives the item's vertical offset.
 */
package com.lorvario.re8joymod.event;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.items.ItemCombatKnife;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = "re8joymod",
        value = Dist.CLIENT
)
public class ClientEvents {

    /**
     * One animation instance is shared by both hands and all frames, so every qualifying render
     * call advances the same internal counter.
     */
    private static final CustomArmAnimation SWING_ANIMATION = new CustomArmAnimation();

    @SubscribeEvent
    public static void onRenderHandEvent(RenderHandEvent event) {

        InteractionHand hand = event.getHand();
        Minecraft mc = Minecraft.getInstance();
        ItemStack itemStack = mc.player.getItemInHand(hand);

        // Event item filter
        if (!itemStack.isEmpty()) {
            if (itemStack.getItem() instanceof SwordItem || itemStack.getItem() instanceof ItemCombatKnife) {

                // The counter counts render calls, not ticks: a value of 20 allows exactly 20
                // qualifying calls, and the first of them restarts the swing.
                if (Main.renderExecute <= 0) {
                    return;
                }

                if (Main.renderExecute == 20) {
                    SWING_ANIMATION.doSwing();
                }
                if (Main.renderExecute > 0) {
                    Main.renderExecute--;
                }

                float swingProgress = SWING_ANIMATION.getSwingProgress(event.getPartialTick());

                PoseStack matrixStack = event.getPoseStack();
                // Push and pop bracket these transforms so they do not leak into later drawing on
                // the same pose stack.
                matrixStack.pushPose();
                float offsetX = 0.4F;
                // With the 0.4 added in the translate below, the height works out to 0.1 - 0.6p:
                // 0.1 at rest (p = 0) and -0.5 at full swing (p = 1).
                float offsetY = -0.6F * swingProgress - 0.30F;
                float offsetZ = -1.0F;
                float angle = (float) Math.toRadians(-90F);
                // X is mirrored for the off hand (+0.4 main, -0.4 off); both rotations are -90
                // degrees, first about Z and then about X.
                matrixStack.translate(hand == InteractionHand.MAIN_HAND ? offsetX : -offsetX, offsetY + 0.4, offsetZ);
                matrixStack.mulPose(Vector3f.ZP.rotation(angle));
                matrixStack.mulPose(Vector3f.XP.rotation(angle));
                matrixStack.scale(1.5F, 1.5F, 1.5F);
                mc.getItemRenderer().renderStatic(mc.player,
                        itemStack,
                        hand == InteractionHand.MAIN_HAND ?
                                ItemTransforms.TransformType.FIRST_PERSON_LEFT_HAND :
                                ItemTransforms.TransformType.FIRST_PERSON_LEFT_HAND,
                        false,
                        matrixStack,
                        event.getMultiBufferSource(),
                        mc.level,
                        event.getPackedLight(),
                        OverlayTexture.NO_OVERLAY,
                        mc.player.getId());
                matrixStack.popPose();
            }
        }
    }
}
