/*
 * A callback interface for media load events: a load starting, completing, being canceled or
 * failing, plus downstream format changes and upstream discards. Each event carries an index, an
 * ItemKey and MediaLoadData.
 */
package unnamed;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

public interface MediaEventListener2 {
    void onDownstreamFormatChanged(int index, ItemKey key, MediaLoadData callback);

    void onLoadCanceled(int index, ItemKey key, DataSpec2 dataSpec, MediaLoadData callback, int count);

    void onLoadCompleted(int index, ItemKey key, DataSpec2 dataSpec, MediaLoadData callback);

    void onLoadError(int index, ItemKey key, DataSpec2 dataSpec, MediaLoadData callback, IOException error, boolean wasCanceled);

    void onLoadStarted(int index, ItemKey key, DataSpec2 dataSpec, MediaLoadData callback);

    void onUpstreamDiscarded(int index, ItemKey key, MediaLoadData callback);
}
