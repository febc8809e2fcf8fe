/*
 * Static, process-wide coordinator between callers and the text-to-speech service. It binds to
 * TTSService, keeps a concurrent set of playback listeners and forwards commands. addListener
 * registers a listener and, if the service runs, either binds or reports the current playable and
 * state at once. removeListener unbinds when the last listener leaves and clears the shared
 * service reference and bound flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.et.reader.tts.TTSPlayable;
import com.et.reader.tts.TTSService;
import com.talrivo.NotificationPermissionChecker;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;

public final class TtsManager {
    public static TTSService service;
    public static boolean bound;
    public static final TtsEventDispatcher connectionCallback;
    public static final AtomicInteger connectionCount;
    public static final TtsServiceConnection serviceConnection;
    /**
     * Backed by ConcurrentHashMap, so listeners can be added and removed from any thread without
     * extra locking.
     */
    public static final Set listeners;

    static {
        TtsServiceConnection connection = new TtsServiceConnection();
        serviceConnection = connection;
        connectionCount = new AtomicInteger(0);
        TtsEventDispatcher dispatcher = new TtsEventDispatcher();
        connectionCallback = dispatcher;
        Set set = Collections.newSetFromMap(new ConcurrentHashMap());
        listeners = set;
    }

    public static void bindService2(Context context) {
        Intent intent = new Intent(context, TTSService.class);
        // Binds through the application context so the binding does not depend on the caller's
        // lifetime; removeListener unbinds through the same context.
        Context bindContext = context.getApplicationContext();
        ServiceConnection serviceConnection = TtsManager.serviceConnection;
        bindContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public static String getCurrentPlayable() {
        TTSService service = TtsManager.service;
        if (service != null) {
            TTSPlayable playable = service.getCurrentPlayable();
            // Returns null when no service reference is held or nothing is playing.
            return playable != null ? playable.getId() : null;
        } else
            return null;
    }

    public static void pause(Context context) {
        // This getClass call and the ones below throw NullPointerException early for a null
        // argument.
        context.getClass();

        // Without a binding nothing is sent, so a pause requested before binding is dropped.
        if (TtsManager.bound) {
            Intent intent = new Intent(context, TTSService.class);
            intent.setAction("com.et.tts.action.PAUSE");
            androidx.core.content.ContextCompat.startForegroundService(context, intent);
        }
    }

    public static void addListener(Context context, TtsPlaybackListener listener) {
        context.getClass();

        listener.getClass();
        listeners.add(listener);

        // If the service is not running, the listener is only registered and gets no immediate
        // callback.
        if (TTSService.Companion.isRunning()) {
            // If not yet bound, this binds and returns, so this call gives the listener no
            // immediate callback.
            if (!TtsManager.bound) {
                bindService2(context);
                return;
            }

            // If bound but the service reference is still null, the listener receives a null
            // playable and a null state.
            Pair<TTSPlayable, PlayerState> pair = null;
            TTSService service = TtsManager.service;
            if (service != null) {
                TTSPlayable playable = service.getCurrentPlayable();
                PlayerState playerState = playerStateOf(service.getPlaybackState());
                pair = new Pair<>(playable, playerState);
            }

            TTSPlayable playable = pair != null ? pair.getFirst() : null;
            PlayerState playerState = pair != null ? pair.getSecond() : null;
            listener.onPlaybackStateChanged(playable, playerState);
        }
    }

    public static void checkNotificationPermission(final ActivityBase context, final TTSPlayable playable) {
        context.getClass();
        NotificationPermissionChecker checker = new NotificationPermissionChecker(context, new PermissionGrantedAction(9, context, playable));
        checker.checkPermission();
    }

    public static void removeListener(Context context, TtsPlaybackListener listener) {
        context.getClass();

        listener.getClass();
        listeners.remove(listener);

        // Unbinds only when the last listener leaves. The IllegalArgumentException that
        // unbindService throws for an unregistered connection is ignored, so the flags are still
        // reset.
        if (listeners.isEmpty() && TtsManager.bound) {
            try {
                context = context.getApplicationContext();
                context.unbindService(TtsManager.serviceConnection);
            } catch (IllegalArgumentException e) {
            }
            TtsManager.service = null;
            TtsManager.bound = false;
        }
    }

    /**
     * The TTS service's own state under PlayerState's names: READY is IDLE_INITIALIZED, and ERROR
     * reads as IDLE (nothing plays). A null state stays null.
     */
    public static PlayerState playerStateOf(com.et.reader.tts.TTSService.State state) {
        if (state == null) return null;
        switch (state) {
            case INITIALIZING: return PlayerState.INITIALIZING;
            case READY: return PlayerState.IDLE_INITIALIZED;
            case PLAYING: return PlayerState.PLAYING;
            case PAUSED: return PlayerState.PAUSED;
            case STOPPED: return PlayerState.STOPPED;
            default: return PlayerState.IDLE;
        }
    }
}
