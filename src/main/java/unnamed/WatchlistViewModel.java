package unnamed;

import java.util.ArrayList;

public final class WatchlistViewModel extends androidx.lifecycle.ViewModel {

    public final WatchlistRepository repository = new WatchlistRepository();
    public final ProgressTracker progressTracker = new ProgressTracker();
    public final MutableData statusData = new MutableData();
    public final MutableData status = statusData;
    public final MutableData items = new MutableData(new ArrayList());
    public final LiveDataHolder eventHolder = new LiveDataHolder(1);
    public final LiveDataHolder event = eventHolder;
    public final MutableData result = new MutableData();
    public final LiveDataHolder refreshEvent = new LiveDataHolder(1);
    public final MutableData enabledData = new MutableData();
    public final MutableData enabled = enabledData;
    public final LiveDataHolder navigationHolder = new LiveDataHolder(1);
    public final LiveDataHolder navigation = navigationHolder;

    public static final void postEnabled(WatchlistViewModel viewModel, boolean active, Integer state) {
        viewModel.enabledData.postValue(Boolean.valueOf(active && state != null && state.intValue() == 1));
    }
}
