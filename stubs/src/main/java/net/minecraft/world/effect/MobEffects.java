// Stand-in for Minecraft's MobEffects: the game's own status effects (plain effects, named beside each field).
package net.minecraft.world.effect;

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
    public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 8171462);
    /** MOVEMENT_SLOWDOWN */
    public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 5926017);
    /** DIG_SPEED */
    public static final MobEffect f_19598_ = new MobEffect(MobEffectCategory.BENEFICIAL, 14270531);
    /** DIG_SLOWDOWN */
    public static final MobEffect f_19599_ = new MobEffect(MobEffectCategory.HARMFUL, 4866583);
    /** DAMAGE_BOOST */
    public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 9643043);
    /** HEAL */
    public static final MobEffect f_19601_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16262179);
    /** HARM */
    public static final MobEffect f_19602_ = new MobEffect(MobEffectCategory.HARMFUL, 4393481);
    /** JUMP */
    public static final MobEffect f_19603_ = new MobEffect(MobEffectCategory.BENEFICIAL, 2293580);
    /** CONFUSION */
    public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 5578058);
    /** REGENERATION */
    public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, 13458603);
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
    public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 4738376);
    /** POISON */
    public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 5149489);
    /** WITHER */
    public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.HARMFUL, 3484199);
    /** HEALTH_BOOST */
    public static final MobEffect f_19616_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16284963);
    /** ABSORPTION */
    public static final MobEffect f_19617_ = new MobEffect(MobEffectCategory.BENEFICIAL, 2445989);
    /** LEVITATION */
    public static final MobEffect f_19620_ = new MobEffect(MobEffectCategory.HARMFUL, 13565951);
}
