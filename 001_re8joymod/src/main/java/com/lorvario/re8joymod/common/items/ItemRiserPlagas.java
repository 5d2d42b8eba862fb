/*
 * Gives a pickaxe item summoning effects on block hits. Two vanilla blocks each summon their own
 * mob, EntitySalazar or EntityVerdugo, while FANTOM_BLOCK only produces particles and a sound.
 * Each matching branch draws five particle rings around the block and plays the same sound at the
 * player with a slightly random pitch. It then takes one item from the func_184614_ca() stack
 * unless func_184812_l_ is true. Summoned mobs get two 60-tick effects at amplifier 5 with both
 * trailing flags false. The method returns true whether or not a block matched.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.entity.EntitySalazar;
import com.lorvario.re8joymod.entity.EntityVerdugo;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.util.CommonFunctions;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemRiserPlagas extends PickaxeItem {
    double sq3 = 1.732;

    public ItemRiserPlagas(IItemTier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties) {
        super(toolMaterial, attackDamage, attackSpeed, itemProperties);
    }

    /**
     * Branches are tested in order and only the first matching block's branch runs; a non-matching
     * block skips all effects and consumption.
     */
    public boolean func_195938_a(BlockState blockstate, World level, BlockPos blockpos, PlayerEntity playerIn) {
        ItemStack itemstack = playerIn.func_184614_ca();
        Random ran = new Random();
        if (blockstate.func_203425_a(Blocks.field_222431_lT)) {
            // i takes 1, 1.5, 2, 2.5 and 3, giving five rings of growing radius around the block.
            for (float i = 1; i <= 3; i += 0.5) {
                CommonFunctions.spawnHexAround(ParticleTypes.field_197625_r, level, blockpos, i);
            }
            EntitySalazar e = new EntitySalazar(EntityInit.SALAZAR.get(), playerIn.field_70170_p);
            // Integer block coordinates place the mob on the block's corner: a block at (0, 60, 5)
            // puts it at (0.0, 60.0, 5.0).
            e.func_70012_b(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), playerIn.field_70177_z, playerIn.field_70125_A);
            // Amplifier 5 is half of what ItemRiser2 and ItemRiser3 use, and the two extra false
            // arguments are only given here.
            e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, (int) 5, false, false));
            e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, (int) 5, false, false));
            playerIn.field_70170_p.func_217376_c(e);
            // Volume is 1.4f. Pitch is 1.4f / (r * 0.4f + 1.2f) + 0.5f with r in [0, 1), so it
            // falls in (1.375, 1.667]. For example, r = 0.5 gives 1.4 / 1.4 + 0.5 = 1.5.
            level.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_190021_aL, SoundCategory.PLAYERS, 1.4f, 1.4f / (playerIn.func_70681_au().nextFloat() * 0.4f + 1.2f) + 0.5f);
            if (!playerIn.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }
        }
        else if (blockstate.func_203425_a(Blocks.field_235406_np_)) {
            for (float i = 1; i <= 3; i += 0.5) {
                // Each branch uses its own particle type for the rings, which is how the blocks
                // are told apart visually.
                CommonFunctions.spawnHexAround(ParticleTypes.field_239813_am_, level, blockpos, i);
            }
            EntityVerdugo e = new EntityVerdugo(EntityInit.VERDUGO.get(), playerIn.field_70170_p);
            e.func_70012_b(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), playerIn.field_70177_z, playerIn.field_70125_A);
            e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, (int) 5, false, false));
            e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, (int) 5, false, false));
            playerIn.field_70170_p.func_217376_c(e);
            level.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_190021_aL, SoundCategory.PLAYERS, 1.4f, 1.4f / (playerIn.func_70681_au().nextFloat() * 0.4f + 1.2f) + 0.5f);
            if (!playerIn.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }
        }
        else if (blockstate.func_203425_a(BlockInit.FANTOM_BLOCK.get())) {
            for (float i = 1; i <= 3; i += 0.5) {
                CommonFunctions.spawnHexAround(ParticleTypes.field_218417_ae, level, blockpos, i);
            }

            level.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_190021_aL, SoundCategory.PLAYERS, 1.4f, 1.4f / (playerIn.func_70681_au().nextFloat() * 0.4f + 1.2f) + 0.5f);
            if (!playerIn.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }
        }
        // True is returned for every block, matched or not.
        return true;
    }
}
