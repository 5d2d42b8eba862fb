/*
 * Gives a head-slot hat a custom client model and one effect while it is worn. getArmorModel
 * builds a DimiHat on each call and copies state from the default model. onArmorTick adds the
 * effect only when the head slot holds DIMI_HAT, then calls the superclass.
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

public class ArmorDimiHat extends ArmorItem {
    public ArmorDimiHat(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder, DimiHat dimiModel) {
        super(materialIn, slot, builder);
    }

    public ArmorDimiHat(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @OnlyIn(Dist.CLIENT)
    public final BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
        if (!itemStack.func_190926_b()) {
            if (itemStack.func_77973_b() instanceof ArmorItem) {
                DimiHat dimihatModel = new DimiHat();
                dimihatModel.field_78116_c.field_78806_j = armorSlot == EquipmentSlotType.HEAD;
                // Copying these fields from _default keeps the custom model in step with the state
                // of the default model.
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
        // The effect lasts 10 ticks at amplifier 1 (level II) with no particles. Because this runs
        // on every worn tick, the effect is renewed before it runs out.
        if(player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemInit.DIMI_HAT.get()) {
            player.func_195064_c(new EffectInstance(Effects.field_76424_c, 10, 1, false, false));
        }
        super.onArmorTick(stack, world, player);
    }
}
