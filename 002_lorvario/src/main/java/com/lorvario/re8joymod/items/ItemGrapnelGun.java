/*
 * Defines a single-stack grapnel gun with 250 passed to the properties. Using it launches a
 * GrapplehookEntity, which puts the item on a 100 cooldown and costs one durability point. It also
 * has mining hooks that remove web blocks and give web-like blocks a high break speed.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.entity.GrapplehookEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WebBlock;
import net.minecraft.world.level.block.state.BlockState;

public class ItemGrapnelGun extends Item
{
	public ItemGrapnelGun() {
		super(new Item.Properties().m_41487_(1).m_41503_(250));
	}

	@Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack grapnel_gun = player.m_21120_(hand);
        // Firing is skipped while m_41519_ reports this item. The m_41524_ call below sets that
        // state, so one shot blocks the next for 100.
        if (!player.m_36335_().m_41519_(grapnel_gun.m_41720_())) {
        	GrapplehookEntity hook = new GrapplehookEntity(world, player);
        	// The hook is aimed from the player's m_146909_ and m_146908_ values, with 0.0f, 15.5f
        	// and 0.75f passed as given.
        	hook.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 15.5f, 0.75f);
        	hook.m_9236_().m_7106_(ParticleTypes.f_123744_, hook.m_20185_(), hook.m_20186_(), hook.m_20189_(), hook.m_20182_().f_82479_, hook.m_20182_().f_82480_, hook.m_20182_().f_82481_);
        	hook.m_5496_(SoundEvents.f_11687_, 1.0F, 1.0F);
        	// The damage field is scaled before the hook is added to the world. For example, a
        	// value of 4.0 becomes 5.0.
        	hook.damage *= 1.25;
        	world.m_7967_(hook);
        	// Any level above zero of this enchantment gives the same m_20254_(100) call. Higher
        	// levels add nothing.
        	int j = EnchantmentHelper.m_44843_(Enchantments.f_44990_, grapnel_gun);
            if (j > 0) {
            	hook.m_20254_(100);
            }
            player.m_36335_().m_41524_((Item)this, 100);
            
            grapnel_gun.m_41622_(1, player, entity -> {
                entity.m_21190_(player.m_7655_());
            });
        }
        // The stack is returned even when the cooldown stopped the shot.
        return InteractionResultHolder.m_19090_(grapnel_gun);
    }
	
	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        
		// Only web blocks are removed here, at a cost of 2 durability points. The method returns
		// true for every block.
		if (!level.f_46443_ && state.m_60734_() instanceof WebBlock) {
        	level.m_7471_(pos, false);
        	
        	stack.m_41622_(2, entityLiving, e -> e.m_21166_(EquipmentSlot.MAINHAND));
        }
		return true;
	}
	
	public float m_8102_(ItemStack stack, BlockState blockstate) {
		// Speed is 10 for f_50033_ or any WebBlock and 1.0 otherwise.
		if (blockstate.m_60713_(Blocks.f_50033_) || blockstate.m_60734_() instanceof WebBlock) {
			return 10f;
		} else {
			return 1.0F;
		}
		
	}

	public boolean m_8096_(BlockState blockstate) {
		// Only f_50033_ returns true, so other WebBlock types get the fast speed above but a false
		// result here.
		if (blockstate.m_60713_(Blocks.f_50033_)) {
			return true;
		} else {
			return false;
		}
	}
}
