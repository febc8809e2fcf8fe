// Stand-in for a UPI payments client library (not served by any registry): the client comes up
// (onReady, posted to the main looper) but registration is refused and every credential request
// is answered as cancelled, so no payment goes through.
package com.upi.client;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

public class Client {

    private Client() {
    }

    public static void initialize(Context context, final Callback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onReady(new Client());
            }
        });
    }

    public boolean register(String deviceId, String phone, String sdkVersion, String signature) {
        return false;
    }

    public void process(String key, String xml, String credAllowed, String configuration, String salt,
                        String payInfo, String signature, String extra, ResultReceiver resultReceiver) {
        if (resultReceiver != null) {
            resultReceiver.send(Activity.RESULT_CANCELED, new Bundle());
        }
    }
}
