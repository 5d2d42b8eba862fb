/*
 * Defines an animated wand on ItemKsword that supplies RenderWand as its custom renderer and runs
 * a single GeckoLib controller. A hit sets the counter hurt to 8. The predicate then plays idle
 * without looping and counts hurt down, and goes back to looping idle at 0. In m_7203_, each Mob
 * in a range-10 query whose m_5448_ is the user gets MIMIC. The item then goes on a cooldown of
 * 100 and m_41622_ is called with 1. hurt is a field of the item object, not of any ItemStack, so
 * all stacks of this item share one counter.
 */
package com.lorvario.re8joymod.items;

import com.google.common.base.Predicate;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.items.render.RenderWand;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ItemWand extends ItemKsword implements IAnimatable {
	/**
	 * Returned by getFactory and created with this item as its animatable.
	 */
	public AnimationFactory factory = new AnimationFactory(this);
	/**
	 * Number of remaining predicate calls that use the non-looping idle; m_7579_ sets it and
	 * predicate lowers it.
	 */
	private int hurt = 0;
	 /**
	  * Uses Guava's Predicate rather than java.util.function's. It matches entities with m_6084_
	  * true that are not players.
	  */
	 private static final Predicate<Entity> MIMIC_AREA = (entity) -> {
	      return entity.m_6084_() && !(entity instanceof Player);
	   };

	public ItemWand(Tier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}
	
	/**
	 * Keeps ItemKsword's initializeClient behaviour, then gives the consumer an extension whose
	 * renderer is created once with that extension and returned on every getCustomRenderer call.
	 */
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			private final BlockEntityWithoutLevelRenderer renderer = new RenderWand();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}
	
	@Override
	public void registerControllers(AnimationData data) {
	// The transition length is 0 and this::predicate is the callback, registered under the name
	// "controller".
	AnimationController controller = new AnimationController(this, "controller", 0, this::predicate);
	   data.addAnimationController(controller);
	}
	
	/**
	 * For example, after a hit hurt is 8, so the next eight calls set the non-looping idle and
	 * count down to 0, and the ninth sets the looping idle. The count falls per call, so how long
	 * it lasts depends on how often the controller calls this.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if(hurt > 0) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.wand.idle", false));
			--hurt;
			return PlayState.CONTINUE;
		}
		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.wand.idle", true));
		return PlayState.CONTINUE;
	}
	
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerIn, InteractionHand hand) {
	    ItemStack itemstack = playerIn.m_21120_(hand);
	    // Checks the cooldown for the held stack's m_41720_ value, while the cooldown below is set
	    // for this.
	    if (!playerIn.m_36335_().m_41519_(itemstack.m_41720_())) {
	         List<LivingEntity> list = playerIn.f_19853_.m_6443_(LivingEntity.class, playerIn.m_20191_().m_82400_((double) 10), MIMIC_AREA);

	         for(LivingEntity livingentity1 : list) {
	            // Only Mob instances whose m_5448_ value is the user are affected; other entities
	            // in range are skipped.
	            if (livingentity1 instanceof Mob && ((Mob)livingentity1).m_5448_() == playerIn) {
	            	 livingentity1.m_7292_(new MobEffectInstance(EffectInit.MIMIC.get(), 200, 0, true, true));
	            }
	         }
	         // The cooldown and the m_41622_ call run whenever the check passes, even if no mob
	         // matched. The callback receives the user and calls m_21190_ with the same hand.
	         playerIn.m_36335_().m_41524_(this, 100);
	         itemstack.m_41622_(1, playerIn, (user) -> {
	            user.m_21190_(hand);
	         });
	      }
	    return InteractionResultHolder.m_19090_(itemstack);
	}

	/**
	 * Resets only the shared animation counter and adds no damage or effect.
	 */
	@Override
	public boolean m_7579_(ItemStack itemStack, LivingEntity target, LivingEntity attacker) {
		hurt = 8;
		return true;
}
	public AnimationFactory getFactory() {
		return this.factory;
	}

}
