/*
 * Receives loudness updates for a codec and returns the given bundle unchanged. Before that, its
 * only step calls getClass on the manager's dispatcher, which throws NullPointerException if the
 * dispatcher is null.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final LoudnessCodecManager manager;

    public LoudnessUpdateListener(LoudnessCodecManager loudnessCodecManager) {
        this.manager = loudnessCodecManager;
    }

    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        this.manager.codecLoudnessDispatcher.getClass();
        return bundle;
    }
}
