/*
 * Gives a chest suit a custom client model and two effects while it is worn. getArmorModel builds
 * a HeisenSuit on each call, shows three parts only for the chest slot, and copies state from the
 * default model. onArmorTick checks the chest slot for HEISEN_SUIT, adds both effects, then calls
 * the superclass.
 */
package com.lorvario.re8joymod.common.items.armor;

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

public class ArmorHeisenSuit extends ArmorItem {
    public ArmorHeisenSuit(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @OnlyIn(Dist.CLIENT)
    public final BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
        if (!itemStack.func_190926_b()) {
            if (itemStack.func_77973_b() instanceof ArmorItem) {
                HeisenSuit heisensuitModel = new HeisenSuit();
                // All three parts are keyed to CHEST, so in any other slot none of them is drawn.
                heisensuitModel.field_78115_e.field_78806_j = armorSlot == EquipmentSlotType.CHEST;
                heisensuitModel.field_178724_i.field_78806_j = armorSlot == EquipmentSlotType.CHEST;
                heisensuitModel.field_178723_h.field_78806_j = armorSlot == EquipmentSlotType.CHEST;
                heisensuitModel.field_187075_l = _default.field_187075_l;
                heisensuitModel.field_187076_m = _default.field_187076_m;
                heisensuitModel.field_228270_o_ = _default.field_228270_o_;
                heisensuitModel.field_217113_d = _default.field_217113_d;
                heisensuitModel.field_217114_e = _default.field_217114_e;
                return heisensuitModel;
            }
        }
        return null;
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        if(player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemInit.HEISEN_SUIT.get()) {
            // Both effects have duration 0 and no particles. field_76426_n gets amplifier 3 (level
            // IV) and field_76444_x gets amplifier 1 (level II).
            player.func_195064_c(new EffectInstance(Effects.field_76426_n, 0, 3, false, false));
            player.func_195064_c(new EffectInstance(Effects.field_76444_x, 0, 1, false, false));
        }
        super.onArmorTick(stack, world, player);
    }
}
