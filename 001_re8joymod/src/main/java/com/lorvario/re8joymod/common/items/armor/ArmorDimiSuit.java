/*
 * Gives a chest-slot suit a custom client model and two effects while it is worn. getArmorModel
 * builds a DimiSuit on each call, shows three parts only for the chest slot, and copies state from
 * the default model. onArmorTick checks the chest slot for DIMI_SUIT, adds a vanilla effect and
 * ZEN_HEART, then calls the superclass.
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

public class ArmorDimiSuit extends ArmorItem {
    public ArmorDimiSuit(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @OnlyIn(Dist.CLIENT)
    public final BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
        if (!itemStack.func_190926_b()) {
            if (itemStack.func_77973_b() instanceof ArmorItem) {
                DimiSuit dimisuitModel = new DimiSuit();
                // All three parts share one condition, so in any slot other than CHEST none of
                // them is drawn.
                dimisuitModel.field_78115_e.field_78806_j = armorSlot == EquipmentSlotType.CHEST;
                dimisuitModel.field_178724_i.field_78806_j = armorSlot == EquipmentSlotType.CHEST;
                dimisuitModel.field_178723_h.field_78806_j = armorSlot == EquipmentSlotType.CHEST;
                // The remaining state is copied from _default so the suit follows the default
                // model's values.
                dimisuitModel.field_187075_l = _default.field_187075_l;
                dimisuitModel.field_187076_m = _default.field_187076_m;
                dimisuitModel.field_228270_o_ = _default.field_228270_o_;
                dimisuitModel.field_217113_d = _default.field_217113_d;
                dimisuitModel.field_217114_e = _default.field_217114_e;
                return dimisuitModel;
            }
        }
        return null;
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        if(player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemInit.DIMI_SUIT.get()) {
            // Both effects last 10 ticks with no particles. field_76420_g gets amplifier 2 (level
            // III) and ZEN_HEART gets amplifier 0 (level I).
            player.func_195064_c(new EffectInstance(Effects.field_76420_g, 10, 2, false, false));
            player.func_195064_c(new EffectInstance(EffectInit.ZEN_HEART.get(), 10, 0, false, false));
        }
        super.onArmorTick(stack, world, player);
    }
}
