// Stand-in for GeckoLib 4's PlayState: what a controller's handler answers, keep playing or stop.
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE,
    STOP
}
