/*
 * Turns configuration changes into LANDSCAPE or PORTRAIT values and posts a value to the host's
 * event bus only when it differs from the host's current orientation. After posting, it records
 * the new value on the host.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

// Monitors device configuration changes and dispatches orientation events.
public final class OrientationListener implements ComponentCallbacks {
    public final TabLayoutStyler host;

    public OrientationListener(TabLayoutStyler host) {
        this.host = host;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        OrientationMode orientationMode;
        // 2 is Configuration.ORIENTATION_LANDSCAPE. Every other value, including undefined, maps
        // to PORTRAIT.
        if (newConfig.orientation == 2) {
            orientationMode = OrientationMode.LANDSCAPE;
        } else {
            orientationMode = OrientationMode.PORTRAIT;
        }
        // Repeated changes with the same orientation, such as a locale change, post nothing.
        if (orientationMode == host.orientation) {
            return;
        }
        EventLogger logger = (EventLogger) host.logger;
        // The results of this call and of logger.getClass are discarded. Besides the cast above,
        // they only throw if a value is null.
        orientationMode.toString();
        logger.getClass();
        ((EventBus) host.eventBus).post(orientationMode);
        // Updated after posting, so a subscriber that reads host.orientation during the post still
        // sees the old value.
        host.orientation = orientationMode;
    }

    @Override
    public final void onLowMemory() {
        // System notifies application when memory is low
    }
}
