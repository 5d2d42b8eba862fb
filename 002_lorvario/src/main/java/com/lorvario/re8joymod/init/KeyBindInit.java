/*
 * Defines two key mappings, registers the teleport one with the client, and on each client key
 * input event checks the fire mapping. When that check passes, an empty FirePacket is sent to the
 * server through Main.NETWORK.
 */
package com.lorvario.re8joymod.init;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.packet.FirePacket;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class KeyBindInit {
    public static final KeyMapping KEY_TELEPORT = new KeyMapping("key.re8.tele", 82, "key.categories.re8");
    public static final KeyMapping KEY_FIRE = new KeyMapping("key.re8.fire", 86, "key.categories.re8");

    public static void register() {
        ClientRegistry.registerKeyBinding(KEY_TELEPORT);
    }


    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onKeyPressed(InputEvent.KeyInputEvent event) {
        if (KEY_FIRE.m_90859_()) {
            Main.NETWORK.sendToServer(new FirePacket());
        }
    }

}
