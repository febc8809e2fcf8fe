package unnamed;

import android.telecom.CallerInfo;
import androidx.media3.exoplayer.PlaybackInfo;

import java.util.ArrayDeque;

public final class SubscriptionState {
    public boolean active;
    public final Object key;
    public CallerInfo subscriber;
    public final ControllerRecord scheduler;
    /**
     * Starts empty for every subscription.
     */
    public final ArrayDeque pending = new ArrayDeque();
    public PlaybackInfo state;
    /**
     * Starts at DEFAULT, independent of the state passed to the constructor.
     */
    public PlaybackInfo lastState = PlaybackInfo.DEFAULT;

    public SubscriptionState(Object key, ControllerRecord scheduler, CallerInfo subscriber, PlaybackInfo initialState) {
        this.key = key;
        this.scheduler = scheduler;
        this.subscriber = subscriber;
        this.state = initialState;
    }
}
