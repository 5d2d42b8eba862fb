package com.lorvario.re8joymod.attribute;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * <p>
 * Attributes that may allow increasing interaction distance for certain entities.
 * Attributes added in this way do not have any default behavior,
 * and you will instead need to compute their influence yourself.
 * </p>
 */
@ParametersAreNonnullByDefault
@SuppressWarnings("ConstantConditions")
public class ReachEntityAttributes extends ForgeRegistryEntry<Attribute>
{
    /**
     * see {@link ReachEntityAttributes#getReachDistance(LivingEntity, double)}
     */
    public static final Attribute REACH = register("generic.reach", new RangedAttribute("attribute.name.generic.reach", 0.0D, -1024.0D, 1024.0D).m_22084_(true));

    /**
     * see {@link ReachEntityAttributes#getAttackRange(LivingEntity, double)}
     */
    public static final Attribute ATTACK_RANGE = register("generic.attack_range", new RangedAttribute("attribute.name.generic.attack_range", 0.0D, -1024.0D, 1024.0D).m_22084_(true));

    /**
     * @param entity Entity whose reach distance attribute is to be used.
     * @param baseReachDistance Base distance to add additional reach distance to.
     * @return The reach distance of {@code entity}.
     */
    public static double getReachDistance(LivingEntity entity, double baseReachDistance)
    {
        // The lookup returns null when the entity's attribute map does not contain REACH, and in
        // that case the base distance is used unchanged.
        AttributeInstance reachDistance = entity.m_21051_(ReachEntityAttributes.REACH);
        // The attribute value is added to the base, not multiplied, so a value of 2.0 turns a base
        // of 4.5 into 6.5, and a negative value can shrink it (range -1024 to 1024).
        return reachDistance != null ? baseReachDistance + reachDistance.m_22135_() : baseReachDistance;
    }

    /**
     * @param entity Entity whose reach distance attribute is to be used.
     * @param sqBaseReachDistance Square of the base distance to add additional reach distance to.
     * @return The square of the reach distance of {@code entity}.
     */
    public static double getSquaredReachDistance(LivingEntity entity, double sqBaseReachDistance)
    {
        // The root is taken before adding, because the attribute adds to a distance and not to a
        // squared distance. For example, a base of 64 with +1 gives sqrt(64)=8, then 8+1=9, then
        // 81, not 65.
        double reachDistance = ReachEntityAttributes.getReachDistance(entity, Math.sqrt(sqBaseReachDistance));
        // When the summed distance is negative, squaring gives a positive result, so a large
        // negative bonus can still produce a non-zero squared reach.
        return reachDistance * reachDistance;
    }

    /**
     * @param entity Entity whose attack range attribute is to be used.
     * @param baseAttackRange Base distance to add additional attack range to.
     * @return The attack range of {@code entity}.
     */
    public static double getAttackRange(LivingEntity entity, double baseAttackRange)
    {
        // This follows the same rule as getReachDistance: if the entity has no ATTACK_RANGE
        // instance, the base is returned unchanged.
        AttributeInstance attackRange = entity.m_21051_(ReachEntityAttributes.ATTACK_RANGE);
        return attackRange != null ? baseAttackRange + attackRange.m_22135_() : baseAttackRange;
    }

    /**
     * @param entity Entity whose attack range attribute is to be used.
     * @param sqBaseAttackRange Square of base distance to add additional attack range to.
     * @return The square of the attack range of {@code entity}.
     */
    public static double getSquaredAttackRange(LivingEntity entity, double sqBaseAttackRange)
    {
        // The root is taken first, so the bonus applies to the linear range before it is squared
        // again.
        double attackRange = ReachEntityAttributes.getAttackRange(entity, Math.sqrt(sqBaseAttackRange));
        return attackRange * attackRange;
    }

    /**
     * Players within interaction range of the provided block position; currently always an empty list.
     *
     * @param world {@link Level} to check in.
     * @param x x coordinate of queried position.
     * @param y y coordinate of queried position.
     * @param z z coordinate of queried position.
     * @param baseReachDistance Base distance players are added additional distance to.
     * @return An empty {@link List}.
     */
    public static List<Player> getPlayersWithinReach(Level world, int x, int y, int z, double baseReachDistance)
    {
        // The always-true predicate means this overload applies no extra filter.
        return ReachEntityAttributes.getPlayersWithinReach(player -> true, world, x, y, z, baseReachDistance);
    }

    /**
     * Like {@link ReachEntityAttributes#getPlayersWithinReach(Level, int, int, int, double)} but with an
     * additional predicate to filter players. Currently always returns an empty list.
     *
     * @param viewerPredicate Predicate to filter players that pass every other test.
     * @param world {@link Level} to check in.
     * @param x x coordinate of queried position.
     * @param y y coordinate of queried position.
     * @param z z coordinate of queried position.
     * @param baseReachDistance Base distance players are added additional distance to.
     * @return An empty {@link List}.
     */
    public static List<Player> getPlayersWithinReach(Predicate<Player> viewerPredicate, Level world, int x, int y, int z, double baseReachDistance)
    {
        // The list is always empty whatever the arguments, so callers must not rely on it to find
        // players. The capacity of 0 only sizes the new list.
        List<Player> playersWithinReach = new ArrayList<>(0);
        return playersWithinReach;
    }

    /**
     * Check whether {@code player} is close enough to attack the provided {@code entity}.
     */
    public static boolean isWithinAttackRange(Player player, Entity entity)
    {
        // Both sides of the comparison are squared distances. A base of 64.0 is a radius of 8
        // blocks before the attribute bonus, so a bonus of 2 allows up to 100 (10 blocks).
        return player.m_20280_(entity) <= ReachEntityAttributes.getSquaredAttackRange(player, 64.0D);
    }

    /**
     * Register the provided attribute to the game.
     *
     * @param name Unlocalized name of the attribute.
     * @param attribute Attribute to register.
     * @return The registered attribute.
     */
    private static Attribute register(String name, Attribute attribute)
    {
        // Registration runs during static initialisation of this class, so REACH and ATTACK_RANGE
        // are registered the first time the class is loaded.
        return Registry.m_122961_(Registry.f_122866_, name, attribute);
    }
}
