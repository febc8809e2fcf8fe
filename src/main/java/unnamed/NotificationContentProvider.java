/*
 * Supplies a notification's content intent plus its title, body and large icon for a given
 * playback controller.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;

public interface NotificationContentProvider {
    PendingIntent getContentIntent();

    String getTitle(PlaybackController2 playbackController2);

    String getBody(PlaybackController2 playbackController2);

    Bitmap getLargeIcon(PlaybackController2 playbackController2, BitmapCallback callback);
}
