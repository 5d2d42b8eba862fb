// Stand-in for Minecraft's SoundEvents: the game's own sounds, each under its field name as id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Each id here is the field name itself under the minecraft namespace, and no sound is put in a
 * registry. Minecraft's sounds carry their own dotted sound ids and are registered when the class
 * loads.
 */
public class SoundEvents {
    /** ARMOR_EQUIP_GENERIC */
    public static final SoundEvent f_11675_ = SoundEvent.m_262824_(new ResourceLocation("f_11675_"));
    public static final SoundEvent f_11687_ = SoundEvent.m_262824_(new ResourceLocation("f_11687_"));
    public static final SoundEvent f_11740_ = SoundEvent.m_262824_(new ResourceLocation("f_11740_"));
    public static final SoundEvent f_11805_ = SoundEvent.m_262824_(new ResourceLocation("f_11805_"));
    public static final SoundEvent f_11837_ = SoundEvent.m_262824_(new ResourceLocation("f_11837_"));
    public static final SoundEvent f_11874_ = SoundEvent.m_262824_(new ResourceLocation("f_11874_"));
    public static final SoundEvent f_11877_ = SoundEvent.m_262824_(new ResourceLocation("f_11877_"));
    public static final SoundEvent f_11887_ = SoundEvent.m_262824_(new ResourceLocation("f_11887_"));
    public static final SoundEvent f_11899_ = SoundEvent.m_262824_(new ResourceLocation("f_11899_"));
    public static final SoundEvent f_11913_ = SoundEvent.m_262824_(new ResourceLocation("f_11913_"));
    public static final SoundEvent f_11929_ = SoundEvent.m_262824_(new ResourceLocation("f_11929_"));
    public static final SoundEvent f_11930_ = SoundEvent.m_262824_(new ResourceLocation("f_11930_"));
    public static final SoundEvent f_11933_ = SoundEvent.m_262824_(new ResourceLocation("f_11933_"));
    public static final SoundEvent f_11942_ = SoundEvent.m_262824_(new ResourceLocation("f_11942_"));
    public static final SoundEvent f_11999_ = SoundEvent.m_262824_(new ResourceLocation("f_11999_"));
    public static final SoundEvent f_12002_ = SoundEvent.m_262824_(new ResourceLocation("f_12002_"));
    public static final SoundEvent f_12005_ = SoundEvent.m_262824_(new ResourceLocation("f_12005_"));
    public static final SoundEvent f_12011_ = SoundEvent.m_262824_(new ResourceLocation("f_12011_"));
    public static final SoundEvent f_12012_ = SoundEvent.m_262824_(new ResourceLocation("f_12012_"));
    public static final SoundEvent f_12019_ = SoundEvent.m_262824_(new ResourceLocation("f_12019_"));
    public static final SoundEvent f_12057_ = SoundEvent.m_262824_(new ResourceLocation("f_12057_"));
    public static final SoundEvent f_12062_ = SoundEvent.m_262824_(new ResourceLocation("f_12062_"));
    public static final SoundEvent f_12064_ = SoundEvent.m_262824_(new ResourceLocation("f_12064_"));
    public static final SoundEvent f_12065_ = SoundEvent.m_262824_(new ResourceLocation("f_12065_"));
    public static final SoundEvent f_12068_ = SoundEvent.m_262824_(new ResourceLocation("f_12068_"));
    public static final SoundEvent f_12111_ = SoundEvent.m_262824_(new ResourceLocation("f_12111_"));
    public static final SoundEvent f_12317_ = SoundEvent.m_262824_(new ResourceLocation("f_12317_"));
    public static final SoundEvent f_12345_ = SoundEvent.m_262824_(new ResourceLocation("f_12345_"));
    public static final SoundEvent f_12356_ = SoundEvent.m_262824_(new ResourceLocation("f_12356_"));
    public static final SoundEvent f_12357_ = SoundEvent.m_262824_(new ResourceLocation("f_12357_"));
    public static final SoundEvent f_12358_ = SoundEvent.m_262824_(new ResourceLocation("f_12358_"));
    public static final SoundEvent f_12359_ = SoundEvent.m_262824_(new ResourceLocation("f_12359_"));
    public static final SoundEvent f_12360_ = SoundEvent.m_262824_(new ResourceLocation("f_12360_"));
    public static final SoundEvent f_12361_ = SoundEvent.m_262824_(new ResourceLocation("f_12361_"));
    public static final SoundEvent f_12363_ = SoundEvent.m_262824_(new ResourceLocation("f_12363_"));
    public static final SoundEvent f_12386_ = SoundEvent.m_262824_(new ResourceLocation("f_12386_"));
    public static final SoundEvent f_12391_ = SoundEvent.m_262824_(new ResourceLocation("f_12391_"));
    public static final SoundEvent f_12404_ = SoundEvent.m_262824_(new ResourceLocation("f_12404_"));
    public static final SoundEvent f_12419_ = SoundEvent.m_262824_(new ResourceLocation("f_12419_"));
    public static final SoundEvent f_12420_ = SoundEvent.m_262824_(new ResourceLocation("f_12420_"));
    public static final SoundEvent f_12421_ = SoundEvent.m_262824_(new ResourceLocation("f_12421_"));
    public static final SoundEvent f_12422_ = SoundEvent.m_262824_(new ResourceLocation("f_12422_"));
    public static final SoundEvent f_12473_ = SoundEvent.m_262824_(new ResourceLocation("f_12473_"));
    public static final SoundEvent f_12500_ = SoundEvent.m_262824_(new ResourceLocation("f_12500_"));
    public static final SoundEvent f_12512_ = SoundEvent.m_262824_(new ResourceLocation("f_12512_"));
    public static final SoundEvent f_12517_ = SoundEvent.m_262824_(new ResourceLocation("f_12517_"));
    public static final SoundEvent f_12518_ = SoundEvent.m_262824_(new ResourceLocation("f_12518_"));
    public static final SoundEvent f_12519_ = SoundEvent.m_262824_(new ResourceLocation("f_12519_"));
    public static final SoundEvent f_12520_ = SoundEvent.m_262824_(new ResourceLocation("f_12520_"));
    public static final SoundEvent f_12575_ = SoundEvent.m_262824_(new ResourceLocation("f_12575_"));
    public static final SoundEvent f_12598_ = SoundEvent.m_262824_(new ResourceLocation("f_12598_"));
    public static final SoundEvent f_12603_ = SoundEvent.m_262824_(new ResourceLocation("f_12603_"));
    public static final SoundEvent f_12609_ = SoundEvent.m_262824_(new ResourceLocation("f_12609_"));
}
