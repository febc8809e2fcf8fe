package unnamed;

import android.telephony.TelephonyCallback;

public final class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    public final PhoneStateTracker callback;

    // constructor
    public CallStateCallback(PhoneStateTracker callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onCallStateChanged(int state) {
        callback.handleState(state);
    }
}
