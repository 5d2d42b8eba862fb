// Stand-in for Minecraft's MobEffects: the game's own status effects (named beside each field), with the game's attribute modifiers.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Declares the status effects as static MobEffect constants, four of them built with attribute
 * modifiers and two overriding the tick and removal hooks. In this stub the constants are only
 * constructed, while Minecraft registers each effect under an id in its effect registry. Minecraft
 * also declares effects that this stub leaves out, among them saturation, glowing, luck and bad
 * omen.
 */
public class MobEffects {
    /** UNLUCK */
    public static final MobEffect f_19590_ = new MobEffect(MobEffectCategory.HARMFUL, 12624973);
    /** SLOW_FALLING */
    public static final MobEffect f_19591_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16773073);
    /** CONDUIT_POWER */
    public static final MobEffect f_19592_ = new MobEffect(MobEffectCategory.BENEFICIAL, 1950417);
    /** DOLPHINS_GRACE */
    public static final MobEffect f_19593_ = new MobEffect(MobEffectCategory.BENEFICIAL, 8954814);
    /** MOVEMENT_SPEED */
    public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 8171462)
            .m_19472_(Attributes.f_22279_, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2F, Operation.MULTIPLY_TOTAL);
    /** MOVEMENT_SLOWDOWN */
    public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 5926017)
            .m_19472_(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15F, Operation.MULTIPLY_TOTAL);
    /** DIG_SPEED */
    public static final MobEffect f_19598_ = new MobEffect(MobEffectCategory.BENEFICIAL, 14270531)
            .m_19472_(Attributes.f_22283_, "AF8B6E3F-3328-4C0A-AA36-5BA2BB9DBEF3", 0.1F, Operation.MULTIPLY_TOTAL);
    /** DIG_SLOWDOWN */
    public static final MobEffect f_19599_ = new MobEffect(MobEffectCategory.HARMFUL, 4866583)
            .m_19472_(Attributes.f_22283_, "55FCED67-E92A-486E-9800-B47F202C4386", -0.1F, Operation.MULTIPLY_TOTAL);
    /** DAMAGE_BOOST */
    public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 9643043)
            .m_19472_(Attributes.f_22281_, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, Operation.ADDITION);
    /** HEAL */
    public static final MobEffect f_19601_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16262179);
    /** HARM */
    public static final MobEffect f_19602_ = new MobEffect(MobEffectCategory.HARMFUL, 4393481);
    /** JUMP */
    public static final MobEffect f_19603_ = new MobEffect(MobEffectCategory.BENEFICIAL, 2293580);
    /** CONFUSION */
    public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 5578058);
    /** REGENERATION: heals a point each 50 ticks left, halved for each level above the first. */
    public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, 13458603) {
        @Override
        public void m_6742_(LivingEntity entity, int amplifier) {
            if (entity.m_21223_() < entity.m_21233_()) {
                entity.m_5634_(1.0F);
            }
        }

        @Override
        public boolean m_6584_(int duration, int amplifier) {
            int interval = 50 >> amplifier;
            return interval <= 0 || duration % interval == 0;
        }
    };
    /** DAMAGE_RESISTANCE */
    public static final MobEffect f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL, 10044730);
    /** FIRE_RESISTANCE */
    public static final MobEffect f_19607_ = new MobEffect(MobEffectCategory.BENEFICIAL, 14981690);
    /** WATER_BREATHING */
    public static final MobEffect f_19608_ = new MobEffect(MobEffectCategory.BENEFICIAL, 3035801);
    /** INVISIBILITY */
    public static final MobEffect f_19609_ = new MobEffect(MobEffectCategory.BENEFICIAL, 8356754);
    /** BLINDNESS */
    public static final MobEffect f_19610_ = new MobEffect(MobEffectCategory.HARMFUL, 2039587);
    /** NIGHT_VISION */
    public static final MobEffect f_19611_ = new MobEffect(MobEffectCategory.BENEFICIAL, 2039713);
    /** HUNGER */
    public static final MobEffect f_19612_ = new MobEffect(MobEffectCategory.HARMFUL, 5797459);
    /** WEAKNESS */
    public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 4738376)
            .m_19472_(Attributes.f_22281_, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0D, Operation.ADDITION);
    /** POISON */
    public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 5149489);
    /** WITHER */
    public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.HARMFUL, 3484199);
    /** HEALTH_BOOST */
    public static final MobEffect f_19616_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16284963) {
        /** When the boost ends, health above the lowered maximum is lost. */
        @Override
        public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
            super.m_6386_(entity, attributes, amplifier);
            if (entity.m_21223_() > entity.m_21233_()) {
                entity.m_21153_(entity.m_21233_());
            }
        }
    }.m_19472_(Attributes.f_22276_, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0D, Operation.ADDITION);
    /** ABSORPTION */
    public static final MobEffect f_19617_ = new MobEffect(MobEffectCategory.BENEFICIAL, 2445989);
    /** LEVITATION */
    public static final MobEffect f_19620_ = new MobEffect(MobEffectCategory.HARMFUL, 13565951);
}
