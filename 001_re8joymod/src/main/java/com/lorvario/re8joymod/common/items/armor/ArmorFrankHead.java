/*
 * Gives a head piece a custom client model and grants four effects when a full matching set is
 * worn. getArmorModel builds a FrankHead on each call and copies state from the default model.
 * onArmorTick checks all four armor slots against the FRANK items from ItemInit before adding
 * effects, then calls the superclass.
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

public class ArmorFrankHead extends ArmorItem {
    public ArmorFrankHead(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @OnlyIn(Dist.CLIENT)
    public final BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
        if (!itemStack.func_190926_b()) {
            if (itemStack.func_77973_b() instanceof ArmorItem) {
                FrankHead frankHeadModel = new FrankHead();
                frankHeadModel.field_78116_c.field_78806_j = armorSlot == EquipmentSlotType.HEAD;
                frankHeadModel.field_187075_l = _default.field_187075_l;
                frankHeadModel.field_187076_m = _default.field_187076_m;
                frankHeadModel.field_228270_o_ = _default.field_228270_o_;
                frankHeadModel.field_217113_d = _default.field_217113_d;
                frankHeadModel.field_217114_e = _default.field_217114_e;
                return frankHeadModel;
            }
        }
        return null;
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        // The nested checks mean all four pieces must be worn at once: FRANK_HEAD on the head,
        // FRANK_SUIT on the chest, FRANK_LEGG on the legs and FRANK_BOOTS on the feet. If any one
        // is missing, no effect is added.
        if(player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemInit.FRANK_HEAD.get()) {
            if(player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemInit.FRANK_SUIT.get()) {
                if(player.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemInit.FRANK_LEGG.get()) {
                    if(player.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemInit.FRANK_BOOTS.get()) {
                        // Each of the four effects is created with duration 0. The amplifiers are
                        // 1, 0, 1 and 1. The first two have ambient and particles off, and the
                        // last two pass true for both.
                        player.func_195064_c(new EffectInstance(Effects.field_76420_g, 0, 1, false, false));
                        player.func_195064_c(new EffectInstance(Effects.field_76430_j, 0, 0, false, false));
                        player.func_195064_c(new EffectInstance(Effects.field_76426_n, 0, 1, true, true));
                        player.func_195064_c(new EffectInstance(Effects.field_76429_m, 0, 1, true, true));
                    }
                }
            }
        }
        super.onArmorTick(stack, world, player);
    }
}
