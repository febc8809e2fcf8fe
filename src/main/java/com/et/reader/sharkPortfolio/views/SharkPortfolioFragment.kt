package com.et.reader.sharkPortfolio.views

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.et.fonts.FontFactory
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.FragmentSharkPortfolioBinding
import com.et.reader.base.DataResponse
import com.et.reader.company.helper.Interfaces
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.sharkPortfolio.adapters.SharkPortfolioTabPagerAdapter
import com.et.reader.sharkPortfolio.data.models.SPTabModel
import com.et.reader.sharkPortfolio.data.models.SubSection
import com.et.reader.sharkPortfolio.repository.SharkPortfolioRepository
import com.et.reader.stockreport.view.ExplainerVideoBannerView
import com.et.reader.util.CustomTypefaceSpan
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

/**
 * Big Bulls Portfolio home: one tab per sub section of the portfolio tab config (investors, most
 * held, recent deals, key changes). Users without ETSHKP access see the footer blocker, and the
 * tab lists lock their rows and report their scrolling to this page.
 */
class SharkPortfolioFragment : BaseFragment() {

    lateinit var binding: FragmentSharkPortfolioBinding
    private var pagerAdapter: SharkPortfolioTabPagerAdapter? = null
    private val repository = SharkPortfolioRepository()

    /**
     * The tab to open, matched against a sub section's tn or name; taken from the deeplink.
     */
    private var deeplinkTabName: String? = null
    private var tabPosition = 0
    private var tabList: ArrayList<SubSection> = ArrayList()

    /**
     * True while the user has no ETSHKP access. The tab lists then add their blocker scroll
     * listeners. Re-evaluated whenever the footer is refreshed.
     */
    var isBlockerEnabled = false
        private set

    /**
     * True when the tabs should report their scrolling to the page (the footer blocker is showing).
     */
    var isScrollSyncEnabled = false
        private set

    /**
     * The video disclaimer shown with the blocker, if one was added. The paywall stops it while a
     * sheet covers the page and plays it again once the sheet is dismissed.
     */
    var blockerView: VideoBlocker? = null

    /**
     * Told the tabs' vertical scroll offset each time a tab list comes to rest while scroll sync
     * is on (SharkPortfolioScrollListener); null while nothing follows the scrolling.
     */
    @JvmField
    var blockerListener: com.et.reader.stockreport.view.listener.VideoDisclaimerScrollListener? = null

