package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Loudness codec controller manager for MediaCodec objects.
 *
 * <p>The class manages both:
 * <ul>
 * <li> MediaCodec objects and
 * <li> a single LoudnessCodecController shared by those MediaCodec objects.
 * </ul>
 */
public final class LoudnessCodecManager {
    public final HashSet<MediaCodec> codecSet = new HashSet<>();
    public final CodecLoudnessDispatcher codecLoudnessDispatcher;
    public LoudnessCodecController loudnessController;

    public LoudnessCodecManager() {
        this.codecLoudnessDispatcher = CodecLoudnessDispatcher.INSTANCE;
    }

    /**
     * Adds codec for loudness monitoring.
     *
     * <p>This method attempts to add to the loudness controller.
     * Only codecs accepted by the controller are kept.
     */
    public final void addCodec(MediaCodec codec) {
        // With no controller yet, the codec is only tracked and gets attached on the next
        // recreateController. Codecs the controller rejects are not tracked.
        if (loudnessController == null || loudnessController.addMediaCodec(codec)) {
            boolean result = codecSet.add(codec);
            // Fails if the codec was already tracked, so adding the same codec twice is an error.
            Preconditions2.checkState(result);
        }
    }

    /**
     * Removes codec from loudness monitoring.
     */
    public final void removeCodec(MediaCodec codec) {
        // The controller is only told about codecs this manager tracked.
        if (codecSet.remove(codec)) {
            if (loudnessController != null) {
                loudnessController.removeMediaCodec(codec);
            }
        }
    }

    /**
     * Recreates the loudness controller for the given audio session.
     */
    public final void recreateController(int audioSessionId) {
        // release previous
        if (loudnessController != null) {
            // The old controller is closed before a new one is made, so only one is ever live.
            loudnessController.close();
            loudnessController = null;
        }

        // recreate anew
        final LoudnessCodecController.OnLoudnessCodecUpdateListener loudnessListener =
                new LoudnessUpdateListener(this);
        loudnessController = LoudnessCodecController.create(audioSessionId, com.google.common.util.concurrent.MoreExecutors.directExecutor(), loudnessListener);

        // transfer functioning codecs
        Iterator<MediaCodec> iterator = codecSet.iterator();
        while (iterator.hasNext()) {
            MediaCodec codec = iterator.next();
            // Codecs the new controller rejects are dropped from the set, so the set holds only
            // attached codecs.
            if (!loudnessController.addMediaCodec(codec)) {
                iterator.remove();
            }
        }
    }

    /**
     * Clears the codecs and releases the loudness controller.
     */
    public final void release() {
        codecSet.clear();
        if (loudnessController != null) {
            loudnessController.close();
        }
    }
}
