/*
 * Item based on ItemKsword, drawn by RenderWand and animated through GeckoLib. On right-click
 * without a cooldown, every mob within 10 blocks that is currently targeting the user gets the
 * MIMIC effect. The use then sets a 100-tick cooldown and costs one durability. A melee hit sets
 * the hurt counter, and the animation predicate counts it down. While it is above zero, the idle
 * animation plays once instead of looping.
 */
package com.lorvario.re8joymod.common.items;

import com.google.common.base.Predicate;
import com.lorvario.re8joymod.common.items.render.RenderWand;
import com.lorvario.re8joymod.init.EffectInit;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ItemWand extends ItemKsword implements IAnimatable {

	/**
	 * GeckoLib reads animation state through this factory via getFactory.
	 */
	public AnimationFactory factory = new AnimationFactory(this);
	/**
	 * The counter lives on the item object rather than on a stack, so every stack of this item
	 * shares it.
	 */
	private int hurt = 0;

	public ItemWand(IItemTier toolMaterial, int attackDamage, float attackSpeed, Properties itemProperties) {
		// The supplied renderer draws the item instead of a plain model.
		super(toolMaterial, attackDamage, attackSpeed, itemProperties.setISTER(() -> RenderWand::new));
	}

	public void registerControllers(AnimationData data) {
		// One controller named "controller" with a transition of 0 runs the predicate on each
		// animation update.
		data.addAnimationController(new AnimationController(this, "controller", 0f, this::predicate));
	}

	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		// After a hit, eight predicate calls set the idle animation without looping; once hurt
		// reaches 0, looping resumes.
		if (hurt > 0) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.wand.idle", false));
			hurt--;
			return PlayState.CONTINUE;
		} else {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.wand.idle", true));

			return PlayState.CONTINUE;
		}

	}

	private static final Predicate<Entity> MIMIC_AREA = (entity) -> entity.func_70089_S() && !(entity instanceof PlayerEntity);

	public ActionResult<ItemStack> func_77659_a(World level, PlayerEntity playerIn, Hand hand) {
		ItemStack itemstack = playerIn.func_184586_b(hand);

		if (!playerIn.func_184811_cZ().func_185141_a(itemstack.func_77973_b())) {
			for (LivingEntity livingentity : playerIn.field_70170_p.func_175647_a(LivingEntity.class, playerIn.func_174813_aQ().func_186662_g(10.0D), MIMIC_AREA)) {
				if (livingentity instanceof MobEntity) {
					// Only mobs whose current target is the user are affected.
					if (((MobEntity) livingentity).func_70638_az() == playerIn) {
						// MIMIC lasts 200 ticks at amplifier 0.
						livingentity.func_195064_c(new EffectInstance(EffectInit.MIMIC.get(), 200, 0, true, true));
					}
				}
			}
			playerIn.func_184811_cZ().func_185145_a(this, 100);
			// Durability comes off itemstack, in whichever hand it is used.
			itemstack.func_222118_a(1, playerIn, (stack) -> {
				stack.func_213334_d(hand);
			});
		}

		// Success is returned even while the cooldown blocks the effect.
		return ActionResult.func_226248_a_(itemstack);
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {

		// Sets the countdown that the predicate reads and reduces.
		hurt = 8;
		return true;
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

}
