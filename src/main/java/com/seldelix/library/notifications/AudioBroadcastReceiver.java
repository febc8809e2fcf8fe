package com.seldelix.library.notifications;

import android.content.Context;
import android.content.Intent;

import com.seldelix.entity.notifications.GrxRichPushMessage;

import unnamed.AudioNotificationHelper;

/**
 * Receiver of the audio rich push notification (AudioNotificationHelper): the play/pause button
 * sends event "audio", which loads the clip on the first tap and then toggles playback; every
 * other event (the "delete" of a dismissed notification among them) is handled by
 * BaseBroadcastReceiver, which also stops the player.
 */
public class AudioBroadcastReceiver extends BaseBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("audio".equals(intent.getStringExtra("event"))) {
            Object message = intent.getSerializableExtra("message");
            // Intents without a GrxRichPushMessage under "message" are ignored.
            if (message instanceof GrxRichPushMessage) {
                AudioNotificationHelper.playAudio(context, (GrxRichPushMessage) message);
            }
            return;
        }
        super.onReceive(context, intent);
    }
}
