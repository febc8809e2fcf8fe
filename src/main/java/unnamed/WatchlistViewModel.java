/*
 * A view model that owns a watchlist repository, a progress tracker and observable holders for
 * status, items, events, results, refresh, enabled state and navigation. Several pairs of public
 * fields name the same holder object.
 */
package unnamed;

import com.et.reader.watchlist.repository.WatchlistRepository;
import java.util.ArrayList;

public final class WatchlistViewModel extends androidx.lifecycle.ViewModel {

    public final WatchlistRepository repository = new WatchlistRepository();
    public final ProgressTracker progressTracker = new ProgressTracker();
    public final androidx.lifecycle.MutableLiveData statusData = new androidx.lifecycle.MutableLiveData();
    /**
     * The same object as statusData, so a value posted through either name reaches observers of
     * both.
     */
    public final androidx.lifecycle.MutableLiveData status = statusData;
    public final androidx.lifecycle.MutableLiveData items = new androidx.lifecycle.MutableLiveData(new ArrayList());
    public final LiveDataHolder eventHolder = new LiveDataHolder(1);
    public final LiveDataHolder event = eventHolder;
    public final androidx.lifecycle.MutableLiveData result = new androidx.lifecycle.MutableLiveData();
    public final LiveDataHolder refreshEvent = new LiveDataHolder(1);
    public final androidx.lifecycle.MutableLiveData enabledData = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData enabled = enabledData;
    public final LiveDataHolder navigationHolder = new LiveDataHolder(1);
    public final LiveDataHolder navigation = navigationHolder;

    public static final void postEnabled(WatchlistViewModel viewModel, boolean active, Integer state) {
        // Posts true only when active is true and state equals 1; a null state gives false without
        // unboxing. For example, active=true with state=2 posts false.
        viewModel.enabledData.postValue(Boolean.valueOf(active && state != null && state.intValue() == 1));
    }
}
