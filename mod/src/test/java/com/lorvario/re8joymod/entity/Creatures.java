package com.lorvario.re8joymod.entity;

import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;

/**
 * The game's own creatures for the mod's mobs and items to act on (the mod registers none of
 * them), and seeds that make an entity's next random draws come out as a test needs.
 */
final class Creatures {
    static final EntityType<Villager> VILLAGER = type(Villager::new, "villager", 0.6F, 1.95F);
    static final EntityType<Pig> PIG = type(Pig::new, "pig", 0.9F, 0.9F);
    static final EntityType<Zombie> ZOMBIE = type(Zombie::new, "zombie", 0.6F, 1.95F);
    static final EntityType<Skeleton> SKELETON = type(Skeleton::new, "skeleton", 0.6F, 1.99F);
    static final EntityType<Creeper> CREEPER = type(Creeper::new, "creeper", 0.6F, 1.7F);
    static final EntityType<EnderDragon> ENDER_DRAGON = type(EnderDragon::new, "ender_dragon", 16.0F, 8.0F);

    private Creatures() {
    }

    private static <T extends LivingEntity> EntityType<T> type(EntityType.EntityFactory<T> factory, String name, float width, float height) {
        EntityType<T> type = EntityType.Builder.m_20704_(factory, MobCategory.CREATURE).m_20699_(width, height).m_20712_(name);
        DefaultAttributes.put(type, Monster.m_33035_().m_22265_());
        return type;
    }

    /** A seed none of whose next draws starts a random stroll (1 in 120), so a mob set to it stays put meanwhile. */
    static long noStroll(int draws) {
        return seed(random -> IntStream.range(0, draws).noneMatch(draw -> random.nextInt(120) == 0));
    }

    /** The first seed whose random passes the check; an entity's random set to it draws the same. */
    static long seed(Predicate<Random> draws) {
        long seed = 0;
        while (!draws.test(new Random(seed))) {
            seed++;
        }
        return seed;
    }
}
