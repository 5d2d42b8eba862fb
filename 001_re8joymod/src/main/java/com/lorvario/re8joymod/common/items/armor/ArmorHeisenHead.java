/*
 * Gives a head piece a custom client model and one strong effect while it is worn. getArmorModel
 * builds a HeisenHead on each call and copies state from the default model. onArmorTick checks the
 * head slot for HEISEN_HEAD, adds the effect, then calls the superclass.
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

public class ArmorHeisenHead extends ArmorItem {
    public ArmorHeisenHead(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @OnlyIn(Dist.CLIENT)
    public final BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
        if (!itemStack.func_190926_b()) {
            if (itemStack.func_77973_b() instanceof ArmorItem) {
                HeisenHead HeisenHeadModel = new HeisenHead();
                HeisenHeadModel.field_78116_c.field_78806_j = armorSlot == EquipmentSlotType.HEAD;
                // The state copied from _default keeps this model matched to the default one.
                HeisenHeadModel.field_187075_l = _default.field_187075_l;
                HeisenHeadModel.field_187076_m = _default.field_187076_m;
                HeisenHeadModel.field_228270_o_ = _default.field_228270_o_;
                HeisenHeadModel.field_217113_d = _default.field_217113_d;
                HeisenHeadModel.field_217114_e = _default.field_217114_e;
                return HeisenHeadModel;
            }
        }
        return null;
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        if(player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ItemInit.HEISEN_HEAD.get()) {
            // Amplifier 4 gives level V. The duration is 0 and particles are off.
            player.func_195064_c(new EffectInstance(Effects.field_76429_m, 0, 4, false, false));
        }
        super.onArmorTick(stack, world, player);
    }
}
