// Stand-in for Minecraft's EntitySelector: common entity filters.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public final class EntitySelector {
    public static final Predicate<Entity> f_20402_ = Entity::m_6084_;
    public static final Predicate<Entity> f_20406_ = entity -> entity.m_6084_() && !entity.m_5833_();
    public static final Predicate<Entity> f_20408_ = entity -> !entity.m_5833_();

    private EntitySelector() {
    }
}
