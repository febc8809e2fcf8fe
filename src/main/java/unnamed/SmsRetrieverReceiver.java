/*
 * One-shot broadcast receiver whose mode is set by type: in each mode it unregisters itself on the
 * first broadcast it gets and reports to a VerificationCallback held only through a weak
 * reference, so the receiver never keeps the callback alive. Mode 0 turns a string extra into
 * options reported with code 10. Other modes accept only the SMS retrieved action and report code
 * 2 with the first pattern match from the message.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.google.android.gms.common.api.Status;
import com.truecaller.android.sdk.common.VerificationCallback;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SmsRetrieverReceiver extends BroadcastReceiver {
    public final int parentClass;
    public final WeakReference callbackRef;

    public SmsRetrieverReceiver(VerificationCallback callback, int type) {
        this.parentClass = type;
        // Type 1 stores the callback without the null check that the other types make through
        // getClass.
        switch(type) {
            case 1:
                this.callbackRef = new WeakReference(callback);
                break;
            default:
                callback.getClass();
                this.callbackRef = new WeakReference(callback);
                break;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch(this.parentClass) {
            case 0:
                context.getClass();
                intent.getClass();
                // Unregistering before reading the intent means a later broadcast cannot reach
                // this receiver again.
                context.unregisterReceiver(this);
                BaseBundle extras = intent.getExtras();
                String optionsString;
                if (extras != null) {
                    optionsString = extras.getString("");
                } else {
                    optionsString = null;
                }
                // A missing extras bundle or string means the callback is never called.
                if (optionsString != null) {
                    KeyedStore options = new KeyedStore();
                    options.put(optionsString, "");
                    VerificationCallback it = (VerificationCallback)this.callbackRef.get();
                    if (it != null) {
                        it.onRequestSuccess(10, options);
                    }
                }
                return;
            default:
                context.unregisterReceiver(this);
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                    BaseBundle extras2 = intent.getExtras();
                    Status status = (Status)extras2.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                    if (status.a == 0) {
                        String message = (String)extras2.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        Matcher m = Pattern.compile("").matcher(message);
                        KeyedStore options2 = new KeyedStore();
                        // Without a match the callback still receives the store, just with no
                        // entry added.
                        if (m.find()) {
                            options2.put(m.group(), "");
                        }

                        // If the callback has been collected, the result is dropped silently.
                        if (this.callbackRef.get() != null) {
                            ((VerificationCallback)this.callbackRef.get()).onRequestSuccess(2, options2);
                        }
                    }
                }
                return;
        }
    }
}
