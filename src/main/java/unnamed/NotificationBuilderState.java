package unnamed;

import android.content.Context;

/**
 * The settings gathered before a player notification manager is made: the context, the small icon,
 * the adapter giving the notification's content and the listener told when it is posted or
 * cancelled.
 */
public final class NotificationBuilderState {
    public final Context context;
    public int smallIconResourceId;
    public Object mediaDescriptionAdapter;
    public Object notificationListener;

    public NotificationBuilderState(Context context) {
        this.context = context;
    }
}
