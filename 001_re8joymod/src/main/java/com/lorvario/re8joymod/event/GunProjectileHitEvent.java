/*
 * A cancelable Forge event that carries a HitResult and the EntityM1851B projectile involved, both
 * set once in the constructor and read back through getters.
 */
package com.lorvario.re8joymod.event;

import com.lorvario.re8joymod.entity.EntityM1851B;

import net.minecraft.world.phys.HitResult;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class GunProjectileHitEvent extends Event {

    private final HitResult result;
    private final EntityM1851B projectile;

    public GunProjectileHitEvent(HitResult result, EntityM1851B projectile) {
        this.result = result;
        this.projectile = projectile;
    }

    /**
     * Returns the stored hit result under the name getRayTrace.
     */
    public HitResult getRayTrace() {
        return result;
    }

    public EntityM1851B getProjectile() {
        return projectile;
    }
}
