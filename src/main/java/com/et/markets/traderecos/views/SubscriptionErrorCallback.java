/*
 * Acts both as a failure callback and as a Play services task success listener, with behaviour
 * keyed by a kind code. On failure it reads the exception's message and the connectivity manager
 * and checks the logging flag, taking no further action for any kind; on success it only casts the
 * result to Void.
 */
package com.et.markets.traderecos.views;

import android.net.ConnectivityManager;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;

import unnamed.AppRuntimeException;
import unnamed.FailureCallback;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SubscriptionErrorCallback implements FailureCallback, OnSuccessListener<Object> {
    public final int kind;

    public SubscriptionErrorCallback(com.et.markets.traderecos.adapters.CallbackHandler2 callbackHandler2) {
        // This constructor ignores its argument and fixes kind at 3, which takes the default
        // failure branch.
        this.kind = 3;
    }

    public static void fail() {
        // Always throws, so a call to fail never returns normally.
        throw new AppRuntimeException(0);
    }

    @Override // unnamed.FailureCallback
    public void onFailure(Exception exc) {
        switch (this.kind) {
            // Kind 1 reads getMessage; every other kind reads getLocalizedMessage.
            case 1:
                exc.getMessage();
                ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                if (SubscriptionUISdk.INSTANCE.getEnableLogging()) {
                }
                return;
            default:
                exc.getLocalizedMessage();
                ConnectivityManager connectivityManager2 = SubscriptionUtils2.connectivityManager;
                if (SubscriptionUISdk.INSTANCE.getEnableLogging()) {
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // A result other than null or a Void makes this cast throw ClassCastException.
        Void r1 = (Void) obj;
    }

    public SubscriptionErrorCallback(int kind) {
        this.kind = kind;
    }
}
