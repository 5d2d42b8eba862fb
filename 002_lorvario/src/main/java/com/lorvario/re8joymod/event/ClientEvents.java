/*
 * Client-only Forge handlers that change first-person rendering, camera angles and the HUD. When a
 * blade (a SwordItem or ItemCombatKnife) is held while the shared counter Main.renderExecute is
 * positive, the hand render draws the item in a fixed pose driven by one shared
 * CustomArmAnimation, counts the counter down and cancels the normal hand. Camera angles get a
 * shake summed from nearby EntityCameraShake markers, and WaterGUIOverlay is drawn from two
 * overlay events.
 */
package com.lorvario.re8joymod.event;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityCameraShake;
import com.lorvario.re8joymod.items.ItemCombatKnife;
import com.lorvario.re8joymod.screen.WaterGUIOverlay;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "re8joymod", value = Dist.CLIENT)
public class ClientEvents {
    /**
     * One instance serves both hands and every frame, so both hands read the same swing progress.
     */
    private static final CustomArmAnimation SWING_ANIMATION = new CustomArmAnimation();

    @SubscribeEvent
    public static void onRenderHandEvent(RenderHandEvent event) {
        InteractionHand hand = event.getHand();
        Minecraft mc = Minecraft.m_91087_();
        ItemStack itemStack = mc.f_91074_.m_21120_(hand);

        // The counter drops once per qualifying hand render call, not per game tick, so its steps
        // pass faster at higher frame rates and twice as fast when both hands hold a blade.
        if (!itemStack.m_41619_() && (itemStack.m_41720_() instanceof SwordItem || itemStack.m_41720_() instanceof ItemCombatKnife) && Main.renderExecute > 0) {
            // doSwing runs only when the counter equals exactly 20, so a swing starts on the call
            // that finds it at 20, and a larger value counts down to 20 first.
            if (Main.renderExecute == 20) {
                SWING_ANIMATION.doSwing();
            }
            if (Main.renderExecute > 0) {
                Main.renderExecute -= 1;
            }

            //渲染动画
            float swingProgress = SWING_ANIMATION.getSwingProgress(event.getPartialTick());
            PoseStack matrixStack = event.getPoseStack();
            matrixStack.m_85836_();

            //这里的angle为转动的角度，设为正方向旋转时角度为负，反则反
            float handOffsetX = 0.4F;
            // Example: progress 0 gives -0.3, which the translate below lifts by 0.4 to 0.1;
            // progress 1 gives -0.9, lifted to -0.5, so the blade sinks 0.6 over the swing.
            float handOffsetY = -0.6F * swingProgress - 0.3F;
            float handOffsetZ = -1.0F;
            float angle = (float) Math.toRadians(-90.0);

            // X is mirrored for the off hand so the blade sits on that hand's side.
            matrixStack.m_85837_(hand == InteractionHand.MAIN_HAND ? handOffsetX : -handOffsetX, handOffsetY + 0.4D, handOffsetZ);
            // Z is rotated before X; rotations do not commute, so swapping these two calls changes
            // the blade's final orientation.
            matrixStack.m_252781_(Axis.ZP.rotation(angle));
            matrixStack.m_252781_(Axis.XP.rotation(angle));
            // 设置长度
            matrixStack.m_85841_(1.5F, 1.5F, 1.5F);

            ItemDisplayContext transformType = hand == InteractionHand.MAIN_HAND
                    ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND
                    : ItemDisplayContext.FIRST_PERSON_LEFT_HAND;

            mc.m_91291_().m_269491_(
                    mc.f_91074_,
                    itemStack,
                    transformType,
                    false,
                    matrixStack,
                    event.getMultiBufferSource(),
                    mc.f_91073_,
                    event.getPackedLight(),
                    OverlayTexture.f_118083_,
                    mc.f_91074_.m_19879_()
            );

            matrixStack.m_85849_();
            // The normal hand rendering is skipped, so the blade is drawn only here.
            event.setCanceled(true);
        }
    }

    /**
     * Shakes the view near EntityCameraShake markers: their amounts for the player add up, to at
     * most 1, and swing pitch, yaw and roll by up to 20 degrees each, at three different rates.
     */
    @SubscribeEvent
    public static void onCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        Player player = Minecraft.m_91087_().f_91074_;
        // No player exists before a world is joined, and the angles are then left untouched.
        if (player == null) {
            return;
        }
        float delta = (float) event.getPartialTick();
        float shake = 0.0F;
        // The markers the bosses spawn reach 30 blocks; getShakeAmount is 0 past a marker's radius.
        for (EntityCameraShake cameraShake : player.m_9236_().m_45976_(EntityCameraShake.class, player.m_20191_().m_82400_(30.0D))) {
            shake += cameraShake.getShakeAmount(player, delta);
        }
        // Example: markers giving 0.7 and 0.6 sum to 1.3, clamp to 1 and scale to 20; a single
        // 0.25 gives 5.
        shake = Math.min(shake, 1.0F) * 20.0F;
        // Adding the partial tick to the tick count moves the shake smoothly between ticks instead
        // of stepping once per tick.
        float time = player.f_19797_ + delta;
        // Besides its own multiplier, each axis gets its own offset (0, 1, 2), so pitch, yaw and
        // roll do not start in step.
        event.setPitch(event.getPitch() + shake * Mth.m_14089_(time * 3.0F));
        event.setYaw(event.getYaw() + shake * Mth.m_14089_(time * 4.0F + 1.0F));
        event.setRoll(event.getRoll() + shake * Mth.m_14089_(time * 5.0F + 2.0F));
    }

    @SubscribeEvent
    public static void onGameOverlayRender(RenderGameOverlayEvent.Pre event) {
        // This handler has no element filter, so it draws for every Pre overlay event it receives.
        WaterGUIOverlay.renderBg(event.getMatrixStack(), event.getPartialTicks(), Minecraft.m_91087_().m_91268_().m_85445_(), Minecraft.m_91087_().m_91268_().m_85446_());
    }

    @SubscribeEvent
    public static void onGameOverlayRender(RenderGameOverlayEvent.PreLayer event) {
        // Only the hotbar layer draws the overlay here; every other layer returns early.
        if (event.getOverlay() != ForgeIngameGui.HOTBAR_ELEMENT) {
            return;
        }
        WaterGUIOverlay.renderBg(event.getMatrixStack(), event.getPartialTicks(), Minecraft.m_91087_().m_91268_().m_85445_(), Minecraft.m_91087_().m_91268_().m_85446_());
    }
}
