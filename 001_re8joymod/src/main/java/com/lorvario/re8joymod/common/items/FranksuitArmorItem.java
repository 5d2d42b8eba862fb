/*
 * Animated GeckoLib armor piece that loops an idle animation while worn and grants status effects
 * to a player wearing a full set of its material. registerControllers attaches predicate with a
 * 20-tick transition. predicate decides on each call whether the idle animation plays: always on
 * armor stands, and on players only when all four Frank items fill the armor slots. onArmorTick
 * checks the four armor inventory slots and applies four effects together when the first of them
 * is missing.
 */
package com.lorvario.re8joymod.common.items;

import com.google.common.collect.ImmutableMap;
import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.common.CustomArmorMaterial;
import com.lorvario.re8joymod.init.ItemInit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.item.GeoArmorItem;

public class FranksuitArmorItem extends GeoArmorItem implements IAnimatable {
    /**
     * Per-item animation state handed back to GeckoLib through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public FranksuitArmorItem(CustomArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder.func_200916_a(Main.TUTORIAL_TAB));
    }

    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        event.getExtraDataOfType(EquipmentSlotType.class);
        event.getExtraDataOfType(ItemStack.class);
        // Takes the first LivingEntity in the event's extra data, so the event must carry at least
        // one.
        LivingEntity livingEntity = event.getExtraDataOfType(LivingEntity.class).get(0);

        // The idle loop is set before any entity check, and returning STOP is what keeps it from
        // playing.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.franksuit.idle", true));

        if(livingEntity instanceof ArmorStandEntity) return PlayState.CONTINUE;
        if(livingEntity instanceof PlayerEntity){
            PlayerEntity player = (PlayerEntity) livingEntity;

            List<Item> equipmentList = new ArrayList<>();
            player.func_184209_aF().forEach(x ->{ equipmentList.add(x.func_77973_b());});

            // hands come first, the four armor slots follow
            List<Item> armorList = equipmentList.subList(2, 6);

            // containsAll ignores order, and with four distinct items in a four-slot view each
            // slot must hold exactly one of them. The subList needs at least six equipment
            // entries.
            boolean isWearingAll = armorList.containsAll(Arrays.asList(
                    ItemInit.FRANK_BOOTS.get(),
                    ItemInit.FRANK_LEGG.get(),
                    ItemInit.FRANK_SUIT.get(),
                    ItemInit.FRANK_HEAD.get()));

            if (isWearingAll) {
                return PlayState.CONTINUE;
            }
        }

        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 20, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Maps the FRANKSUIT material to a 100-tick, amplifier 1 instance of field_76429_m.
     */
    private static final Map<CustomArmorMaterial, EffectInstance> MATERIAL_TO_EFFECT_MAP =
            (new ImmutableMap.Builder<CustomArmorMaterial, EffectInstance>())
                    .put(CustomArmorMaterial.ARMOR_MATERIAL_FRANKSUIT,
                            new EffectInstance(Effects.field_76429_m, 100, 1))
                    .build();

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        // Slots 3 down to 0 of the armor inventory must each be non-empty and hold an ArmorItem,
        // which keeps the casts below from failing. Nothing happens where func_201670_d is true.
        if (!world.func_201670_d() && !player.field_71071_by.func_70440_f(3).func_190926_b()
                && !player.field_71071_by.func_70440_f(2).func_190926_b()
                && !player.field_71071_by.func_70440_f(1).func_190926_b()
                && !player.field_71071_by.func_70440_f(0).func_190926_b()
                && player.field_71071_by.func_70440_f(3).func_77973_b() instanceof ArmorItem
                && player.field_71071_by.func_70440_f(2).func_77973_b() instanceof ArmorItem
                && player.field_71071_by.func_70440_f(1).func_77973_b() instanceof ArmorItem
                && player.field_71071_by.func_70440_f(0).func_77973_b() instanceof ArmorItem) {

            EffectInstance mapStatusEffect1 = new EffectInstance(Effects.field_76420_g, 100, 1);
            ArmorItem helmet = (ArmorItem) player.field_71071_by.func_70440_f(3).func_77973_b();

            EffectInstance mapStatusEffect2 = new EffectInstance(Effects.field_76426_n, 100, 1);
            ArmorItem breastplate = (ArmorItem) player.field_71071_by.func_70440_f(2).func_77973_b();

            EffectInstance mapStatusEffect3 = new EffectInstance(Effects.field_76429_m, 100, 1);
            ArmorItem leggings = (ArmorItem) player.field_71071_by.func_70440_f(1).func_77973_b();


            EffectInstance mapStatusEffect4 = new EffectInstance(Effects.field_76430_j, 100, 0);
            ArmorItem boots = (ArmorItem) player.field_71071_by.func_70440_f(0).func_77973_b();

            // Only a set made entirely of ARMOR_MATERIAL_FRANKSUIT pieces qualifies, and any piece
            // of another material gives nothing.
            if (helmet.func_200880_d() == CustomArmorMaterial.ARMOR_MATERIAL_FRANKSUIT &&
                    breastplate.func_200880_d() == CustomArmorMaterial.ARMOR_MATERIAL_FRANKSUIT &&
                    leggings.func_200880_d() == CustomArmorMaterial.ARMOR_MATERIAL_FRANKSUIT &&
                    boots.func_200880_d() == CustomArmorMaterial.ARMOR_MATERIAL_FRANKSUIT) {

                // Only field_76420_g is checked. All four effects are added together, with 100
                // ticks and amplifiers 1, 1, 1 and 0, when the player no longer has it; the other
                // three are never checked on their own.
                boolean hasPlayerEffect = player.func_70644_a(mapStatusEffect1.func_188419_a());

                if (!hasPlayerEffect) {
                    player.func_195064_c(new EffectInstance(mapStatusEffect1.func_188419_a(), mapStatusEffect1.func_76459_b(), mapStatusEffect1.func_76458_c()));
                    player.func_195064_c(new EffectInstance(mapStatusEffect2.func_188419_a(), mapStatusEffect2.func_76459_b(), mapStatusEffect2.func_76458_c()));
                    player.func_195064_c(new EffectInstance(mapStatusEffect3.func_188419_a(), mapStatusEffect3.func_76459_b(), mapStatusEffect3.func_76458_c()));
                    player.func_195064_c(new EffectInstance(mapStatusEffect4.func_188419_a(), mapStatusEffect4.func_76459_b(), mapStatusEffect4.func_76458_c()));
                }
            }

        }
    }
}
