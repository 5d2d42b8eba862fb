/*
 * Defines the animated mask piece, whose GeckoLib controller loops "animation.mirandamask.idle".
 * The clip continues on armor stands, and on players only while the equipment entry at index 5 is
 * the mask item; it stops for any other entity. onArmorTick adds f_19609_ and f_19611_, each for
 * 1200 ticks at amplifier 1. It does so when inventory armor index 3 holds an item of the
 * mirandasuit material and the player lacks the first effect.
 */
package com.lorvario.re8joymod.items.armor;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.util.CustomArmorMaterial;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.item.GeoArmorItem;

public class MirandamaskArmorItem extends GeoArmorItem implements IAnimatable {
    /**
     * One animation state per item instance, returned unchanged by getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public MirandamaskArmorItem(ArmorMaterial materialIn, EquipmentSlot slot, Properties builder) {
        // Applies m_41491_(Main.TUTORIAL_TAB) to the properties before the parent constructor
        // receives them.
        super(materialIn, slot, builder.m_41491_(Main.TUTORIAL_TAB));
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 20, this::predicate));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        event.getExtraDataOfType(EquipmentSlot.class);
        event.getExtraDataOfType(ItemStack.class);
        // The event must carry at least one LivingEntity, since get(0) is read without a size
        // check; the idle clip is set next, before any state is chosen.
        LivingEntity livingEntity = event.getExtraDataOfType(LivingEntity.class).get(0);
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.mirandamask." + "idle", true));
        if (livingEntity instanceof ArmorStand) {
            return PlayState.CONTINUE;
        } else if (livingEntity instanceof Player player) {
            List<Item> equipmentList = new ArrayList<>();
            player.m_20158_().forEach(x->{
                equipmentList.add(x.m_41720_());
            });
            // the head slot is the last equipment slot
            List<Item> armorList = equipmentList.subList(5, 6);

            // With a one-element sublist, containsAll of the single mask item comes down to an
            // equality check on the index-5 entry.
            boolean isWearingAll = armorList.containsAll(Arrays.asList(ItemInit.MIRANDA_MASK.get()));


            return isWearingAll ? PlayState.CONTINUE : PlayState.STOP;
        }
        return PlayState.STOP;
    }
    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
    public void onArmorTick(ItemStack stack, Level world, Player player){
        // Both conditions must hold, world.m_5776_() false and a non-empty stack at inventory
        // armor index 3, before anything below runs.
        if (!world.m_5776_() && !player.m_150109_().m_36052_(3).m_41619_()) {
            MobEffectInstance mapStatusEffect1 = new MobEffectInstance(MobEffects.f_19609_, 1200, 1);
            MobEffectInstance mapStatusEffect2 = new MobEffectInstance(MobEffects.f_19611_, 1200, 1);
            // For the cast to succeed, the non-empty item at index 3 has to be an ArmorItem.
            ArmorItem helmet = (ArmorItem) player.m_150109_().m_36052_(3).m_41720_();
            if (helmet.m_40401_() == CustomArmorMaterial.ARMOR_MATERIAL_MIRANDASUIT) {
                // Only the first effect's presence is checked, and it gates both additions. When
                // it is missing, both effects are added together, even if the second is still
                // active. When it is present, neither is touched.
                boolean hasPlayerEffect = player.m_21023_(mapStatusEffect1.m_19544_());
                if (!hasPlayerEffect) {
                    player.m_7292_(new MobEffectInstance(mapStatusEffect1.m_19544_(), mapStatusEffect1.m_19557_(), mapStatusEffect1.m_19564_()));
                    player.m_7292_(new MobEffectInstance(mapStatusEffect2.m_19544_(), mapStatusEffect2.m_19557_(), mapStatusEffect2.m_19564_()));
                }
            }
        }
    }
}
