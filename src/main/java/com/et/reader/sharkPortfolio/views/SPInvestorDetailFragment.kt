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
import unnamed.AnalyticsEvent
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import com.et.reader.activities.BaseActivity
import unnamed.ClickActionListener
import unnamed.ClickStreamTracker
import unnamed.FeedConfigRepository
import com.et.reader.activities.databinding.FragmentBigsharkSubBinding
import unnamed.InvestorDetailFactory
import com.et.reader.sharkPortfolio.viewmodels.SpInvestorDetailVM
import unnamed.JsonConverter
import unnamed.PageTemplateHelper
import unnamed.PreferenceStore
import unnamed.PreferenceUtils
import unnamed.RefreshController
import unnamed.ResourceState
import unnamed.RetryDispatcher
import unnamed.SingleValueState
import com.et.reader.util.Utility
import unnamed.TabDataPageApiObject
import unnamed.TabObserver
import unnamed.TabPagerAdapter
import unnamed.TabSelectionHandler

class SPInvestorDetailFragment : BaseFragment() {

    /* ---------- CORE STATE ---------- */
    var tabPosition = 0
    var deeplinkTabName: String? = null
    var sharkId: Long = 0
    lateinit var binding: FragmentBigsharkSubBinding
    var sharkName = ""
    var investorType = "Individual".uppercase(Locale.ROOT)

    var selectedTabName: String? = ""
    var tabStartMillis = -1L

    val pagerAdapter by lazy {
        TabPagerAdapter(childFragmentManager)
    }
    val tabDataViewModel by lazy {
        ViewModelProvider(
            this,
            InvestorDetailFactory(tabDataPageApiObject = TabDataPageApiObject())
        )[RefreshController::class.java]
    }
    val investorViewModel by lazy {
        ViewModelProvider(
            this,
            InvestorDetailFactory(caller = this)
        )[SpInvestorDetailVM::class.java]
    }
    var tabList: ArrayList<SubSection> = ArrayList()
    val titleTypeface: Typeface by lazy {
        FontFactory.getFont(
            hostContext,
            getString(R.string.path_montserrat_semibold)
        )
    }

    /* ---------- SHARED PREF ---------- */
    val sharedPref by lazy {
        PreferenceStore.getPrefs(requireContext())
    }

    /* ---------- TAB SELECTION ---------- */
    val tabSelectedListener = TabSelectionHandler(this, 18)

