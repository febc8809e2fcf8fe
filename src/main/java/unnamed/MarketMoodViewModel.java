/*
 * View model that owns a data repository and starts summary loading as a coroutine in
 * viewModelScope. The work is therefore cancelled when the view model is cleared.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
import com.et.reader.marketMood.data.models.PageSummary;

import java.util.List;

public final class MarketMoodViewModel extends BaseSampleHolder {
    public final com.et.reader.marketMood.data.repo.MBDataRepo eventChannel;
    public final int pageSize = 15;
    public PageSummary pageSummary;
    public final SourceMediatorLiveData listState = new SourceMediatorLiveData(1);

    public MarketMoodViewModel() {
        com.et.reader.marketMood.data.repo.MBDataRepo recoNews = new com.et.reader.marketMood.data.repo.MBDataRepo();
        this.eventChannel = recoNews;
    }

    public final void loadSummaries(String q, List indices, String status, boolean pageSummary) {
        // Passes this view model and all the arguments to TradeRecosPageCoroutine, which does the
        // actual loading.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new TradeRecosPageCoroutine(this, q, pageSummary, indices, status, null), 3);
    }
}
