/*
 * Adds remote playback device info to a Notification.MediaStyle only when asked to, and returns
 * the same style so calls can be chained.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;

public abstract class MediaStyleHelper {

    @SuppressLint("MissingPermission")
    public static Notification.MediaStyle applyRemotePlaybackInfo(
            Notification.MediaStyle mediaStyle,
            CharSequence deviceName,
            int deviceType,
            PendingIntent pendingIntent,
            Boolean isActive) {
        // isActive is unboxed, so a null value throws NullPointerException. false returns the
        // style unchanged.
        if (isActive) {
            mediaStyle.setRemotePlaybackInfo(
                    deviceName,
                    deviceType,
                    pendingIntent);
        }
        return mediaStyle;
    }
}
