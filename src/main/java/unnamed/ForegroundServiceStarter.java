package unnamed;

import android.app.Notification;

/**
 * Receives the playback notification that should keep the player service in the foreground.
 */
public interface ForegroundServiceStarter {
    void startForeground(int notificationId, Notification notification);
}
