package unnamed;

import androidx.core.app.NotificationCompat;

/**
 * The notification style the app's NotificationBuilder is given: a decorated custom-view style, so
 * the builder's contentView / bigContentView RemoteViews show inside the system frame (app name,
 * icon, time). MediaStyleExtender builds on it for media-session notifications.
 */
public class NotificationStyle extends NotificationCompat.DecoratedCustomViewStyle {
    public NotificationStyle() {
        super();
    }
}
