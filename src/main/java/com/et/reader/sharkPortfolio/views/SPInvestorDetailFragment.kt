/*
 * Shows an investor's detail screen: a tabbed pager of sub-sections, an intro, three stock-group
 * cards and a subscription footer. Tab data comes either from a cached JSON preference, when its
 * update stamp matches the feed config, or from SPTabDataVM's store. Both paths end in
 * applyTabData, which on success stores tabList, builds the tabs through setupTabs and re-caches
 * the model. setupTabs picks the start tab from deeplinkTabName and starts the tab timer, and tab
 * switches and onPause report the time spent on the tab being left. tabPosition, deeplinkTabName
 * and tabList go into saved state, so a recreated fragment rebuilds its tabs without fetching.
 */
package com.et.reader.sharkPortfolio.views

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.et.fonts.FontFactory
import com.et.reader.activities.R
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.sharkPortfolio.data.models.SPTabModel
import com.et.reader.sharkPortfolio.data.models.SubSection
import com.et.reader.util.CustomTypefaceSpan
import java.util.Locale
import androidx.lifecycle.Observer
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import com.et.reader.activities.BaseActivity
import com.et.reader.base.DataResponse
import com.et.reader.company.helper.Interfaces
import com.et.reader.feed.RootFeedManager
import com.et.reader.activities.databinding.FragmentBigsharkSubBinding
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.sharkPortfolio.data.models.CardItem
import com.et.reader.sharkPortfolio.data.models.InvestorIntro
import com.et.reader.sharkPortfolio.viewmodels.SPTabDataVM
import com.et.reader.sharkPortfolio.viewmodels.SpInvestorDetailVM
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.sharkPortfolio.adapters.SharkPortfolioSubTabPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

class SPInvestorDetailFragment : BaseFragment() {

    /* ---------- CORE STATE ---------- */
    var tabPosition = 0
    /**
     * Starts as the deeplink argument or saved value, but setupTabs and onTabSelected overwrite it
     * with the current tab's tn, so after setup it names the selected tab and is saved as
     * "tab_name".
     */
    var deeplinkTabName: String? = null
    /**
     * Stays 0 when the "key_shark_id" argument is absent.
     */
    var sharkId: Long = 0
    lateinit var binding: FragmentBigsharkSubBinding
    var sharkName = ""
    /**
     * Evaluates to "INDIVIDUAL", the same default onCreate uses when the "investor_type" argument
     * is missing.
     */
    var investorType = "Individual".uppercase(Locale.ROOT)

    var selectedTabName: String? = ""
    /**
     * Reset by setupTabs, by each tab selection and by onResume; sendTimeSpentEvent measures
     * elapsed time from it.
     */
    var tabStartMillis = -1L

    /**
     * First touched in onCreateView, after onCreate has read the arguments, so the adapter
     * captures sharkId, sharkName and investorType as they stand then; later changes to those
     * fields do not reach it.
     */
    val pagerAdapter by lazy {
        SharkPortfolioSubTabPagerAdapter(this, sharkId, sharkName, investorType)
    }
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so every access returns the
     * same instance while the fragment's ViewModelStore lives.
     */
    val tabDataViewModel by lazy {
        ViewModelProvider(
            this
        )[SPTabDataVM::class.java]
    }
    val investorViewModel by lazy {
        ViewModelProvider(
            this
        )[SpInvestorDetailVM::class.java]
    }
    /**
     * Filled from saved state or by applyTabData; its size and order set the tab count, labels and
     * the index range checks used everywhere.
     */
    var tabList: ArrayList<SubSection> = ArrayList()
    /**
     * Only the selected tab's label gets this font; onTabUnselected puts the label back to
     * Typeface.DEFAULT.
     */
    val titleTypeface: Typeface? by lazy {
        FontFactory.getFont(
            hostContext,
            getString(R.string.path_montserrat_semibold)
        )
    }

