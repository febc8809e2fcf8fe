/*
 * Fans TTS service callbacks out to every listener in TtsManager.listeners. It converts the
 * service's state type to PlayerState and routes progress updates through onPlaybackProgress. When
 * the service stops, each listener gets a STOPPED state for the current playable and then
 * onServiceStopped. TtsManager then drops its service reference and unbinds.
 */
package unnamed;

import com.et.reader.tts.TTSPlayable;

import java.util.Iterator;

public final class TtsEventDispatcher implements TtsPlaybackListener, com.et.reader.tts.TTSBindingCallback {
    @Override
    public final void onPlaybackStateChanged(TTSPlayable playable, PlayerState state) {
        Iterator iterator = TtsManager.listeners.iterator();

        while (iterator.hasNext()) {
            TtsPlaybackListener listener = (TtsPlaybackListener) iterator.next();
            listener.onPlaybackStateChanged(playable, state);
        }

    }

    /** The service's state callback, passed on under PlayerState's names. */
    @Override
    public final void onCurrentPlayableUpdated(TTSPlayable playable, com.et.reader.tts.TTSService.State state) {
        onPlaybackStateChanged(playable, TtsManager.playerStateOf(state));
    }

    @Override
    public final void updateProgress(TTSPlayable playable, int currentPos, int length) {
        onPlaybackProgress(playable, currentPos, length);
    }

    @Override
    public final void onPlaybackProgress(TTSPlayable playable, int current, int duration) {
        Iterator iterator = TtsManager.listeners.iterator();

        while (iterator.hasNext()) {
            TtsPlaybackListener listener = (TtsPlaybackListener) iterator.next();
            listener.onPlaybackProgress(playable, current, duration);
        }

    }

    @Override
    public final void onServiceStopped() {
        // Read before the service is cleared below; null when no service is held.
        TTSPlayable playable = TtsManager.service != null ? TtsManager.service.getCurrentPlayable() : null;
        Iterator iterator = TtsManager.listeners.iterator();

        while (iterator.hasNext()) {
            TtsPlaybackListener listener = (TtsPlaybackListener) iterator.next();
            listener.onPlaybackStateChanged(playable, PlayerState.STOPPED);
            listener.onServiceStopped();
        }

        // Cleared only after notifying, so listeners can still reach TtsManager.service during
        // their callbacks.
        TtsManager.service = null;
        TtsManager.bound = false;

        try {
            // unbindService throws IllegalArgumentException when the connection is not registered,
            // e.g. after an earlier unbind; that case is ignored.
            AppContextHolder.getApp().getApplicationContext().unbindService(TtsManager.serviceConnection);
        } catch (IllegalArgumentException ignored) {
        }

    }
}
