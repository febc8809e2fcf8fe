/*
 * Copies the player's log session id string into the codec format under "log-session-id", skipping
 * the copy when the id equals the none session id.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public abstract class LogSessionExtras {
    public static void addLogSessionIdExtra(CodecSetup extras, PlaybackContext player) {
        LogSessionId logSessionId = player.sessionHolder.logSessionId;
        if (!logSessionId.equals(DispatchingCallback2.noneSessionId())) {
            extras.format.setString("log-session-id", logSessionId.getStringId());
        }
    }
}
