/*
 * BackPressHandler2LibraryKinds: the kinds 1, 3, 12, 27 of BackPressHandler2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from BackPressHandler2; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.AnalyticsTracker

import com.et.reader.util.DateUtil
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.GenericWebViewFragment
import com.et.reader.fragments.NewUserProfileFragment
import com.et.reader.fragments.StockReportFragment
import com.et.reader.gifting.view.fragments.GiftSubscriptionFullPageFragment
import com.et.reader.models.GADimensions
import com.et.reader.myet.view.fragments.BookmarkFragment
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.myet.view.fragments.MyFeedFragment
import com.et.reader.myet.view.fragments.TopicsFragment
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.scrip_view_component.create.CreateScripViewActivity
import com.et.reader.videoShowRevamp.view.VideoDetailActivity
import com.et.reader.watchlist.views.CorporateCategoryActivity
import com.et.reader.watchlist.views.WatchlistCorpAnnouncementFragment
import com.et.reader.watchlist.views.WatchlistCorporateActionsFragment
import com.et.reader.watchlist.views.WatchlistEditFragment
import com.et.reader.watchlist.views.WatchlistHomeFragment
import com.et.reader.watchlist.views.WatchlistMainFragment
import com.et.reader.watchlist.views.WatchlistOthersFragment
import kotlinx.coroutines.launch
import com.et.reader.primeTab.view.HomePrimeTabFragment

// Retry-click handler shared by many screens; [type] selects how [target] is handled.
class BackPressHandler2LibraryKinds(val target: Any, val type: Int) : com.et.reader.interfaces.OnRetryPageRefreshListener,
    com.et.reader.company.helper.Interfaces.OnRetryClickListener {

    /**
     * Dispatches on type, and target must be the class cast for that type, or the cast throws
     * ClassCastException. Any type outside 0..27 falls to the else branch.
     */
    override fun onRetryClick(v: View) {
        when (type) {
            1 -> {
                // getData launches in the view model's scope, so the fetch is cancelled when the
                // ViewModel is cleared.
                val viewModel = (target as CorporateActionsFragment).caTabVM
                viewModel.getData()
            }
            3 -> (target as CorporateActionsBoardFragment).resetAndFetch()
            12 -> {
                val fragment = target as PrintViewFragment
                fragment.dataLoaded = false
                fragment.retryLoad()
            }
            27 -> (target as WealthEditionFragment).retry()

            else -> (target as com.et.reader.edition.view.WealthEditionPDFFragment).startLoading(false)
        }
    }

}
