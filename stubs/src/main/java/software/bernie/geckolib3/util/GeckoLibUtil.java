// Stand-in for GeckoLib 3's GeckoLibUtil: stack ids for item animations and controller lookup.
package software.bernie.geckolib3.util;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class GeckoLibUtil {
    private static final String ID_KEY = "GeckoLibID";
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    /** The stack's id from its tag, given a new one the first time. */
    public static int guaranteeIDForStack(ItemStack stack, ServerLevel level) {
        if (!stack.m_41784_().m_128441_(ID_KEY)) {
            // Level is ignored; GeckoLib draws ids from per-world saved data.
            stack.m_41784_().m_128405_(ID_KEY, NEXT_ID.incrementAndGet());
        }
        return stack.m_41784_().m_128451_(ID_KEY);
    }

    /** The named controller of the animation data kept for that id. */
    @SuppressWarnings("rawtypes")
    public static AnimationController getControllerForID(AnimationFactory factory, Integer id, String controllerName) {
        return factory.getOrCreateAnimationData(id).getAnimationControllers().get(controllerName);
    }
}
