/*
 * Watches a content URI and, on each change, recomputes the music-stream volume as a fraction from
 * 0 to 1. The value is sent to the WebView of every registered ad session only when it differs
 * from the last one seen. currentVolume holds that last value and is shared between onChange and
 * the push.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver3 extends ContentObserver {
    public float currentVolume;
    public final Context context;
    public final AudioManager audioManager;
    public final VolumeState volumeState;

    public VolumeObserver3(Handler handler, Context context, VolumeState volumeState) {
        super(handler);
        this.context = context;
        // "audio" is the value of Context.AUDIO_SERVICE.
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.volumeState = volumeState;
    }

    public final float getVolumeLevel() {
        AudioManager audioManager = this.audioManager;
        // Stream 3 is AudioManager.STREAM_MUSIC; level 7 of a maximum of 15 gives about 0.4667,
        // and a maximum of 0 or less gives 0.
        int current = audioManager.getStreamVolume(3);
        int max = audioManager.getStreamMaxVolume(3);
        float normalized = 0.0F;
        if (max > 0) {
            if (current <= 0) {
                return 0.0F;
            }

            normalized = (float) current / max;
            if (normalized > 1.0F) {
                return 1.0F;
            }
        }
        return normalized;
    }

    public final void pushVolumeToWebViews() {
        float vol = this.currentVolume;

        VolumeState state = this.volumeState;
        state.volume = vol;
        // The registry is taken from AdSessionRegistry.instance on first use and then kept in
        // volumeState.
        if (state.registry == null) {
            state.registry = AdSessionRegistry.instance;
        }

        AdSessionRegistry manager = state.registry;
        Iterator iterator = Collections.unmodifiableCollection(manager.sessions).iterator();
        while (iterator.hasNext()) {
            AdConfig appcontent = (AdConfig) iterator.next();
            WebViewHolder acb = appcontent.webViewHolder;
            WebView view = acb.getWebView();
            // Each session's WebView runs setDeviceVolume with the volume and that session's own
            // id.
            ComposeUpdater.invokeScript(view, "setDeviceVolume", new Object[]{vol, acb.sessionId});
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float vol = this.getVolumeLevel();
        // currentVolume starts at 0, so if the first reading is also 0, nothing is pushed.
        if (vol != this.currentVolume) {
            this.currentVolume = vol;
            this.pushVolumeToWebViews();
        }
    }
}
