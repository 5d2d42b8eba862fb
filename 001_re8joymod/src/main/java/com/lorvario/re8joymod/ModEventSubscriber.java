package com.lorvario.re8joymod;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The common side of the proxy. Main runs this class on a dedicated server and
 * ClientModEventSubscriber, which overrides each method, on the client.
 */
public class ModEventSubscriber {

    /**
     * Adds this side's listeners to the mod event bus. The server has none of its own.
     */
    public void init() {
    }

    /**
     * There is no client player on a dedicated server.
     */
    public Player getClientSidePlayer() {
        // Callers on the common side must handle null, because only the client override can return
        // a player.
        return null;
    }

    /**
     * Runs during client setup, so it does nothing on a dedicated server.
     */
    public void clientInit() {
    }

    /**
     * Screens only exist on the client.
     */
    public void openRe8StoryBookGui(ItemStack book) {
    }
}
