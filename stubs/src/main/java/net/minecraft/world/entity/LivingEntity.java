// Stand-in for Minecraft's LivingEntity: an entity with health, effects, attributes, equipment and combat.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    protected float f_20898_;
    public boolean f_20890_;
    public int f_20919_;
    public int f_20916_;
    public int f_20917_;
    public float f_20883_;
    public float f_20884_;
    public float f_20885_;
    public float f_20886_;
    public float f_20887_ = 0.02F;
    public float f_20896_;
    public boolean f_20899_;
    public float f_20900_;
    public float f_20901_;
    public float f_20902_;
    public float f_20921_;
    public boolean f_20911_;
    public InteractionHand f_20912_;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private LivingEntity lastHurtMob;
    private float speed;
    private float absorption;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.f_19793_ = 0.6F;
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = this.m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    // Health

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Mth.m_14036_(health, 0.0F, this.m_21233_());
    }

    public final float m_21233_() {
        return (float) this.m_21133_(Attributes.f_22276_);
    }

    public boolean m_21224_() {
        return this.m_21223_() <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !this.m_213877_() && this.m_21223_() > 0.0F;
    }

    /** isPickable: a living entity can be aimed at and hit while it is in the level. */
    @Override
    public boolean m_6087_() {
        return !this.m_213877_();
    }

    public void m_5634_(float amount) {
        // No LivingHealEvent is posted here. In Forge, that event can change the amount or cancel
        // the heal.
        float current = this.m_21223_();
        if (current > 0.0F) {
            this.m_21153_(current + amount);
        }
    }

    public int m_21230_() {
        return Mth.m_14107_(this.m_21133_(Attributes.f_22284_));
    }

    public float m_6103_() {
        return absorption;
    }

    public void m_7911_(float amount) {
        this.absorption = Math.max(0.0F, amount);
    }

    // Damage

    /**
     * Takes the damage as the game does: none while dead or during the invulnerable ticks after a
     * hit (unless it is larger), then the attack event, a raised shield, armour, resistance and
     * the hurt event.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source) || f_19853_.f_46443_ || this.m_21224_()) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
            return false;
        }
        if (source.m_19384_() && this.m_21023_(MobEffects.f_19607_)) {
            return false;
        }
        boolean blocked = amount > 0.0F && this.m_21275_(source);
        if (blocked) {
            this.m_7909_(amount);
            amount = 0.0F;
        }
        boolean fullHit;
        if (this.f_19802_ > 10) {
            if (amount <= this.f_20898_) {
                return false;
            }
            this.m_6475_(source, amount - this.f_20898_);
            this.f_20898_ = amount;
            fullHit = false;
        } else {
            this.f_20898_ = amount;
            this.f_19802_ = 20;
            this.m_6475_(source, amount);
            this.f_20917_ = 10;
            this.f_20916_ = this.f_20917_;
            fullHit = true;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            this.m_6703_(attacker);
        }
        if (fullHit) {
            // A full hit only marks the entity as hurt here. The game also knocks it back from the
            // attacker, plays the hurt sound and sends the hurt animation.
            this.f_19864_ = true;
        }
        if (this.m_21224_()) {
            // No totem of undying is checked here. In the game, a totem held in a hand saves the
            // entity from dying.
            this.m_6667_(source);
        }
        return !blocked;
    }

    /** Whether a shield raised for 5 ticks or more faces where the hit comes from. */
    public boolean m_21275_(DamageSource source) {
        Entity direct = source.m_7640_();
        // Unlike the game, an arrow with piercing is blocked here like any other hit.
        if (source.m_19376_() || direct == null || !this.f_20935_.canPerformAction(ToolActions.SHIELD_BLOCK)
                || this.f_20935_.m_41779_() - this.f_20936_ < 5) {
            return false;
        }
        Vec3 toThis = direct.m_20182_().m_82505_(this.m_20182_()).m_82541_();
        return new Vec3(toThis.f_82479_, 0.0D, toThis.f_82481_).m_82526_(this.m_20252_(1.0F)) < 0.0D;
    }

    /** A blocked hit wears the raised shield; only a player's shield wears. */
    protected void m_7909_(float amount) {
    }

    protected void m_6475_(DamageSource source, float amount) {
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) {
            return;
        }
        amount = hurt.getAmount();
        if (amount <= 0.0F) {
            return;
        }
        if (!source.m_19376_()) {
            // Armour takes no wear here, protection enchantments are not counted and no
            // LivingDamageEvent is posted. The game does all three.
            amount = CombatRules.m_19272_(amount, (float) this.m_21230_(), (float) this.m_21133_(Attributes.f_22285_));
        }
        if (!source.m_19379_() && this.m_21023_(MobEffects.f_19606_)) {
            int resistance = (this.m_21124_(MobEffects.f_19606_).m_19564_() + 1) * 5;
            amount = Math.max(amount * (25 - resistance) / 25.0F, 0.0F);
        }
        float absorbed = Math.min(amount, this.m_6103_());
        this.m_7911_(this.m_6103_() - absorbed);
        amount -= absorbed;
        if (amount != 0.0F) {
            this.m_21153_(this.m_21223_() - amount);
        }
    }

    public void m_6667_(DamageSource source) {
        if (this.m_213877_() || this.f_20890_) {
            return;
        }
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            return;
        }
        this.f_20890_ = true;
        Entity killer = source.m_7639_();
        // No death loot is dropped here. On a server, the game drops it unless the killer's kill
        // hook returns false.
        if (killer != null && f_19853_ instanceof ServerLevel serverLevel) {
            if (killer instanceof LivingEntity living) {
                living.m_214076_(serverLevel, this);
            }
        }
        f_19853_.m_7605_(this, (byte) 3);
    }

    public boolean m_214076_(ServerLevel level, LivingEntity killed) {
        return true;
    }

    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ >= 20 && !this.m_213877_()) {
            f_19853_.m_7605_(this, (byte) 60);
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    @Override
    public void m_6074_() {
        this.m_6469_(f_19853_.m_269111_().m_269341_(), Float.MAX_VALUE);
    }

    public void m_147240_(double strength, double x, double z) {
        // No LivingKnockBackEvent is posted first, so no listener can change or cancel the push as
        // it can in Forge.
        strength *= 1.0D - this.m_21133_(Attributes.f_22278_);
        if (strength > 0.0D) {
            this.f_19812_ = true;
            Vec3 motion = this.m_20184_();
            Vec3 push = new Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
            this.m_20334_(motion.f_82479_ / 2.0D - push.f_82479_, this.m_20096_() ? Math.min(0.4D, motion.f_82480_ / 2.0D + strength) : motion.f_82480_, motion.f_82481_ / 2.0D - push.f_82481_);
        }
    }

    public int m_5639_(float distance, float multiplier) {
        // Jump boost is ignored here. The game takes one block off the distance for each level of
        // jump boost before multiplying.
        return Mth.m_14167_((distance - 3.0F) * multiplier);
    }

    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        int damage = this.m_5639_(distance, multiplier);
        if (damage > 0) {
            this.m_6469_(source, (float) damage);
            return true;
        }
        return false;
    }

    protected void m_21229_() {
    }

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public void m_6703_(LivingEntity attacker) {
        this.lastHurtByMob = attacker;
        this.lastHurtByMobTimestamp = this.f_19797_;
    }

    public int m_21213_() {
        return lastHurtByMobTimestamp;
    }

    public LivingEntity m_21214_() {
        return lastHurtMob;
    }

    public void m_21335_(Entity target) {
        this.lastHurtMob = target instanceof LivingEntity living ? living : null;
    }

    public boolean m_7327_(Entity target) {
        this.m_21335_(target);
        return false;
    }

    /** Whether the target can be seen as an enemy: alive, no spectator, and no player whose abilities make it invulnerable. */
    public boolean m_6779_(LivingEntity target) {
        // Peaceful difficulty is not checked here. In the game, no player can be attacked on
        // peaceful.
        return target.m_6084_() && !target.m_5833_() && !(target instanceof Player player && player.m_150110_().f_35934_) && target.m_5789_();
    }

    public boolean m_5789_() {
        return true;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    /** Whether a straight line from the eyes to the other's eyes passes only through air. */
    public boolean m_142582_(Entity other) {
        if (other.f_19853_ != this.f_19853_) {
            return false;
        }
        Vec3 from = this.m_146892_();
        Vec3 to = other.m_146892_();
        double distance = from.m_82554_(to);
        if (distance > 128.0D) {
            return false;
        }
        // The line of sight is checked by sampling a point every half block and testing the
        // block's material. The game traces the ray against collision shapes, so thin blocks can
        // count differently.
        for (double step = 0.5D; step < distance; step += 0.5D) {
            Vec3 point = from.m_82549_(to.m_82546_(from).m_82490_(step / distance));
            if (f_19853_.m_8055_(new net.minecraft.core.BlockPos(point)).m_60767_().m_76334_()) {
                return false;
            }
        }
        return true;
    }

    // Effects

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> m_21220_() {
        return activeEffects.values();
    }

    public Map<MobEffect, MobEffectInstance> m_21221_() {
        return activeEffects;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        return this.m_147207_(effect, null);
    }

    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        if (!this.m_7301_(effect)) {
            return false;
        }
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        if (old == null) {
            activeEffects.put(effect.m_19544_(), effect);
            effect.m_19544_().m_6385_(this, this.m_21204_(), effect.m_19564_());
            return true;
        }
        if (old.m_19558_(effect)) {
            old.m_19544_().m_6386_(this, this.m_21204_(), old.m_19564_());
            old.m_19544_().m_6385_(this, this.m_21204_(), old.m_19564_());
            return true;
        }
        return false;
    }

    public boolean m_7301_(MobEffectInstance effect) {
        if (this.m_6336_() == MobType.f_21641_) {
            return effect.m_19544_() != MobEffects.f_19605_ && effect.m_19544_() != MobEffects.f_19614_;
        }
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed != null) {
            effect.m_6386_(this, this.m_21204_(), removed.m_19564_());
        }
        return removed != null;
    }

    public boolean m_21219_() {
        if (activeEffects.isEmpty()) {
            return false;
        }
        for (MobEffect effect : List.copyOf(activeEffects.keySet())) {
            this.m_21195_(effect);
        }
        return true;
    }

    /** Ticks each effect once and drops the ones that ran out. */
    protected void m_21217_() {
        for (MobEffectInstance effect : List.copyOf(activeEffects.values())) {
            if (!effect.m_19552_(this, () -> {
            })) {
                this.m_21195_(effect.m_19544_());
            }
        }
    }

    // Attributes

    public AttributeMap m_21204_() {
        return attributes;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    public double m_21172_(Attribute attribute) {
        return attributes.m_22185_(attribute);
    }

    // Equipment and item use

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return this.m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return this.m_6844_(EquipmentSlot.OFFHAND);
    }

    public boolean m_21033_(EquipmentSlot slot) {
        return !this.m_6844_(slot).m_41619_();
    }

    @Override
    public Iterable<ItemStack> m_6168_() {
        return List.of(this.m_6844_(EquipmentSlot.FEET), this.m_6844_(EquipmentSlot.LEGS), this.m_6844_(EquipmentSlot.CHEST), this.m_6844_(EquipmentSlot.HEAD));
    }

    @Override
    public Iterable<ItemStack> m_20158_() {
        return List.of(this.m_21205_(), this.m_21206_(), this.m_6844_(EquipmentSlot.FEET), this.m_6844_(EquipmentSlot.LEGS),
                this.m_6844_(EquipmentSlot.CHEST), this.m_6844_(EquipmentSlot.HEAD));
    }

    /** startAutoSpinAttack: a riptide spin for the ticks given; the spin and what it hits are not rebuilt. */
    public void m_204079_(int ticks) {
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && !this.m_6117_()) {
            this.f_20935_ = stack;
            this.f_20936_ = stack.m_41779_();
            this.usedHand = hand;
        }
    }

    public boolean m_6117_() {
        return !this.f_20935_.m_41619_();
    }

    public ItemStack m_21211_() {
        return f_20935_;
    }

    public InteractionHand m_7655_() {
        return usedHand;
    }

    public int m_21252_() {
        return f_20936_;
    }

    /** Lets go of the item in use, as the game does when the use key is released. */
    public void m_21253_() {
        if (!this.f_20935_.m_41619_()) {
            this.f_20935_.m_41674_(f_19853_, this, this.m_21252_());
        }
        this.m_5810_();
    }

    public void m_5810_() {
        this.f_20935_ = ItemStack.f_41583_;
        this.f_20936_ = 0;
    }

    public void m_21166_(EquipmentSlot slot) {
        // The byte sent here is 47 plus the slot's enum position, so FEET is 49 and HEAD is 52.
        // The game sends HEAD 49, CHEST 50, LEGS 51 and FEET 52.
        f_19853_.m_7605_(this, (byte) (47 + slot.ordinal()));
    }

    public void m_21190_(InteractionHand hand) {
        this.m_21166_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** Eats the food: its effects apply by their chances and one item is used up. */
    public ItemStack m_5584_(Level level, ItemStack food) {
        FoodProperties properties = food.getFoodProperties(this);
        if (properties != null && !level.f_46443_) {
            for (com.mojang.datafixers.util.Pair<MobEffectInstance, Float> effect : properties.m_38749_()) {
                if (level.f_46441_.m_188501_() < effect.getSecond()) {
                    this.m_7292_(new MobEffectInstance(effect.getFirst()));
                }
            }
        }
        if (!(this instanceof Player player && player.m_150110_().f_35937_)) {
            food.m_41774_(1);
        }
        return food;
    }

    public void m_6674_(InteractionHand hand) {
        this.f_20911_ = true;
        this.f_20912_ = hand;
    }

    // Movement and ticking

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public Random m_21187_() {
        return javaRandom;
    }

    public float m_6113_() {
        return speed;
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    protected float m_6118_() {
        return 0.42F;
    }

    protected void m_7324_(Entity other) {
        other.m_7334_(this);
    }

    /** Pushes away the pushable entities the living entity touches. */
    protected void m_6138_() {
        // No cramming damage is dealt here, unlike the game when too many entities crowd together.
        for (Entity other : f_19853_.m_6249_(this, this.m_20191_(), Entity::m_6094_)) {
            this.m_7324_(other);
        }
    }

    /** A hook of the entity's movement bonuses; nothing to take back here. */
    protected void m_21184_() {
    }

    /** Whether the target is within reach of this entity's arms. */
    public boolean m_7337_(LivingEntity target) {
        double reach = this.m_20205_() * 2.0F + target.m_20205_();
        return this.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) <= reach * reach;
    }

    /** Sinks a little in water. */
    public void m_5844_() {
        this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
    }

    /** setJumping: the entity jumps each tick it stands on something while this is set. */
    public void m_6862_(boolean jumping) {
        this.f_20899_ = jumping;
    }

    public void m_6135_() {
        Vec3 motion = this.m_20184_();
        // Jump boost, the block jump factor and the sprint push are ignored, and no
        // LivingJumpEvent is posted. The game applies all of these.
        this.m_20334_(motion.f_82479_, this.m_6118_(), motion.f_82481_);
        this.f_19812_ = true;
    }

    public boolean m_21515_() {
        return !f_19853_.f_46443_;
    }

    protected boolean m_6107_() {
        return this.m_21224_();
    }

    public void m_5616_(float yHeadRot) {
        this.f_20885_ = yHeadRot;
    }

    public void m_5618_(float yBodyRot) {
        this.f_20883_ = yBodyRot;
    }

    public float m_6080_() {
        return f_20885_;
    }

    public boolean m_6162_() {
        return false;
    }

    /** Whether the entity stands in a block it can climb. */
    public boolean m_6147_() {
        // Only the climbable tag counts here. Forge also lets an open trapdoor above a ladder be
        // climbed.
        return !this.m_5833_() && this.m_20075_().m_204336_(BlockTags.f_13082_);
    }

    public void m_21043_(LivingEntity entity, boolean flying) {
    }

    /** Moves by the entity's motion, then slows it as air and ground (of the usual slipperiness, 0.6) do. */
    public void m_7023_(Vec3 travelVector) {
        this.m_19920_(this.m_20096_() ? this.m_6113_() * 0.21600002F / (0.6F * 0.6F * 0.6F) : this.f_20887_, travelVector);
        this.m_6478_(MoverType.SELF, this.m_20184_());
        // Only plain gravity is used here. The game lowers it under slow falling, lifts the entity
        // under levitation and moves it differently in water and lava.
        double gravity = this.m_20068_() ? 0.0D : 0.08D;
        Vec3 motion = this.m_20184_();
        float friction = this.m_20096_() ? 0.546F : 0.91F;
        this.m_20334_(motion.f_82479_ * friction, (motion.f_82480_ - gravity) * 0.98D, motion.f_82481_ * friction);
    }

    public void m_8107_() {
        if (this.m_6107_()) {
            this.f_20899_ = false;
            this.f_20900_ = 0.0F;
            this.f_20902_ = 0.0F;
        } else if (this.m_21515_()) {
            this.m_6140_();
        }
        // No pause is kept between jumps here. The game waits 10 ticks before a held jump fires
        // again from the ground.
        if (this.f_20899_ && this.m_20096_()) {
            this.m_6135_();
        }
        this.f_20900_ *= 0.98F;
        this.f_20902_ *= 0.98F;
        this.m_7023_(new Vec3(this.f_20900_, this.f_20901_, this.f_20902_));
        if (!f_19853_.f_46443_) {
            this.m_6138_();
        }
    }

    /** serverAiStep: where a mob thinks each tick; a plain living entity has nothing to run. */
    protected void m_6140_() {
    }

    /** Living entities that are alive, and no spectator or climber, are pushed by those they touch. */
    @Override
    public boolean m_6094_() {
        return this.m_6084_() && !this.m_5833_() && !this.m_6147_();
    }

    /** What changed in a slot since the last tick: the old stack's modifiers come off, the new one's go on. */
    private void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack last = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            ItemStack now = this.m_6844_(slot);
            if (!ItemStack.m_150942_(last, now) || last.m_41613_() != now.m_41613_()) {
                if (!last.m_41619_()) {
                    attributes.m_22161_(last.m_41720_().getAttributeModifiers(slot, last));
                }
                if (!now.m_41619_()) {
                    attributes.m_22178_(now.m_41720_().getAttributeModifiers(slot, now));
                }
                lastEquipment.put(slot, now.m_41777_());
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!f_19853_.f_46443_) {
            this.m_21217_();
            this.detectEquipmentUpdates();
        }
        // Use finishes here on either side, for any item, with no per-tick use hook. The game
        // finishes only on the server and skips crossbows, which are used on release.
        if (this.f_20936_ > 0 && --this.f_20936_ == 0 && !this.f_20935_.m_41619_()) {
            this.f_20935_.m_41671_(f_19853_, this);
            this.m_5810_();
        }
        this.m_8107_();
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (this.f_20916_ > 0) {
            --this.f_20916_;
        }
        if (this.f_19802_ > 0) {
            --this.f_19802_;
        }
        if (this.m_21224_()) {
            this.m_6153_();
        }
        this.f_20884_ = this.f_20883_;
        this.f_20886_ = this.f_20885_;
    }

    // Riding

    /**
     * stopRiding: on a server a living rider that got off is set down where its vehicle puts it
     * (m_7688_); off a removed vehicle it stays where it is, at least as high as the vehicle.
     */
    @Override
    public void m_8127_() {
        Entity vehicle = this.m_20202_();
        super.m_8127_();
        if (vehicle != null && vehicle != this.m_20202_() && !f_19853_.f_46443_ && !this.m_213877_()) {
            Vec3 to = vehicle.m_213877_() ? new Vec3(m_20185_(), Math.max(m_20186_(), vehicle.m_20186_()), m_20189_()) : vehicle.m_7688_(this);
            this.m_142098_(to.f_82479_, to.f_82480_, to.f_82481_);
        }
    }

    // Eyes

    @Override
    protected float m_6380_(Pose pose, EntityDimensions size) {
        return m_6431_(pose, size);
    }

    /** getStandingEyeHeight: what a living entity's kind puts in place of the plain eye height. */
    protected float m_6431_(Pose pose, EntityDimensions size) {
        return super.m_6380_(pose, size);
    }

    // Sounds

    protected SoundEvent m_7975_(DamageSource source) {
        // Null here, where the game gives the generic hurt sound.
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    protected float m_6121_() {
        return 1.0F;
    }

    public float m_6100_() {
        // The pitch is fixed here. The game varies it at random around 1.0, or around 1.5 for a
        // baby.
        return 1.0F;
    }
}
