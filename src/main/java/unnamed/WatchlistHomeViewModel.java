/*
 * Holds watchlist screen state, including the current request, the sorted items and the
 * repository, and starts section loads in the view model's coroutine scope, which cancels them
 * when the view model is cleared.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
import com.et.reader.corporateaction.model.DurationData;
import com.et.reader.scrip_view_component.data.PageSummaryData;
import com.et.reader.scrip_view_component.data.ScripSortData;
import com.et.reader.watchlist.models.WatchlistHomeRequestModel;
import com.et.reader.watchlist.repo.WatchlistOtherRepo;

import java.util.ArrayList;

public final class WatchlistHomeViewModel extends androidx.lifecycle.ViewModel {
   public PageSummaryData pageSummary;
   public DurationData duration;
   public final Counter2 stateHolder = new Counter2(1);
   public WatchlistHomeRequestModel watchlistRequest = new WatchlistHomeRequestModel("OTHER_ASSETS", 0, 10, null, null, new ArrayList<>());
   public final WatchlistOtherRepo helper = new WatchlistOtherRepo();
   public ArrayList<ScripSortData> items = new ArrayList<>();

   public final void loadSection(String section, boolean refresh) {
      // Each call launches a separate WatchlistSectionLoad job, and nothing here cancels an
      // earlier one, so repeated calls can run side by side.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new WatchlistSectionLoad(this, refresh, section, null), 3);
   }
}
