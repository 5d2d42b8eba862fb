/*
 * Defines a sword with an area strike. When the stack is the HAGWAND item, a hit damages every
 * living non-player entity within a box widened by 6.0 around the attacker. Any other item from
 * this class falls back to the normal sword hit.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.init.ItemInit;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemKsword extends SwordItem
{
    public float base_cd = 0;

    public ItemKsword(Tier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties) {
        super(toolMaterial, attackDamage, attackSpeed, itemProperties);
    }
    
    /**
     * Players are always left out. Other entities count only when m_6084_ is true.
     */
    private static final Predicate<Entity> KS_AREA = (entity) -> {
        return entity.m_6084_() && !(entity instanceof Player);
    };

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (stack.m_41720_() == ItemInit.HAGWAND.get()) {
            // The loop covers every entity the filter accepts, including the target. The sound
            // plays once per entity, so three entities in range give three plays.
            for (LivingEntity zLiving : attacker.m_9236_().m_6443_(LivingEntity.class,
                    attacker.m_20191_().m_82400_(6.0), KS_AREA)) {
                attacker.m_5496_(SoundEvents.f_12064_, 3.0F, 1.0F);
                // Damage is a flat TOOL_ZHIHU.m_6631_(), whatever the stack's own tier is.
                zLiving.m_6469_(zLiving.m_269291_().m_269333_(attacker),
                        CustomItemTier.TOOL_ZHIHU.m_6631_());
            }
            // Returning here skips the superclass method for this item.
            return true;
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn)
    {
        tooltip.add(Component.m_237115_("tooltip.combatknife"));
    }
}
