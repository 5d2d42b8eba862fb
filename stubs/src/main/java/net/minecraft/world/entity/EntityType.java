// Stand-in for Minecraft's EntityType: a registered kind of entity, with the factory that makes one.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = EntityType.Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20698_().m_20699_(0.0F, 0.0F).m_20712_("lightning_bolt");
    public static final EntityType<LargeFireball> f_20463_ = EntityType.Builder.<LargeFireball>m_20704_(LargeFireball::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20712_("fireball");
    public static final EntityType<SmallFireball> f_20527_ = EntityType.Builder.<SmallFireball>m_20704_(SmallFireball::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F).m_20712_("small_fireball");
    public static final EntityType<ThrownPotion> f_20486_ = EntityType.Builder.<ThrownPotion>m_20704_(ThrownPotion::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("potion");
    public static final EntityType<AreaEffectCloud> f_20476_ = EntityType.Builder.<AreaEffectCloud>m_20704_(AreaEffectCloud::new, MobCategory.MISC).m_20719_().m_20699_(6.0F, 0.5F).m_20712_("area_effect_cloud");
    public static final EntityType<ItemEntity> f_20461_ = EntityType.Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");
    public static final EntityType<ExperienceOrb> f_20570_ = EntityType.Builder.<ExperienceOrb>m_20704_(ExperienceOrb::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("experience_orb");
    public static final EntityType<Arrow> f_20548_ = EntityType.Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("arrow");
    public static final EntityType<WitherSkull> f_20498_ = EntityType.Builder.<WitherSkull>m_20704_(WitherSkull::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F).m_20712_("wither_skull");
    public static final EntityType<Player> f_20532_ = EntityType.Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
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

    public T m_20615_(Level level) {
        return factory.m_20721_(this, level);
    }

    /** Creates one at the block, adds it to the level and returns it. */
    public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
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
        entity.m_7678_(pos.m_123341_() + 0.5D, y, pos.m_123343_() + 0.5D, 0.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.m_6518_(level, level.m_6436_(pos), reason, null, null);
        }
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
            return this;
        }

        public EntityType.Builder<T> m_20702_(int range) {
            return this;
        }

        public EntityType.Builder<T> m_20717_(int interval) {
            return this;
        }

        public EntityType<T> m_20712_(String name) {
            return new EntityType<>(factory, category, dimensions, fireImmune, name);
        }
    }
}
