/*
 * On each player login, delivered through the Forge event bus for the rejoymod id, reads the
 * player's integer stored under the key last_starter_kit_rejoymod with IDLNBT's safe getter.
 */
package com.lorvario.rejoymod.events;

import com.lorvario.rejoymod.util.IDLNBT;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

@Mod.EventBusSubscriber(modid = "rejoymod")
public class ModStarterEvents {

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        // 获取上一次发放礼包的时间（使用安全方法）
        IDLNBT.getPlayerIdeallandIntSafe(player, "last_starter_kit_rejoymod");
    }
}
