/*
 * An axe animated through GeckoLib, whose hit animation is started from the server. On a hit the
 * server sets the static attr flag and sends state ANIM_OPEN for the stack's GeckoLib ID. It goes
 * to those tracking the attacker and to the attacker. onAnimationSync then plays the hit clip on
 * that stack's "controller" if it is stopped. predicate also plays the clip when attr is 1 and
 * clears the flag on every call.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.items.weapon.render.RenderHammer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.network.PacketDistributor;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.network.GeckoLibNetwork;
import software.bernie.geckolib3.network.ISyncable;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class ItemHammer extends AxeItem implements IAnimatable, ISyncable {

	public AnimationFactory factory = new AnimationFactory(this);
	public static final int ANIM_OPEN = 0;
	/**
	 * Both constants equal 0, so a synced state of 0 matches ANIM_OPEN and any other value takes
	 * the idle branch of onAnimationSync.
	 */
	public static final int ANIM_CLOSE = 0;
	/**
	 * Static, so one flag is shared by every ItemHammer instance and stack. Hits set it to 1 and
	 * predicate sets it back to 0.
	 */
	public static int attr=0;

	public ItemHammer(final Tier toolMaterial, final float attackDamage, final float attackSpeed, final Item.Properties itemProperties)
	{
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
		// Registering lets GeckoLibNetwork deliver synced states to this instance's
		// onAnimationSync.
		GeckoLibNetwork.registerSyncable(this);
	}

	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// One RenderHammer is made per accept call and reused by that extension.
		consumer.accept(new IClientItemExtensions() {
			// One RenderHammer per accept call, returned on every getCustomRenderer call.
			private final BlockEntityWithoutLevelRenderer renderer = new RenderHammer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public boolean m_7579_(final ItemStack itemStack, final LivingEntity target, final LivingEntity attacker) {
		// Runs only when f46443_ is false, and this guard is what the ServerLevel cast below
		// relies on.
		if (!attacker.f_19853_.f_46443_) {
			attr=1;
			// Gets the ID kept for this stack, creating one if needed, so the receiving side can
			// find the matching controller.
			final int id = GeckoLibUtil.guaranteeIDForStack(itemStack, (ServerLevel) attacker.f_19853_);
			final PacketDistributor.PacketTarget tg = PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> attacker);
			GeckoLibNetwork.syncAnimation(tg, this, id, ANIM_OPEN);
		}
		return true;
	}

	/**
	 * Sets the hit clip only on a call that sees attr at 1, then clears attr whatever its value.
	 * One hit therefore starts the clip through this path at most once.
	 */
	public <P extends Item & IAnimatable> PlayState predicate(final AnimationEvent<P> event) {
		if (attr==1) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.hammer.hit", false));
		}
		attr = 0;

		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(final AnimationData data) {
		// The name "controller" must match the one passed to getControllerForID in
		// onAnimationSync; 1 is the transition length.
		data.addAnimationController(new AnimationController<ItemHammer>(this, "controller", 1, this::predicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void onAnimationSync(final int id, final int state) {
		if (state == ANIM_OPEN)
		{
			final AnimationController controller = GeckoLibUtil.getControllerForID(this.factory, id, "controller");
			// Only a stopped controller is restarted, so a clip already playing is not cut off.
			// markNeedsReload makes the newly set clip load.
			if (controller.getAnimationState() == AnimationState.Stopped)
			{
				controller.markNeedsReload();
				controller.setAnimation(new AnimationBuilder().addAnimation("animation.hammer.hit", false));
			}
		} 
		else {
			final AnimationController controller = GeckoLibUtil.getControllerForID(this.factory, id, "controller");
			if (controller.getAnimationState() == AnimationState.Stopped)
			{
				// The idle clip is set the same way, and only when the controller is stopped.
				controller.markNeedsReload();
				controller.setAnimation(new AnimationBuilder().addAnimation("animation.hammer.idle", false));
			}
		}
	}
}
