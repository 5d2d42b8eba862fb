/*
 * Defines an armor item that supplies a DimiSuit model and keeps one potion effect topped up on
 * the player. The constructor names the item and adds it to ModItems.ITEMS. getArmorModel builds
 * one DimiSuit lazily and reuses it, refreshing five fields from the default model on each call.
 * onArmorTick checks the stack from func_70440_f(2) on field_71071_by and hands off to
 * effectPlayer.
 */
package com.lorvario.rejoymod.item.armor;

import com.lorvario.rejoymod.IdlFramework;
import com.lorvario.rejoymod.item.ModItems;
import com.lorvario.rejoymod.util.IHasModel;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ArmorDimiSuit extends ItemArmor implements IHasModel {
    /**
     * This is built on the first getArmorModel call and shared by every later call on this item.
     * Each call therefore overwrites the settings left by the previous one.
     */
    private DimiSuit model;

    public ArmorDimiSuit(String name, CreativeTabs tab, ArmorMaterial materialIn, EntityEquipmentSlot equslot) {
        super(materialIn, 1, equslot);
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(tab);
        this.func_77625_d(1);
        // Each instance adds itself to the shared ITEMS list, so constructing two instances lists
        // both.
        ModItems.ITEMS.add(this);
    }

    @Override
    public void registerModels() {
        IdlFramework.proxy.registerItemRenderer(this, 0, "inventory");
    }

    /**
     * Returns null for a stack whose func_190926_b is true or whose item is not an ItemArmor.
     * defaultModel must be non-null, since five of its fields are read.
     */
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
        if (!itemStack.func_190926_b()) {
            if (itemStack.func_77973_b() instanceof ItemArmor) {
                if (this.model == null) {
                    this.model = new DimiSuit();
                }
                // Only Body's field_78806_j depends on the slot, true just for CHEST. RightArm and
                // LeftArm are never switched.
                model.Body.field_78806_j = (slot == EntityEquipmentSlot.CHEST);
                model.field_187075_l = defaultModel.field_187075_l;
                model.field_187076_m = defaultModel.field_187076_m;
                model.field_78091_s = defaultModel.field_78091_s;
                model.field_78093_q = defaultModel.field_78093_q;
                model.field_78117_n = defaultModel.field_78117_n;
                return model;
            }
        }
        return null;
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        if (player.field_71071_by.func_70440_f(2).func_77973_b() == ModItems.DIMI_SUIT) {
            if (player.field_71071_by.func_70440_f(2) != null) {
                this.effectPlayer(player, MobEffects.field_76420_g, 20, 2);
            }
        }
        // super runs after the check, whether or not the slot held DIMI_SUIT.
        super.onArmorTick(world, player, itemStack);
    }

    private void effectPlayer(EntityPlayer player, Potion effect, int duration, int amplifier) {
        // Reapplies when the effect is absent or its func_76459_b value is at most 1. For example,
        // applied at 20, it is skipped on later calls until it drops to 1, then reset to 20 with
        // amplifier 2.
        if (player.func_70660_b(effect) == null || player.func_70660_b(effect).func_76459_b() <= 1) {
            player.func_70690_d(new PotionEffect(effect, duration, amplifier, false, true));
        }
    }
}
