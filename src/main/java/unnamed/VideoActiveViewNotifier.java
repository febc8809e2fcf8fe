/*
 * Forwards video ad viewability to an AdWebView as JSON. Each event updates the shared FetchState
 * with visibility, a timestamp and the event. When the notifier is active, the state is serialised
 * through the JsBridge and, if a listener is set, dispatched on the executor.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

import android.os.SystemClock;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoActiveViewNotifier implements ViewabilityListener {
    public final Clock clock;
    public final Executor executor;
    public boolean isActive;
    public boolean isMuted;
    public final JsBridge jsBridge;
    public AdWebView listener;
    public final FetchState state;

    public VideoActiveViewNotifier(Executor executor, JsBridge jsBridge, Clock clock) {
        this.isActive = false;
        this.isMuted = false;
        this.state = new FetchState();
        this.executor = executor;
        this.jsBridge = jsBridge;
        this.clock = clock;
    }

    @Override  // unnamed.ViewabilityListener
    public void onViewabilityChanged(ViewabilityEvent event) {
        // While muted, visibility is reported as false whatever the event says.
        boolean visible = this.isMuted ? false : event.isVisible;
        this.state.completed = visible;
        ((com.google.android.gms.common.util.DefaultClock)this.clock).getClass();
        // The timestamp comes from SystemClock.elapsedRealtime, the time since boot; the injected
        // clock is only type-checked by the cast above.
        this.state.deadlineMillis = SystemClock.elapsedRealtime();
        this.state.payload = event;
        // When inactive, the state still updates, so a later sendActiveViewUpdate sends the latest
        // event.
        if(this.isActive) {
            this.sendActiveViewUpdate();
        }
    }

    public void sendActiveViewUpdate() {
        try {
            JSONObject json = this.jsBridge.toJson(this.state);
            // Serialisation happens even without a listener, but the JSON is dispatched only when
            // one is set.
            if(this.listener != null) {
                this.executor.execute(new DispatchRunnable5(28, this, json));
            }
        }
        catch(JSONException exception) {
            // A JSON failure is logged at verbose level and that update is dropped.
            android.util.Log.v("Ads", "Failed to call video active view js", exception);
        }
    }
}