    /* ---------- UI STATE ---------- */
    override fun initViews() {
        // not required
    }


    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as? BaseActivity)?.showLoader(!dataLoaded)
        (hostContext as? BaseActivity)?.setToolbarTitle("Big Bulls Portfolio", false)
        (hostContext as? BaseActivity)?.showToolbarIcons(false)
    }

    override fun isSectionAdEligible(): Boolean {
        return false
    }

    /* ---------- ACTIVITY RESULT ---------- */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if ((requestCode == 9001
                    || requestCode == 3001)
            && resultCode == Activity.RESULT_OK
        ) {

            // Refreshes pages from tabPosition-2 to tabPosition+2. The as? cast skips any position
            // that yields no BaseFragment.
            if (isAdded) {
                // Refresh the pages around the current tab
                val start = -2
                val end = 2

                for (i in start..end) {
                    (pagerAdapter.getItemByPosition(tabPosition + i, R.id.viewPager) as? BaseFragment)?.onDataReady()
                }
            }

            // The footer is re-evaluated even when the fragment is not added.
            updateBlockerFooter()
        }
    }

    /* ---------- LIFECYCLE ---------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            sharkId = it.getLong("key_shark_id", 0)
            sharkName = it.getString("key_shark_name", "")
            investorType = it.getString("investor_type", "Individual".uppercase(Locale.ROOT))
            deeplinkTabName = arguments?.getString("DeeplinkBundleData", null)
        }

        // Saved state overrides the deeplink tab from the arguments, and a restored non-empty
        // tabList skips the cache lookup and fetch in onCreateView.
        savedInstanceState?.let {
            tabPosition = it.getInt("tab_position", 0)
            deeplinkTabName = it.getString("tab_name", null)
            tabList = it.getParcelableArrayList("tab_list") ?: ArrayList()
        }

        // Analytics
        val overviewPath = buildDetailUrl("Overview")
        val screenViewParams = AnalyticsParams.toHashMap(
            Utility
                .buildAnalyticsParamsWithFlag(
                    "Big Bulls Portfolio",
                    "Overview",
                    overviewPath,
                    false,
                    navigationControl?.clickStreamProperties
                )
        )

        ClickStreamTracker.setProductCode(screenViewParams, "ETSHKP", true)
        val sectionItemName =
            PageTemplateHelper.getInstance().resolveSectionItemName(sectionItem)
        val gaDimension =
            GADimensions.getSharkPortfolioGaDimension(
                "Overview",
                ""
            )

        AnalyticsTracker.getInstance().trackScreen(
            AnalyticsEvent(
                overviewPath,
                gaDimension,
                HashMap(),
                screenViewParams,
                PageTemplateHelper.getInstance().pageTemplateParams(
                    "big_bull_portfolio",
                    sectionItemName
                )
            ),
            AnalyticsTarget.GA_SELDELIX
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_empty, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        // The inflated view is kept in fragmentView and reused when the view is recreated, so
        // inflation, adapter wiring and the tab-data lookup run only once; the code after this
        // block runs on every call.
        if (fragmentView == null) {
            binding = FragmentBigsharkSubBinding.inflate(inflater, container, false)
            binding.viewPager.setAdapter(pagerAdapter)
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            if (tabList.isNotEmpty()) {
                setupTabs()
            } else {
                // Use the cached tab data while its update stamp matches the feed config, else fetch it
                PreferenceUtils.getHomeString(
                    hostContext, "shark_portfolio_tab_data"
                )
                    ?.let {
                        JsonConverter().fromJson(it, SPTabModel::class.java)
                    }
                    ?.takeIf {
                        // The cached tab data is used only when its upd stamp is non-empty and
                        // equals the feed config's sharkPortfolioUpd, ignoring case; otherwise the
                        // view model fetches fresh data.
                        !it.upd.isNullOrEmpty()
                                && it.upd.equals(
                            FeedConfigRepository.shared.feedItems?.sharkPortFolio?.sharkPortfolioUpd,
                            true
                        )
                    }
                    ?.let {
                        applyTabData(SingleValueState(it))
                    } ?: tabDataViewModel.apply {

                    start()
                    // Registers tabDataObserver only when the store has no active observer, so the
                    // observer is not added twice.
                    if (!store.hasActiveObservers()) {
                        store.observe(viewLifecycleOwner, tabDataObserver)
                    }
                }
            }

            fragmentView = binding.root
        }

        // Set on every onCreateView, including when the kept view is reused.
        binding.setRetryClickListener(RetryDispatcher(this, 15))
        binding.executePendingBindings()


        return fragmentView
    }

    fun setupTabs() {

        val tabNameMap = tabList.mapIndexed { index, section ->
            section.tn to index
        }.toMap()

        // A deeplink tab name that matches a section's tn takes priority over the stored position.
        // If two sections share a tn, toMap keeps the last index.
        tabPosition = if (!deeplinkTabName.isNullOrEmpty()
            && tabNameMap.isNotEmpty()
            && tabNameMap.containsKey(deeplinkTabName)
        ) {
            tabNameMap[deeplinkTabName]!!
        } else {
            tabPosition
        }

        // The listener is detached while the adapter is refilled and currentItem is set, so those
        // changes do not reach tabSelectedListener; it is attached again after the tab views are
        // built.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)

        pagerAdapter.apply {
            tabItems.clear()
            tabItems.addAll(tabList)
            notifyDataSetChanged()
        }

        // Set after notifyDataSetChanged so the target page already exists in the adapter.
        binding.viewPager.currentItem = tabPosition

        tabList.forEachIndexed { index, section ->

            val tab = binding.tabLayout.getTabAt(index)

            val customView = LayoutInflater.from(context)
                .inflate(R.layout.home_tab_custom_view, null)

            customView.findViewById<TextView>(R.id.text1).apply {
                gravity = Gravity.CENTER
                text = section.nm

                // Only the selected tab's title gets the semibold typeface.
                if (index == tabPosition) {
                    typeface = titleTypeface
                }
            }

            tab?.setCustomView(customView)
        }

        // With an empty list or a stale position, selectedTabName and deeplinkTabName keep their
        // previous values.
        if (tabPosition in tabList.indices) {
            selectedTabName = tabList[tabPosition].nm
            // Storing the current tab's tn here means onSaveInstanceState saves it as "tab_name",
            // and the same tab is selected again after restore.
            deeplinkTabName = tabList[tabPosition].tn
        }
        tabStartMillis = System.currentTimeMillis()

        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        updateBlockerFooter()
    }

    override fun onPause() {
        super.onPause()
        // The time-spent event is sent only while tabPosition points into a non-empty tab list.
        if (tabList.isNotEmpty() && tabList.size > tabPosition) {
            sendTimeSpentEvent()
        }
    }

    override fun onRefresh() {}

    override fun onResume() {
        super.onResume()
        // Restarts the time-spent clock on each resume, so a paused period is not counted.
        tabStartMillis = System.currentTimeMillis()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the ones read back in onCreate.
        outState.putInt("tab_position", tabPosition)
        outState.putString("tab_name", deeplinkTabName)
        outState.putParcelableArrayList("tab_list", tabList)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(investorViewModel) {
            // Observing with viewLifecycleOwner ties these observers to the current view.
            investorData.observe(viewLifecycleOwner, investorObserver)
            investorError.observe(viewLifecycleOwner, investorErrorObserver)
        }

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
        // Subscribers to ETSHKP never see the blocker footer.
        if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) {
            binding.setShowBlocker(false)
        } else {
            val blockerData = DynamicDiscountManager.getBlocker("ETSHKP", "footer")

            // A blocker with no header hides the footer instead of showing an empty title.
            if (blockerData.header.isNullOrEmpty()) {
                binding.setShowBlocker(false)
            } else {

                val spannableString = SpannableString(blockerData.header)
                val primeIndex = spannableString.indexOf("ETPrime")
                val len = "ETPrime".length

                // The bold span covers the 7 characters of "ETPrime". It is applied only when
                // "ETPrime" is found after the first character of the header.
                if (primeIndex > 0) {
                    val typeface: Typeface =
                        FontFactory.getFont(hostContext, "fonts/Montserrat-Bold.ttf")
                    spannableString.setSpan(
                        CustomTypefaceSpan(typeface),
                        primeIndex,
                        primeIndex + len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                binding.setBlockerTitle(spannableString)
                binding.setBlockerCta(blockerData.ctaText)
                binding.setShowBlocker(true)

                binding.setBlockerClickListener(
                    ClickActionListener(this, 28)
                )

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

    val tabDataObserver = TabObserver(this, 2)

    fun sendTimeSpentEvent() {
        // Integer division truncates, so 2,500 ms becomes "2 sec".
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

    fun applyTabData(fq: ResourceState<SPTabModel>) {
        val isLoaded = fq.isLoaded
        val errorMessage = fq.errorMessage
        binding.setIsLoading(!isLoaded)
        // The state view stays visible while loading or when there is an error message.
        binding.setShowStateView(!TextUtils.isEmpty(errorMessage) || !isLoaded)

        if (TextUtils.isEmpty(errorMessage) && isLoaded) {
            if (fq.showContent) {
                binding.setShowContent(true)
            }
            // Null data becomes an empty list, which shows the "no data found" message below.
            tabList = fq.data?.investor?.sectionList ?: ArrayList()
            binding.setMessage(null)

            // Only a SingleValueState builds the tabs and writes the model back to the cache. Data
            // that was just read from the cache is also re-saved.
            if (fq is SingleValueState<*>) {
                if (tabList.isEmpty()) {
                    binding.setMessage(getString(R.string.no_data_found))
                }
                setupTabs()
                fq.data?.let {
                    PreferenceUtils.saveHomeString(
                        hostContext,
                        "shark_portfolio_tab_data",
                        JsonConverter().toJson(it)
                    )
                }
            }
            return
        }

        // Reached on error or while loading, and hides the content.
        binding.setShowContent(false)
    }


    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun buildDetailUrl(sharkName: String): String {
            // Spaces become hyphens and the name is lowercased with the default locale, so
            // "Overview" gives "markets/investordetail/overview".
            return "markets/investordetail/${sharkName.replace(" ", "-").lowercase(Locale.getDefault())}"
        }
    }

    // ===============================
// OBSERVERS
// ===============================
    val investorObserver = TabObserver(this, 0)

    val investorErrorObserver = TabObserver(this, 1)



}
