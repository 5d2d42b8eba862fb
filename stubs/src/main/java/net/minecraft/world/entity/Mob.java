// Stand-in for Minecraft's Mob: a living entity with goals, a target, navigation and move, look and jump controls, run on its own tick.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected MoveControl f_21342_;
    protected LookControl f_21365_;
    private final JumpControl jumpControl = new JumpControl(this);
    private final BodyRotationControl bodyRotationControl = new BodyRotationControl(this);
    protected PathNavigation f_21344_;
    protected int f_21364_;
    private LivingEntity target;
    private boolean aggressive;
    private boolean persistenceRequired;
    private BlockPos restrictCenter = BlockPos.f_121853_;
    private float restrictRadius = -1.0F;
    private final java.util.Map<BlockPathTypes, Float> pathfindingMalus = new java.util.EnumMap<>(BlockPathTypes.class);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21342_ = new MoveControl(this);
        this.f_21365_ = new LookControl(this);
        this.f_21344_ = this.m_6037_(level);
        if (level != null && !level.f_46443_) {
            this.m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
    }

    protected void m_8099_() {
    }

    /** serverAiStep: the target and goal selectors, the navigation, the mob's own step, then its move, look and jump controls. */
    @Override
    protected final void m_6140_() {
        this.f_21346_.m_25373_();
        this.f_21345_.m_25373_();
        this.f_21344_.m_7632_();
        this.m_8024_();
        this.f_21342_.m_8126_();
        this.f_21365_.m_8128_();
        this.jumpControl.m_8124_();
    }

    /** tick: after moving, the body turns as the mob's body rotation control says. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        this.bodyRotationControl.m_8121_();
    }

    /** customServerAiStep: a mob's own part of its thinking. */
    protected void m_8024_() {
    }

    /** setSpeed: a mob walks forward at the speed it is given. */
    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        this.f_20902_ = speed;
    }

    public JumpControl m_21569_() {
        return jumpControl;
    }

    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    public PathNavigation m_21573_() {
        return f_21344_;
    }

    public MoveControl m_21566_() {
        return f_21342_;
    }

    public LookControl m_21563_() {
        return f_21365_;
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public boolean m_5912_() {
        return aggressive;
    }

    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    /** Turns to face the entity, by at most the given angles. */
    public void m_21391_(Entity entity, float maxYRotIncrease, float maxXRotIncrease) {
        // This stub always aims at the entity's eye height, unlike Minecraft, which does so only
        // for living entities and aims at the middle of the bounding box for others.
        double dx = entity.m_20185_() - this.m_20185_();
        double dz = entity.m_20189_() - this.m_20189_();
        double dy = entity.m_20188_() - this.m_20188_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
        float pitch = (float) (-(Math.atan2(dy, horizontal) * (180.0D / Math.PI)));
        this.m_146926_(net.minecraft.util.Mth.m_14148_(this.m_146909_(), pitch, maxXRotIncrease));
        this.m_146922_(net.minecraft.util.Mth.m_14148_(this.m_146908_(), yaw, maxYRotIncrease));
    }

    /** Which goal controls may run: movement and jumping need no rider in control. */
    protected void m_8022_() {
    }

    public int m_8085_() {
        return 40;
    }

    public int m_8132_() {
        return 75;
    }

    /** Hits the target with the mob's attack damage and knockback, as a mob's melee attack does. */
    @Override
    public boolean m_7327_(Entity target) {
        float damage = (float) this.m_21133_(Attributes.f_22281_);
        float knockback = (float) this.m_21133_(Attributes.f_22282_);
        boolean hit = target.m_6469_(this.m_269291_().m_269333_(this), damage);
        if (hit) {
            if (knockback > 0.0F && target instanceof LivingEntity living) {
                living.m_147240_(knockback * 0.5F, Math.sin(this.m_146908_() * ((float) Math.PI / 180F)), -Math.cos(this.m_146908_() * ((float) Math.PI / 180F)));
                this.m_20256_(this.m_20184_().m_82542_(0.6D, 1.0D, 0.6D));
            }
            this.m_19970_(this, target);
            this.m_21335_(target);
        }
        return hit;
    }

    /** Replaces this mob by a new one of the given type at the same place; null if it is gone. */
    public <T extends Mob> T m_21406_(EntityType<T> type, boolean keepEquipment) {
        if (this.m_213877_()) {
            return null;
        }
        T converted = type.m_20615_(this.f_19853_);
        if (converted == null) {
            return null;
        }
        converted.m_20359_(this);
        if (this.m_8077_()) {
            converted.m_6593_(this.m_7770_());
        }
        if (this.persistenceRequired) {
            converted.m_21530_();
        }
        if (keepEquipment) {
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                converted.m_8061_(slot, this.m_6844_(slot).m_41777_());
            }
        }
        this.f_19853_.m_7967_(converted);
        this.m_146870_();
        return converted;
    }

    /**
     * This stub returns the given data unchanged, unlike Minecraft, which also adds a random
     * follow-range modifier and may make the mob left-handed.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag tag) {
        return spawnData;
    }

    public void m_21530_() {
        this.persistenceRequired = true;
    }

    public boolean m_21532_() {
        return persistenceRequired;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    public boolean m_21533_() {
        return this.m_21444_(this.m_20183_());
    }

    public boolean m_21444_(BlockPos pos) {
        return restrictRadius == -1.0F || restrictCenter.m_123331_(pos) < (double) (restrictRadius * restrictRadius);
    }

    public void m_21446_(BlockPos center, int radius) {
        this.restrictCenter = center;
        this.restrictRadius = (float) radius;
    }

    public BlockPos m_21534_() {
        return restrictCenter;
    }

    public boolean m_21536_() {
        return restrictRadius != -1.0F;
    }

    public float m_21439_(BlockPathTypes type) {
        return pathfindingMalus.getOrDefault(type, type.m_77124_());
    }

    public void m_21441_(BlockPathTypes type, float malus) {
        pathfindingMalus.put(type, malus);
    }

    /**
     * This stub always passes, unlike Minecraft, which first handles leads, name tags and spawn
     * eggs before the mob's own interaction.
     */
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    protected SoundEvent m_7515_() {
        return null;
    }

    public int m_8100_() {
        return 80;
    }

    protected boolean m_21527_() {
        // Unlike Minecraft, this stub ignores light level, sky visibility and the random roll, so
        // every daytime server tick out of water counts.
        return !f_19853_.f_46443_ && f_19853_.m_46461_() && !this.m_20069_();
    }

    /** A 1.19 query the program calls for no result; the stand-in changes nothing. */
    public void m_213856_() {
    }
}
