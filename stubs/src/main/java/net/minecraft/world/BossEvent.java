// Stand-in for Minecraft's BossEvent: a boss bar with its name, progress, colour and style.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    /**
     * The id given to the constructor is ignored: each bar gets a new random UUID here, while
     * Minecraft's BossEvent keeps the given id.
     */
    private final UUID id = UUID.randomUUID();
    protected Component f_18840_;
    protected float f_146638_ = 1.0F;
    protected BossEvent.BossBarColor f_18842_;
    protected BossEvent.BossBarOverlay f_18843_;
    protected boolean f_18844_;

    public BossEvent(UUID id, Component name, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) {
        this.f_18840_ = name;
        this.f_18842_ = color;
        this.f_18843_ = overlay;
    }

    public UUID m_18860_() {
        return id;
    }

    public Component m_18861_() {
        return f_18840_;
    }

    public void m_6456_(Component name) {
        this.f_18840_ = name;
    }

    public float m_142717_() {
        return f_146638_;
    }

    public void m_142711_(float progress) {
        this.f_146638_ = progress;
    }

    public BossEvent.BossBarColor m_18862_() {
        return f_18842_;
    }

    public BossEvent.BossBarOverlay m_18863_() {
        return f_18843_;
    }

    public boolean m_18864_() {
        return f_18844_;
    }

    public BossEvent m_7003_(boolean darkenScreen) {
        this.f_18844_ = darkenScreen;
        return this;
    }

    public enum BossBarColor {
        PINK,
        BLUE,
        RED,
        GREEN,
        YELLOW,
        PURPLE,
        WHITE
    }

    public enum BossBarOverlay {
        PROGRESS,
        NOTCHED_6,
        NOTCHED_10,
        NOTCHED_12,
        NOTCHED_20
    }
}
