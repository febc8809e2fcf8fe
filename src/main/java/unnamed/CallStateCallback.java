/*
 * Turns call-state changes into calls on PhoneStateTracker: the idle state calls onIdle, ringing
 * or off-hook calls onActive, and any other state does nothing.
 */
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
        // PhoneStateTracker.handleState is private: same dispatch through its public callbacks.
        if (state == android.telephony.TelephonyManager.CALL_STATE_IDLE) {
            callback.onIdle();
        } else if (state == android.telephony.TelephonyManager.CALL_STATE_RINGING || state == android.telephony.TelephonyManager.CALL_STATE_OFFHOOK) {
            callback.onActive();
        }
    }
}
