// Stand-in for Minecraft's EntityType: a registered kind of entity, with the factory that makes one; the game's own kinds the mod meets are registered under their game ids.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = m_20634_("lightning_bolt", EntityType.Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20698_().m_20699_(0.0F, 0.0F));
    public static final EntityType<LargeFireball> f_20463_ = m_20634_("fireball", EntityType.Builder.<LargeFireball>m_20704_(LargeFireball::new, MobCategory.MISC).m_20699_(1.0F, 1.0F));
    public static final EntityType<SmallFireball> f_20527_ = m_20634_("small_fireball", EntityType.Builder.<SmallFireball>m_20704_(SmallFireball::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F));
    public static final EntityType<ThrownPotion> f_20486_ = m_20634_("potion", EntityType.Builder.<ThrownPotion>m_20704_(ThrownPotion::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<AreaEffectCloud> f_20476_ = m_20634_("area_effect_cloud", EntityType.Builder.<AreaEffectCloud>m_20704_(AreaEffectCloud::new, MobCategory.MISC).m_20719_().m_20699_(6.0F, 0.5F));
    public static final EntityType<ItemEntity> f_20461_ = m_20634_("item", EntityType.Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<ExperienceOrb> f_20570_ = m_20634_("experience_orb", EntityType.Builder.<ExperienceOrb>m_20704_(ExperienceOrb::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    public static final EntityType<Arrow> f_20548_ = m_20634_("arrow", EntityType.Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    public static final EntityType<ThrownTrident> f_20487_ = m_20634_("trident", EntityType.Builder.<ThrownTrident>m_20704_(ThrownTrident::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    public static final EntityType<WitherSkull> f_20498_ = m_20634_("wither_skull", EntityType.Builder.<WitherSkull>m_20704_(WitherSkull::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F));
    public static final EntityType<Player> f_20532_ = m_20634_("player", EntityType.Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F));
    // The game's creatures that the mod converts, checks or fights; their attributes are in DefaultAttributes.
    public static final EntityType<ArmorStand> f_20529_ = m_20634_("armor_stand", EntityType.Builder.<ArmorStand>m_20704_(ArmorStand::new, MobCategory.MISC).m_20699_(0.5F, 1.975F));
    public static final EntityType<Blaze> f_20551_ = m_20634_("blaze", EntityType.Builder.<Blaze>m_20704_(Blaze::new, MobCategory.MONSTER).m_20719_().m_20699_(0.6F, 1.8F));
    public static final EntityType<Cow> f_20557_ = m_20634_("cow", EntityType.Builder.<Cow>m_20704_(Cow::new, MobCategory.CREATURE).m_20699_(0.9F, 1.4F));
    public static final EntityType<Creeper> f_20558_ = m_20634_("creeper", EntityType.Builder.<Creeper>m_20704_(Creeper::new, MobCategory.MONSTER).m_20699_(0.6F, 1.7F));
    public static final EntityType<ElderGuardian> f_20563_ = m_20634_("elder_guardian", EntityType.Builder.<ElderGuardian>m_20704_(ElderGuardian::new, MobCategory.MONSTER).m_20699_(1.9975F, 1.9975F));
    public static final EntityType<EnderDragon> f_20565_ = m_20634_("ender_dragon", EntityType.Builder.<EnderDragon>m_20704_(EnderDragon::new, MobCategory.MONSTER).m_20719_().m_20699_(16.0F, 8.0F));
    public static final EntityType<EnderMan> f_20566_ = m_20634_("enderman", EntityType.Builder.<EnderMan>m_20704_(EnderMan::new, MobCategory.MONSTER).m_20699_(0.6F, 2.9F));
    public static final EntityType<IronGolem> f_20460_ = m_20634_("iron_golem", EntityType.Builder.<IronGolem>m_20704_(IronGolem::new, MobCategory.MISC).m_20699_(1.4F, 2.7F));
    public static final EntityType<Pig> f_20510_ = m_20634_("pig", EntityType.Builder.<Pig>m_20704_(Pig::new, MobCategory.CREATURE).m_20699_(0.9F, 0.9F));
    public static final EntityType<Piglin> f_20511_ = m_20634_("piglin", EntityType.Builder.<Piglin>m_20704_(Piglin::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
    public static final EntityType<Pillager> f_20513_ = m_20634_("pillager", EntityType.Builder.<Pillager>m_20704_(Pillager::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
    public static final EntityType<Ravager> f_20518_ = m_20634_("ravager", EntityType.Builder.<Ravager>m_20704_(Ravager::new, MobCategory.MONSTER).m_20699_(1.95F, 2.2F));
    public static final EntityType<Sheep> f_20520_ = m_20634_("sheep", EntityType.Builder.<Sheep>m_20704_(Sheep::new, MobCategory.CREATURE).m_20699_(0.9F, 1.3F));
    public static final EntityType<Silverfish> f_20523_ = m_20634_("silverfish", EntityType.Builder.<Silverfish>m_20704_(Silverfish::new, MobCategory.MONSTER).m_20699_(0.4F, 0.3F));
    public static final EntityType<Skeleton> f_20524_ = m_20634_("skeleton", EntityType.Builder.<Skeleton>m_20704_(Skeleton::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F));
    public static final EntityType<Spider> f_20479_ = m_20634_("spider", EntityType.Builder.<Spider>m_20704_(Spider::new, MobCategory.MONSTER).m_20699_(1.4F, 0.9F));
    public static final EntityType<Villager> f_20492_ = m_20634_("villager", EntityType.Builder.<Villager>m_20704_(Villager::new, MobCategory.MISC).m_20699_(0.6F, 1.95F));
    public static final EntityType<WanderingTrader> f_20494_ = m_20634_("wandering_trader", EntityType.Builder.<WanderingTrader>m_20704_(WanderingTrader::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F));
    public static final EntityType<Warden> f_217015_ = m_20634_("warden", EntityType.Builder.<Warden>m_20704_(Warden::new, MobCategory.MONSTER).m_20719_().m_20699_(0.9F, 2.9F));
    public static final EntityType<WitherBoss> f_20496_ = m_20634_("wither", EntityType.Builder.<WitherBoss>m_20704_(WitherBoss::new, MobCategory.MONSTER).m_20719_().m_20699_(0.9F, 3.5F));
    public static final EntityType<Wolf> f_20499_ = m_20634_("wolf", EntityType.Builder.<Wolf>m_20704_(Wolf::new, MobCategory.CREATURE).m_20699_(0.6F, 0.85F));
    public static final EntityType<Zombie> f_20501_ = m_20634_("zombie", EntityType.Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
    private final EntityType.EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final boolean fireImmune;
    private final String name;

    public EntityType(EntityType.EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune, String name) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
        this.name = name;
    }

    /** register: builds the type and registers it under the game's id. */
    private static <T extends Entity> EntityType<T> m_20634_(String name, EntityType.Builder<T> builder) {
        return Registry.m_122961_(Registry.of(Registries.ENTITY_TYPE), name, builder.m_20712_(name));
    }

    public T m_20615_(Level level) {
        return factory.m_20721_(this, level);
    }

    /** Creates one at the block, adds it to the level and returns it. */
    public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
        // The stack and player are ignored here. The game gives the new entity the stack's custom
        // name and entity data.
        T entity = this.m_20615_(level);
        if (entity == null) {
            return null;
        }
        double y = pos.m_123342_();
        if (alignPosition) {
            // From a block up it comes down as far as the blocks let it (two blocks on a block's top face).
            entity.m_6034_(pos.m_123341_() + 0.5D, y + 1.0D, pos.m_123343_() + 0.5D);
            y += 1.0D + entity.collide(entity.m_20191_(), new Vec3(0.0D, invertY ? -2.0D : -1.0D, 0.0D)).f_82480_;
        }
        // Every entity spawned here faces yaw 0. The game turns a newly spawned entity to a random
        // yaw.
        entity.m_7678_(pos.m_123341_() + 0.5D, y, pos.m_123343_() + 0.5D, 0.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.m_6518_(level, level.m_6436_(pos), reason, null, null);
        }
        // Only the entity itself is added here. The game adds it together with any passengers it
        // carries.
        level.m_7967_(entity);
        return entity;
    }

    public MobCategory m_20674_() {
        return category;
    }

    public EntityDimensions m_20680_() {
        return dimensions;
    }

    public float m_20678_() {
        return dimensions.f_20377_;
    }

    public float m_20679_() {
        return dimensions.f_20378_;
    }

    public boolean m_20672_() {
        return fireImmune;
    }

    public String m_20675_() {
        ResourceLocation id = Registry.of(Registries.ENTITY_TYPE).m_7981_(this);
        return id == null ? "entity." + name : "entity." + id.m_135827_() + "." + id.m_135815_();
    }

    @Override
    public String toString() {
        return name;
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityType.EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
        private boolean fireImmune;

        private Builder(EntityType.EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> EntityType.Builder<T> m_20710_(MobCategory category) {
            return new EntityType.Builder<>((type, level) -> null, category);
        }

        public static <T extends Entity> EntityType.Builder<T> m_20704_(EntityType.EntityFactory<T> factory, MobCategory category) {
            return new EntityType.Builder<>(factory, category);
        }

        public EntityType.Builder<T> m_20699_(float width, float height) {
            this.dimensions = EntityDimensions.m_20395_(width, height);
            return this;
        }

        public EntityType.Builder<T> m_20719_() {
            this.fireImmune = true;
            return this;
        }

        public EntityType.Builder<T> m_20698_() {
            // This builder step is ignored here. In the game it marks the type as not saved, so
            // its entities are never written with their chunk.
            return this;
        }

        public EntityType.Builder<T> m_20702_(int range) {
            // The range is ignored here. The game's builder keeps it as the type's client tracking
            // range, in chunks.
            return this;
        }

        public EntityType.Builder<T> m_20717_(int interval) {
            // The interval is ignored here. The game's builder keeps it as how often, in ticks,
            // the type's entities are synced to clients.
            return this;
        }

        public EntityType<T> m_20712_(String name) {
            return new EntityType<>(factory, category, dimensions, fireImmune, name);
        }
    }
}
