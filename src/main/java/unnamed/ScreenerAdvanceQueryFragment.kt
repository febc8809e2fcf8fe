/*
 * Shows an advanced screener query in a fragment whose view comes from a lazily inflated binding.
 * onViewCreated resolves ScreenerViewModel and sends one screen-view event that combines screener
 * GA dimensions, click-stream properties and GA4 page properties. It then shows the trimmed query
 * and wires the apply button to refreshHeader, the same action as the cancel menu item. The caller
 * must set query before the view is created, because it is read only once.
 */
package unnamed

import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ScreenerQueryFragmentBinding as ArticleTextBinding
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions

class ScreenerAdvanceQueryFragment : BaseFragment() {

    /**
     * by lazy builds the binding once for the fragment's lifetime, so onCreateView returns the
     * same root view every time it is called.
     */
    private val binding: ArticleTextBinding by lazy {
        ArticleTextBinding.inflate(layoutInflater)
    }

    /**
     * Read only in onViewCreated, where it is trimmed before being shown.
     */
    @JvmField
    var query: String = ""

    @JvmField
    var previousQuery: String = ""

    @JvmField
    val yesLabel = "Yes"

    override fun initViews() {
    }

    override fun onRefresh() {
    }

    override fun updateToolbarState() {
        // Turns on the toolbar back button and sets the manage-filter title. The host activity
        // must be a BaseActivity2.
        super.updateToolbarState()
        (hostActivity() as BaseActivity2).setToolbarBackButtonEnabled(true)
        (hostActivity() as BaseActivity2).setToolbarTitle(getString(R.string.manage_filter), false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base class is discarded, and the binding's root is used
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }


    companion object {
        @JvmField
        val zeroCode: Int = 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The cancel item runs refreshHeader and consumes the event. Other items go to the base
        // class.
        when (item.itemId) {
            R.id.menu_action_cancel -> {
                refreshHeader()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel =
            ViewModelResolver.resolve(
                ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras),
                ScreenerViewModel::class
            ) as ScreenerViewModel

        // AppUtils.nonNullPairs is applied to the screener GA dimensions for this page before they
        // go into the event.
        val params =
            AppUtils.nonNullPairs(
                GADimensions.getScreenerGaDimension(
                    "screener-advance-query",
                    "",
                    "screener-detail"
                )
            )

        val screenAnalytics = com.et.reader.analytics.AnalyticsUtil.getMarketCDPProperties(
            com.et.reader.util.Utility.createMapForClickStream(
                "screener-detail",
                "screener-advance-query",
                "main/screener/screener-advance-query",
                null
            )
        )
        // Creates the shared FirebaseAnalyticsManager instance and its FirebaseAnalytics if absent
        // (as getInstance does), before page params are built. QuickReadsView repeats the same steps.
        if (FirebaseAnalyticsManager.mInstance == null) {
            FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
        }
        if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
            FirebaseAnalyticsManager.mFirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
        }
        val pageParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("screener", "screener-detail")
        val event = AnalyticsScreenViewModel(
            "main/screener/screener-advance-query",
            params,
            null,
            screenAnalytics,
            pageParams
        )
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackScreenView(event, AnalyticsStrategy.GA_SELDELIX)
        binding.tvQuery.text = query.trim()
        // The apply button runs the same refreshHeader as the cancel menu item.
        binding.applyBtn.setOnClickListener { refreshHeader() }
    }
}
