/*
 * Replaces the first-person rendering of a held sword or ItemCombatKnife with a scripted swing
 * while the shared counter Main.renderExecute is positive. Each qualifying hand-render event
 * decrements that counter and advances the shared CustomArmAnimation. So the swing restarts when
 * the counter reads 20, and its pace follows the number of render events rather than game ticks.
 */
package com.lorvario.re8joymod.events;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.common.items.ItemCombatKnife;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-side event handlers, used here to render the custom hand swing animation.
 *
 */
@Mod.EventBusSubscriber(modid = "re8joymod", value = Dist.CLIENT)
public class ClientEvents {
	/**
	 * One animation state shared by both hands, so every qualifying hand-render event advances the
	 * same counter.
	 */
	private static final CustomArmAnimation SWING_ANIMATION = new CustomArmAnimation();

	@SubscribeEvent
	public static void onRenderHandEvent(final RenderHandEvent event) {
		// Render the swing animation while holding a sword or combat knife:

		final Hand hand = event.getHand();
		final Minecraft mc = Minecraft.func_71410_x();
		final ItemStack itemStack = mc.field_71439_g.func_184586_b(hand);
		
		if ((itemStack.func_190926_b() == false) && (itemStack.func_77973_b() instanceof SwordItem || itemStack.func_77973_b() instanceof ItemCombatKnife)) {
			if (Main.renderExecute > 0) {
				// The animation restarts only at exactly 20; the counter then drops to 19, so
				// later events keep the swing running until it reaches 0.
				if (Main.renderExecute == 20) {
					ClientEvents.SWING_ANIMATION.doSwing();
				}
				
				if (Main.renderExecute > 0) {
					Main.renderExecute--;
				}
                    
				float swingProgress = ClientEvents.SWING_ANIMATION.getSwingProgress(event.getPartialTicks());
			
				final MatrixStack matrixStack = event.getMatrixStack();
				matrixStack.func_227860_a_();

				// Correctly position the item being rendered:
                final float xFactor = 0.4F;
                // Worked example: swingProgress 0 gives -0.3 and 1 gives -0.9; with the +0.4 added
                // below, the item moves from y 0.1 down to -0.5.
                final float yFactor = -0.6F * swingProgress - 0.3F;
                final float zFactor = -1.0F;
                final float angleFactor = (float) Math.toRadians(-90.0D);
				// X is mirrored to -0.4 for the off hand.
				matrixStack.func_227861_a_(hand == Hand.MAIN_HAND ? xFactor : -xFactor, yFactor + 0.4D, zFactor);
				matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(angleFactor));
				matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(angleFactor));
				
				matrixStack.func_227862_a_(1.5F, 1.5F, 1.5F);
	
				// Render & finish:
				mc.func_175599_af().func_229109_a_(mc.field_71439_g, itemStack,
						hand == Hand.MAIN_HAND ? ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND : ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND,
                                false, matrixStack, event.getBuffers(), mc.field_71441_e, event.getLight(), OverlayTexture.field_229196_a_);
				// Pops the pose pushed above so later rendering is unaffected; cancelling then
				// stops the default hand render from drawing the item a second time.
				matrixStack.func_227865_b_();
				event.setCanceled(true);
			}
		}
	}
}
