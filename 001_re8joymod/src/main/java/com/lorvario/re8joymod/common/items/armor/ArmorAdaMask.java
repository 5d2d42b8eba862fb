/*
 * Gives a head-slot armor piece a custom client-side model and adds status effects on each armor
 * tick. getArmorModel builds a fresh AdaMask on every call, shows its part only for the head slot,
 * and copies state from the default model. onArmorTick reads the player's equipped slots, adds
 * effects from vanilla Effects and EffectInit, and then defers to the superclass.
 */
package com.lorvario.re8joymod.common.items.armor;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.ItemInit;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ArmorAdaMask extends ArmorItem {
    public ArmorAdaMask(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @OnlyIn(Dist.CLIENT)
    public final BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
        if (!itemStack.func_190926_b()) {
            if (itemStack.func_77973_b() instanceof ArmorItem) {
                AdaMask dimihatModel = new AdaMask();
                // This is true only when rendering in the head slot, so in any other slot this
                // part stays hidden.
                dimihatModel.field_78116_c.field_78806_j = armorSlot == EquipmentSlotType.HEAD;
                // These five assignments carry over the state the caller's default model already
                // holds, so the custom model renders with the same values.
                dimihatModel.field_187075_l = _default.field_187075_l;
                dimihatModel.field_187076_m = _default.field_187076_m;
                dimihatModel.field_228270_o_ = _default.field_228270_o_;
                dimihatModel.field_217113_d = _default.field_217113_d;
                dimihatModel.field_217114_e = _default.field_217114_e;
                return dimihatModel;
            }
        }
        return null;
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        if(player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemInit.ADA_MASK.get()) {
            player.func_195064_c(new EffectInstance(Effects.field_76441_p, 20, 1, false, false));
            player.func_195064_c(new EffectInstance(Effects.field_76439_r, 20, 1, false, false));
        }

        // This check is independent of the mask check above, and both can pass on the same tick.
        // ZEN_HEART is added only when head, chest, legs and feet all hold the matching HUMUS
        // items; any missing piece skips it.
        if(player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemInit.HUMUS_HELMET.get()) {
            if(player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemInit.HUMUS_CHESTPLATE.get()) {
                if(player.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemInit.HUMUS_LEGGINGS.get()) {
                    if(player.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemInit.HUMUS_BOOTS.get()) {
                        player.func_195064_c(new EffectInstance(EffectInit.ZEN_HEART.get(), 20, 1, false, false));
                    }
                }
            }
        }
        super.onArmorTick(stack, world, player);
    }
}