    override fun initViews() {
        // not required
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            (it.getSerializable("section") as? SectionItem)?.let { section -> sectionItem = section }
            (it.getSerializable("navigation") as? NavigationControl)?.let { nc -> setNavigationControl(nc) }
            deeplinkTabName = it.getString("DeeplinkBundleData", null)
        }
        savedInstanceState?.let {
            tabPosition = it.getInt("tab_position", 0)
            tabList = it.getParcelableArrayList("tab_list") ?: ArrayList()
        }
        isBlockerEnabled = !PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSharkPortfolioBinding.inflate(inflater, container, false)
        pagerAdapter = SharkPortfolioTabPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.retryClickListener = object : Interfaces.OnRetryClickListener {
            override fun onRetryClick(view: View) {
                fetchTabs()
            }
        }
        if (tabList.isNotEmpty()) {
            setupTabs()
        } else {
            fetchTabs()
        }
        updateBlockerFooter()
        binding.executePendingBindings()
        return binding.root
    }

    fun fetchTabs() {
        if (!Utils.hasInternetAccess(mContext)) {
            binding.loading = false
            binding.noInternet = true
            binding.isError = true
            return
        }
        binding.loading = true
        binding.isError = false
        binding.noInternet = false
        viewLifecycleOwner.lifecycleScope.launch {
            val response = repository.fetchSharkPortfolioConfigData(
                RootFeedManager.getInstance().sharkPortfolioUrl
            )
            applyTabData(response)
        }
    }

    private fun applyTabData(response: DataResponse<SPTabModel>) {
        binding.loading = false
        val model = response.data
        if (response !is DataResponse.Success || model == null) {
            binding.isError = true
            return
        }
        tabList = model.portfolio.sectionList
        if (tabList.isEmpty()) {
            binding.noData = mContext.getString(com.et.reader.activities.R.string.no_data_found)
            return
        }
        binding.noData = null
        setupTabs()
    }

    /**
     * The ResourceState form of applyTabData (the tabs observer): the loading, no-internet and
     * error flags come from the state, and a loaded SPTabModel builds the tabs.
     */
    fun applyTabState(state: unnamed.ResourceState) {
        val noInternet = !state.internetAvailable
        binding.loading = state.loading
        binding.noInternet = noInternet
        binding.isError = !android.text.TextUtils.isEmpty(state.error) || noInternet
        if (state is unnamed.SingleValueState) {
            val model = state.data as SPTabModel?
            if (model == null) {
                binding.isError = true
                return
            }
            tabList = model.portfolio.sectionList
            if (tabList.isEmpty()) {
                binding.noData = mContext.getString(com.et.reader.activities.R.string.no_data_found)
                return
            }
            binding.noData = null
            setupTabs()
        }
    }

    private fun setupTabs() {
        // A deeplink tab matching a section's tn (or, failing that, its name) wins over the saved
        // position.
        val deeplinkTab = deeplinkTabName
        if (!deeplinkTab.isNullOrEmpty()) {
            val index = tabList.indexOfFirst {
                it.tn.equals(deeplinkTab, true) || it.nm.equals(deeplinkTab, true)
            }
            if (index >= 0) tabPosition = index
            deeplinkTabName = null
        }
        pagerAdapter?.setData(tabList)
        // The pager adapter gives no page titles, so each tab is named after its section.
        tabList.forEachIndexed { index, section -> binding.tabLayout.getTabAt(index)?.text = section.nm }
        if (tabPosition in tabList.indices) {
            binding.viewPager.currentItem = tabPosition
        }
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabPosition = position
            }
        })
    }

    /**
     * Subscribers never see the footer. Others see the ETSHKP footer blocker when it has a header,
     * with "ETPrime" in bold.
     */
    fun updateBlockerFooter() {
        isBlockerEnabled = !PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
        if (!isBlockerEnabled) {
            isScrollSyncEnabled = false
            binding.showFooter = false
            return
        }
        val blockerData = DynamicDiscountManager.getBlocker("ETSHKP", "footer")
        val header = blockerData.header
        if (header.isNullOrEmpty()) {
            isScrollSyncEnabled = false
            binding.showFooter = false
            return
        }
        val footerMessage = SpannableString(header)
        val primeIndex = footerMessage.indexOf("ETPrime")
        if (primeIndex >= 0) {
            val typeface: Typeface? = FontFactory.getFont(mContext, "fonts/Montserrat-Bold.ttf")
            footerMessage.setSpan(
                CustomTypefaceSpan(typeface),
                primeIndex,
                primeIndex + "ETPrime".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.footerMsg = footerMessage
        binding.ctaText = blockerData.ctaText
        binding.subscribeListener = View.OnClickListener { openSubscribeDialog() }
        binding.showFooter = true
        isScrollSyncEnabled = true
    }

    private fun openSubscribeDialog() {
        val activity = mContext as? BaseActivity ?: return
        val fragmentManager = activity.supportFragmentManager
        val previous = fragmentManager.findFragmentByTag("SubscribeDialog") as? SPSubscribeDialogFragment
        val dialog = (previous ?: SPSubscribeDialogFragment()).apply {
            arguments = Bundle().apply {
                putString("tab_name", tabList.getOrNull(tabPosition)?.nm ?: "")
                putParcelable("key_blocker_data", DynamicDiscountManager.getBlocker("ETSHKP", "blocker"))
            }
        }
        if (!dialog.isAdded) dialog.show(fragmentManager, "SubscribeDialog")
    }

    override fun onResume() {
        super.onResume()
        // A purchase made elsewhere changes the footer.
        if (::binding.isInitialized) updateBlockerFooter()
    }

    override fun onPause() {
        super.onPause()
        blockerView?.stopVideo()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("tab_position", tabPosition)
        outState.putParcelableArrayList("tab_list", tabList)
        super.onSaveInstanceState(outState)
    }

    override fun onRefresh() {
        fetchTabs()
    }

    /**
     * The video disclaimer added with the blocker. playVideoDisclaimer plays it (muted) and
     * stopVideo stops it and shows its thumbnail again.
     */
    class VideoBlocker(val bannerView: ExplainerVideoBannerView) {
        fun playVideoDisclaimer() {
            bannerView.playVideo()
        }

        fun stopVideo() {
            bannerView.stopVideo()
        }
    }
}
