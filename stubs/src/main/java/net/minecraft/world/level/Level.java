// Stand-in for Minecraft's Level: a world that keeps its entities and block states and records what happens in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps blocks, block entities and entities in plain maps and lists, and records explosions,
 * sounds, particles and events for tests to read instead of sending them to players; it has no
 * chunks, lighting or neighbour updates.
 */
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("overworld"));
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final ResourceKey<Level> dimension;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private Difficulty difficulty = Difficulty.NORMAL;
    private long gameTime;
    private long dayTime;
    /** The mobGriefing game rule: whether mobs may change blocks. */
    public boolean mobGriefing = true;
    /** What happened in this level, for the host and tests to read. */
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<String> events = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    /** getRecipeManager: every level shares the host's one recipe manager (the server's). */
    public RecipeManager m_7465_() {
        return RecipeManager.host();
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    // Time and difficulty

    public long m_46467_() {
        return gameTime;
    }

    public long m_46468_() {
        return dayTime;
    }

    public void m_46790_(long time) {
        this.dayTime = time;
    }

    public boolean m_46461_() {
        // Day is a fixed window of the day clock here, while Minecraft judges it by how dark the
        // sky is.
        long time = dayTime % 24000L;
        return time < 12300L || time > 23850L;
    }

    /** Advances the clock one tick, ticks every entity, then runs each block entity's ticker (as its block gives it). */
    public void tick() {
        gameTime++;
        dayTime++;
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.m_213877_() && !entity.m_20159_()) {
                entity.m_8119_();
                tickPassengers(entity);
            }
        }
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            if (!blockEntity.m_58901_()) {
                tickBlockEntity(blockEntity);
            }
        }
    }

    /** Each rider ticks after its vehicle (rideTick), which places it on the vehicle, as the server does. */
    private void tickPassengers(Entity vehicle) {
        for (Entity passenger : vehicle.m_20197_()) {
            if (!passenger.m_213877_() && passenger.m_20202_() == vehicle) {
                passenger.m_6083_();
                tickPassengers(passenger);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = this.m_8055_(blockEntity.m_58899_());
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntityTicker<T> ticker = block.m_142354_(this, state, (BlockEntityType<T>) blockEntity.m_58903_());
            if (ticker != null) {
                ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
            }
        }
    }

    @Override
    public Difficulty m_46791_() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        // Passes zero chunk inhabited time and zero moon brightness, so local difficulty here
        // depends only on difficulty and day time.
        return new DifficultyInstance(difficulty, dayTime, 0L, 0.0F);
    }

    // Entities

    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_() || entities.contains(entity)) {
            return false;
        }
        entity.f_19853_ = this;
        entities.add(entity);
        return true;
    }

    /** Called by an entity when it is removed. */
    public void entityRemoved(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> allEntities() {
        return List.copyOf(entities);
    }

    public Entity m_6815_(int id) {
        for (Entity entity : entities) {
            if (entity.m_19879_() == id) {
                return entity;
            }
        }
        return null;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(box)) {
                T candidate = type.cast(entity);
                if (predicate.test(candidate)) {
                    found.add(candidate);
                }
            }
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return this.m_6443_(type, box, entity -> entity.m_6084_());
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != except && entity.m_20191_().m_82381_(box) && predicate.test(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    public List<Entity> m_45933_(Entity except, AABB box) {
        return this.m_6249_(except, box, Entity::m_6084_);
    }

    public <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, LivingEntity looker, AABB box) {
        List<T> found = new ArrayList<>();
        for (T candidate : this.m_6443_(type, box, entity -> true)) {
            if (conditions.m_26885_(looker, candidate)) {
                found.add(candidate);
            }
        }
        return found;
    }

    public void m_7605_(Entity entity, byte event) {
        // Only records "id:event"; nothing is sent to clients.
        events.add(entity.m_19879_() + ":" + event);
    }

    // Blocks

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        // There is no height limit: any unset position reads as plain air, including those outside
        // the build height, where Minecraft gives void air.
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return this.m_8055_(pos).m_60819_();
    }

    /**
     * setBlock: stores the state, tells the old block it was replaced (onRemove), then gives an
     * entity block its block entity: a new one from the block, or the kept one with the new state.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = this.m_8055_(pos);
        if (old == state) {
            return false;
        }
        // The flags are ignored: there are no neighbour or shape updates and nothing is sent to
        // clients, and the new block's onPlace is never called, unlike Minecraft.
        BlockPos at = pos.m_7949_();
        if (state.m_60795_()) {
            blocks.remove(at);
        } else {
            blocks.put(at, state);
        }
        old.m_60734_().m_6810_(old, this, at, state, false);
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntity kept = blockEntities.get(at);
            if (kept != null && old.m_60713_(state.m_60734_())) {
                kept.m_155250_(state);
            } else {
                BlockEntity made = block.m_142194_(at, state);
                if (made != null) {
                    this.m_151523_(made);
                }
            }
        } else {
            this.m_46747_(at);
        }
        return true;
    }

    /** getBlockEntity */
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos.m_7949_());
    }

    /** setBlockEntity: keeps it at its position in this level, replacing any other. */
    public void m_151523_(BlockEntity blockEntity) {
        blockEntity.m_142339_(this);
        BlockEntity previous = blockEntities.put(blockEntity.m_58899_(), blockEntity);
        if (previous != null && previous != blockEntity) {
            previous.m_7651_();
        }
    }

    /** removeBlockEntity */
    public void m_46747_(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos.m_7949_());
        if (removed != null) {
            removed.m_7651_();
        }
    }

    /** The block entities this level keeps, in the order they were placed. */
    public List<BlockEntity> allBlockEntities() {
        return List.copyOf(blockEntities.values());
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return this.m_7731_(pos, state, 3);
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return this.m_7731_(pos, this.m_6425_(pos).m_76188_(), 3);
    }

    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        return this.m_46953_(pos, dropBlock, null);
    }

    /**
     * The drop flag and the breaker are ignored: nothing drops, and no break particles or destroy
     * game event come.
     */
    public boolean m_46953_(BlockPos pos, boolean dropBlock, Entity breaker) {
        BlockState state = this.m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        return this.m_7731_(pos, this.m_6425_(pos).m_76188_(), 3);
    }

    public int m_141937_() {
        // Fixed for every dimension, where Minecraft takes it from the dimension type.
        return -64;
    }

    /** Whether the entity can stand on the top face of the block. */
    public boolean m_46575_(BlockPos pos, Entity entity) {
        return this.m_46578_(pos, entity, Direction.UP);
    }

    public boolean m_46578_(BlockPos pos, Entity entity, Direction face) {
        return this.m_8055_(pos).m_60783_(this, pos, face);
    }

    /** The light at the block: daylight by day, none at night. */
    public int m_46803_(BlockPos pos) {
        // A fixed 15 or 4, with no sky darkening or block light.
        return this.m_46461_() ? 15 : 4;
    }

    public boolean m_46859_(BlockPos pos) {
        return this.m_8055_(pos).m_60795_();
    }

    /** Whether the box holds no block that stops movement. */
    public boolean m_45756_(Entity entity, AABB box) {
        // Tests whole blocks by material alone, ignoring collision shapes, entities and the world
        // border, which Minecraft also checks.
        for (BlockPos pos : BlockPos.m_121976_((int) Math.floor(box.f_82288_), (int) Math.floor(box.f_82289_), (int) Math.floor(box.f_82290_),
                (int) Math.ceil(box.f_82291_) - 1, (int) Math.ceil(box.f_82292_) - 1, (int) Math.ceil(box.f_82293_) - 1)) {
            if (this.m_8055_(pos).m_60767_().m_76334_()) {
                return false;
            }
        }
        return true;
    }

    /** The first non-air block on the ray, stepping a tenth of a block at a time, or a miss at its end. */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_();
        Vec3 to = context.m_45693_();
        double length = from.m_82554_(to);
        // Sampling in tenths can skip thin corners, the block shape mode is ignored, and a hit
        // always reports the face that yaw 0 gives, where Minecraft walks cells exactly against
        // block shapes.
        for (double step = 0.0D; step <= length; step += 0.1D) {
            Vec3 point = length == 0.0D ? from : from.m_82549_(to.m_82546_(from).m_82490_(step / length));
            BlockPos pos = new BlockPos(point);
            boolean fluidHit = context.fluid() != ClipContext.Fluid.NONE && !this.m_6425_(pos).m_76178_();
            if (!this.m_8055_(pos).m_60795_() || fluidHit) {
                return new BlockHitResult(point, Direction.m_122364_(0.0D), pos, false);
            }
        }
        Vec3 back = from.m_82546_(to);
        return BlockHitResult.m_82426_(to, Direction.m_122364_(Math.toDegrees(Math.atan2(back.f_82481_, back.f_82479_)) - 90.0D), new BlockPos(to));
    }

    @Override
    public int m_45517_(LightLayer layer, BlockPos pos) {
        // Always 0 for both layers.
        return 0;
    }

    // Explosions, sounds, particles and game events

    public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
        return this.m_46518_(source, x, y, z, radius, false, interaction);
    }

    public Explosion m_46518_(Entity source, double x, double y, double z, float radius, boolean fire, Explosion.BlockInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, interaction);
        explosions.add(explosion);
        explosion.m_46061_();
        explosion.m_46075_(true);
        return explosion;
    }

    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
        return this.m_255391_(source, x, y, z, radius, false, interaction);
    }

    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction interaction) {
        return this.m_46518_(source, x, y, z, radius, fire, interaction.blockInteraction);
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, source, new Vec3(x, y, z), volume, pitch));
    }

    /** playSound at an entity's place. */
    public void m_6269_(Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.m_6263_(except, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound, source, volume, pitch);
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.m_6263_(except, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        this.m_6263_(null, x, y, z, sound, source, volume, pitch);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(particle, new Vec3(x, y, z), 1));
    }

    public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {
        this.m_7106_(particle, x, y, z, dx, dy, dz);
    }

    public void m_5898_(Player except, int type, BlockPos pos, int data) {
        this.m_6798_(type, pos, data);
    }

    public void m_6798_(int type, BlockPos pos, int data) {
        events.add("level:" + type + "@" + pos);
    }

    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
        // Only recorded: no listener such as a sculk sensor hears it.
        events.add(event.m_157821_() + "@" + pos);
    }

    public void m_220400_(Entity entity, GameEvent event, Vec3 pos) {
        events.add(event.m_157821_() + "@" + pos);
    }

    public record PlayedSound(SoundEvent sound, SoundSource source, Vec3 position, float volume, float pitch) {
    }

    public record Particle(ParticleOptions options, Vec3 position, int count) {
    }

    public enum ExplosionInteraction {
        NONE(Explosion.BlockInteraction.NONE),
        /**
         * Minecraft picks the interaction for BLOCK and MOB from game rules, keeping blocks for
         * MOB when mobGriefing is off; here both are fixed, so the mobGriefing field has no effect
         * on explosions.
         */
        BLOCK(Explosion.BlockInteraction.DESTROY),
        MOB(Explosion.BlockInteraction.DESTROY),
        TNT(Explosion.BlockInteraction.DESTROY_WITH_DECAY);

        final Explosion.BlockInteraction blockInteraction;

        ExplosionInteraction(Explosion.BlockInteraction blockInteraction) {
            this.blockInteraction = blockInteraction;
        }
    }
}
