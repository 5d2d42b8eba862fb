/*
 * Gives a boots item a custom client model and one effect while it is worn on the feet.
 * getArmorModel builds a HeisenBoots on each call and copies state from the default model.
 * onArmorTick checks the feet slot for HEISEN_BOOTS, adds the effect, then calls the superclass.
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

public class ArmorHeisenBoots extends ArmorItem {
    public ArmorHeisenBoots(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @OnlyIn(Dist.CLIENT)
    public final BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
        if (!itemStack.func_190926_b()) {
            if (itemStack.func_77973_b() instanceof ArmorItem) {
                HeisenBoots HeisenBootsModel = new HeisenBoots();
                HeisenBootsModel.field_178722_k.field_78806_j = armorSlot == EquipmentSlotType.FEET;
                // These copies carry the default model's state over to the new model.
                HeisenBootsModel.field_187075_l = _default.field_187075_l;
                HeisenBootsModel.field_187076_m = _default.field_187076_m;
                HeisenBootsModel.field_228270_o_ = _default.field_228270_o_;
                HeisenBootsModel.field_217113_d = _default.field_217113_d;
                HeisenBootsModel.field_217114_e = _default.field_217114_e;
                return HeisenBootsModel;
            }
        }
        return null;
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        // The effect has duration 0 and amplifier 0, with no ambient flag and no particles.
        if(player.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ItemInit.HEISEN_BOOTS.get()) {
            player.func_195064_c(new EffectInstance(Effects.field_76424_c, 0, 0, false, false));
        }
        super.onArmorTick(stack, world, player);
    }
}
