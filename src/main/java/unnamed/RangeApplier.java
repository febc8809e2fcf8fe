/*
 * Applies a fixed index range, from startValue up to endValue, to a media3 Player. consume removes
 * that range, and applyRangeList replaces it with a given list of media items. Both bounds are
 * first passed through the resolver's correctIndex for the same controller and player, so the call
 * uses the corrected positions.
 */
package unnamed;

import java.util.List;

public final class RangeApplier implements ListenerNotifier, DataConsumer {
    public final ChunkSource2 resolver;
    public final int startValue;
    public final int endValue;

    public RangeApplier(ChunkSource2 resolver, int i, int i2) {
        this.resolver = resolver;
        this.startValue = i;
        this.endValue = i2;
    }

    @Override
    public void consume(androidx.media3.common.Player chunkWriter, ControllerInfo controllerInfo) {
        ChunkSource2 resolver = this.resolver;
        // Player.removeMediaItems treats the second index as exclusive, so the item at the
        // corrected endValue is kept.
        chunkWriter.removeMediaItems(resolver.correctIndex(controllerInfo, chunkWriter, this.startValue), resolver.correctIndex(controllerInfo, chunkWriter, this.endValue));
    }

    @Override
    public void applyRangeList(androidx.media3.common.Player chunkWriter, ControllerInfo controllerInfo, List list) {
        ChunkSource2 resolver = this.resolver;
        // replaceMediaItems swaps the same corrected range for the list's items in a single call.
        chunkWriter.replaceMediaItems(resolver.correctIndex(controllerInfo, chunkWriter, this.startValue), resolver.correctIndex(controllerInfo, chunkWriter, this.endValue), list);
    }
}
