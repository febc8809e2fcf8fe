/*
 * Forwards each ad error to the listener set held by the superclass, wrapped in a ListenerCall
 * tagged 13.
 */
package unnamed;

import java.util.Set;

public final class AdErrorListenerSet extends ShimmerValueHolder implements AdErrorListener {
    public AdErrorListenerSet(Set set) {
        super(set);
    }

    @Override
    public final void onAdError(AdErrorParcel error) {
        notifyListeners(new ListenerCall(error, 13));
    }
}
