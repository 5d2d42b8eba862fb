/*
 * Defines a GeckoLib-animated sword. A hit starts a countdown of 8 on the hurt field. The
 * animation predicate plays the attack animation while that countdown lasts, then goes back to
 * idle. The item's look comes from a custom RenderMeteor renderer supplied through the client
 * extension.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.items.render.RenderMeteor;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ItemMeteor extends SwordItem implements GeoItem {
    /**
     * GeckoLib reads this cache through getAnimatableInstanceCache.
     */
    public AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    /**
     * The countdown lives on the item instance, so every stack and holder of this item shares it.
     */
    private int hurt = 0;
    public ItemMeteor(Tier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties) {
        super(toolMaterial, attackDamage, attackSpeed, itemProperties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        super.initializeClient(consumer);
        consumer.accept(new IClientItemExtensions() {
            // One renderer is built per extension object and then reused on every call to
            // getCustomRenderer.
            private final BlockEntityWithoutLevelRenderer renderer = new RenderMeteor();

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // The controller named "controller" has a transition of 0 and calls the predicate to
        // choose an animation.
        data.add(new AnimationController(this, "controller", 0, this::predicate));
    }

    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        // Each call with a positive countdown takes one step off it. For example, after a hit the
        // attack animation is set for the next 8 calls, and the ninth call switches to idle.
        if(hurt > 0){
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.meteor.attack"));
            hurt --;
            return PlayState.CONTINUE;
        }
        event.setAndContinue(RawAnimation.begin().thenPlay("animation.meteor.idle"));
        return PlayState.CONTINUE;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Only the countdown is set here. No damage or durability is handled in this override.
        this.hurt = 8;
        return true;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn)
    {
        // Uses the same tooltip key as the combat knife.
        tooltip.add(Component.m_237115_("tooltip.combatknife"));
    }

}
