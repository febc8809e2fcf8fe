/*
 * Relays app foreground and background changes to registered ad sessions, and answers focus checks
 * from the registry's active sessions. A single shared instance is exposed.
 */
package unnamed;

import android.view.View;

import java.util.Collections;

public final class ForegroundTracker3 extends ForegroundTracker2 {

    public static final ForegroundTracker3 instance = new ForegroundTracker3(1);

    @Override
    public final void onBackgroundChanged(boolean foreground) {
        String eventName = foreground ? "foregrounded" : "backgrounded";
        // Iterates a read-only view of the registry's sessions. Only sessions whose view is still
        // referenced get the setState call, which passes the event name and the session id.
        for (Object item : Collections.unmodifiableCollection(AdSessionRegistry.instance.sessions)) {
            AdConfig config = (AdConfig) item;
            AdSessionBridge playerLifecycleManager = config.bridge;
            if (playerLifecycleManager.viewReference.get() != null) {
                String eventStateName = "setState";
                String eventParams = playerLifecycleManager.sessionId;
                ComposeUpdater.callFunction(playerLifecycleManager.getView(), eventStateName, eventName, eventParams);
            }
        }
    }

    @Override
    public final boolean checkForegroundAlt() {

        // Returns true as soon as any active session's view exists and has window focus, and false
        // when the registry is empty.
        for (Object item : Collections.unmodifiableCollection(AdSessionRegistry.instance.activeSessions)) {
            AdConfig adLoader = (AdConfig) item;
            View view = (View) adLoader.viewRef.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }

    public ForegroundTracker3(int i) {
        super(i);
    }
}
