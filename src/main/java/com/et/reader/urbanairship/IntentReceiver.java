/*
 * Receives Airship notification callbacks. When a push is opened, any personalized category,
 * action and label in its bundle are passed to PersonalizedNotificationManager. The return value
 * tells AirshipReceiver whether the message carried actions.
 */
package com.et.reader.urbanairship;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.et.reader.manager.PersonalizedNotificationManager;
import com.urbanairship.AirshipReceiver;
import com.urbanairship.push.PushMessage;

public class IntentReceiver extends AirshipReceiver {

    @Override
    protected void onChannelRegistrationFailed(Context context) {
    }

    @Override
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        if (notificationInfo != null) {
            PushMessage message = notificationInfo.getMessage();
            if (message != null) {
                Bundle bundle = message.getPushBundle();
                String category = bundle.getString(UrbanAirshipManager.PERSONALIZED_CATEGORY);
                // Only a non-empty category triggers the report; the action and label may still be
                // null.
                if (!TextUtils.isEmpty(category)) {
                    String action = bundle.getString(UrbanAirshipManager.PERSONALIZED_ACTION);
                    String label = bundle.getString(UrbanAirshipManager.PERSONALIZED_LABEL);
                    PersonalizedNotificationManager.getInstance().sendPersonalizedPushNotificationCategory(context, category, action, label);
                }
                // Returns true for one or more actions; a null info or a null message falls
                // through to false.
                return (message.getActions().size() > 0) ? true : false;
            }
        }
        return false;
    }
}
