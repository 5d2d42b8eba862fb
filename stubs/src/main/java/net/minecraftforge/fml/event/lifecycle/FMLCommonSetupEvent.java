// Stand-in for Forge's FMLCommonSetupEvent: posted on the mod bus after the registries are filled, on both sides.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    public void enqueueWork(Runnable work) {
        // This runs the work at once, while Forge queues it for the main thread.
        work.run();
    }
}
