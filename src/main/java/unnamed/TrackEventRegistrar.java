/*
 * Keeps one stream-event callback and a handler on the constructing thread's looper for an audio
 * track. unregister detaches that callback from the given track and drops every message and
 * callback still pending on the handler.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class TrackEventRegistrar {
    public final AudioFocusHolder host;

    public final Handler handler;

    public final TrackStreamCallback streamCallback;

    public TrackEventRegistrar(AudioFocusHolder audioFocusHolder) {
        this.host = audioFocusHolder;
        // On a thread with no looper, Looper.myLooper() returns null and creating the Handler
        // throws.
        this.handler = new Handler(Looper.myLooper());
        this.streamCallback = new TrackStreamCallback(this, 0);
    }

    public final void unregister(AudioTrack audioTrack) {
        audioTrack.unregisterStreamEventCallback(streamCallback);
        handler.removeCallbacksAndMessages(null);
    }
}
