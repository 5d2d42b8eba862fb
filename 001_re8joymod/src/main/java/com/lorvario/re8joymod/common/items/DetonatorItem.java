/*
 * Stackable throwable item. Using it plays a sound and, where field_72995_K is false, spawns a
 * DetonatorEntity that is given the held stack and launched from the player's rotation. It then
 * records a use statistic and consumes one item.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.DetonatorEntity;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class DetonatorItem extends Item {
    public DetonatorItem(final Properties properties) {
        super(properties);
    }

    public DetonatorItem(){

        super(new Item.Properties().func_200916_a(Main.TUTORIAL_TAB).func_200917_a(64));

    }

    public boolean isInfinite(final ItemStack stack, final ItemStack bow, final PlayerEntity player) {
        // True only when the given bow has field_185312_x at level 1 or more and the runtime class
        // is exactly DetonatorItem, so a subclass never counts as infinite.
        final int enchant = EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow);
        return enchant > 0 && this.getClass() == DetonatorItem.class;
}
    @Override
    public ActionResult<ItemStack> func_77659_a(final World level, final PlayerEntity player, final Hand hand) {
        final ItemStack itemstack = player.func_184586_b(hand);
        // Pitch is 0.4 divided by a value from 0.8 to 1.2, so a roll of 0 gives 0.5 and a roll
        // near 1 gives about 0.33.
        level.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5f, 0.4f / (level.func_201674_k().nextFloat() * 0.4f + 0.8f));
        if (!level.field_72995_K) {
            final DetonatorEntity bomb = new DetonatorEntity(level, player);
            bomb.func_213884_b(itemstack);
            bomb.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0f, 1.5f, 1.0f);
            level.func_217376_c(bomb);
        }
        player.func_71029_a(Stats.field_75929_E.func_199076_b((Item)this));
        // The stack shrinks by one unless the player's field_75098_d ability flag is set; the
        // statistic is recorded either way.
        if (!player.field_71075_bZ.field_75098_d) {
            itemstack.func_190918_g(1);
        }
        return ActionResult.func_233538_a_(itemstack, level.func_201670_d());
    }
}
