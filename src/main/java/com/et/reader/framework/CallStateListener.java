/*
 * Turns telephony call-state changes into callbacks on the OnIncomingCallListener given at
 * construction. Ringing calls stateRinging, and off-hook calls stateCallInProgress.
 */
package com.et.reader.framework;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.et.reader.interfaces.OnIncomingCallListener;

public class CallStateListener extends PhoneStateListener {

    private OnIncomingCallListener incomingCallListener;

    public CallStateListener(OnIncomingCallListener listener)
    {
        incomingCallListener = listener;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        // Idle and any other state produce no callback. A null listener turns every state into a
        // no-op.
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                if(incomingCallListener!=null){
                    incomingCallListener.stateRinging();
                }
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                if(incomingCallListener!=null){
                    incomingCallListener.stateCallInProgress();
                }
        }
    }
}
