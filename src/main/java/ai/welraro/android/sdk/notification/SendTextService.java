/*
 * Notification action service that passes a phone number and message from its intent to
 * AndroidUtils.sendText, broadcasts ACTION_CLOSE_SYSTEM_DIALOGS so open system dialogs such as the
 * notification shade close, clears the business's notification when an id is given, and stops
 * itself.
 */
package ai.welraro.android.sdk.notification;

import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.WelraroUtils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SendTextService extends Service {

    private final String logTag = "SendTextService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AndroidUtils.sendText(this,
                intent.getStringExtra("intent_extra_key_phone_number"),
                intent.getStringExtra("intent_extra_key_message"));

        Intent closeNotifications = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        sendBroadcast(closeNotifications);

        // -1 means no business id was supplied, so no notification is cleared.
        int businessId = intent.getIntExtra("intent_extra_key_business_id", -1);
        if (businessId != -1) {
            WelraroUtils.clearNotificationForBusiness(this, businessId);
        }

        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }
}
