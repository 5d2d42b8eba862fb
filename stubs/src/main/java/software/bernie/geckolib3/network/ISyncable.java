// Stand-in for GeckoLib 3's ISyncable: an item whose animation the server starts on the clients.
package software.bernie.geckolib3.network;

public interface ISyncable {
    void onAnimationSync(int id, int state);
}
