package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;

/**
 * Provides the content used to render a notification.
 */
public interface NotificationActionProvider {

    /**
     * @param renderTarget
     * @return Notification title
     */
    String getTitle(RenderTarget renderTarget);

    /**
     * @param renderTarget
     * @return Notification body
     */
    String getBody(RenderTarget renderTarget);

    /**
     * @param renderTarget
     * @param callback
     * @return Notification large icon
     */
    Bitmap getLargeIcon(RenderTarget renderTarget, BitmapCallback callback);

    /**
     * @return PendingIntent to invoke on notification click
     */
    PendingIntent getContentIntent();

}