    /* ---------- SHARED PREF ---------- */
    val sharedPref by lazy {
        // Uses requireContext(), so the first access must happen while the fragment is attached.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    /* ---------- TAB SELECTION ---------- */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Time on the tab being left is reported before the clock restarts for the new one.
            if (tabList.isNotEmpty() && tabList.size > tabPosition) {
                sendTimeSpentEvent()
            }
            tabPosition = tab.position
            tab.customView?.findViewById<TextView>(R.id.text1)?.typeface = titleTypeface
            // The range check keeps a tab index beyond tabList from throwing; in that case the
            // stored names keep their previous values.
            if (tabPosition in tabList.indices) {
                selectedTabName = tabList[tabPosition].nm
                deeplinkTabName = tabList[tabPosition].tn
            }
            // The new tab's timer starts only after the old tab's time has been sent above.
            tabStartMillis = System.currentTimeMillis()
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.customView?.findViewById<TextView>(R.id.text1)?.typeface = Typeface.DEFAULT
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    /* ---------- UI STATE ---------- */
    override fun initViews() {
        // not required
    }


    /**
     * The progress bar stays visible while dataLoaded is false; the safe casts make each call a
     * no-op when the host is not a BaseActivity.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as? BaseActivity)?.handleProgressBarVisibility(!dataLoaded)
        (hostContext as? BaseActivity)?.setToolbarTitle("Big Bulls Portfolio", false)
        (hostContext as? BaseActivity)?.setHomeActionsVisible(false)
    }

    override fun isSectionAdEligible(): Boolean {
        return false
    }

    /* ---------- ACTIVITY RESULT ---------- */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK for either of these two request codes triggers the refresh; any other
        // result is ignored.
        if ((requestCode == 9001
                    || requestCode == 3001)
            && resultCode == Activity.RESULT_OK
        ) {

            if (isAdded) {
                // Refresh the pages around the current tab
                val start = -2
                val end = 2

                // Covers up to five pages centred on the current tab: with tabPosition 3, pages 1
                // to 5 get onDataReady. An index the adapter returns nothing for, or a
                // non-BaseFragment, is skipped by the safe cast.
                for (i in start..end) {
                    (pagerAdapter.getFragment(tabPosition + i, R.id.viewPager) as? BaseFragment)?.onDataReady()
                }
            }

            // Runs for every matching result, whether or not the fragment is added.
            updateBlockerFooter()
        }
    }

