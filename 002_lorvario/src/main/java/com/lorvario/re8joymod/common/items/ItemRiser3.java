/*
 * Pickaxe variant whose block hook handles two mod blocks. Mucus flips a coin between summoning a
 * mob with particle rings and giving the player a particle burst with a short effect; the fantom
 * block always summons. Either branch uses one item from the main-hand stack outside creative
 * mode, other blocks skip all of it, and the method returns true on every path.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.common.entity.EntityMiranda1;
import com.lorvario.re8joymod.common.entity.EntityMoreau4;
import com.lorvario.re8joymod.common.init.EntityInit;
import com.lorvario.re8joymod.common.init.ModBlocks;
import com.lorvario.re8joymod.helper.CommonFunctions;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemRiser3 extends ItemPickaxe {
    public ItemRiser3(IItemTier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties) {
        super(toolMaterial, attackDamage, attackSpeed, itemProperties);
    }

    @Override
    public boolean func_195938_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
        ItemStack itemstack = player.func_184614_ca();
        if (state.func_203425_a(ModBlocks.MUCUS_BLOCK.get())) {
            Random ran = new Random();
            // nextInt(2) returns 0 or 1, so co == 1 is a coin flip between the summon and the
            // penalty.
            int co = ran.nextInt(2);
            if (co == 1) {
                // Five rings, at radius 1, 1.5, 2, 2.5 and 3, drawn around the mined block.
                for (float i = 1; i <= 3; i += 0.5) {
                    CommonFunctions.spawnHexAround(ParticleTypes.field_197592_C, world, pos, i);
                }
                EntityMoreau4 e = new EntityMoreau4(EntityInit.MOREAU4.get(), player.field_70170_p);
                // The mob goes on the block's integer coordinates with the player's yaw and pitch.
                e.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), player.field_70177_z,player.field_70125_A);
                e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 10));
                e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 10));
                player.field_70170_p.func_217376_c(e);
            } else {
                // The particle drifts against the player's horizontal motion at a fifth of its
                // speed, with a fixed 0.1 upward push.
                player.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, player.func_226277_ct_(), player.func_226278_cu_() + 0.1D, player.func_226281_cx_(), player.func_213303_ch().field_72450_a * -0.2D, 0.1, player.func_213303_ch().field_72449_c * -0.2D);
                player.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c);
                // Lasts 100 ticks, a tenth of the 1000 the same branch applies in ItemRiser2.
                player.func_195064_c(new EffectInstance(Effects.field_76431_k, 100));
            }
            // The item is taken after either outcome of the roll, unless the player is in creative
            // mode.
            if (!player.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }
        } else if (state.func_203425_a(ModBlocks.FANTOM_BLOCK.get())) {

            // There is no roll for this block, so each matching hit summons one mob.
            for (float i = 1; i <= 3; i += 0.5) {
                CommonFunctions.spawnHexAround(ParticleTypes.field_197625_r, world, pos, i);
            }
            EntityMiranda1 e = new EntityMiranda1(EntityInit.MIRANDA1.get(), player.field_70170_p);
            e.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), player.field_70177_z,player.field_70125_A);
            // Two effects of 60 ticks at amplifier 10 on the mob, the same pair every summon here
            // uses.
            e.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 10));
            e.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 10));
            player.field_70170_p.func_217376_c(e);
            if (!player.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }
        }
        return true;
    }

}
