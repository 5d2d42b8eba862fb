/*
 * An armor item with the same GeckoLib setup as the other suits: one controller looping an idle
 * animation, and a client hook that builds one RenderLeonsuit on first use. In addition,
 * onArmorTick checks on the server whether the four Leon pieces fill the armor slots and, if so,
 * gives ZENHEART for 600 ticks when the player does not already have it. Forge runs onArmorTick
 * for each worn piece, so with the full set the check repeats once per piece each tick; since the
 * effect is only added when absent, the repeats change nothing.
 */
package com.lorvario.re8joymod.items.armor;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.items.armor.render.RenderLeonsuit;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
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
 * GeckoLib animated armor drawn by RenderLeonsuit. The full Leon set grants ZENHEART while worn.
 */
public class LeonsuitArmorItem extends ArmorItem implements GeoItem {
    /**
     * GeckoLib reads this item's animation state from this cache through
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public LeonsuitArmorItem(ArmorMaterial materialIn, EquipmentSlot slot, Properties builder) {
        // The tab is set on the builder here, so every Leon piece shows in TUTORIAL_TAB regardless
        // of slot.
        super(materialIn, slot, builder.m_41491_(Main.TUTORIAL_TAB));
    }

    /**
     * Loops the idle animation of the heisensuit animation file, which ModelLeonsuit shares.
     */
    private PlayState predicate(AnimationState<LeonsuitArmorItem> state) {
        // setAndContinue keeps the controller going each call, so the idle loop plays for as long
        // as the armor is drawn.
        return state.setAndContinue(RawAnimation.begin().thenLoop("animation.heisensuit.idle"));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // 20 ticks of transition when the controller enters the idle loop.
        controllers.add(new AnimationController<>(this, "controller", 20, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * The renderer is built only inside the hook, so it is created on the client when the armor is
     * first drawn.
     */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Made on the first frame the armor is drawn, then kept for every wearer.
            private GeoArmorRenderer<?> renderer;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                if (this.renderer == null) {
                    this.renderer = new RenderLeonsuit();
                }
                // The single cached renderer is reused across wearers and slots, so it must be
                // re-prepared with the current entity, stack and slot each time.
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return this.renderer;
            }
        });
    }

    @Override
    public void onArmorTick(ItemStack stack, Level world, Player player) {
        // Server side only; armor slot 3 is the helmet down to 0 for the boots.
        if (!world.m_5776_()) {
            // check that the player is actually wearing armor
            if (!player.m_150109_().m_36052_(3).m_41619_() &&
                    !player.m_150109_().m_36052_(2).m_41619_() &&
                    !player.m_150109_().m_36052_(1).m_41619_() &&
                    !player.m_150109_().m_36052_(0).m_41619_()) {
                // get each armor piece the player is wearing
                Item helmet = player.m_150109_().m_36052_(3).m_41720_();
                // Slot 2 is the chestplate, 1 the leggings, 0 the boots.
                Item breastplate = player.m_150109_().m_36052_(2).m_41720_();
                Item leggings = player.m_150109_().m_36052_(1).m_41720_();
                Item boots = player.m_150109_().m_36052_(0).m_41720_();

                // Identity comparison works because each registered item is one shared instance;
                // any other item in any slot skips the effect.
                if (helmet == ItemInit.LEON_HEAD.get() &&
                        breastplate == ItemInit.LEON_SUIT.get() &&
                        leggings == ItemInit.LEON_LEGG.get() &&
                        boots == ItemInit.LEON_BOOTS.get()) {
                    // Checks for any active ZENHEART, whatever its remaining time or amplifier.
                    boolean hasPlayerEffect = player.m_21023_(EffectInit.ZENHEART.get());
                    // Because an active effect is never topped up, ZENHEART runs down while worn
                    // and is re-added on the first tick after it expires.
                    if (!hasPlayerEffect) {
                        // 600 ticks is 30 seconds at amplifier 0, so after the set is taken off
                        // the effect can still last up to 30 seconds.
                        player.m_7292_(new MobEffectInstance(EffectInit.ZENHEART.get(), 600, 0));
                    }
                }
            }
        }
    }
}
