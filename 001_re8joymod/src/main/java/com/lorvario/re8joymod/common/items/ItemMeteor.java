/*
 * Adds an animated sword on top of ItemKsword, drawn by RenderMeteor through GeckoLib. One
 * controller picks the non-looping attack animation while the hurt counter is positive and the
 * looping idle animation otherwise. Each hit resets the counter to 8, and each predicate call
 * lowers it by one. The counter lives on the item instance, so all stacks of this item share it.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.common.items.render.RenderMeteor;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ItemMeteor extends ItemKsword implements IAnimatable {
    public AnimationFactory factory = new AnimationFactory(this);
    // Remaining animation ticks of the attack animation after a hit
    private int hurt = 0;

    public ItemMeteor(IItemTier toolMaterial, int attackDamage, float attackSpeed, Item.Properties itemProperties) {
        super(toolMaterial, attackDamage, attackSpeed, itemProperties.setISTER(() -> RenderMeteor::new));
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 0 switches between idle and attack without blending.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        if(hurt>0){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.meteor.attack",false));
            // Decrementing inside the predicate ties the attack duration to predicate calls, so 8
            // calls later idle is chosen again.
            hurt--;
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.meteor.idle",true));
        return PlayState.CONTINUE;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Returns true on every hit, with no further effect on the stack or target.
        this.hurt = 8;
        return true;
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
