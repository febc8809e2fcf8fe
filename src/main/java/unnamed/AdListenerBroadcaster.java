/*
 * Forwards each ad callback to notifyListeners from the superclass, which is built from the given
 * set, passing one small task object per event; onAdEvent also carries the reward item.
 */
package unnamed;


import java.util.Set;

public final class AdListenerBroadcaster extends ShimmerValueHolder implements AdResponseListener {

    public AdListenerBroadcaster(Set set) {
        super(set);
    }

    @Override
    public final void onAdEvent(RewardItemParcel adInfo) {
        notifyListeners(new AdEventTask(adInfo, 7));
    }

    @Override
    public final void onAdImpression() {
        notifyListeners(new FlagSupplier(18));
    }

    @Override
    public final synchronized void onAdClicked() {
        notifyListeners(new ConstructorCache(18));
    }
}
