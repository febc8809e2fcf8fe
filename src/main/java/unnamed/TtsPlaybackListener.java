/*
 * Callback interface for text-to-speech playback: state changes, progress with a character index,
 * and service stop.
 */
package unnamed;

import com.et.reader.tts.TTSPlayable;

public interface TtsPlaybackListener {
    void onPlaybackStateChanged(TTSPlayable track, PlayerState state);

    void onPlaybackProgress(TTSPlayable track, int percent, int charIndex);

    void onServiceStopped();
}
