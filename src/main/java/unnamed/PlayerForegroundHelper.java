/*
 * Ties the player's notification lifecycle to the player service: an ongoing notification puts the
 * service in the foreground, and any cancellation stops it.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.media3.ui.PlayerNotificationManager;

import in.slike.player.v3.SlikePlayer3;

public final class PlayerForegroundHelper implements ForegroundServiceStarter, PlayerNotificationManager.NotificationListener {
    public final SlikePlayer3 player;

    public PlayerForegroundHelper(SlikePlayer3 player) {
        this.player = player;
    }

    @Override
    public final void startForeground(int notificationId, Notification notification) {
        Service service = player;
        // The overload that takes a foreground service type exists only from API 29, so older
        // releases fall back to the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(notificationId, notification, 2);
        } else {
            service.startForeground(notificationId, notification);
        }
    }

    /** The playback notification keeps the service in the foreground while it is ongoing. */
    @Override
    public final void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        // A posted notification that is not ongoing leaves the foreground state as it was.
        if (ongoing) {
            startForeground(notificationId, notification);
        }
    }

    /** A dismissed notification ends the service. */
    @Override
    public final void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        // dismissedByUser is not checked, so a cancellation by the app also stops the service.
        player.stopSelf();
    }
}
