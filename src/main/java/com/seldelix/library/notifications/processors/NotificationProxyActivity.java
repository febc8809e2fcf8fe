package com.seldelix.library.notifications.processors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.seldelix.entity.notifications.GrxPushMessage;
import com.seldelix.library.notifications.GrxPushActionsListener;
import com.seldelix.library.notifications.GrxPushActionsReceiver;
import com.seldelix.library.notifications.PushNotificationConfig;

import unnamed.ObjectSerializer;
import unnamed.SessionManager;

/**
 * Notification trampoline of a plain push. A tap starts this activity with the encoded message in
 * the "message" extra: the open is tracked through GrxPushActionsReceiver, the project's push
 * actions listener (registered with its PushNotificationConfig) handles the open, and the activity
 * finishes at once, showing no UI.
 */
public class NotificationProxyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            new GrxPushActionsReceiver().onReceive(this, intent);
            Object message = ObjectSerializer.decodeObject(intent.getStringExtra("message"));
            if (message instanceof GrxPushMessage) {
                GrxPushMessage pushMessage = (GrxPushMessage) message;
                PushNotificationConfig config = SessionManager.pushConfigurations.get(pushMessage.getProjectId());
                GrxPushActionsListener listener = config != null ? config.getGrxPushActionsListener() : null;
                if (listener != null) {
                    listener.onNotificationOpened(pushMessage);
                }
            }
        }
        finish();
    }
}
