// Stand-in for GeckoLib 3's network: with no other machines, a sync reaches the registered syncable in-process.
package software.bernie.geckolib3.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.network.PacketDistributor;

public class GeckoLibNetwork {
    private static final Map<String, ISyncable> SYNCABLES = new HashMap<>();

    /** Keeps the syncable under its class name, as the packet names it. */
    public static void registerSyncable(ISyncable syncable) {
        SYNCABLES.put(syncable.getClass().getName(), syncable);
    }

    /** Delivers the sync to the syncable registered under the sender's class name. */
    public static void syncAnimation(PacketDistributor.PacketTarget target, ISyncable syncable, int id, int state) {
        ISyncable receiver = SYNCABLES.get(syncable.getClass().getName());
        if (receiver == null) {
            throw new IllegalArgumentException("Syncable not registered: " + syncable.getClass().getName());
        }
        // Called in-process; GeckoLib sends a packet to target instead.
        receiver.onAnimationSync(id, state);
    }
}
