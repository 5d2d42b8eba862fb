package com.lorvario.re8joymod.common.items;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.PacketDistributor;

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

/**
 * Axe whose hit animation is played through GeckoLib and synced from server to clients.
 */
public class ItemHammer extends AxeItem implements IAnimatable, ISyncable {

	public AnimationFactory factory = new AnimationFactory(this);
	/**
	 * ANIM_OPEN and ANIM_CLOSE share the value 0, so a sync sent with either takes the first
	 * branch of onAnimationSync.
	 */
	public static final int ANIM_OPEN = 0;
	public static final int ANIM_CLOSE = 0;
	/**
	 * Static one-shot flag shared by every hammer: set on a hit, cleared by the next predicate
	 * call.
	 */
	public static int attr=0;

	public ItemHammer(final IItemTier toolMaterial, final float attackDamage, final float attackSpeed, final Item.Properties itemProperties)
	{
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
		// Registering here lets incoming sync packets find this item.
		GeckoLibNetwork.registerSyncable(this);
	}

	@Override
	public boolean func_77644_a(final ItemStack itemStack, final LivingEntity target, final LivingEntity attacker) {
		if (!attacker.field_70170_p.field_72995_K) {
			attr=1;
			// Gives the stack a stable ID for client lookup; the cast holds because this branch
			// runs only on the server.
			final int id = GeckoLibUtil.guaranteeIDForStack(itemStack, (ServerWorld) attacker.field_70170_p);
			// Goes to the attacker and every client tracking them.
			final PacketDistributor.PacketTarget tg = PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> attacker);
			GeckoLibNetwork.syncAnimation(tg, this, id, ANIM_OPEN);
		}
		return true;
	}

	public <P extends Item & IAnimatable> PlayState predicate(final AnimationEvent<P> event) {
		// Starts the hit animation once per flag set, then clears the flag so later frames do not
		// restart it.
		if (attr==1) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.hammer.hit", false));
		}
		attr = 0;

		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(final AnimationData data) {
		// The name "controller" must match the lookup in onAnimationSync.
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
			// Restarts only after the previous animation stopped, so rapid hits do not cut one
			// short.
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
				controller.markNeedsReload();
				controller.setAnimation(new AnimationBuilder().addAnimation("animation.hammer.idle", false));
			}
		}
	}
}
