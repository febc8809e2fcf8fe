/*
 * Once a MediaPlayer has prepared, finds this notification's RichPushPlayerState in
 * AudioNotificationHelper.playlist by its int notification id. It then sets startPosition to 3 and
 * asks AudioNotificationHelper to update the notification.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import com.seldelix.entity.notifications.GrxRichPushMessage;

import java.util.HashMap;

public final class PreparedPlaybackListener implements MediaPlayer.OnPreparedListener {
    public final GrxRichPushMessage notification;
    public final Context context;

    public PreparedPlaybackListener(Context context, GrxRichPushMessage notification) {
        this.notification = notification;
        this.context = context;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        HashMap hashMap = AudioNotificationHelper.playlist;
        int notificationId = notification.getNotificationIdInt();
        // The id is boxed to Integer for the lookup, and a missing entry makes the next line throw
        // NullPointerException.
        RichPushPlayerState audioNotificationState = (RichPushPlayerState) hashMap.get(notificationId);
        audioNotificationState.startPosition = 3;
        AudioNotificationHelper.updateNotification(context, notification);
    }
}
