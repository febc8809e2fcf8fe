/*
 * Shows the screener home screen, with its view taken from a lazily inflated binding and its data
 * from ScreenerCollectionViewModel. onViewCreated starts a load, observes three view model streams
 * (screener data, open-screen events, open-filtered-screen events) through ScreenerObserver codes
 * 0, 1 and 2, binds ScreenerListener, and reports a page view whose DMP dimensions include any
 * deeplink parameters. Creating a screener opens ScreenerManageFilterScreen in create mode and
 * reloads the data when it returns RESULT_OK. The share and create actions also send click events.
 */
package unnamed

import com.et.reader.activities.databinding.FragmentScreenerOverviewBinding as ScreenerHomeFragmentBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.screener.ScreenerManageFilterScreen

import java.util.ArrayList
import java.util.HashMap

class ScreenerHomeFragment : BaseFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    var screenerAdapter: MultiItemRecyclerView? = null
    var filterItems: ArrayList<Any>? = null
    var screenerFilter: MultiTypeAdapter? = null

    /**
     * The binding is inflated once on first access and then kept, so each later onCreateView
     * returns the same root view.
     */
    private val binding = lazy { ScreenerHomeFragmentBinding.inflate(layoutInflater) }

    /**
     * Created on first use and scoped to this fragment, so it outlives view re-creation.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ScreenerCollectionViewModel::class.java) }
    /**
     * Built with the fragment at construction, using code 15, and bound to the layout in
     * onViewCreated.
     */
    private val screenerListener = ScreenerListener(this, 15)
    /**
     *  Launcher for the create screener screen
     * */
    private val createScreenerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reloads only on RESULT_OK; a cancelled create screen leaves the current list as it
            // is.
            refreshScreenerData()
        }
    }

    override fun initViews() {

    }

    /**
     * Assumes the host is a HostActivity; it clears the subtitle and shows the page title.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as HostActivity).setToolbarTitle(pageTitle)
        (hostContext as HostActivity).setToolbarSubtitle("", false)
        (hostContext as HostActivity).setToolbarEnabled(true)
    }

    override fun onShareClicked() {
        // With no screener deeplink config, nothing is shared, but the share click is still
        // tracked below.
        val deeplink = AppConfiguration.getInstance().getScreenerDeeplink()
        deeplink?.let {
            SocialShareHelper.getInstance().shareText(
                context,
                getString(R.string.share),
                it.overviewShareText,
                it.overviewDeeplink
            )
        }
        // A null screener name is sent as an empty event label.
        val screenerName = viewModel.getScreenerName().value as String?

        val screenerGADimension = GADimensions.getScreenerGaDimension(
            "screener-home",
            "",
            "Home"
        );

        AnalyticsTracker.getInstance().trackEvent(
            "AOS Screener Clicks",
            "Top-Share Screener",
            if(screenerName ==null){""} else {screenerName.toString()},
            screenerGADimension,
            AnalyticsStrategy.GA_SELDELIX
        )

    }

    override fun isSectionAdEligible(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Visibility of the share item follows the remote flag enable_screener_share, read each
        // time the menu is created.
        menu.findItem(R.id.action_share).isVisible = com.et.reader.util.RemoteConfigHelper.getBooleanValue("enable_screener_share")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view from super is discarded; the screen always shows the lazy binding's root.
        super.onCreateView(inflater, container, savedInstanceState)

        return getBinding().root
    }

    override fun onRefresh() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before the observers attach; LiveData delivers its latest value when
        // observed, so an early result still reaches them.
        refreshScreenerData()

        viewModel.getScreenerData().observe(viewLifecycleOwner, ScreenerObserver(this, 0));

        viewModel.getOpenScreenEvent().observe(viewLifecycleOwner, ScreenerObserver(this, 1));

        viewModel.getOpenFilteredScreenEvent().observe(viewLifecycleOwner, ScreenerObserver(this, 2));

        getBinding().setListener(screenerListener)

        var subSecMap = HashMap<String, String>()

        // subSecMap stays empty unless navigation data is present, in which case its values come
        // from the deeplink URL.
        if (navigationControl != null) subSecMap =
            ScreenerUtils.getDeeplinkParams(navigationControl.deeplinkUrl);

        // These DMP dimensions are merged with the deeplink parameters in the page view below.
        val dmpMap = AnalyticsTracker.getInstance().getDmpDimension("screener", "screener-home")

        AnalyticsTracker.getInstance()
            .trackPageView(
                AnalyticsPayload(
                    page_id = "main/screener/screener-home",
                    gaDimension = DimensionUtils.toGaDimension(
                        GADimensions.getScreenerGaDimension(
                            "screener-home",
                            "",
                            "Home"
                        )
                    ),
                    fireBaseDimension = null,
                    adobeDimension = AnalyticsParams.toAdobeDimension(
                        ScreenerUtils.getClickStreamData("screener-home", "screener-home",
                            "main/screener/screener-home",
                            navigationControl?.clickStreamProperties)
                    ),
                    dmpDimension = AnalyticsParams.mergeDimensions(
                        dmpMap, subSecMap
                    )
                ),
                AnalyticsStrategy.GA_SELDELIX
            )
        AnalyticsTracker.getInstance().logEvent("sng_screener",null)
    }

    /**
     * Hides the error view before each load, so a retry starts from a clean screen; it is also
     * called after a screener is created.
     */
    fun refreshScreenerData() {
        getBinding().setShowErrorView(false)
        viewModel.apply {
            // Called before every load, not only the first.
            AppUtils.ensureInitialized()
            loadScreenerData()
        }
    }

    fun getBinding() : ScreenerHomeFragmentBinding {
        return this.binding.value
    }

    /**
     * The event label tells whether the request came from the explore widget or from the top
     * button.
     */
    fun openCreateScreener(fromExploreSection: Boolean) {
        AnalyticsTracker.getInstance().trackEvent(
            "AOS Screener Clicks",
            if (fromExploreSection)
                "Widget-Create A Screener"
            else
                "Top-Create A Screener",
            "",
            GADimensions.getScreenerGaDimension(
                "screener-home",
                "",
                "Home"
            ),
            AnalyticsStrategy.GA_SELDELIX
        )
        val intent = Intent(requireContext(), ScreenerManageFilterScreen::class.java)
        // The create value makes the filter screen start a new screener.
        intent.putExtra("screener_query_filters_context", "create")
        createScreenerLauncher.launch(intent)
    }

}
