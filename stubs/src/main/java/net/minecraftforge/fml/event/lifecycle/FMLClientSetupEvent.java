// Stand-in for Forge's FMLClientSetupEvent: posted on the mod bus after common setup, on the client only.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    public void enqueueWork(Runnable work) {
        // This runs the work at once, while Forge queues it for the main thread.
        work.run();
    }
}
