/*
 * Turns the listener's two ad events into one boolean result: success reports true, and failure
 * reports false and drops the failure message. A null callback makes both events do nothing.
 */
package unnamed;

import com.cyratra.android.listeners.TBLClassicListener;

public final class CallbackListenerAdapter extends TBLClassicListener {
    public final AdListener2 callback;

    public CallbackListenerAdapter(AdListener2 adListener2) {
        this.callback = adListener2;
    }

    @Override
    public final void onAdReceiveFail(String str) {
        AdListener2 adListener2 = this.callback;
        if (adListener2 != null) {
            adListener2.onAdResult(false);
        }
    }

    @Override
    public final void onAdReceiveSuccess() {
        AdListener2 adListener2 = this.callback;
        if (adListener2 != null) {
            adListener2.onAdResult(true);
        }
    }
}
