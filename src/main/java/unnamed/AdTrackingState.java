/*
 * Holds mutable ad audio state. resolveFlag returns the stored muted value only after
 * muteInitialized is set, and until then returns the caller's fallback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdTrackingState {

    public boolean muted = false;
    public final AtomicBoolean muteInitialized = new AtomicBoolean(false);
    public boolean override = false;
    public float volumeValue = 0.0f;

    public AdTrackingState() {
    }

    public final synchronized boolean resolveFlag(boolean fallback) {
        if (!this.muteInitialized.get()) {
            return fallback;
        }
        return this.muted;
    }
}
