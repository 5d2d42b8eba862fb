/*
 * Gives a leg piece a custom client model and one effect while it is worn. getArmorModel builds a
 * HeisenLegg on each call and copies state from the default model. onArmorTick adds the effect
 * only when a world flag allows it and the legs slot holds HEISEN_LEGG, then calls the superclass.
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

public class ArmorHeisenLegg extends ArmorItem {
    public ArmorHeisenLegg(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @OnlyIn(Dist.CLIENT)
    public final BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
        if (!itemStack.func_190926_b()) {
            if (itemStack.func_77973_b() instanceof ArmorItem) {
                HeisenLegg HeisenLeggModel = new HeisenLegg();
                // The part toggled is field_178722_k, and it is shown only when the slot is LEGS.
                HeisenLeggModel.field_178722_k.field_78806_j = armorSlot == EquipmentSlotType.LEGS;
                HeisenLeggModel.field_187075_l = _default.field_187075_l;
                HeisenLeggModel.field_187076_m = _default.field_187076_m;
                HeisenLeggModel.field_228270_o_ = _default.field_228270_o_;
                HeisenLeggModel.field_217113_d = _default.field_217113_d;
                HeisenLeggModel.field_217114_e = _default.field_217114_e;
                return HeisenLeggModel;
            }
        }
        return null;
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        // Unlike the other armor ticks in these classes, this one also requires
        // world.field_72995_K to be false. The && short-circuits, so the legs slot is not read
        // when that flag is true.
        if(!world.field_72995_K && player.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ItemInit.HEISEN_LEGG.get()) {
            // The effect has duration 0 and amplifier 1 (level II), with no ambient flag and no
            // particles.
            player.func_195064_c(new EffectInstance(Effects.field_204839_B, 0, 1, false, false));
        }
        super.onArmorTick(stack, world, player);
    }
}
