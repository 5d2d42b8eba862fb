/*
 * Defines a full-set armor piece rendered through GeckoLib that loops the franksuit idle animation
 * and, on each armor tick, grants four mob effects. registerControllers attaches one controller
 * that runs predicate on each update, and getFactory returns the factory holding its state. The
 * predicate keeps the animation on armor stands, and on players whose equipment entries 2 to 5
 * include all four FRANK items. onArmorTick needs all four inventory armor indices 0 to 3 to hold
 * ArmorItems of ARMOR_MATERIAL_FRANKSUIT, and it adds all four effects together when the first is
 * missing.
 */
package com.lorvario.re8joymod.items.armor;

import com.google.common.collect.ImmutableMap;
import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.util.CustomArmorMaterial;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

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

public class FranksuitArmorItem extends GeoArmorItem implements IAnimatable
{

    /**
     * Owned by this item; GeckoLib keeps the controller state here, so getFactory must keep
     * returning this one instance.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public FranksuitArmorItem(ArmorMaterial materialIn, EquipmentSlot slot, Properties builder)
    {
        // The properties pass through m_41491_ with Main.TUTORIAL_TAB before they reach the
        // superclass.
        super(materialIn, slot, builder.m_41491_(Main.TUTORIAL_TAB));
    }

    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event)
    {
        event.getExtraDataOfType(EquipmentSlot.class);
        event.getExtraDataOfType(ItemStack.class);
        // Takes the first LivingEntity from the extra data; get(0) throws if there is none.
        LivingEntity livingEntity = event.getExtraDataOfType(LivingEntity.class).get(0);
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.franksuit.idle", true));

        if (livingEntity instanceof ArmorStand)
            return PlayState.CONTINUE;

        if (livingEntity instanceof Player player)
        {
            List<Item> equipmentList = new ArrayList<>();
            player.m_20158_().forEach(x -> equipmentList.add(x.m_41720_()));
            // subList(2,6) keeps the four entries at indices 2, 3, 4 and 5, so m_20158_() must
            // yield at least six entries. containsAll ignores order, so the test passes only if
            // each of the four FRANK items appears somewhere in that window.
            List<Item> armorList = equipmentList.subList(2,6);

            boolean isWearingAll = armorList.containsAll(Arrays.asList(
                    ItemInit.FRANK_BOOTS.get(),
                    ItemInit.FRANK_LEGG.get(),
                    ItemInit.FRANK_SUIT.get(),
                    ItemInit.FRANK_HEAD.get())
            );

            return isWearingAll ? PlayState.CONTINUE : PlayState.STOP;
        }
        else return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData data)
    {
        // A single controller with a 20-tick transition; predicate is evaluated through it on
        // every update.
        data.addAnimationController(new AnimationController(this, "controller", 20, this::predicate));
    }

    @Override
    public AnimationFactory getFactory()
    {
        return factory;
    }

    private static final Map<ArmorMaterial, MobEffectInstance> MATERIAL_TO_EFFECT_MAP = new ImmutableMap.Builder()
            .put(CustomArmorMaterial.ARMOR_MATERIAL_FRANKSUIT, new MobEffectInstance(MobEffects.f_19606_, 100, 1)).build();

    public void onArmorTick(ItemStack stack, Level world, Player player) {
        if (!world.m_5776_()) {
            // Any of the four inventory armor indices whose stack reports m_41619_() ends the tick
            // early, so every piece must be present before anything below runs.
            if (player.m_150109_().m_36052_(3).m_41619_()) return;
            if (player.m_150109_().m_36052_(2).m_41619_()) return;
            if (player.m_150109_().m_36052_(1).m_41619_()) return;
            if (player.m_150109_().m_36052_(0).m_41619_()) return;
            // Other wearables (elytra, pumpkins, skulls) are not armor items
            if (!(player.m_150109_().m_36052_(3).m_41720_() instanceof ArmorItem)
                    || !(player.m_150109_().m_36052_(2).m_41720_() instanceof ArmorItem)
                    || !(player.m_150109_().m_36052_(1).m_41720_() instanceof ArmorItem)
                    || !(player.m_150109_().m_36052_(0).m_41720_() instanceof ArmorItem)) return;
            // Templates, each lasting 100 ticks (5 seconds at 20 ticks per second): f_19600_,
            // f_19607_ and f_19606_ at amplifier 1, the second level, and f_19603_ at amplifier 0,
            // the first level.
            MobEffectInstance mapStatusEffect1 = new MobEffectInstance(MobEffects.f_19600_, 100, 1);
            ArmorItem helmet = (ArmorItem) player.m_150109_().m_36052_(3).m_41720_();
            MobEffectInstance mapStatusEffect2 = new MobEffectInstance(MobEffects.f_19607_, 100, 1);
            ArmorItem breastplate = (ArmorItem) player.m_150109_().m_36052_(2).m_41720_();
            MobEffectInstance mapStatusEffect3 = new MobEffectInstance(MobEffects.f_19606_, 100, 1);
            ArmorItem leggings = (ArmorItem) player.m_150109_().m_36052_(1).m_41720_();
            MobEffectInstance mapStatusEffect4 = new MobEffectInstance(MobEffects.f_19603_, 100, 0);
            ArmorItem boots = (ArmorItem) player.m_150109_().m_36052_(0).m_41720_();

            // The same material is required on all four pieces; with any other piece, no effect is
            // added on this tick.
            if (helmet.m_40401_() == CustomArmorMaterial.ARMOR_MATERIAL_FRANKSUIT
                    && breastplate.m_40401_() == CustomArmorMaterial.ARMOR_MATERIAL_FRANKSUIT
                    && leggings.m_40401_() == CustomArmorMaterial.ARMOR_MATERIAL_FRANKSUIT
                    && boots.m_40401_() == CustomArmorMaterial.ARMOR_MATERIAL_FRANKSUIT) {
                // Only the first effect's m_21023_ result gates all four additions, so the other
                // three are renewed only on ticks when that check is false.
                boolean hasPlayerEffect = player.m_21023_(mapStatusEffect1.m_19544_());
                if (!hasPlayerEffect) {
                    // Each m_7292_ call gets a fresh instance copied from its template's
                    // m_19544_(), m_19557_() and m_19564_() values.
                    player.m_7292_(new MobEffectInstance(mapStatusEffect1.m_19544_(), mapStatusEffect1.m_19557_(), mapStatusEffect1.m_19564_()));
                    player.m_7292_(new MobEffectInstance(mapStatusEffect2.m_19544_(), mapStatusEffect2.m_19557_(), mapStatusEffect2.m_19564_()));
                    player.m_7292_(new MobEffectInstance(mapStatusEffect3.m_19544_(), mapStatusEffect3.m_19557_(), mapStatusEffect3.m_19564_()));
                    player.m_7292_(new MobEffectInstance(mapStatusEffect4.m_19544_(), mapStatusEffect4.m_19557_(), mapStatusEffect4.m_19564_()));
                }
            }
        }
    }
}
