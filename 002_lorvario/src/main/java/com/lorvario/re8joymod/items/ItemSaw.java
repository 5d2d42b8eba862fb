/*
 * Adds a sweeping right-click attack to the ItemUrias tool. While the item is off cooldown, every
 * alive non-player within 3 blocks of the user's box takes a quarter of its maximum health and is
 * pushed away; a 20-health mob takes 5. Then a sound plays, a 120-tick cooldown starts and the
 * stack loses one point of durability.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.function.Predicate;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemSaw extends ItemUrias{

	public ItemSaw(Tier toolMaterial, float attackDamage, float attackSpeed, Item.Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}

	/**
	 * Only alive entities are hit, and the user and all other players are excluded from the sweep.
	 */
	private static final Predicate<Entity> SAW_AREA = (entity) -> {
		return entity.m_6084_() && !(entity instanceof Player);
	};

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerIn, InteractionHand hand) {
		ItemStack itemstack = playerIn.m_21120_(hand);
		if (!playerIn.m_36335_().m_41519_(itemstack.m_41720_())) {
			for(LivingEntity target : playerIn.m_9236_().m_6443_(LivingEntity.class, playerIn.m_20191_().m_82400_(3.0D), SAW_AREA)) {
				double d0 = (double)(target.m_20185_() - playerIn.m_20185_());
				double d1 = (double)(target.m_20189_() - playerIn.m_20189_());
				// d2 is the squared horizontal distance, floored at 0.001 so the division never
				// divides by zero. The push is d/d2*4, so a target 2 blocks east gets 2/4*4 = 2.0
				// and one 1 block east gets 4.0.
				double d2 = Math.max(d0 * d0 + d1 * d1, 0.001D);
				target.m_6469_(playerIn.m_269291_().m_269333_(playerIn), (target.m_21233_()*0.25F));
				target.m_5997_(d0 / d2 * 4.0D, 0.2D, d1 / d2 * 4.0D);
			}
			level.m_6263_((Player)null, 
					playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundInit.CHAINSAW.get(),  
					SoundSource.PLAYERS, 4.5F, 4.5F / (playerIn.m_217043_().m_188501_() * 0.2F + 1.2F) + 0.5F);
			playerIn.m_36335_().m_41524_(this, 120);
			itemstack.m_41622_(1, playerIn, (user) -> {
				user.m_21190_(playerIn.m_7655_());		
			});
		}
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