    /* ---------- LIFECYCLE ---------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing string arguments fall back to "" for the name and "INDIVIDUAL" for the investor
        // type.
        arguments?.let {
            sharkId = it.getLong("key_shark_id", 0)
            sharkName = it.getString("key_shark_name", "")
            investorType = it.getString("investor_type", "Individual".uppercase(Locale.ROOT))
            deeplinkTabName = arguments?.getString("DeeplinkBundleData", null)
        }

        // Saved values override the argument-based deeplink name; a restored non-empty tabList
        // lets onCreateView build tabs without reading the cache or fetching.
        savedInstanceState?.let {
            tabPosition = it.getInt("tab_position", 0)
            deeplinkTabName = it.getString("tab_name", null)
            tabList = it.getParcelableArrayList("tab_list") ?: ArrayList()
        }

        // Analytics
        val overviewPath = buildDetailUrl("Overview")
        // overviewPath here is "markets/investordetail/overview", because buildDetailUrl
        // lowercases "Overview".
        val screenViewParams = (
            Utility
                .createMapForClickStream(
                    "Big Bulls Portfolio",
                    "Overview",
                    overviewPath,
                    false,
                    navigationControl?.clickStreamProperties
                )
        )

        // Marks this screen view as paywalled under the "ETSHKP" feature code.
        ClickStreamCustomDimension.setPaywalledProperty(screenViewParams, "ETSHKP", true)
        val sectionItemName =
            FirebaseAnalyticsManager.getInstance().getSectionName(sectionItem)
        val gaDimension =
            GADimensions.getSharkPortfolioGaDimension(
                "Overview",
                ""
            )

        // Sent from onCreate, so it fires once per fragment creation, including recreation after a
        // configuration change.
        AnalyticsTracker.getInstance().trackScreenView(
            AnalyticsScreenViewModel(
                overviewPath,
                gaDimension,
                HashMap(),
                screenViewParams,
                null,
                FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(
                    "big_bull_portfolio",
                    sectionItemName
                )
            ),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Inflates an empty menu so the activity's usual actions are not added for this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_empty, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        // The binding and pager are built only while fragmentView is null; when the view already
        // exists it is reused and only the retry listener below is rebound.
        if (fragmentView == null) {
            binding = FragmentBigsharkSubBinding.inflate(inflater, container, false)
            binding.viewPager.setAdapter(pagerAdapter)
            binding.subTabLayout.setupWithViewPager(binding.viewPager)

            if (tabList.isNotEmpty()) {
                setupTabs()
            } else {
                // Use the cached tab data while its update stamp matches the feed config, else fetch it
                Utils.getStringPreferences(
                    hostContext, "shark_portfolio_tab_data"
                )
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        Gson().fromJson(it, SPTabModel::class.java)
                    }
                    ?.takeIf {
                        // The stamp comparison ignores case, so a cached "ABC" matches a config
                        // value of "abc"; a null or empty cached stamp always forces a fetch.
                        !it.upd.isNullOrEmpty()
                                && it.upd.equals(
                            RootFeedManager.getInstance().sharkPortfolioUpd,
                            true
                        )
                    }
                    ?.let {
                        applyTabData(DataResponse.Success(it))
                    } ?: tabDataViewModel.apply {

                    start()
                    // Attaching only when the store has no active observer keeps the observer from
                    // being added twice and delivering each response twice.
                    if (!store.hasActiveObservers()) {
                        store.observe(viewLifecycleOwner, tabDataObserver)
                    }
                }
            }

            fragmentView = binding.root
        }

        binding.setRetryClickListener(object : Interfaces.OnRetryClickListener {
            override fun onRetryClick(view: View) {
                // Checks for any observer, active or not, before attaching, then restarts the
                // fetch whose result flows into applyTabData.
                if (!tabDataViewModel.store.hasObservers()) {
                    tabDataViewModel.store.observe(viewLifecycleOwner, tabDataObserver)
                }
                tabDataViewModel.start()
            }
        })
        binding.executePendingBindings()


        return fragmentView
    }

    fun setupTabs() {

        // toMap keeps the last index when two sections share a tn value.
        val tabNameMap = tabList.mapIndexed { index, section ->
            section.tn to index
        }.toMap()

        // If deeplinkTabName equals the tn of the section at index 2, the pager opens on tab 2;
        // otherwise the restored or current tabPosition is kept.
        tabPosition = if (!deeplinkTabName.isNullOrEmpty()
            && tabNameMap.isNotEmpty()
            && tabNameMap.containsKey(deeplinkTabName)
        ) {
            tabNameMap[deeplinkTabName]!!
        } else {
            tabPosition
        }

        // The listener is detached while the adapter data and currentItem change, so the selection
        // these cause does not send a time event or touch the fonts; it is reattached at the end.
        binding.subTabLayout.removeOnTabSelectedListener(tabSelectedListener)

        pagerAdapter.apply {
            setData(tabList)
        }

        binding.viewPager.currentItem = tabPosition

        // getTabAt may return null if the tab layout has fewer tabs than tabList, and the safe
        // call then skips that section.
        tabList.forEachIndexed { index, section ->

            val tab = binding.subTabLayout.getTabAt(index)

            val customView = LayoutInflater.from(context)
                .inflate(R.layout.home_tab_custom_view, null)

            customView.findViewById<TextView>(R.id.text1)?.apply {
                gravity = Gravity.CENTER
                text = section.nm

                // Only the starting tab is bolded here; later selections are restyled by
                // tabSelectedListener.
                if (index == tabPosition) {
                    typeface = titleTypeface
                }
            }

            tab?.setCustomView(customView)
        }

        if (tabPosition in tabList.indices) {
            selectedTabName = tabList[tabPosition].nm
            deeplinkTabName = tabList[tabPosition].tn
        }
        // Timing for the starting tab begins here, because the listener was detached and
        // onTabSelected did not run for it.
        tabStartMillis = System.currentTimeMillis()

        binding.subTabLayout.addOnTabSelectedListener(tabSelectedListener)
        // The footer is evaluated once the tabs exist, since the subscribe sheet opened from it
        // uses selectedTabName.
        updateBlockerFooter()
    }

    override fun onPause() {
        super.onPause()
        // Same guard as in onTabSelected: time is sent only when tabPosition indexes into a
        // non-empty tabList.
        if (tabList.isNotEmpty() && tabList.size > tabPosition) {
            sendTimeSpentEvent()
        }
    }

    override fun onRefresh() {}

    override fun onResume() {
        super.onResume()
        // Restarting the clock on resume leaves time spent paused out of the next time event.
        tabStartMillis = System.currentTimeMillis()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("tab_position", tabPosition)
        outState.putString("tab_name", deeplinkTabName)
        // Storing the list lets onCreate restore it and onCreateView call setupTabs directly.
        outState.putParcelableArrayList("tab_list", tabList)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and rebound when it is created again.
        with(investorViewModel) {
            investorIntroLiveData.observe(viewLifecycleOwner, investorObserver)
            investorGroupLiveData.observe(viewLifecycleOwner, investorErrorObserver)
        }

        // Sent each time the view is created, labelled with sharkName.
        AnalyticsTracker2.track(
            "AOS Shark Portfolio Impression",
            "Investor Card",
            sharkName,
            GADimensions.getSharkPortfolioGaDimension("Investor Details Page", ""),
            AnalyticsTarget.GA_SELDELIX
        )
    }

    /* ---------- UTIL ---------- */
    fun updateBlockerFooter() {
        // Users with access to the "ETSHKP" feature never see the footer; everyone else sees it
        // only when the "footer" blocker has a header.
        if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) {
            binding.setShowFooter(false)
        } else {
            val blockerData = DynamicDiscountManager.getBlocker("ETSHKP", "footer")

            if (blockerData.header.isNullOrEmpty()) {
                binding.setShowFooter(false)
            } else {

                val spannableString = SpannableString(blockerData.header)
                // indexOf finds only the first occurrence: for the header "Unlock with ETPrime" it
                // returns 12, so the span covers 12 to 19.
                val primeIndex = spannableString.indexOf("ETPrime")
                val len = "ETPrime".length

                // The bold span covers the 7 characters of "ETPrime". It is applied only when
                // "ETPrime" is found anywhere in the header.
                if (primeIndex >= 0) {
                    val typeface: Typeface? =
                        FontFactory.getFont(hostContext, "fonts/Montserrat-Bold.ttf")
                    spannableString.setSpan(
                        CustomTypefaceSpan(typeface),
                        primeIndex,
                        primeIndex + len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                binding.setFooterMsg(spannableString)
                binding.setCtaText(blockerData.ctaText)
                binding.setShowFooter(true)

                // Tapping the footer's subscribe action opens the sheet built by
                // openSubscribeDialog.
                binding.setSubscribeListener(
                    View.OnClickListener { openSubscribeDialog() }
                )

                // A view event is sent each time the footer is shown, so each re-evaluation after
                // an activity result can send another.
                AnalyticsTracker2.track(
                    "Blocker",
                    "Blocker View Shown",
                    "Blocker :: Shark Portfolio Investor Detail Blocker",
                    null,
                    AnalyticsTarget.GA_SELDELIX
                )
            }
        }
    }

    /**
     * Both the view model's store and the retry path deliver responses here, and so does the
     * cached-model path in onCreateView.
     */
    val tabDataObserver = Observer<DataResponse<SPTabModel>> { applyTabData(it) }

    /**
     * The subscribe sheet for the footer blocker, named after the current tab.
     */
    private fun openSubscribeDialog() {
        // Nothing opens when the host is not a BaseActivity.
        val activity = hostContext as? BaseActivity ?: return
        val fragmentManager = activity.supportFragmentManager
        // An existing sheet with this tag is reused with fresh arguments and shown again only if
        // it is not already added, so repeated taps do not stack sheets.
        val previous = fragmentManager.findFragmentByTag("SubscribeDialog") as? SPSubscribeDialogFragment
        val dialog = (previous ?: SPSubscribeDialogFragment()).apply {
            arguments = Bundle().apply {
                putString("tab_name", selectedTabName ?: "")
                putString("investor_name", sharkName)
                // This uses the "blocker" placement, not the "footer" one that filled the footer
                // text.
                putParcelable("key_blocker_data", DynamicDiscountManager.getBlocker("ETSHKP", "blocker"))
            }
        }
        if (!dialog.isAdded) dialog.show(fragmentManager, "SubscribeDialog")
    }

    fun sendTimeSpentEvent() {
        // Integer division truncates: 65,400 ms elapsed gives "65 sec".
        val timeSpentTag = "${(System.currentTimeMillis() - tabStartMillis) / 1000} sec"

        AnalyticsTracker2.track(
            "AOS Shark Portfolio Impression",
            "Investor Card",
            timeSpentTag,
            GADimensions.getSharkPortfolioGaDimension(
                "Investor Details Page",
                ""
            ),
            AnalyticsTarget.GA_SELDELIX
        )
    }

    /**
     * Sets the loading, error and no-internet flags on every response, and only a loaded response
     * with no error message replaces tabList; a Success then also builds the tabs and caches the
     * model.
     */
    fun applyTabData(fq: DataResponse<SPTabModel>) {
        val isLoaded = !fq.loading
        val errorMessage = fq.error
            ?: if (!fq.internetAvailable) getString(R.string.no_internet_connection) else null
        binding.setLoading(!isLoaded)
        // The state view stays visible while loading or when there is an error message; the
        // content shows only when neither is set.
        binding.setIsError(!TextUtils.isEmpty(errorMessage))
        binding.setNoInternet(!fq.internetAvailable)

        if (TextUtils.isEmpty(errorMessage) && isLoaded) {
            // A null model, investor or sectionList yields an empty list instead of null.
            tabList = fq.data?.investor?.sectionList ?: ArrayList()
            binding.setNoData(null)

            // A loaded, error-free response that is not a Success still replaces tabList and
            // clears the no-data text, but builds no tabs and writes no cache.
            if (fq is DataResponse.Success<*>) {
                if (tabList.isEmpty()) {
                    binding.setNoData(getString(R.string.no_data_found))
                }
                setupTabs()
                fq.data?.let {
                    // The whole model is cached, stamp included, so the next onCreateView can
                    // reuse it while the stamp still matches the feed config.
                    Utils.writeToPreferences(
                        hostContext,
                        "shark_portfolio_tab_data",
                        Gson().toJson(it)
                    )
                }
            }
            return
        }

        // Reached on error or while loading; the content is hidden by the loading/error state.
    }


    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun buildDetailUrl(sharkName: String): String {
            // Only spaces become hyphens before lowercasing with the default locale: "Big Bull"
            // gives "markets/investordetail/big-bull".
            return "markets/investordetail/${sharkName.replace(" ", "-").lowercase(Locale.getDefault())}"
        }
    }

    // ===============================
// OBSERVERS
// ===============================
    val investorObserver = Observer<InvestorIntro?> { binding.setInvestorIntro(it) }

    // The investor's stock groups fill the three cards in order; missing groups clear their card.
    val investorErrorObserver = Observer<ArrayList<CardItem>?> { groups ->
        binding.setInvestorGroup1(groups?.getOrNull(0))
        binding.setInvestorGroup2(groups?.getOrNull(1))
        binding.setInvestorGroup3(groups?.getOrNull(2))
    }



}
