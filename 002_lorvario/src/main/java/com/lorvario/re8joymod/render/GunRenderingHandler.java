package com.lorvario.re8joymod.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.item.ItemStack;

public class GunRenderingHandler {

    /**
     * Assigned only by get(), on its first call.
     */
    private static GunRenderingHandler instance;

    /**
     * Creates the single instance on the first call and returns that same one afterwards.
     */
    public static GunRenderingHandler get() {
        if(instance == null) {
            instance = new GunRenderingHandler();
        }
        return instance;
    }

    /**
     * The constructor is private, so get() is the only way to obtain an instance.
     */
    private GunRenderingHandler() {}

    /**
     * Guns are drawn at their model's own size, so the pose is left as it is.
     */
    public void applyWeaponScale(ItemStack stack, PoseStack poseStack) {
    }
}
