/*
 * Gives a chest suit a client model, built through MirandaSuit's own setup methods, and two
 * effects while it is worn. getArmorModel delegates all model setup to MirandaSuit. onArmorTick
 * checks the chest slot for MIRANDA_SUIT, adds both effects, then calls the superclass.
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

public class ArmorMirandaSuit extends ArmorItem {
    public ArmorMirandaSuit(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @OnlyIn(Dist.CLIENT)
    public final BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
        MirandaSuit mirandaSuitModel = new MirandaSuit();
        mirandaSuitModel.func_217148_a(_default);
        return mirandaSuitModel.applyEntityStats(_default).applySlot(EquipmentSlotType.CHEST);
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        if(player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ItemInit.MIRANDA_SUIT.get()) {
            // Both effects last 10 ticks at amplifier 3 (level IV). The second passes true for
            // ambient and particles; the first passes false for both.
            player.func_195064_c(new EffectInstance(Effects.field_76422_e, 10, 3, false, false));
            player.func_195064_c(new EffectInstance(Effects.field_76428_l, 10, 3, true, true));
        }
        super.onArmorTick(stack, world, player);
    }
}
