/*
 * Captures the arguments of one load-error event so they can be delivered later, on whichever
 * thread runs it. run unpacks the Pair and passes it, with the data spec, load info, exception and
 * cancel flag, to the holder's listener.
 */
package unnamed;
import androidx.media3.exoplayer.source.MediaLoadData;

import android.util.Pair;

import java.io.IOException;

public final class LoadErrorNotifier implements Runnable {
    public final Pair result;
    public final DataSpec2 dataSpec;
    public final MediaLoadData loadEventInfo;
    public final IOException exception;
    public final boolean wasCanceled;
    public final DispatchOwner holder;

    public LoadErrorNotifier(DispatchOwner holder, Pair result, DataSpec2 dataSpec, MediaLoadData loadEventInfo, IOException exception, boolean wasCanceled) {
        this.holder = holder;
        this.result = result;
        this.dataSpec = dataSpec;
        this.loadEventInfo = loadEventInfo;
        this.exception = exception;
        this.wasCanceled = wasCanceled;
    }

    /**
     * The listener must be an AnalyticsCollector, and the Pair must hold an Integer then an
     * ItemKey. Otherwise the casts throw ClassCastException when run, not when constructed.
     */
    @Override
    public final void run() {
        ((AnalyticsCollector) this.holder.eventDispatcher.listener).onLoadError((Integer) this.result.first, (ItemKey) this.result.second, this.dataSpec, this.loadEventInfo, this.exception, this.wasCanceled);
    }
}
