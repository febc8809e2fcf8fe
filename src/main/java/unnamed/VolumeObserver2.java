/*
 * ContentObserver that converts setting changes into a media-volume fraction. When that fraction
 * differs from the last one seen, it pushes it to every tracked web session. onChange computes the
 * fraction, stores it in lastVolume and calls pushVolumeToWebViews, which also records it in the
 * shared SegmentSelector.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import java.util.Collection;
import java.util.Collections;

public final class VolumeObserver2 extends ContentObserver {
    public final Context context;
    public final AudioManager audioManager;
    /**
     * Starts at 0, so a first change while the volume is zero pushes nothing.
     */
    public float lastVolume;
    public final FeatureFlag listener;
    public final SegmentSelector volumeState;

    public VolumeObserver2(Handler handler, Context context, FeatureFlag listener, SegmentSelector volumeState) {
        super(handler);
        this.context = context;
        Object systemService = context.getSystemService("audio");
        this.audioManager = (AudioManager) systemService;
        this.listener = listener;
        this.volumeState = volumeState;
    }

    public final float currentVolumeFraction() {
        AudioManager audioManager = this.audioManager;
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        int volume = audioManager.getStreamVolume(3);
        int maxVolume = audioManager.getStreamMaxVolume(3);
        this.listener.getClass();

        float normalized = 0;
        // The result is zero when either level is not positive. Otherwise it is volume over max,
        // capped at 1; for example, 7 of 15 gives about 0.467.
        if (maxVolume > 0 && volume > 0) {
            normalized = (float) volume / (float) maxVolume;
            if (normalized > 1) {
                normalized = 1;
            }
        }
        return normalized;
    }

    public final void pushVolumeToWebViews() {
        float volume = lastVolume;
        SegmentSelector volumeState = this.volumeState;
        volumeState.threshold = volume;

        ListenerRegistry2 volumeRegistry = (ListenerRegistry2) volumeState.previousSegment;
        // Falls back to the shared ListenerRegistry2 instance and stores it, so later pushes reuse
        // it.
        if (volumeRegistry == null) {
            volumeRegistry = ListenerRegistry2.instance;
            volumeState.previousSegment = volumeRegistry;
        }

        // Each entry must be a TrackedSession. Each one gets setDeviceVolume called on its WebView
        // with the volume and its session id.
        Collection sessions = Collections.unmodifiableCollection(((ListenerRegistry2) volumeState.previousSegment).pendingListeners);
        for (Object consumer : sessions) {
            SessionPublisher publisher = ((TrackedSession) consumer).publisher;
            PriceCache ptr = PriceCache.instance;
            WebView webView = publisher.getWebView();
            String str = publisher.sessionId;
            Object[] args = new Object[]{volume, str};
            ptr.invokeMethod(webView, "setDeviceVolume", args);
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float current = this.currentVolumeFraction();
        if (current != this.lastVolume) {
            this.lastVolume = current;
            this.pushVolumeToWebViews();
        }
    }
}
