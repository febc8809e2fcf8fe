package com.et.reader.interfaces;

/**
 * Receives the phone call states CallStateListener forwards: ringing and off-hook.
 */
public interface OnIncomingCallListener {
    void stateRinging();

    void stateCallInProgress();
}
