/*
 * When media playback completes, cancels the system notification that has the rich push message's
 * id; a null message skips the cancel.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;

import com.seldelix.entity.notifications.GrxRichPushMessage;

public final class NotificationCancelListener implements MediaPlayer.OnCompletionListener {
    public final Context context;
    public final GrxRichPushMessage notification;

    public NotificationCancelListener(Context context, GrxRichPushMessage grxRichPushMessage) {
        this.context = context;
        this.notification = grxRichPushMessage;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The service is looked up before the null check, so it is fetched even when nothing is
        // cancelled.
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService("notification");
        if (this.notification != null) {
            notificationManager.cancel(this.notification.getNotificationIdInt());
        }
    }
}
