/*
 * Defines an armor item rendered through GeckoLib that loops the dimihat idle animation and, on
 * each armor tick, can grant one mob effect. GeckoLib attaches one controller through
 * registerControllers and runs predicate on each update. State for that controller is stored in
 * the AnimationFactory returned by getFactory. The animation continues on armor stands, and on
 * players whose equipment entry at index 5 is DIMI_HAT. onArmorTick checks inventory armor index 3
 * against ARMOR_MATERIAL_DIMISUIT before adding the effect.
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

public class DimihatArmorItem extends GeoArmorItem implements IAnimatable
{

    /**
     * Owned by this item; GeckoLib reads controller state through getFactory, so it must stay the
     * same instance.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public DimihatArmorItem(ArmorMaterial materialIn, EquipmentSlot slot, Properties builder)
    {
        // Puts the item in Main.TUTORIAL_TAB by calling m_41491_ on the properties before they
        // reach the superclass.
        super(materialIn, slot, builder.m_41491_(Main.TUTORIAL_TAB));
    }

    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event)
    {
        event.getExtraDataOfType(EquipmentSlot.class);
        event.getExtraDataOfType(ItemStack.class);
        // get(0) throws IndexOutOfBoundsException if the event carries no LivingEntity.
        LivingEntity livingEntity = event.getExtraDataOfType(LivingEntity.class).get(0);
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dimihat.idle", true));

        if (livingEntity instanceof ArmorStand)
            return PlayState.CONTINUE;

        if (livingEntity instanceof Player player)
        {
            List<Item> equipmentList = new ArrayList<>();
            player.m_20158_().forEach(x -> equipmentList.add(x.m_41720_()));
            // Only the entry at index 5 is kept, so m_20158_() must yield at least six entries;
            // the one-element containsAll then reduces to an equality test with DIMI_HAT.
            List<Item> armorList = equipmentList.subList(5,6);

            boolean isWearingAll = armorList.containsAll(Arrays.asList(
                    ItemInit.DIMI_HAT.get())
            );

            return isWearingAll ? PlayState.CONTINUE : PlayState.STOP;
        }
        else return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData data)
    {
        // A single controller with a 20-tick transition; predicate decides on every update whether
        // it keeps playing.
        data.addAnimationController(new AnimationController(this, "controller", 20, this::predicate));
    }

    @Override
    public AnimationFactory getFactory()
    {
        return factory;
    }

    public void onArmorTick(ItemStack stack, Level world, Player player) {
        if (!world.m_5776_()) {
            if (player.m_150109_().m_36052_(3).m_41619_()) return;
            // Template only: 100 ticks is 5 seconds at 20 ticks per second, with amplifier 1, the
            // second level.
            MobEffectInstance mapStatusEffect = new MobEffectInstance(MobEffects.f_19596_, 100, 1);
            // The cast is unchecked, so a non-ArmorItem at inventory armor index 3 throws
            // ClassCastException.
            ArmorItem helmet = (ArmorItem)player.m_150109_().m_36052_(3).m_41720_();
            if (helmet.m_40401_() == CustomArmorMaterial.ARMOR_MATERIAL_DIMISUIT) {
                boolean hasPlayerEffect = player.m_21023_(mapStatusEffect.m_19544_());
                if (!hasPlayerEffect) {
                    // A fresh copy built from the template's m_19544_(), m_19557_() and m_19564_()
                    // values is added, and only when m_21023_ is false for that effect.
                    player.m_7292_(new MobEffectInstance(mapStatusEffect.m_19544_(), mapStatusEffect.m_19557_(), mapStatusEffect.m_19564_()));
                }
            }
        }
    }
}
