// Stand-in for Forge's ForgeEventFactory: the hooks through which Forge lets mods veto or change game actions.
package net.minecraftforge.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeEventFactory {
    /** Whether mobs may change blocks here: the level's mobGriefing rule, which is on. */
    public static boolean getMobGriefingEvent(Level level, Entity entity) {
        return level.mobGriefing;
    }

    /** No mod answers the bow being drawn, so the item goes on with its own use. */
    public static InteractionResultHolder<ItemStack> onArrowNock(ItemStack item, Level level, Player player, InteractionHand hand, boolean hasAmmo) {
        return null;
    }

    /** No mod changes the charge of the loosed arrow. */
    public static int onArrowLoose(ItemStack stack, Level level, Player player, int charge, boolean hasAmmo) {
        return charge;
    }

    public static boolean onEntityDestroyBlock(LivingEntity entity, BlockPos pos, BlockState state) {
        // Follows mobGriefing; Forge's allows it unless a listener cancels.
        return level(entity).mobGriefing;
    }

    private static Level level(Entity entity) {
        return entity.m_9236_();
    }

    public static void onLivingConvert(LivingEntity entity, LivingEntity outcome) {
    }
}
