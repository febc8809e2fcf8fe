package unnamed;

import com.seldelix.entity.notifications.GrxRichPushMessage;

/**
 * Reports a play or pause from the audio rich-push notification. The app's push listener only logs
 * the message for audio events; isPlaying is not recorded.
 */
public final class AudioEventTracker {

    public final void trackAudioEvent(boolean isPlaying, GrxRichPushMessage grxPushMessage) {
        AppLogger.log("push_fcm", " GrxNotificationListener :: onNotificationAudioPlayed ::  GrxRichPushMessage ::  " + grxPushMessage);
    }
}
