/*
 * A ViewModel holding paging counters, two item lists, a ForecastFetcher and a
 * SourceMediatorLiveData. tailState refers to the same object as headState, so both fields observe
 * one stream.
 */
package unnamed;

import java.util.ArrayList;

public final class RecosStateHolder extends androidx.lifecycle.ViewModel {
    public int loadedCount;
    public final SourceMediatorLiveData headState = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData tailState = this.headState;
    public int pageIndex;
    public final ForecastFetcher eventBus = new ForecastFetcher();
    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList queuedItems = new ArrayList();
}
