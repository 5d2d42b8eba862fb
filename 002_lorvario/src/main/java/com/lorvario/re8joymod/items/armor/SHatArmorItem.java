/*
 * Armor item animated through GeckoLib that loops one idle animation and, on the client, draws
 * through a single RenderSHat kept by its client extension. The constructor fixes the item's tab
 * setting, registerControllers installs the one animation controller, and
 * getAnimatableInstanceCache returns the cache built at construction. initializeClient hands Forge
 * an extension that prepares the shared renderer for each wearer before returning it as the armor
 * model.
 */
package com.lorvario.re8joymod.items.armor;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.items.armor.render.RenderSHat;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * GeckoLib animated hat drawn by RenderSHat.
 */
public class SHatArmorItem extends ArmorItem implements GeoItem {
    /**
     * The one cache for this item object, built at construction and returned unchanged by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public SHatArmorItem(ArmorMaterial materialIn, EquipmentSlot slot, Properties builder) {
        // The builder goes through m_41491_ with Main.TUTORIAL_TAB before ArmorItem receives it,
        // so every SHatArmorItem gets that setting whatever builder the caller passes.
        super(materialIn, slot, builder.m_41491_(Main.TUTORIAL_TAB));
    }

    /**
     * Loops the idle animation of the adamask animation file, which ModelShat shares.
     */
    private PlayState predicate(AnimationState<SHatArmorItem> state) {
        // setAndContinue also reports CONTINUE, and since the predicate ignores the state it asks
        // for the same loop every time, so the controller never stops.
        return state.setAndContinue(RawAnimation.begin().thenLoop("animation.adamask.idle"));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // 20 is the transition length in ticks that GeckoLib blends over when the controller
        // changes animation.
        controllers.add(new AnimationController<>(this, "controller", 20, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Made on the first frame the armor is drawn, then kept for every wearer.
            private GeoArmorRenderer<?> renderer;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                if (this.renderer == null) {
                    this.renderer = new RenderSHat();
                }
                // The single renderer is reused for every wearer, so it must be given this entity,
                // stack, slot and vanilla model before each draw or it would draw with the
                // previous call's data.
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                // The renderer itself is returned as the model, which works because
                // GeoArmorRenderer is a HumanoidModel.
                return this.renderer;
            }
        });
    }
}
