/*
 * Attaches a media-style layout to a notification builder, in one of two modes fixed at
 * construction. Kind 0 takes a media3 `MediaSession`; kind 1 takes a compat session token set
 * later through `setToken`. Either mode can limit the compact view to the indices given in
 * `setActionsInCompactView`.
 */
package unnamed;

import androidx.media3.session.MediaSession;
import androidx.core.app.NotificationBuilderWithBuilderAccessor;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaStyleExtender extends NotificationStyle {
    public final int kind;
    public int[] actionIndices;
    /**
     * This holds a media3 `MediaSession` for kind 0 and a `MediaSessionCompat.Token` for kind 1.
     * Each branch of `apply` casts to its own type.
     */
    public Object token;

    @Override
    public final void apply(NotificationBuilderWithBuilderAccessor styler) {
        switch (this.kind) {
            case 0:
                Notification.Builder builder = styler.getBuilder();
                Notification.MediaStyle mediaStyle = new Notification.MediaStyle();
                MediaSession builder2 = (MediaSession) this.token;
                // The platform style receives the session's platform token. The media3 token is
                // also bundled into the notification extras under the "androidx.media3.session"
                // key.
                mediaStyle.setMediaSession(builder2.getPlatformToken());
                int[] iArr = this.actionIndices;
                // When no compact-view indices were given, the platform default is kept.
                if (iArr != null) {
                    mediaStyle.setShowActionsInCompactView(iArr);
                }
                builder.setStyle(mediaStyle);
                Bundle session = new Bundle();
                session.putBundle("androidx.media3.session", builder2.getToken().toBundle());
                builder.addExtras(session);
                return;
            default:
                // From API 34, remote-playback info is applied first, with null, zero and false
                // values, before the session info is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    MediaStyleApi.applyStyle(styler.getBuilder(), MediaStyleApi.setMediaSessionInfo(MediaStyleHelper.applyRemotePlaybackInfo(MediaStyleApi.createMediaStyle(), null, 0, null, false), this.actionIndices, (MediaSessionCompat.Token) this.token));
                    return;
                } else {
                    MediaStyleApi.applyStyle(styler.getBuilder(), MediaStyleApi.setMediaSessionInfo(MediaStyleApi.createMediaStyle(), this.actionIndices, (MediaSessionCompat.Token) this.token));
                    return;
                }
        }
    }

    /**
     * This setter is for the kind-1 instance. The kind-0 branch casts `token` to `MediaSession`.
     */
    public void setToken(MediaSessionCompat.Token token) {
        this.token = token;
    }

    public void setActionsInCompactView(int... actionIndices) {
        this.actionIndices = actionIndices;
    }

    public MediaStyleExtender(MediaSession builder) {
        super();
        this.kind = 0;
        this.token = builder;
    }

    public MediaStyleExtender() {
        super();
        this.kind = 1;
        this.actionIndices = null;
    }
}
