/*
 * Wraps the platform Spatializer. It answers whether a media3 Format can be spatialized and
 * manages a state-change listener. The context constructor obtains the spatializer, records
 * whether immersive audio is reported, and at once attaches a listener on the calling thread's
 * looper; if no AudioManager is found or the helper is disabled, everything stays null. The
 * Spatializer constructor used by create attaches nothing, and register/unregister later add or
 * remove a listener bound to a given looper. The format checks map the channel count to a mask and
 * ask the platform with a synthetic PCM AudioFormat.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class SpatializerHelper {
    /**
     * handler and listener are set together by the constructors and register, and cleared together
     * by unregister. Both null means no listener is attached.
     */
    public Handler handler;
    public Object listener;
    /**
     * True when the platform reports a non-zero immersive audio level.
     */
    public final boolean immersiveAvailable;
    /**
     * Null when the context constructor got no AudioManager or was disabled. Methods that
     * dereference it then throw NullPointerException.
     */
    public final Spatializer spatializer;

    /**
     * A null context or a disabled value of TRUE leaves every field null or false. A null disabled
     * counts as enabled.
     */
    public SpatializerHelper(Context context, SpatializerOwner owner, Boolean disabled) {
        AudioManager audioManager;
        if (context == null) {
            audioManager = null;
        } else {
            audioManager = SerializableSnapshot.getAudioManager(context);
        }
        if (audioManager != null && (disabled == null || !disabled)) {
            Spatializer platformSpatializer = audioManager.getSpatializer();
            this.spatializer = platformSpatializer;
            this.immersiveAvailable = platformSpatializer.getImmersiveAudioLevel() != 0;
            this.listener = new SpatializerStateListener(owner, 0);
            // Callbacks run on the constructing thread's looper, so this constructor must be
            // called on a thread that has a Looper.
            Looper myLooper = Looper.myLooper();
            Checks.checkNotNull(myLooper);
            Handler handler = new Handler(myLooper);
            this.handler = handler;
            // State changes reach the owner's listener through an executor backed by this handler.
            platformSpatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(handler, 1), (SpatializerStateListener) this.listener);
            return;
        }
        this.spatializer = null;
        this.immersiveAvailable = false;
        this.handler = null;
        this.listener = null;
    }

    /**
     * Builds a helper straight from the platform spatializer without attaching a listener. Returns
     * null when the audio service is unavailable.
     */
    public static SpatializerHelper create(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        if (audioManager == null) {
            return null;
        }
        return new SpatializerHelper(audioManager.getSpatializer());
    }

    /**
     * format.sampleMimeType is used as the MIME type, channelCount and sampleRate as named. The
     * channel count is remapped for a few MIME types before the mask lookup: eac3-joc 16 becomes
     * 12, iamf -1 becomes 6, ac4 18 or 21 becomes 24.
     */
    public boolean canBeSpatialized(androidx.media3.common.AudioAttributes audioAttributesHolder, androidx.media3.common.Format format) {
        String mimeType = format.sampleMimeType;
        int channelCount = format.channelCount;
        String sameMimeType = format.sampleMimeType;
        if (Objects.equals(mimeType, "audio/eac3-joc")) {
            if (channelCount == 16) {
                channelCount = 12;
            }
        } else if (Objects.equals(sameMimeType, "audio/iamf")) {
            if (channelCount == -1) {
                channelCount = 6;
            }
        } else if (Objects.equals(sameMimeType, "audio/ac4") && (channelCount == 18 || channelCount == 21)) {
            channelCount = 24;
        }
        // A zero mask means the channel count has no known layout, and false is returned without
        // asking the platform.
        int channelMask = Util2.channelMaskFor(channelCount);
        if (channelMask == 0) {
            return false;
        }
        // The probe format uses encoding 2 (ENCODING_PCM_16BIT) with the derived mask. The sample
        // rate is set only when known, since -1 means unset.
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.sampleRate;
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        Spatializer spatializer = this.spatializer;
        // getClass() throws NullPointerException here if no spatializer was obtained.
        spatializer.getClass();
        // The media3 attributes are converted to platform AudioAttributes for the query.
        return spatializer.canBeSpatialized(audioAttributesHolder.getAudioAttributesV21().audioAttributes, builder.build());
    }

    public boolean isAvailable() {
        Spatializer spatializer = this.spatializer;
        // Same null guard as in canBeSpatialized.
        spatializer.getClass();
        return spatializer.isAvailable();
    }

    public boolean isEnabled() {
        Spatializer spatializer = this.spatializer;
        spatializer.getClass();
        return spatializer.isEnabled();
    }

    /**
     * Detaches the listener and drops pending handler messages only when spatializer, listener and
     * handler are all present. Unlike unregister, it leaves the fields set.
     */
    public void release() {
        Spatializer spatializer = this.spatializer;
        if (spatializer != null) {
            SpatializerStateListener stateListener = (SpatializerStateListener) this.listener;
            if (stateListener != null) {
                Handler handler = this.handler;
                if (handler != null) {
                    spatializer.removeOnSpatializerStateChangedListener(stateListener);
                    handler.removeCallbacksAndMessages((Object) null);
                }
            }
        }
    }

    /**
     * Attaches a listener for the TrackSelectionHelper on the given looper only when none is
     * attached, so repeated calls do not stack listeners. spatializer must be non-null.
     */
    public void register(TrackSelectionHelper trackSelectionHelper, Looper looper) {
        if (((SpatializerStateListener) this.listener) == null && this.handler == null) {
            SpatializerStateListener stateListener = new SpatializerStateListener(trackSelectionHelper, 1);
            this.listener = stateListener;
            Handler handler = new Handler(looper);
            this.handler = handler;
            this.spatializer.addOnSpatializerStateChangedListener(new PostingExecutor(handler, 5), stateListener);
        }
    }

    /**
     * Reverses register: it removes the listener, clears pending handler messages, and nulls both
     * fields so that register can attach again.
     */
    public void unregister() {
        SpatializerStateListener stateListener = (SpatializerStateListener) this.listener;
        if (stateListener != null && this.handler != null) {
            this.spatializer.removeOnSpatializerStateChangedListener(stateListener);
            Handler handler = this.handler;
            int sdkLevel = androidx.media3.common.util.Util.SDK_INT;
            handler.removeCallbacksAndMessages((Object) null);
            this.handler = null;
            this.listener = null;
        }
    }

    /**
     * Works like canBeSpatialized, but remaps only eac3-joc 16 channels to 12, uses Constants5 for
     * the mask, and takes the attributes from AudioCapabilities2.
     */
    public boolean canSpatializeFormat(androidx.media3.common.Format format, AudioCapabilities2 capabilities) {
        String mimeType = format.sampleMimeType;
        int channelCount = format.channelCount;
        int channelMask = Constants5.channelMaskFor(("audio/eac3-joc".equals(mimeType) && channelCount == 16) ? 12 : channelCount);
        if (channelMask == 0) {
            return false;
        }
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.sampleRate;
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return this.spatializer.canBeSpatialized(capabilities.getAudioAttributesV21().audioAttributes, builder.build());
    }

    public boolean isAvailableNow() {
        return this.spatializer.isAvailable();
    }

    public boolean isEnabledNow() {
        return this.spatializer.isEnabled();
    }

    /**
     * Used by create. It leaves handler and listener null, so register can attach one later.
     */
    public SpatializerHelper(Spatializer spatializer) {
        this.spatializer = spatializer;
        this.immersiveAvailable = spatializer.getImmersiveAudioLevel() != 0;
    }
}
