/*
 * Bridges the bound TTS service to shared TtsManager state. On connection it stores the service
 * and the bound flag and attaches the manager's callback. It then reports the current playable and
 * the mapped player state to every registered listener. On disconnection it clears both fields.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.et.reader.tts.TTSPlayable;
import com.et.reader.tts.TTSService;

import java.util.Set;

import kotlin.Pair;

public final class TtsServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        componentName.getClass();
        binder.getClass();

        // The binder must be a TTSService.TTSBinder, or this cast throws ClassCastException.
        TTSService.TTSBinder ttsBinder = (TTSService.TTSBinder) binder;
        TtsManager.service = ttsBinder.getService();
        TtsManager.bound = true;

        TTSService service = TtsManager.service;
        // The service has just been stored, so this is non-null unless getService returned null.
        if (service != null) {
            service.setListener(TtsManager.connectionCallback);
            // Notifies only when a listener is present, which is not the case if
            // connectionCallback is null.
            if (service.getListener() != null) {
                service.notifyListener();
            }
        }

        TTSService service2 = TtsManager.service;
        Pair pair = null;
        if (service2 != null) {
            pair = new Pair(
                    service2.getCurrentPlayable(),
                    TtsManager.playerStateOf(service2.getPlaybackState())
            );
        }

        // Without a service both values stay null and listeners receive nulls.
        TTSPlayable playable = pair != null ? (TTSPlayable) pair.getFirst() : null;
        PlayerState playerState = pair != null ? (PlayerState) pair.getSecond() : null;

        Set<TtsPlaybackListener> set = TtsManager.listeners;
        // A null listeners set throws here before any listener is called.
        set.getClass();
        for (TtsPlaybackListener listener : set) {
            listener.onPlaybackStateChanged(playable, playerState);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        componentName.getClass();
        TtsManager.service = null;
        TtsManager.bound = false;
    }

}
