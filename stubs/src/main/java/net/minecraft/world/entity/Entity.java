// Stand-in for Minecraft's Entity: anything that lives in a level, with its position, motion, riding and synched data.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.scores.Team;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    public Level f_19853_;
    private final CompoundTag persistentData = new CompoundTag();
    protected final Random javaRandom = new Random();
    protected final RandomSource f_19796_ = new RandomSource.JavaRandom(javaRandom);
    protected final SynchedEntityData f_19804_;
    /**
     * Built from two raw random longs, so it lacks the version-4 bits that the game's entity UUIDs
     * carry.
     */
    protected UUID f_19820_ = new UUID(javaRandom.nextLong(), javaRandom.nextLong());
    public int f_19797_;
    public int f_19802_;
    public float f_19789_;
    public boolean f_19812_;
    public boolean f_19861_;
    public boolean f_19862_;
    public boolean f_19863_;
    public boolean f_19864_;
    public boolean f_146808_;
    public boolean f_19794_;
    protected Vec3 f_19865_ = Vec3.f_82478_;
    public float f_19793_;
    public float f_19859_;
    public float f_19860_;
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private EntityDimensions dimensions;
    private AABB bb;
    private Entity.RemovalReason removalReason;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private int remainingFireTicks;
    private int airSupply = 300;
    private boolean silent;
    private boolean invisible;
    private boolean noGravity;
    private boolean swimming;
    private boolean invulnerable;
    private Component customName;
    private boolean customNameVisible;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.dimensions = type == null ? EntityDimensions.m_20395_(0.6F, 1.8F) : type.m_20680_();
        this.bb = dimensions.m_20384_(0, 0, 0);
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    /** Writes the entity's position, motion, name and its own data. */
    public CompoundTag m_20240_(CompoundTag tag) {
        // Position and rotation go under their own keys here, and the custom name as plain text.
        // The game writes Pos, Motion and Rotation as lists, the name as JSON text, and also the
        // UUID and fall distance, so tags do not carry over between the two.
        tag.m_128347_("X", m_20185_());
        tag.m_128347_("Y", m_20186_());
        tag.m_128347_("Z", m_20189_());
        tag.m_128350_("YRot", yRot);
        tag.m_128350_("XRot", xRot);
        tag.m_128379_("OnGround", f_19861_);
        tag.m_128405_("Fire", remainingFireTicks);
        tag.m_128405_("Air", airSupply);
        if (customName != null) {
            tag.m_128359_("CustomName", customName.getString());
        }
        this.m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        this.m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
        this.yRot = tag.m_128457_("YRot");
        this.xRot = tag.m_128457_("XRot");
        this.f_19861_ = tag.m_128471_("OnGround");
        this.remainingFireTicks = tag.m_128451_("Fire");
        this.airSupply = tag.m_128451_("Air");
        if (tag.m_128441_("CustomName")) {
            this.customName = Component.m_237113_(tag.m_128461_("CustomName"));
        }
        this.m_7378_(tag);
    }

    /** Forge's getPersistentData: a tag of the entity's own that mods keep values in. */
    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /** spawnAtLocation: drops one of the item where the entity stands. */
    public net.minecraft.world.entity.item.ItemEntity m_19998_(net.minecraft.world.level.ItemLike item) {
        // Unlike the game's spawnAtLocation, this drops on the client too, sets no pickup delay
        // and does not skip an empty stack.
        net.minecraft.world.entity.item.ItemEntity drop = new net.minecraft.world.entity.item.ItemEntity(f_19853_,
                m_20185_(), m_20186_(), m_20189_(), new net.minecraft.world.item.ItemStack(item), 0.0D, 0.0D, 0.0D);
        f_19853_.m_7967_(drop);
        return drop;
    }

    public Packet<?> m_5654_() {
        return null;
    }

    public int m_19879_() {
        return id;
    }

    public void m_20234_(int id) {
        this.id = id;
    }

    public UUID m_20148_() {
        return f_19820_;
    }

    public void m_20084_(UUID uuid) {
        this.f_19820_ = uuid;
    }

    public String m_20149_() {
        return f_19820_.toString();
    }

    public Level m_9236_() {
        return f_19853_;
    }

    public DamageSources m_269291_() {
        return f_19853_.m_269111_();
    }

    // Position

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public BlockPos m_20183_() {
        return new BlockPos(position);
    }

    public BlockPos m_20097_() {
        return new BlockPos(m_20185_(), m_20186_() - 0.2D, m_20189_());
    }

    public BlockState m_20075_() {
        return f_19853_.m_8055_(m_20183_());
    }

    public float m_20098_() {
        // Always 1 here; the game takes the speed factor of the block at or under the entity, so
        // soul sand or honey slow it there.
        return 1.0F;
    }

    public void m_6034_(double x, double y, double z) {
        this.m_20343_(x, y, z);
        this.bb = dimensions.m_20384_(x, y, z);
    }

    public final void m_146884_(Vec3 pos) {
        this.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public final void m_20343_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        this.bb = dimensions.m_20384_(x, y, z);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
        this.m_6034_(x, y, z);
        this.m_146922_(yRot);
        this.m_146926_(xRot);
    }

    public void m_20219_(Vec3 pos) {
        this.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, xRot);
    }

    public void m_6021_(double x, double y, double z) {
        this.m_7678_(x, y, z, yRot, xRot);
    }

    public void m_20359_(Entity other) {
        this.m_7678_(other.m_20185_(), other.m_20186_(), other.m_20189_(), other.m_146908_(), other.m_146909_());
    }

    public double m_20227_(double scale) {
        return m_20186_() + m_20206_() * scale;
    }

    /** getEyeHeight: for the standing pose and the entity's size. */
    public float m_20192_() {
        return m_6380_(Pose.STANDING, dimensions);
    }

    /** getEyeHeight for a pose and size: 0.85 of the height. */
    protected float m_6380_(Pose pose, EntityDimensions size) {
        return size.f_20378_ * 0.85F;
    }

    public double m_20188_() {
        return m_20186_() + m_20192_();
    }

    public Vec3 m_146892_() {
        return new Vec3(m_20185_(), m_20188_(), m_20189_());
    }

    public Vec3 m_20299_(float partialTicks) {
        // partialTicks is ignored here; the game interpolates the eye position between the last
        // tick and this one.
        return m_146892_();
    }

    public BlockPos m_146901_() {
        return new BlockPos(m_146892_());
    }

    public double m_20187_() {
        return m_20227_(f_19796_.m_188500_());
    }

    public double m_20208_(double scale) {
        return m_20185_() + m_20205_() * (2.0D * f_19796_.m_188500_() - 1.0D) * scale;
    }

    public double m_20262_(double scale) {
        return m_20189_() + m_20205_() * (2.0D * f_19796_.m_188500_() - 1.0D) * scale;
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.m_20185_(), other.m_20186_(), other.m_20189_());
    }

    public double m_20275_(double x, double y, double z) {
        return position.m_82531_(x, y, z);
    }

    public double m_20238_(Vec3 pos) {
        return position.m_82557_(pos);
    }

    // Rotation

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    protected void m_19915_(float yRot, float xRot) {
        this.m_146922_(yRot % 360.0F);
        this.m_146926_(xRot % 360.0F);
    }

    public Vec3 m_20252_(float partialTicks) {
        // partialTicks is ignored; the game interpolates pitch and yaw between ticks.
        return Vec3.m_82498_(m_146909_(), m_146908_());
    }

    public Vec3 m_20154_() {
        return m_20252_(1.0F);
    }

    public Direction m_6374_() {
        return Direction.m_122364_(m_146908_());
    }

    public Direction m_6350_() {
        return Direction.m_122364_(m_146908_());
    }

    // Size

    public float m_20205_() {
        return dimensions.f_20377_;
    }

    public float m_20206_() {
        return dimensions.f_20378_;
    }

    public AABB m_20191_() {
        return bb;
    }

    public void m_20011_(AABB box) {
        this.bb = box;
    }

    public AABB m_142469_() {
        return m_20191_();
    }

    public EntityDimensions m_6972_(Pose pose) {
        return type == null ? dimensions : type.m_20680_();
    }

    public void m_6210_() {
        // Always the standing pose here, since the entity keeps no pose; the game sizes it by its
        // current pose.
        this.dimensions = m_6972_(Pose.STANDING);
        this.bb = dimensions.m_20384_(m_20185_(), m_20186_(), m_20189_());
    }

    // Motion

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        this.m_20256_(new Vec3(x, y, z));
    }

    public void m_5997_(double x, double y, double z) {
        this.m_20256_(m_20184_().m_82520_(x, y, z));
        this.f_19812_ = true;
    }

    /** Pushes this entity and the other apart, as entities that touch do; a vehicle is not pushed. */
    public void m_7334_(Entity other) {
        if (this.m_20363_(other) || this.f_19794_ || other.f_19794_) {
            return;
        }
        double dx = other.m_20185_() - m_20185_();
        double dz = other.m_20189_() - m_20189_();
        double distance = Math.max(Math.abs(dx), Math.abs(dz));
        if (distance >= 0.01D) {
            distance = Math.sqrt(distance);
            dx = dx / distance * Math.min(1.0D, 1.0D / distance) * 0.05D;
            dz = dz / distance * Math.min(1.0D, 1.0D / distance) * 0.05D;
            if (!this.m_20160_()) {
                this.m_5997_(-dx, 0.0D, -dz);
            }
            if (!other.m_20160_()) {
                other.m_5997_(dx, 0.0D, dz);
            }
        }
    }

    /**
     * Moves by the given amount as far as the blocks' collision shapes let it, as the game's move
     * does: a block it got stuck in slows the move and takes its motion, a fall that meets a block
     * lands the entity on it, a blocked direction loses its
     * motion, the block under a grounded entity is stepped on and the blocks it is inside act on it.
     */
    public void m_6478_(MoverType type, Vec3 movement) {
        // The MoverType argument is ignored. The game limits piston moves by it, and its move also
        // keeps a sneaking player from stepping off edges and plays step sounds.
        if (this.f_19794_) {
            this.m_6034_(m_20185_() + movement.f_82479_, m_20186_() + movement.f_82480_, m_20189_() + movement.f_82481_);
            return;
        }
        if (this.f_19865_.m_82556_() > 1.0E-7D) {
            movement = movement.m_82559_(this.f_19865_);
            this.f_19865_ = Vec3.f_82478_;
            this.m_20256_(Vec3.f_82478_);
        }
        AABB box = this.m_20191_();
        Vec3 moved = this.collide(box, movement);
        boolean landing = this.f_19861_ || movement.f_82480_ < 0.0D && moved.f_82480_ != movement.f_82480_;
        if (this.f_19793_ > 0.0F && landing && (moved.f_82479_ != movement.f_82479_ || moved.f_82481_ != movement.f_82481_)) {
            // Steps up onto what stands no higher than its step height, then comes down on it.
            Vec3 stepped = this.collide(box, new Vec3(movement.f_82479_, this.f_19793_, movement.f_82481_));
            stepped = stepped.m_82549_(this.collide(box.m_82383_(stepped), new Vec3(0.0D, movement.f_82480_ - stepped.f_82480_, 0.0D)));
            if (stepped.m_165925_() > moved.m_165925_()) {
                moved = stepped;
            }
        }
        this.m_6034_(m_20185_() + moved.f_82479_, m_20186_() + moved.f_82480_, m_20189_() + moved.f_82481_);
        boolean blockedX = movement.f_82479_ != moved.f_82479_;
        boolean blockedZ = movement.f_82481_ != moved.f_82481_;
        this.f_19862_ = blockedX || blockedZ;
        this.f_19863_ = movement.f_82480_ != moved.f_82480_;
        this.f_19861_ = this.f_19863_ && movement.f_82480_ < 0.0D;
        Vec3 motion = this.m_20184_();
        this.m_20334_(blockedX ? 0.0D : motion.f_82479_, this.f_19863_ ? 0.0D : motion.f_82480_, blockedZ ? 0.0D : motion.f_82481_);
        if (this.f_19861_) {
            // Fall distance is only cleared here. The game's move adds to it while falling and
            // calls the block's fall-on step on landing, which is where fall damage comes from, so
            // landing from a move here deals no fall damage.
            this.f_19789_ = 0.0F;
            BlockPos on = this.m_20097_();
            BlockState state = f_19853_.m_8055_(on);
            if (!this.m_6144_()) {
                state.m_60734_().m_141947_(f_19853_, on, state, this);
            }
        }
        this.m_20101_();
    }

    /** The movement cut short where the box would meet a block: up or down first, then the longer of the two sideways. */
    Vec3 collide(AABB box, Vec3 movement) {
        // Only block collision shapes are gathered. The game also collides with the world border
        // and with entities that can be stood on, such as boats and shulkers.
        List<AABB> blocks = new ArrayList<>();
        AABB reach = box.m_82369_(movement).m_82400_(1.0E-7D);
        for (BlockPos pos : BlockPos.m_121976_(Mth.m_14107_(reach.f_82288_), Mth.m_14107_(reach.f_82289_) - 1, Mth.m_14107_(reach.f_82290_),
                Mth.m_14107_(reach.f_82291_), Mth.m_14107_(reach.f_82292_), Mth.m_14107_(reach.f_82293_))) {
            BlockState state = f_19853_.m_8055_(pos);
            for (AABB shape : state.m_60734_().m_5939_(state, f_19853_, pos, CollisionContext.m_82750_(this)).m_83299_()) {
                blocks.add(shape.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
            }
        }
        double x = movement.f_82479_;
        double y = clip(1, box, blocks, movement.f_82480_);
        double z = movement.f_82481_;
        box = box.m_82386_(0.0D, y, 0.0D);
        if (Math.abs(x) < Math.abs(z)) {
            z = clip(2, box, blocks, z);
            x = clip(0, box.m_82386_(0.0D, 0.0D, z), blocks, x);
        } else {
            x = clip(0, box, blocks, x);
            z = clip(2, box.m_82386_(x, 0.0D, 0.0D), blocks, z);
        }
        return new Vec3(x, y, z);
    }

    /** How far the box may go along the axis (0 x, 1 y, 2 z) before it meets one of the boxes beside its path. */
    private static double clip(int axis, AABB moving, List<AABB> blocks, double distance) {
        double[] box = {moving.f_82288_, moving.f_82289_, moving.f_82290_, moving.f_82291_, moving.f_82292_, moving.f_82293_};
        for (AABB other : blocks) {
            double[] block = {other.f_82288_, other.f_82289_, other.f_82290_, other.f_82291_, other.f_82292_, other.f_82293_};
            boolean beside = true;
            for (int a = 0; a < 3; a++) {
                beside &= a == axis || block[a + 3] > box[a] + 1.0E-7D && block[a] < box[a + 3] - 1.0E-7D;
            }
            if (beside && distance > 0.0D && block[axis] >= box[axis + 3] - 1.0E-7D) {
                distance = Math.min(distance, block[axis] - box[axis + 3]);
            } else if (beside && distance < 0.0D && block[axis + 3] <= box[axis] + 1.0E-7D) {
                distance = Math.max(distance, block[axis + 3] - box[axis]);
            }
        }
        return Math.abs(distance) < 1.0E-7D ? 0.0D : distance;
    }

    /** Adds the input, turned by the entity's yaw and scaled by speed, to its motion. */
    public void m_19920_(float speed, Vec3 input) {
        double lengthSqr = input.m_82556_();
        if (lengthSqr < 1.0E-7D) {
            return;
        }
        Vec3 scaled = (lengthSqr > 1.0D ? input.m_82541_() : input).m_82490_(speed);
        float sin = Mth.m_14031_(m_146908_() * ((float) Math.PI / 180F));
        float cos = Mth.m_14089_(m_146908_() * ((float) Math.PI / 180F));
        this.m_20256_(m_20184_().m_82520_(scaled.f_82479_ * cos - scaled.f_82481_ * sin, scaled.f_82480_, scaled.f_82481_ * cos + scaled.f_82479_ * sin));
    }

    /** Lets every block the entity is inside act on it, as moving through blocks does. */
    protected void m_20101_() {
        AABB box = this.m_20191_();
        for (BlockPos pos : BlockPos.m_121976_((int) Math.floor(box.f_82288_ + 0.001D), (int) Math.floor(box.f_82289_ + 0.001D), (int) Math.floor(box.f_82290_ + 0.001D),
                (int) Math.floor(box.f_82291_ - 0.001D), (int) Math.floor(box.f_82292_ - 0.001D), (int) Math.floor(box.f_82293_ - 0.001D))) {
            BlockState state = f_19853_.m_8055_(pos);
            state.m_60734_().m_7892_(state, f_19853_, pos, this);
        }
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    public void m_6123_(Player player) {
    }

    public boolean m_6090_() {
        return true;
    }

    protected boolean m_7341_(Entity passenger) {
        return true;
    }

    public void m_142098_(double x, double y, double z) {
        this.m_6021_(x, y, z);
    }

    /** makeStuckInBlock: the next move is slowed by the multiplier, and the motion is lost then. */
    public void m_7601_(BlockState state, Vec3 multiplier) {
        this.f_19789_ = 0.0F;
        this.f_19865_ = multiplier;
    }

    // Life

    public void m_8119_() {
        this.m_6075_();
    }

    /** baseTick: a burning entity takes 1 fire damage each whole second left, unless fire burns out on it 4 ticks at a time. */
    public void m_6075_() {
        this.f_19854_ = m_20185_();
        this.f_19855_ = m_20186_();
        this.f_19856_ = m_20189_();
        this.f_19859_ = m_146908_();
        this.f_19860_ = m_146909_();
        // Only fire is handled here. The game's base tick also pushes the entity with fluids, puts
        // out fire in water, burns it in lava and removes it below the world.
        if (remainingFireTicks > 0) {
            if (this.m_5825_()) {
                this.m_7311_(Math.max(0, remainingFireTicks - 4));
            } else {
                if (remainingFireTicks % 20 == 0 && !f_19853_.f_46443_ && !this.m_20077_()) {
                    this.m_6469_(this.m_269291_().m_269387_(), 1.0F);
                }
                this.m_7311_(remainingFireTicks - 1);
            }
        }
        // tickCount is advanced here, after the fire step. In the game the level advances it just
        // before calling tick, so here an override that skips this method also stops the count.
        this.f_19797_++;
    }

    public void m_6083_() {
        this.m_20256_(Vec3.f_82478_);
        this.m_8119_();
        if (this.m_20159_()) {
            this.m_20202_().m_7332_(this);
        }
    }

    public boolean m_6084_() {
        return !this.m_213877_();
    }

    public boolean m_213877_() {
        return removalReason != null;
    }

    public Entity.RemovalReason m_146911_() {
        return removalReason;
    }

    public void m_142687_(Entity.RemovalReason reason) {
        if (removalReason == null) {
            this.removalReason = reason;
        }
        if (reason.m_146965_()) {
            this.m_8127_();
        }
        for (Entity passenger : List.copyOf(passengers)) {
            passenger.m_8127_();
        }
        if (f_19853_ != null) {
            f_19853_.entityRemoved(this);
        }
    }

    public void m_146870_() {
        this.m_142687_(Entity.RemovalReason.DISCARDED);
    }

    public void m_6074_() {
        this.m_142687_(Entity.RemovalReason.KILLED);
    }

    public void m_7822_(byte event) {
    }

    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source)) {
            return false;
        }
        this.f_19864_ = true;
        return false;
    }

    public boolean m_6673_(DamageSource source) {
        return this.m_213877_() || invulnerable && !source.m_19378_() && !source.m_19390_();
    }

    public boolean m_20147_() {
        return invulnerable;
    }

    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public void m_146850_(GameEvent event) {
        f_19853_.m_220400_(this, event, m_20182_());
    }

    public void m_146859_(GameEvent event, BlockPos pos) {
        f_19853_.m_142346_(this, event, pos);
    }

    protected void m_19970_(LivingEntity attacker, Entity target) {
    }

    public void m_183634_() {
        this.f_19789_ = 0.0F;
    }

    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        // Passengers get no fall passed on here, unlike the game, which hands the fall to each
        // passenger.
        return false;
    }

    // Fire, air and state flags

    public void m_20254_(int seconds) {
        int ticks = seconds * 20;
        // No fire-protection shortening is applied. In the game, a living entity's fire time is
        // cut by its Fire Protection enchantment before this compare.
        if (remainingFireTicks < ticks) {
            this.m_7311_(ticks);
        }
    }

    public void m_7311_(int ticks) {
        this.remainingFireTicks = ticks;
    }

    public int m_20094_() {
        return remainingFireTicks;
    }

    public void m_20095_() {
        this.m_7311_(0);
    }

    public boolean m_5825_() {
        return type != null && type.m_20672_();
    }

    public boolean m_6060_() {
        return remainingFireTicks > 0 && !this.m_5825_();
    }

    public int m_20146_() {
        return airSupply;
    }

    public void m_20301_(int air) {
        this.airSupply = air;
    }

    public int m_6062_() {
        return 300;
    }

    public boolean m_20096_() {
        return f_19861_;
    }

    public void m_6853_(boolean onGround) {
        this.f_19861_ = onGround;
    }

    public boolean m_20069_() {
        // Only the fluid at the entity's block position is checked, on each call. The game keeps a
        // flag that it updates each tick from the fluid over the whole box.
        return f_19853_.m_6425_(m_20183_()).m_205070_(FluidTags.f_13131_);
    }

    public boolean m_20072_() {
        return m_20069_();
    }

    public boolean m_20070_() {
        return m_20069_();
    }

    public boolean m_20077_() {
        return f_19853_.m_6425_(m_20183_()).m_205070_(FluidTags.f_13132_);
    }

    public boolean m_5842_() {
        return f_19853_.m_6425_(m_146901_()).m_205070_(FluidTags.f_13131_);
    }

    public boolean m_20145_() {
        return invisible;
    }

    public void m_6842_(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean m_20067_() {
        return silent;
    }

    public void m_20225_(boolean silent) {
        this.silent = silent;
    }

    public boolean m_20068_() {
        return noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean m_6069_() {
        return swimming;
    }

    public void m_20282_(boolean swimming) {
        this.swimming = swimming;
    }

    public boolean m_6144_() {
        return false;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6109_() {
        Entity controller = this.m_6688_();
        // Any Player controller counts here; the game asks whether that player is the local one.
        return controller instanceof Player ? true : !f_19853_.f_46443_;
    }

    public boolean m_6072_() {
        return true;
    }

    public boolean m_6094_() {
        return false;
    }

    public boolean m_6087_() {
        return false;
    }

    // Riding

    public Entity m_20202_() {
        return vehicle;
    }

    public boolean m_20159_() {
        return vehicle != null;
    }

    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    public List<Entity> m_20197_() {
        return List.copyOf(passengers);
    }

    public Entity m_146895_() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public Iterable<Entity> m_146897_() {
        List<Entity> all = new ArrayList<>();
        for (Entity passenger : passengers) {
            all.add(passenger);
            passenger.m_146897_().forEach(all::add);
        }
        return all;
    }

    public Entity m_20201_() {
        Entity root = this;
        while (root.m_20159_()) {
            root = root.m_20202_();
        }
        return root;
    }

    public boolean m_20363_(Entity other) {
        return this.m_20201_() == other.m_20201_();
    }

    public boolean m_20365_(Entity passenger) {
        return passengers.contains(passenger);
    }

    public boolean m_20329_(Entity vehicle) {
        return this.m_7998_(vehicle, false);
    }

    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this.vehicle) {
            return false;
        }
        for (Entity root = vehicle; root != null; root = root.vehicle) {
            if (root == this) {
                return false;
            }
        }
        if (!force && !vehicle.m_7310_(this)) {
            return false;
        }
        if (this.m_20159_()) {
            this.m_8127_();
        }
        this.vehicle = vehicle;
        vehicle.m_20348_(this);
        return true;
    }

    protected boolean m_7310_(Entity passenger) {
        return passengers.isEmpty();
    }

    protected void m_20348_(Entity passenger) {
        passengers.add(passenger);
    }

    protected void m_20351_(Entity passenger) {
        passengers.remove(passenger);
    }

    public void m_8127_() {
        if (this.vehicle != null) {
            Entity old = this.vehicle;
            this.vehicle = null;
            old.m_20351_(this);
        }
    }

    public void m_20153_() {
        for (Entity passenger : List.copyOf(passengers)) {
            passenger.m_8127_();
        }
    }

    public void m_7332_(Entity passenger) {
        this.m_19956_(passenger, Entity::m_6034_);
    }

    protected void m_19956_(Entity passenger, Entity.MoveFunction move) {
        if (this.m_20365_(passenger)) {
            double y = this.m_20186_() + this.m_6048_() + passenger.m_6049_();
            move.m_20372_(passenger, this.m_20185_(), y, this.m_20189_());
        }
    }

    public double m_6048_() {
        return m_20206_() * 0.75D;
    }

    public double m_6049_() {
        return 0.0D;
    }

    public Entity m_6688_() {
        return null;
    }

    public Vec3 m_7688_(LivingEntity passenger) {
        return new Vec3(m_20185_(), m_20191_().f_82292_, m_20189_());
    }

    // Sound, data, names, teams

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!this.m_20067_()) {
            f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, this.m_5720_(), volume, pitch);
        }
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    /**
     * Empty here; the game's base refreshes the entity's size when the pose data changes.
     */
    public void m_7350_(EntityDataAccessor<?> key) {
    }

    public Component m_7755_() {
        return customName != null ? customName : Component.m_237115_(type == null ? "entity" : type.m_20675_());
    }

    public Component m_5446_() {
        return m_7755_();
    }

    public Component m_7770_() {
        return customName;
    }

    public void m_6593_(Component name) {
        this.customName = name;
    }

    public boolean m_8077_() {
        return customName != null;
    }

    public void m_20340_(boolean visible) {
        this.customNameVisible = visible;
    }

    public boolean m_20151_() {
        return customNameVisible;
    }

    public Team m_5647_() {
        // Always null here, so the base m_7307_ gives false; the game looks the team up on the
        // level's scoreboard.
        return null;
    }

    public boolean m_7307_(Entity other) {
        return m_5647_() != null && m_5647_() == other.m_5647_();
    }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    public Iterable<ItemStack> m_20158_() {
        return List.of();
    }

    public Iterable<ItemStack> m_6168_() {
        return List.of();
    }

    @FunctionalInterface
    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }

    public enum RemovalReason {
        KILLED(true, false),
        DISCARDED(true, false),
        UNLOADED_TO_CHUNK(false, true),
        UNLOADED_WITH_PLAYER(false, false),
        CHANGED_DIMENSION(false, false);

        private final boolean destroy;
        private final boolean save;

        RemovalReason(boolean destroy, boolean save) {
            this.destroy = destroy;
            this.save = save;
        }

        public boolean m_146965_() {
            return destroy;
        }

        public boolean m_146966_() {
            return save;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + m_19879_() + " at " + position + "]";
    }
}
