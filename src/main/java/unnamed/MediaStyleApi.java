/*
 * Static helpers for a platform media notification style: build it with createMediaStyle, fill it
 * through setMediaSessionInfo, then attach it with applyStyle.
 */
package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public abstract class MediaStyleApi {

    public static void applyStyle(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }

    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static Notification.MediaStyle setMediaSessionInfo(
            Notification.MediaStyle style,
            int[] actionsToShowInCompact,
            MediaSessionCompat.Token token) {
        // A null array or token leaves that setting as it was; the same style object is returned
        // for chaining.
        if (actionsToShowInCompact != null) {
            style.setShowActionsInCompactView(actionsToShowInCompact);
        }
        if (token != null) {
            // The compat token's getToken returns the framework token as an Object, hence the
            // cast.
            style.setMediaSession((MediaSession.Token) token.getToken());
        }
        return style;
    }
}
