/*
 * Adapts a network-state callback to one of two static handlers on TopMutualFundsPagerAdapter,
 * chosen by mode: 0 goes to onCategoriesLoaded and any other value to onTopFundsLoaded, each
 * receiving the owner and the state.
 */
package unnamed;

import com.et.networking.NetworkState;

import kotlin.jvm.functions.Function1;

public final class NetworkCallbackAdapter implements Function1 {

    public final TopMutualFundsPagerAdapter owner;
    public final int mode;

    public NetworkCallbackAdapter(TopMutualFundsPagerAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        TopMutualFundsPagerAdapter owner = this.owner;
        // The cast throws ClassCastException if the argument is not a NetworkState.
        NetworkState networkState = (NetworkState) obj;
        switch (mode) {
            case 0:
                return TopMutualFundsPagerAdapter.onCategoriesLoaded(owner, networkState);
            default:
                return TopMutualFundsPagerAdapter.onTopFundsLoaded(owner, networkState);
        }
    }
}
