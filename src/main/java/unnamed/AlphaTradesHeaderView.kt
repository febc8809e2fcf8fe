/*
 * Shows a header with a horizontal RecyclerView of trades and fills it each time bind is called.
 * bind stores the AlphaTrades model, sets up the list, restarts a task tied to the activity
 * lifecycle, empties the shown items, starts a fetch through a lazily created view model using the
 * model's du value, and sends an impression event. getDataList reads homeNewsItemList, so it must
 * run only after bind has set it.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeProTradesTopHeaderViewBinding
import com.et.reader.analytics.GaModel
import com.et.market.home.viewmodels.HomeTopProTradesListVM as TopTrListViewModel
import com.et.reader.models.AlphaTrades
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.market.adapters.EdgePaddingLinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AlphaTradesHeaderView(context: Context) : FrameLayout(context) {

    var tradesAdapter: QrCategoriesListAdapter? = null
    private var collectJob: Job? = null
    lateinit var homeNewsItemList: AlphaTrades

    /**
     * Passing this with attachToRoot true adds the inflated layout as a child of this FrameLayout
     * at construction time.
     */
    val binding: HomeProTradesTopHeaderViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.home_pro_trades_top_header_view,
            this,
            true,
            null
        )

    /**
     * Created on first access through topTrListViewModel; that getter casts the value, so a
     * factory result of another type throws there.
     */
    val viewModelLazy = lazy(ContextValueFactory(context, 19))

    private val topTrListViewModel: TopTrListViewModel
        get() = viewModelLazy.value as TopTrListViewModel

    private fun getDataList() {
        val finalUrl = homeNewsItemList.du
        val viewModel = topTrListViewModel
        // Eligibility is checked again on every fetch from the current session.
        val shouldCallApi: Boolean = SessionChecks.isEligible(SessionHolder.session())
        // Runs in viewModelScope, so it is cancelled when the view model is cleared, not when this
        // view detaches.
        viewModel.viewModelScope.launch(block = FetchTrades(shouldCallApi, viewModel, finalUrl, null, 4))
    }

    fun bind(alphaTrades: AlphaTrades, navItem: NavigationControl) {
        this.homeNewsItemList = alphaTrades
        val gutterWidthTrends = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        val spaceBetween = resources.getDimensionPixelSize(R.dimen.dimen_5dp)
        val tradesList: RecyclerView = binding.topTrHomeListview
        // A new layout manager is set on every bind, with the 16dp and 5dp dimensions converted to
        // pixels.
        tradesList.layoutManager = EdgePaddingLinearLayoutManager(context, gutterWidthTrends, spaceBetween)

        // The adapter is created on the first bind only and reused after that.
        if (tradesAdapter == null) {
            tradesAdapter = QrCategoriesListAdapter(context, "alpha_trade_market")
            tradesList.adapter = tradesAdapter
        }
        (context as? FragmentActivity)?.let { activity ->
            collectJob?.cancel()
            // Cancelling the earlier job first leaves only the latest bind's task running. The
            // task ends with the activity's lifecycle. If the context is not a FragmentActivity,
            // no task starts.
            collectJob = activity.lifecycle.coroutineScope.launch(block = ActivityScopedTask(activity, this, null, 23))
        }

        tradesList.smoothScrollToPosition(0)
        // Scrolling to the start and clearing the items means a rebind shows no trades from the
        // previous model while new data loads. The cast throws if items is not an ItemListUpdater.
        tradesAdapter?.let { (it.items as ItemListUpdater).update(arrayListOf()) }

        getDataList()
        val eventLabel = StringFormatter.singletonHashMap("et_product", "alpha_trades")
        val hashParams =
            GADimensions.getHomePageGaDimension("Home")
        @Suppress("UNCHECKED_CAST")
        val additionalAnalyticsParams =
            AnalyticsParams.enrichMap(navItem.clickStreamProperties as HashMap<String, String>)
        AnalyticsTracker2.dispatch(
            GaModel(
                "AOS alpha_trades",
                "Impression",
                "alpha_trade_market",
                hashParams,
                null,
                additionalAnalyticsParams,
                null,
                eventLabel
            ),
            AnalyticsTarget.GA_SELDELIX
        )
        // Applies pending binding changes now instead of on the next frame.
        binding.executePendingBindings()
    }
}
