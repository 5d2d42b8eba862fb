// Stand-in for Minecraft's SoundType: the volume and pitch of the sounds a block makes.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType(1.0F, 1.0F); // wood
    public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F); // stone
    public static final SoundType f_56743_ = new SoundType(1.0F, 1.5F); // metal
    public static final SoundType f_56750_ = new SoundType(1.0F, 1.0F);
    public static final SoundType f_56740_ = new SoundType(1.0F, 1.0F); // grass
    public static final SoundType f_56744_ = new SoundType(1.0F, 1.0F); // glass
    private final float volume;
    private final float pitch;

    public SoundType(float volume, float pitch) {
        this.volume = volume;
        this.pitch = pitch;
    }

    public float m_56773_() {
        return volume;
    }

    public float m_56774_() {
        return pitch;
    }
}
