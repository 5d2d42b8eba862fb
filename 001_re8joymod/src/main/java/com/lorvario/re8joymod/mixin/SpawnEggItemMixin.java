/*
 * Mixin accessor interface that exposes SpawnEggItem's static BY_ID map, which is keyed by entity
 * type, to mod code.
 */
package com.lorvario.re8joymod.mixin;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.SpawnEggItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SpawnEggItem.class)
public interface SpawnEggItemMixin{
    @Accessor("BY_ID")
    static Map<EntityType<?>, SpawnEggItem> getEggMap() {
        // Mixin replaces this body when it applies the accessor, so the throw runs only if the
        // mixin was not applied.
        throw new AssertionError();
    }

}
