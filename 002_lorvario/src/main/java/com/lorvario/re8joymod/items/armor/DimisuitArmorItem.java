/*
 * Defines an armor item rendered through GeckoLib that loops the dimisuit idle animation and, on
 * each armor tick, can grant two mob effects. registerControllers gives GeckoLib one controller,
 * which calls predicate on each update, and getFactory returns the factory that holds the state.
 * The animation continues on armor stands, and on players whose equipment entry at index 4 is
 * DIMI_SUIT. onArmorTick reads inventory armor index 2 and, when its material is
 * ARMOR_MATERIAL_DIMI1SUIT, checks each effect on its own and adds whichever is missing.
 */
package com.lorvario.re8joymod.items.armor;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.init.EffectInit;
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

public class DimisuitArmorItem extends GeoArmorItem implements IAnimatable
{

    /**
     * Tied to this item; getFactory must return this same instance so GeckoLib finds its stored
     * controller state.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public DimisuitArmorItem(ArmorMaterial materialIn, EquipmentSlot slot, Properties builder)
    {
        // m_41491_ assigns Main.TUTORIAL_TAB to the properties before they are passed on to the
        // superclass.
        super(materialIn, slot, builder.m_41491_(Main.TUTORIAL_TAB));
    }

    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event)
    {
        event.getExtraDataOfType(EquipmentSlot.class);
        event.getExtraDataOfType(ItemStack.class);
        // Uses the first LivingEntity in the extra data; an empty list makes get(0) throw.
        LivingEntity livingEntity = event.getExtraDataOfType(LivingEntity.class).get(0);
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dimisuit.idle", true));

        if (livingEntity instanceof ArmorStand)
            return PlayState.CONTINUE;

        if (livingEntity instanceof Player player)
        {
            List<Item> equipmentList = new ArrayList<>();
            player.m_20158_().forEach(x -> equipmentList.add(x.m_41720_()));
            // Unlike the head items, this keeps index 4, the single entry between 4 and 5;
            // m_20158_() still needs at least five entries, and containsAll with one element is an
            // equality test against DIMI_SUIT.
            List<Item> armorList = equipmentList.subList(4,5);

            boolean isWearingAll = armorList.containsAll(Arrays.asList(
                    ItemInit.DIMI_SUIT.get())
            );

            return isWearingAll ? PlayState.CONTINUE : PlayState.STOP;
        }
        else return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData data)
    {
        // One controller with a 20-tick transition; GeckoLib calls predicate through it on each
        // update.
        data.addAnimationController(new AnimationController(this, "controller", 20, this::predicate));
    }

    @Override
    public AnimationFactory getFactory()
    {
        return factory;
    }

    public void onArmorTick(ItemStack stack, Level world, Player player) {
        if (!world.m_5776_()) {
            if (player.m_150109_().m_36052_(2).m_41619_()) return;
                // Templates: f_19600_ runs 100 ticks (5 seconds) at amplifier 2, the third level;
                // ZENHEART from EffectInit runs 100 ticks at amplifier 0, the first level.
                MobEffectInstance mapStatusEffect1 = new MobEffectInstance(MobEffects.f_19600_, 100, 2);
                MobEffectInstance mapStatusEffect2 = new MobEffectInstance(EffectInit.ZENHEART.get(), 100, 0);
                // This cast has no type check, so an item at inventory armor index 2 that is not
                // an ArmorItem throws ClassCastException.
                ArmorItem suit = (ArmorItem)player.m_150109_().m_36052_(2).m_41720_();
                if (suit.m_40401_() == CustomArmorMaterial.ARMOR_MATERIAL_DIMI1SUIT) {
                    boolean hasPlayerEffect1 = player.m_21023_(mapStatusEffect1.m_19544_());
                    // Both m_21023_ results are read before either addition, so adding the first
                    // effect cannot change the second check on the same tick.
                    boolean hasPlayerEffect2 = player.m_21023_(mapStatusEffect2.m_19544_());
                    // Each effect is re-added on its own, so if one runs out while the other
                    // lasts, only the one that ran out is renewed.
                    if (!hasPlayerEffect1) {
                        player.m_7292_(new MobEffectInstance(mapStatusEffect1.m_19544_(), mapStatusEffect1.m_19557_(), mapStatusEffect1.m_19564_()));
                    }
                    if (!hasPlayerEffect2) {
                        player.m_7292_(new MobEffectInstance(mapStatusEffect2.m_19544_(), mapStatusEffect2.m_19557_(), mapStatusEffect2.m_19564_()));
                    }
            }
        }
    }
}
