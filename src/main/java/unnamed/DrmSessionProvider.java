/*
 * Contract for supplying DRM sessions to a player: report a crypto type for a format, take the
 * player's looper, and acquire sessions. Preparing, pre-acquiring and releasing are optional and
 * do nothing by default.
 */
package unnamed;

import android.os.Looper;

public interface DrmSessionProvider {
    public static final NoOpDrmSessionProvider NO_OP_PROVIDER = new NoOpDrmSessionProvider();

    public int getCryptoType(androidx.media3.common.Format format);

    public void setPlayerLooper(Looper looper, androidx.media3.exoplayer.analytics.PlayerId metricsHolder);

    public androidx.media3.exoplayer.drm.DrmSession acquireSession(EventNotifier dispatcher, androidx.media3.common.Format format);

    public default void prepare() {
    }

    /**
     * By default nothing is pre-acquired, and the shared EMPTY_INSTANCE is handed back.
     */
    public default Releasable7 preacquireSession(EventNotifier dispatcher, androidx.media3.common.Format format) {
        return Releasable7.EMPTY_INSTANCE;
    }

    public default void release() {
    }
}
