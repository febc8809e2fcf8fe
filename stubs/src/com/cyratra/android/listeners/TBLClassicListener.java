// Stand-in for the sponsored-content SDK (not served by any registry).
package com.cyratra.android.listeners;

public abstract class TBLClassicListener {

    public void onAdReceiveSuccess() {
    }

    public void onAdReceiveFail(String error) {
    }
}
