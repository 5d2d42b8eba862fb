/*
 * Defines a GeckoLib-animated armor piece whose one controller loops the
 * "animation.heisensuit.idle" clip. The clip keeps playing on armor stands, and on players only
 * while all four heisen items sit in the equipment entries at indices 2 to 5. Separately,
 * onArmorTick looks at inventory armor indices 3, 2, 1 and 0. For each one holding an ArmorItem of
 * the heisensuit material, it adds that index's effect if the player lacks it. The four checks are
 * independent, so a partial set still grants the effects of the pieces worn, and nothing is added
 * unless world.m_5776_() is false.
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

public class HeisensuitArmorItem extends GeoArmorItem implements IAnimatable {
    /**
     * Holds the animation state GeckoLib keeps for this item; getFactory hands back this same
     * instance on every call.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public HeisensuitArmorItem(ArmorMaterial materialIn, EquipmentSlot slot, Properties builder) {
        // Every piece built through this constructor has m_41491_(Main.TUTORIAL_TAB) applied to
        // its properties before the parent constructor receives them.
        super(materialIn, slot, builder.m_41491_(Main.TUTORIAL_TAB));
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Registers one controller named "controller" with a 20-tick transition length; predicate
        // decides on each animation pass whether it keeps playing.
        data.addAnimationController(new AnimationController(this, "controller", 20, this::predicate));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        event.getExtraDataOfType(EquipmentSlot.class);
        event.getExtraDataOfType(ItemStack.class);
        LivingEntity livingEntity = event.getExtraDataOfType(LivingEntity.class).get(0);
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.heisensuit." + "idle", true));
        // Armor stands always animate, with no check of what else they wear.
        if (livingEntity instanceof ArmorStand) {
            return PlayState.CONTINUE;
        } else if (livingEntity instanceof Player player) {
            // Each stack from m_20158_ is reduced to its Item in iteration order, so list
            // positions follow that order.
            List<Item> equipmentList = new ArrayList<>();
            player.m_20158_().forEach(x->{
                equipmentList.add(x.m_41720_());
            });
            // the armor slots follow the two hand slots
            List<Item> armorList = equipmentList.subList(2, 6);

            // containsAll ignores order but needs each of the four distinct items present, so with
            // exactly four entries every entry must be one of them. Example: boots, leggings and
            // suit worn with an empty head leaves that entry as some other item, containsAll is
            // false, and the animation stops.
            boolean isWearingAll = armorList.containsAll(Arrays.asList(ItemInit.HEISEN_BOOTS.get(), ItemInit.HEISEN_LEGG.get(), ItemInit.HEISEN_SUIT.get(), ItemInit.HEISEN_HEAD.get()));


            return isWearingAll ? PlayState.CONTINUE : PlayState.STOP;
        }
        // Any living entity that is neither an armor stand nor a player stops animating.
        return PlayState.STOP;
    }
    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
    private static final Map<ArmorMaterial, MobEffectInstance> MATERIAL_TO_EFFECT_MAP =
            (new ImmutableMap.Builder<ArmorMaterial, MobEffectInstance>()).put(CustomArmorMaterial.ARMOR_MATERIAL_HEISENSUIT,
                    new MobEffectInstance(MobEffects.f_19606_, 100, 1)).build();
    /**
     * The worn stack is not consulted; each branch reads the player's inventory armor index
     * directly, so the same four checks run whichever heisen piece triggers the tick.
     */
    public void onArmorTick(ItemStack stack, Level world, Player player){
        if (!world.m_5776_()) {
            if (!player.m_150109_().m_36052_(3).m_41619_()) {
                // Index 3 gives f_19606_ for 100 ticks at amplifier 2. Because it is only added
                // when absent, an active effect is not refreshed; once it runs out, the next call
                // with the piece still worn adds it again.
                MobEffectInstance mapStatusEffect1 = new MobEffectInstance(MobEffects.f_19606_, 100, 2);
                // The instanceof pattern skips non-armor items, and the material is compared by
                // reference against the shared constant.
                if (player.m_150109_().m_36052_(3).m_41720_() instanceof ArmorItem helmet
                        && helmet.m_40401_() == CustomArmorMaterial.ARMOR_MATERIAL_HEISENSUIT) {
                    boolean hasPlayerEffect = player.m_21023_(mapStatusEffect1.m_19544_());
                    if (!hasPlayerEffect) {
                        // A new instance is built from the template's effect, duration and
                        // amplifier rather than handing over the template itself.
                        player.m_7292_(new MobEffectInstance(mapStatusEffect1.m_19544_(), mapStatusEffect1.m_19557_(), mapStatusEffect1.m_19564_()));
                    }
                }
            }
            if (!player.m_150109_().m_36052_(2).m_41619_()) {
                // Index 2 gives f_19607_ for 100 ticks at amplifier 1.
                MobEffectInstance mapStatusEffect2 = new MobEffectInstance(MobEffects.f_19607_, 100, 1);
                if (player.m_150109_().m_36052_(2).m_41720_() instanceof ArmorItem breastplate
                        && breastplate.m_40401_() == CustomArmorMaterial.ARMOR_MATERIAL_HEISENSUIT) {
                    boolean hasPlayerEffect = player.m_21023_(mapStatusEffect2.m_19544_());
                    if (!hasPlayerEffect) {
                        player.m_7292_(new MobEffectInstance(mapStatusEffect2.m_19544_(), mapStatusEffect2.m_19557_(), mapStatusEffect2.m_19564_()));
                    }
                }
            }
            if (!player.m_150109_().m_36052_(1).m_41619_()) {
                // Index 1 gives f_19591_ for 100 ticks at amplifier 1.
                MobEffectInstance mapStatusEffect3 = new MobEffectInstance(MobEffects.f_19591_, 100, 1);
                if (player.m_150109_().m_36052_(1).m_41720_() instanceof ArmorItem leggings
                        && leggings.m_40401_() == CustomArmorMaterial.ARMOR_MATERIAL_HEISENSUIT) {
                    boolean hasPlayerEffect = player.m_21023_(mapStatusEffect3.m_19544_());
                    if (!hasPlayerEffect) {
                        player.m_7292_(new MobEffectInstance(mapStatusEffect3.m_19544_(), mapStatusEffect3.m_19557_(), mapStatusEffect3.m_19564_()));
                    }
                }
            }
            if (!player.m_150109_().m_36052_(0).m_41619_()) {
                // Index 0 gives f_19596_ for 100 ticks at amplifier 0, the lowest level.
                MobEffectInstance mapStatusEffect4 = new MobEffectInstance(MobEffects.f_19596_, 100, 0);
                if (player.m_150109_().m_36052_(0).m_41720_() instanceof ArmorItem boots
                        && boots.m_40401_() == CustomArmorMaterial.ARMOR_MATERIAL_HEISENSUIT) {
                    boolean hasPlayerEffect = player.m_21023_(mapStatusEffect4.m_19544_());
                    if (!hasPlayerEffect) {
                        player.m_7292_(new MobEffectInstance(mapStatusEffect4.m_19544_(), mapStatusEffect4.m_19557_(), mapStatusEffect4.m_19564_()));
                    }
                }
            }
        }
    }
}
