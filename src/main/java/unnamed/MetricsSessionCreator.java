/*
 * Gets a session handle for playback metrics. It asks the context for the media metrics service
 * and wraps a new playback session from it. It attaches that wrapper to the given playback session
 * only when requested, and builds the handle from the session's id and serviceName.
 */
package unnamed;

import android.media.metrics.PlaybackSession;
import android.uwb.SessionHandle;

import android.content.Context;
import android.media.metrics.MediaMetricsManager;

public abstract class MetricsSessionCreator {

    public static SessionHandle createPlaybackSession(Context context, PlaybackSession playbackSession, boolean isMetricPlaybackSession, String serviceName) {
        MediaMetricsManager metricsManager = MediaMetricsHelper.asMediaMetricsManager(context.getSystemService("media_metrics"));
        MetricsSession metricsSession = metricsManager == null ? null : new MetricsSession(context, metricsManager.createPlaybackSession());
        if (metricsSession == null) {
            // With no metrics manager there is no session to report, so the handle carries the id
            // from DispatchingCallback2.noneSessionId() instead and no listener is added.
            StringUtils3.log("MediaMetricsService unavailable.");
            return new SessionHandle(DispatchingCallback2.noneSessionId(), serviceName);
        }
        if (isMetricPlaybackSession) {
            playbackSession.addListener(metricsSession);
        }
        return new SessionHandle(metricsSession.session.getSessionId(), serviceName);
    }
}
