/*
 * Armor item that, on each onArmorTick call, looks up the item in the player's head, chest, legs
 * and feet slots and adds effects depending on what is worn. The helmet alone decides the first
 * two cases, while the third case needs all four slots to hold the matching FRANK pieces. The
 * constructor passes its material and slot to ArmorItem and also keeps its own copies. The tooltip
 * override adds no lines and does not call the superclass.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.common.init.ModItems;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ItemArmor extends ArmorItem{
    private IArmorMaterial armorMaterial;
    private EquipmentSlotType equipmentSlotType;

    public ItemArmor(IArmorMaterial armorMaterial, EquipmentSlotType equipmentSlotType, Properties properties) {
        super(armorMaterial, equipmentSlotType, properties);
        this.armorMaterial = armorMaterial;
        this.equipmentSlotType = equipmentSlotType;
    }

    /**
     * Only one branch of the else-if chain runs per call, tested in the order written. A player
     * wearing DIMI_HAT with the three FRANK body pieces gets the DIMI_HAT effects and not the set
     * effects, because the helmet test matches first.
     */
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {

        Item HELMET = player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b();
        Item CHESTPLATE = player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b();
        Item LEGGINGS = player.func_184582_a(EquipmentSlotType.LEGS).func_77973_b();
        Item BOOTS = player.func_184582_a(EquipmentSlotType.FEET).func_77973_b();
        
        if(HELMET == ModItems.DIMI_HAT.get()){
            // Each EffectInstance here lasts 10 ticks with amplifier 2, and both of its boolean
            // flags are false.
            player.func_195064_c(new EffectInstance(Effects.field_76424_c, 10, 2, false, false));
            player.func_195064_c(new EffectInstance(Effects.field_76420_g, 10, 2, false, false));
            
        } else if(HELMET == ModItems.MIRANDA_MASK.get()){
            // Both instances in this branch have a duration of 0 ticks and amplifier 2.
            player.func_195064_c(new EffectInstance(Effects.field_76441_p, 0, 2, false, false));
            player.func_195064_c(new EffectInstance(Effects.field_76429_m, 0, 2, false, false));
        } else if(HELMET == ModItems.FRANK_HEAD.get() &&
            	  CHESTPLATE == ModItems.FRANK_CHEST.get() &&
            	  LEGGINGS == ModItems.FRANK_LEGG.get() &&
            	  BOOTS == ModItems.FRANK_BOOTS.get()) {
            // Set bonus: the first two instances have both flags false and the last two have both
            // flags true. All four last 0 ticks, with amplifiers 1, 0, 1 and 1.
            player.func_195064_c(new EffectInstance(Effects.field_76420_g, 0, 1, false, false));
            player.func_195064_c(new EffectInstance(Effects.field_76430_j, 0, 0, false, false));
            player.func_195064_c(new EffectInstance(Effects.field_76426_n, 0, 1, true, true));
            player.func_195064_c(new EffectInstance(Effects.field_76429_m, 0, 1, true, true));
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {

    }


}
