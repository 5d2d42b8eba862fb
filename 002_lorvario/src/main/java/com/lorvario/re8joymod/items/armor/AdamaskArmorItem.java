/*
 * Defines an armor item rendered through GeckoLib that loops the adamask idle animation and, on
 * each armor tick, can grant two mob effects. GeckoLib calls registerControllers to attach one
 * controller, and that controller runs predicate on every animation update. getFactory returns the
 * per-item AnimationFactory that keeps the controller state. The predicate keeps the animation
 * playing on armor stands, and on players whose equipment entry at index 5 is MIRANDA_MASK.
 * onArmorTick reads inventory armor index 3 and adds both effects when that item's material is
 * ARMOR_MATERIAL_ADASUIT.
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

public class AdamaskArmorItem extends GeoArmorItem implements IAnimatable
{

    /**
     * Created once per item with this item as its owner; getFactory has to keep returning this
     * same instance, or GeckoLib loses its animation state.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public AdamaskArmorItem(ArmorMaterial materialIn, EquipmentSlot slot, Properties builder)
    {
        // m_41491_ adds Main.TUTORIAL_TAB to the given properties before the superclass receives
        // them.
        super(materialIn, slot, builder.m_41491_(Main.TUTORIAL_TAB));
    }

    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event)
    {
        event.getExtraDataOfType(EquipmentSlot.class);
        event.getExtraDataOfType(ItemStack.class);
        // Takes the first LivingEntity from the event's extra data; if that list is empty, get(0)
        // throws IndexOutOfBoundsException.
        LivingEntity livingEntity = event.getExtraDataOfType(LivingEntity.class).get(0);
        // The looping idle animation is set before any return, so whichever PlayState comes next
        // applies to it.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.adamask.idle", true));

        if (livingEntity instanceof ArmorStand)
            return PlayState.CONTINUE;

        if (livingEntity instanceof Player player)
        {
            List<Item> equipmentList = new ArrayList<>();
            player.m_20158_().forEach(x -> equipmentList.add(x.m_41720_()));
            // subList(5,6) keeps only the entry at index 5, so the list built from m_20158_()
            // needs at least six entries or subList throws; with a single element, containsAll
            // below is just an equality test against MIRANDA_MASK.
            List<Item> armorList = equipmentList.subList(5,6);

            boolean isWearingAll = armorList.containsAll(Arrays.asList(
                    ItemInit.MIRANDA_MASK.get())
            );

            return isWearingAll ? PlayState.CONTINUE : PlayState.STOP;
        }
        else return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData data)
    {
        // One controller named controller with a 20-tick transition; GeckoLib evaluates predicate
        // through it on each update.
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
            // These two instances act only as templates: 1200 ticks is 60 seconds at 20 ticks per
            // second, and amplifier 1 is the second effect level.
            MobEffectInstance mapStatusEffect1 = new MobEffectInstance(MobEffects.f_19596_, 1200, 1);
            MobEffectInstance mapStatusEffect2 = new MobEffectInstance(MobEffects.f_19611_, 1200, 1);
            // There is no instanceof check before this cast, so an item at index 3 that is not an
            // ArmorItem throws ClassCastException.
            ArmorItem helmet = (ArmorItem)player.m_150109_().m_36052_(3).m_41720_();
            if (helmet.m_40401_() == CustomArmorMaterial.ARMOR_MATERIAL_ADASUIT) {
                // Only the first effect's m_21023_ result gates both additions, so the second
                // effect is added again only on ticks when that check is false for the first.
                boolean hasPlayerEffect = player.m_21023_(mapStatusEffect1.m_19544_());
                if (!hasPlayerEffect) {
                    // Each call passes m_7292_ a new instance rebuilt from the template's
                    // m_19544_(), m_19557_() and m_19564_() values, so the template itself is
                    // never handed over.
                    player.m_7292_(new MobEffectInstance(mapStatusEffect1.m_19544_(), mapStatusEffect1.m_19557_(), mapStatusEffect1.m_19564_()));
                    player.m_7292_(new MobEffectInstance(mapStatusEffect2.m_19544_(), mapStatusEffect2.m_19557_(), mapStatusEffect2.m_19564_()));
                }
            }
        }
    }
}
