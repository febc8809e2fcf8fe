/*
 * Tracks audio focus for a player and reports 1, 0 or -1 to the caller of requestFocus.
 * requestFocus decides from the player state, the play-when-ready flag and the current focus state
 * whether to request, keep or give up focus. The focus request object is built on the first
 * request that needs it, from audioAttributes and focusGain, and is then reused for both
 * requesting and abandoning. After construction, setFocusState is this class's only writer of
 * focusState; it messages the event sink only when the derived volume multiplier changes. The
 * AudioManager is fetched through a memoized provider.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class AudioFocusController {
    public androidx.media3.common.AudioAttributes audioAttributes;

    public int focusGain;
    public FocusRequestHolder focusRequestHolder;
    public int focusState;
    public final Handler handler;
    /**
     * Multiplier derived from focusState: 0.2 in state 4, otherwise 1.0.
     */
    public float duckVolume = 1.0f;

    public final DoubleCheckLock audioManagerLazy;
    public FocusEventSink eventSink;

    public AudioFocusController(Context context, Looper looper, FocusEventSink focusListener) {
        this.audioManagerLazy = DelayUtils.memoize(new ServiceProvider(context, 0));
        this.eventSink = focusListener;
        this.handler = new Handler(looper);
        this.focusState = 0;
    }

    public final void abandonFocus() {
        FocusRequestHolder focusRequestHolder;
        // Nothing is abandoned in states 0 and 1, or before any request holder exists.
        if (this.focusState == 1 || this.focusState == 0 || (focusRequestHolder = this.focusRequestHolder) == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) this.audioManagerLazy.get();
        AudioFocusRequest audioFocusRequest = focusRequestHolder.audioFocusRequest;
        // Null check on the stored request; a missing request throws NullPointerException.
        audioFocusRequest.getClass();
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public final void setFocusState(int newState) {
        if (this.focusState == newState) {
            return;
        }
        this.focusState = newState;
        // Moving from state 2 to 4 changes the multiplier from 1.0 to 0.2 and sends message 34.
        // Moving from 2 to 3 keeps 1.0 and sends nothing, though focusState is still updated.
        float f = newState == 4 ? 0.2f : 1.0f;
        if (this.duckVolume == f) {
            return;
        }
        this.duckVolume = f;
        FocusEventSink listener = this.eventSink;
        if (listener != null) {
            listener.messageHandler.sendEmptyMessage(34);
        }
    }

    public final int requestFocus(int playerState, boolean playWhenReady) {
        int result;
        // Focus is managed only when playerState is not 1 and focusGain is 1. Otherwise focus is
        // released, the state is reset to 0 and 1 is returned.
        if (playerState != 1 && this.focusGain == 1) {
            // When not set to play, state 1 gives -1 and state 3 gives 0; other non-playing cases
            // fall through to 1.
            if (!playWhenReady && this.focusState == 1) {
                return -1;
            }
            if (!playWhenReady && this.focusState == 3) {
                return 0;
            }
            if (playWhenReady && this.focusState != 2) {
                if (this.focusRequestHolder == null) {
                    FocusRequestHolder focusRequestHolder = this.focusRequestHolder;
                    FocusRequestBuilder builder;
                    if (focusRequestHolder == null) {
                        builder = new FocusRequestBuilder(0);
                        builder.audioAttributes = androidx.media3.common.AudioAttributes.DEFAULT;
                        builder.focusGain = this.focusGain;
                    } else {
                        builder = new FocusRequestBuilder(0);
                        builder.focusGain = focusRequestHolder.focusGain;
                        builder.audioAttributes = focusRequestHolder.audioAttributes;
                        builder.pauseOnDuck = focusRequestHolder.pauseOnDuck;
                    }
                    androidx.media3.common.AudioAttributes audioAttributesHolder = this.audioAttributes;
                    // pauseOnDuck is true only when contentType is 1.
                    boolean pauseOnDuck = audioAttributesHolder != null && audioAttributesHolder.contentType == 1;
                    // audioAttributes must be set before the first request, because this null
                    // check throws otherwise.
                    audioAttributesHolder.getClass();
                    builder.audioAttributes = audioAttributesHolder;
                    builder.pauseOnDuck = pauseOnDuck;
                    AudioFocusListener focusListener = new AudioFocusListener(this);
                    Handler handler = this.handler;
                    handler.getClass();
                    // The listener and the handler on the constructor's looper are stored in the
                    // holder, so later requests reuse this same object.
                    this.focusRequestHolder = new FocusRequestHolder(builder.focusGain, focusListener, handler, (androidx.media3.common.AudioAttributes) builder.audioAttributes, builder.pauseOnDuck);
                }
                AudioManager audioManager = (AudioManager) this.audioManagerLazy.get();
                AudioFocusRequest audioFocusRequest = this.focusRequestHolder.audioFocusRequest;
                audioFocusRequest.getClass();
                result = audioManager.requestAudioFocus(audioFocusRequest);
                // Any result other than 1 sets focus state 1 and returns -1; a result of 1 moves
                // to state 2.
                if (result != 1) {
                    setFocusState(1);
                    return -1;
                }
                setFocusState(2);
                return 1;
            }
        } else {
            abandonFocus();
            setFocusState(0);
        }
        // Also reached when playing while already in state 2, so no repeat request is made.
        return 1;
    }
}
