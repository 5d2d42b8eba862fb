/*
 * Pickaxe item whose block hook reacts to four mod blocks, which it checks in turn. Mucus and
 * factw blocks flip a coin: either a mod mob is summoned at the block amid rings of particles, or
 * the player gets particles plus a penalty. Deye and dungeon blocks always summon their mob. Each
 * matching branch takes one item from the main-hand stack unless the player is in creative mode,
 * and any other block skips all of it. Mobs are spawned through the player's level, while the ring
 * helper draws in the world passed in.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.common.entity.EntityAxeman;
import com.lorvario.re8joymod.common.entity.EntityHeisen;
import com.lorvario.re8joymod.common.entity.EntityMoreau;
import com.lorvario.re8joymod.common.entity.EntityUriass;
import com.lorvario.re8joymod.common.init.EntityInit;
import com.lorvario.re8joymod.common.init.ModBlocks;
import com.lorvario.re8joymod.helper.CommonFunctions;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class ItemRiser2 extends ItemPickaxe {
    public ItemRiser2(IItemTier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties) {
        super(toolMaterial, attackDamage, attackSpeed, itemProperties);
    }

    @Override
    public boolean func_195938_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
        // The main-hand stack is read once up front so that every branch can take its item from
        // it.
        ItemStack itemstack = player.func_184614_ca();
        if (state.func_203425_a(ModBlocks.MUCUS_BLOCK.get())) {
            Random ran = new Random();
            // nextInt(2) gives 0 or 1, so the summon and the fallback each run about half the
            // time.
            int co = ran.nextInt(2);
            if (co == 1) {

                // Radii 1, 1.5, 2, 2.5 and 3 give five rings. Halves are exact in float, so the
                // loop lands on 3.0 and then stops.
                for (float i = 1; i <= 3; i += 0.5) {
                    CommonFunctions.spawnHexAround(ParticleTypes.field_197592_C, world, pos, i);
                }
                EntityMoreau e = new EntityMoreau(EntityInit.MOREAU.get(), player.field_70170_p);
                // Puts the mob at the block's integer corner coordinates, facing with the player's
                // yaw and pitch.
                e.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), player.field_70177_z,player.field_70125_A);
                // Both effects last 60 ticks, about 3 seconds at 20 ticks per second, at amplifier
                // 10, so the new mob starts with two strong but brief effects.
                e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 10));
                e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 10));
                player.field_70170_p.func_217376_c(e);
            } else {
                // The velocity is the player's horizontal motion reversed and scaled by 0.2, plus
                // a 0.1 upward push. A player moving 0.5 on X sends the particle at -0.1.
                player.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, player.func_226277_ct_(), player.func_226278_cu_() + 0.1D, player.func_226281_cx_(), player.func_213303_ch().field_72450_a * -0.2D, 0.1, player.func_213303_ch().field_72449_c * -0.2D);
                player.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c);
                // The penalty effect lasts 1000 ticks at the default amplifier.
                player.func_195064_c(new EffectInstance(Effects.field_76431_k, 1000));
            }
            // This runs after either outcome of the roll, so a failed summon still uses up the
            // item.
            if (!player.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }
        } else if (state.func_203425_a(ModBlocks.FACTW_BLOCK.get())) {
            Random ran = new Random();
            int co = ran.nextInt(2);
            if (co == 1) {
                for (float i = 1; i <= 3; i += 0.5) {
                    CommonFunctions.spawnHexAround(ParticleTypes.field_197631_x, world, pos, i);
                }
                EntityHeisen e = new EntityHeisen(EntityInit.HEISEN.get(), player.field_70170_p);
                e.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), player.field_70177_z,player.field_70125_A);
                e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 10));
                e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 10));
                player.field_70170_p.func_217376_c(e);
                // A burst at the player that uses the player's own motion as its velocity, given
                // only when the mob appears.
                player.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c);
            } else {
                player.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, player.func_226277_ct_(), player.func_226278_cu_() + 0.1D, player.func_226281_cx_(), player.func_213303_ch().field_72450_a * -0.2D, 0.1, player.func_213303_ch().field_72449_c * -0.2D);
                player.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c);
                // The fallback here is an explosion of power 1.0 centred on the player, with the
                // fire flag set and Mode.NONE for block handling, rather than an effect.
                player.field_70170_p.func_217398_a((Entity)null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 1.0F, true, Explosion.Mode.NONE);
            }
            if (!player.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }
        } else if (state.func_203425_a(ModBlocks.DEYE_BLOCK.get())) {
            // There is no random roll for this block: the mob is summoned every time.
            for (float i = 1; i <= 3; i += 0.5) {
                CommonFunctions.spawnHexAround(ParticleTypes.field_218417_ae, world, pos, i);
            }
            EntityUriass e = new EntityUriass(EntityInit.URIASS.get(), player.field_70170_p);
            e.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), player.field_70177_z,player.field_70125_A);
            e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 10));
            e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 10));
            player.field_70170_p.func_217376_c(e);
            player.field_70170_p.func_217376_c(e);
            // The burst at the player uses the player's current motion, the same way as the factw
            // summon.
            player.field_70170_p.func_195594_a(ParticleTypes.field_197626_s, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c);
            if (!player.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }
        } else if (state.func_203425_a(ModBlocks.DUNGEON_BLOCK.get())) {
            // Same shape as the deye branch but with a different particle and mob, and with no
            // burst at the player afterwards.
            for (float i = 1; i <= 3; i += 0.5) {
                CommonFunctions.spawnHexAround(ParticleTypes.field_218424_l, world, pos, i);
            }
            EntityAxeman e = new EntityAxeman(EntityInit.AXEMAN.get(), player.field_70170_p);
            e.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), player.field_70177_z,player.field_70125_A);
            e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 10));
            e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 10));
            player.field_70170_p.func_217376_c(e);
            if (!player.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }
        }
        // The result does not depend on which branch ran or whether anything was summoned.
        return true;
    }

}
