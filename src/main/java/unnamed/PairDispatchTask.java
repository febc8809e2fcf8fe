/*
 * A Runnable that forwards one media load event to the analytics collector found through its
 * owner's parent. The id pair is unpacked into an Integer and an ItemKey, and the mode chosen at
 * construction picks which collector method receives them with the request and the load data.
 */
package unnamed;
import androidx.media3.exoplayer.source.MediaLoadData;

import android.util.Pair;

public final class PairDispatchTask implements Runnable{
    public final DispatchOwner owner;
    public final Pair idPair;
    public final DataSpec2 request;
    public final int mode;
    public final MediaLoadData callback;

    public PairDispatchTask(DispatchOwner analyticsCollector, Pair idPair, DataSpec2 request, MediaLoadData analyticsListener, int mode) {
        super();
        this.mode = mode;
        this.owner = analyticsCollector;
        this.idPair = idPair;
        this.request = request;
        this.callback = analyticsListener;
    }


    @Override
    public final void run() {
        // Mode 0 calls dispatch, and every other mode value calls dispatchAlternate. Both paths
        // cast the pair's members, so a pair holding other types throws ClassCastException when
        // the task runs.
        switch (this.mode) {
            case 0:
                AnalyticsCollector collector = (AnalyticsCollector)this.owner.parent.analyticsCollector;
                Integer first = (Integer)this.idPair.first;
                ItemKey second = (ItemKey)this.idPair.second;
                collector.dispatch(first, second, this.request, this.callback);
                break;
            default:
                collector = (AnalyticsCollector)this.owner.parent.analyticsCollector;
                first = (Integer)this.idPair.first;
                second = (ItemKey)this.idPair.second;
                collector.dispatchAlternate(first, second, this.request, this.callback);
                break;
        }
    }
}
