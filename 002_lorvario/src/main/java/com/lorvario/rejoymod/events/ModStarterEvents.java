package com.lorvario.rejoymod.events;

import com.lorvario.rejoymod.util.IDLNBT;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@Mod.EventBusSubscriber(modid = "rejoymod")
public class ModStarterEvents {

    /**
     * Static handler found through the class annotation; it runs on every login, including each
     * reconnect by the same player.
     */
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        EntityPlayer player = event.player;
        // 获取上一次发放礼包的时间（使用安全方法）
        IDLNBT.getPlayerIdeallandIntSafe(player, "last_starter_kit_rejoymod");
    }
}
