/*
 * Defines an armor item that supplies a MirandaSuit model and keeps two potion effects alive on
 * the player. Construction names the item and adds it to ModItems.ITEMS. getArmorModel lazily
 * creates one MirandaSuit, caches it, and on every call copies five fields from the default model
 * onto it. onArmorTick tests the stack from func_70440_f(2) against MIRANDASUIT before calling
 * effectPlayer for each effect.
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

public class ArmorMirandaSuit extends ItemArmor implements IHasModel {
    /**
     * This is a single cached model for this item instance, so state written by one getArmorModel
     * call persists into the next.
     */
    private MirandaSuit model;

    public ArmorMirandaSuit(String name, CreativeTabs tab, ArmorMaterial materialIn, EntityEquipmentSlot equslot) {
        // The 1 passed to ItemArmor is its render index.
        super(materialIn, 1, equslot);
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(tab);
        this.func_77625_d(1);
        // Registration is a side effect of construction, so every new instance lands in the shared
        // ITEMS list.
        ModItems.ITEMS.add(this);
    }

    @Override
    public void registerModels() {
        IdlFramework.proxy.registerItemRenderer(this, 0, "inventory");
    }

    /**
     * An empty stack or a non-ItemArmor item yields null. A null defaultModel would fail on the
     * first field copy.
     */
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
        if (!itemStack.func_190926_b()) {
            if (itemStack.func_77973_b() instanceof ItemArmor) {
                if (model == null) {
                    model = new MirandaSuit();
                }
                // The bone part of MirandaSuit is flagged only when the slot is CHEST.
                model.bone.field_78806_j = (slot == EntityEquipmentSlot.CHEST);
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
        // The item from slot 2 is compared by identity with the single MIRANDASUIT instance. Any
        // other item there skips both effects.
        if (player.field_71071_by.func_70440_f(2).func_77973_b() == ModItems.MIRANDASUIT) {
            if (player.field_71071_by.func_70440_f(2) != null) {
                // Both effects use a duration of 20 ticks and amplifier 3, which is level 4.
                // effectPlayer reapplies them once they are about to expire.
                this.effectPlayer(player, MobEffects.field_76422_e, 20, 3);
                this.effectPlayer(player, MobEffects.field_76428_l, 20, 3);
            }
        }
        // The parent tick always runs last, regardless of the slot check.
        super.onArmorTick(world, player, itemStack);
    }

    private void effectPlayer(EntityPlayer player, Potion effect, int duration, int amplifier) {
        // The effect is re-added only when none is active or its func_76459_b value has fallen to
        // 1 or less. A still-running effect is left alone rather than refreshed each call.
        if (player.func_70660_b(effect) == null || player.func_70660_b(effect).func_76459_b() <= 1) {
            player.func_70690_d(new PotionEffect(effect, duration, amplifier, false, true));
        }
    }
}
