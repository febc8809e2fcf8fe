/*
 * Shows a two-column grid of wealth edition issues from a paged view-model response, and sends
 * each tap either to a subscription blocker sheet or to a PDF viewer fragment. fetchData clears
 * the adapter and requests the first page. The observer turns each response into WealthEdData rows
 * (carousel, titles, one big card for the latest issue, small cards for the rest) and passes them
 * to the adapter. InfiniteScrollListener calls loadMore, which asks for the next page only while
 * pageSummary reports more pages. The view is built once and reused. A subscription snapshot taken
 * at construction triggers a refetch when the status changes, and users without the "ETWEED"
 * feature also get a footer banner that starts the subscription flow with analytics.
 */
package com.et.reader.edition.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentWealthEditionBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.base.DataResponse
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.edition.adapter.WealthEditionGridAdapter
import com.et.reader.edition.model.Editions
import com.et.reader.edition.model.Tabs
import com.et.reader.edition.model.WealthEdData
import com.et.reader.edition.model.WealthEdEnum
import com.et.reader.edition.model.WealthEditionBlockerDataModel
import com.et.reader.edition.model.WealthEditionResponse
import com.et.reader.edition.viewmodel.WealthEditionVM
import com.et.reader.fragments.BaseFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.recos.interfaces.ILoadMore
import com.et.reader.recos.interfaces.TabItemClickListener
import com.et.reader.recos.utils.InfiniteScrollListener
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.viewmodel.ETActivityViewModel
import com.obbenor.recyclerview.TOIGridLayoutManager

/**
 * Acts as the ILoadMore target for infinite scrolling and as the TabItemClickListener that the
 * grid adapter calls back on taps.
 */
class WealthEditionFragment : BaseFragment(), ILoadMore, TabItemClickListener {

    /**
     * Built once in init and reused as the GA4 mandatory-property source for every click, screen
     * view and page-view event sent from this fragment.
     */
    val analyticsData: AnalyticsData
    private var mMenu : Menu? = null
    lateinit var binding: FragmentWealthEditionBinding
    private var mTabSection: Tabs? = null
    private lateinit var viewModel: WealthEditionVM
    private lateinit var baseModel: ETActivityViewModel
    /**
     * Set by the observer when pageSummary reports more pages than the current one, and cleared in
     * loadMore before the request goes out, so repeated scroll callbacks during a load send only
     * one request.
     */
    private var loadMore: Boolean = false
    private var wealthEdBlockerFragment: WealthEdBlockerFragment? = null
    private lateinit var infiniteScrollListener: InfiniteScrollListener
    /**
     * Subscription state captured when the fragment is constructed; onCreateView compares it with
     * the live value to decide whether to refetch.
     */
    private var isUserSubscribed = PrimeHelper.getInstance().isUserSubscribed


    /**
     * The analytics screen and category names are fixed, and the content type comes from the
     * EPAPER product type.
     */
    init {
        analyticsData = AnalyticsData(
            "epaper_wealth_edition", "wealth_edition", GADimensions.getETProductContentType(
                GADimensions.PRODUCT_TYPE.EPAPER
            )
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(
            tabObject: Tabs?,
            navigationControl: NavigationControl,
            showBottomNavigation: Boolean
        ): Fragment {
            // The tab travels through the arguments Bundle so onCreate can read it back;
            // navigation control and bottom-bar visibility are set directly on the new instance.
            return WealthEditionFragment().apply {
                arguments = Bundle().apply {
                    // onCreate reads this back under the same "key_item" key into mTabSection.
                    putParcelable("key_item", tabObject)
                }
                mNavigationControl = navigationControl
                setBottomNavigationVisible(showBottomNavigation)
            }
        }
    }

    private lateinit var gridLayoutManager: GridLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTabSection = it.getParcelable("key_item")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // When mView is already set, the earlier binding, adapter and list state are kept, and
        // only the subscription check and listeners below run again.
        if (mView == null) {
            binding = FragmentWealthEditionBinding.inflate(inflater, container, false)

            gridLayoutManager = TOIGridLayoutManager(requireContext(), 2).apply {
                // the first four rows (carousel, titles and latest edition) take the full width
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A span of 2 out of 2 fills a row, so positions 0 to 3 are full width and
                        // every later row holds two previous-edition cards side by side; for
                        // example, positions 4 and 5 share a row.
                        return if (position == 0 || position == 1 || position == 2 || position == 3) 2 else 1
                    }
                }
            }

            binding.wealthEditionListview.layoutManager = gridLayoutManager
            binding.wealthEditionListview.addItemDecoration(
                SpacesItemDecoration(
                    Utils.convertDpToPixelInt(14.0f, requireContext())
                )
            )

            // The scroll listener calls this fragment's loadMore when the grid nears its end.
            infiniteScrollListener = InfiniteScrollListener(gridLayoutManager, this)
            binding.wealthEditionListview.addOnScrollListener(infiniteScrollListener)

            // The edition view model is scoped to this fragment, while ETActivityViewModel is
            // taken from the activity so its showWealthEdBlocker signal can come from outside this
            // fragment.
            viewModel = ViewModelProvider(this)[WealthEditionVM::class.java]
            baseModel = ViewModelProvider(requireActivity())[ETActivityViewModel::class.java]
            binding.lifecycleOwner = this
            // This is the first access of the lazy adapter, so it is created here, after onCreate
            // has filled mTabSection and its du value.
            binding.adapter = adapter
            binding.executePendingBindings()
            mView = binding.root
            fetchData()
        }


        // Refetches once when the subscription status differs from the snapshot, then updates the
        // snapshot so later view creations do not refetch for the same change.
        if (isUserSubscriptionStatusChanged()) {
            fetchData()
            isUserSubscribed = PrimeHelper.getInstance().isUserSubscribed
        }

        binding.retryClickListener = buttonClickListener
        binding.swipeRefresh.setOnRefreshListener { fetchData() }
        return mView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again on the next onViewCreated.
        addObservers()
    }

    override fun onStop() {
        super.onStop()
        // Closes the blocker sheet whenever the fragment leaves the foreground.
        dismissBottomBlockerFragment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items left by other fragments before the edition menu is inflated;
        // city, date, PDF download and divider are then hidden, so only the gift action stays.
        menu.clear()
        mMenu = menu
        inflater.inflate(R.menu.menu_edition_container, menu)

        menu.findItem(R.id.menu_pick_city).isVisible = false
        menu.findItem(R.id.menu_pick_date).isVisible = false
        menu.findItem(R.id.menu_pdf_download).isVisible = false
        menu.findItem(R.id.menu_divider).isVisible = false
        pendingEventLabel = "Wealth edition click"
        setupGiftAction(mMenu)
    }

    /**
     * Used as the blocker sheet's callback, so the list is reloaded after the user returns from
     * it.
     */
    fun onActivityResultCallback() {
        fetchData()
    }

    /**
     * Sets the same label as onCreateOptionsMenu and reapplies the gift action to the menu kept in
     * mMenu, which is still null if the menu has not been created yet.
     */
    fun refreshGiftIcon() {
        pendingEventLabel = "Wealth edition click"
        setupGiftAction(mMenu)
    }

    /**
     * Lazy, so it is built only after the activity and mTabSection are available; a missing du is
     * passed as an empty string.
     */
    private val adapter by lazy { WealthEditionGridAdapter(requireActivity(), this, mTabSection?.du?:"") }

    /**
     * Every clicked item must be a WealthEdData, because the cast is unchecked. The blocker opens
     * only when the edition's showpreview is not "1" (any case) and the user lacks "ETWEED";
     * otherwise the PDF opens, either full or preview.
     */
    override fun onItemClick(item: Any, position: Int) {
        val model = item as WealthEdData
        if (!"1".equals(model.editions?.showpreview, ignoreCase = true) && !PrimeHelper.getInstance()
                .isFeatureAccessible("ETWEED")
        ) {
            val wealTitle= model.tmplName
            openWealthEditionBlocker(wealTitle?:"")
        } else {
            openWealthEditionPdf(model)
        }
    }

    /**
     * Users with "ETWEED" get the full edition link and the event label "Sample"; others get the
     * preview link, and the label falls back to the edition title.
     */
    private fun openWealthEditionPdf(item: WealthEdData) {
        val isETWEEDSubscribed = PrimeHelper.getInstance().isFeatureAccessible("ETWEED")
        var wealTitle:String?=null
        val pdfLink: String? = if (isETWEEDSubscribed) {
            wealTitle="Sample"
            item.editions?.fulledition
        } else {
            item.editions?.previewedition
        }

        // The big card is tracked as "current_edition" and the small card as "previous_edition";
        // other template ids send no event.
        if (item.templateId != null && item.templateId!! == WealthEdEnum.BigEditionCard.templateId) {
            AnalyticsTracker.getInstance().trackEvent(
                "wealth_edition", "current_edition",(wealTitle ?: item.editions?.title),FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

        }else if(item.templateId != null && item.templateId!! == WealthEdEnum.SmallEditionCard.templateId){
            AnalyticsTracker.getInstance().trackEvent(
                "wealth_edition", "previous_edition",(wealTitle ?: item.editions?.title),FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

        }
        // The PDF fragment reports a boolean that is written to showFooter, so the viewer can
        // switch this fragment's footer on or off.
        val wealthEditionPDFFragment = WealthEditionPDFFragment {
            binding.showFooter = it
        }

        // The PDF fragment gets the chosen link, the whole editions object, its title under the
        // date key, and the template id.
        val bundle = Bundle()
        bundle.putString("KEY_PDF_LINK", pdfLink)
        bundle.putSerializable("KEY_EDITIONS_OBJECT", item.editions)
        bundle.putString("KEY_PDF_DATE", item.editions?.title)
        bundle.putString("key_template_id", item.templateId)
        wealthEditionPDFFragment.arguments = bundle

        (context as? BaseActivity)?.changeFragment(wealthEditionPDFFragment)
    }

    override fun onAddClick(item: Any, action: Int, position: Int) {

    }

    /**
     * On the first page the first edition is skipped because it already appears as the big card:
     * [A, B, C] gives small cards for B and C. On later pages every edition is kept, so [D, E]
     * gives D and E. A null or empty list returns an empty list.
     */
    private fun addPreviousEditionList(
        previousEditions: ArrayList<Editions>?,
        isFirstTimeLoad: Boolean
    ): ArrayList<WealthEdData> {
        val wealEdEditionsList: ArrayList<WealthEdData> = ArrayList()
        var isFirstItem = true
        if (previousEditions == null || previousEditions.isEmpty()) return wealEdEditionsList
        for (editions in previousEditions) {
            // on the first page the first edition is already shown as the latest one
            if (isFirstTimeLoad && isFirstItem) {
                isFirstItem = false
            } else {
                val data = WealthEdData(
                    WealthEdEnum.SmallEditionCard.templateId,
                    WealthEdEnum.SmallEditionCard.templateName,
                    WealthEdEnum.SmallEditionCard.span,
                    editions
                )
                wealEdEditionsList.add(data)
            }
        }
        return wealEdEditionsList
    }

    /**
     * The check runs in a post to the RecyclerView, so the adapter is not changed inside the
     * scroll callback. setLoading shows the loading row, and the request is made without the true
     * flag that fetchData passes.
     */
    override fun loadMore() {
        binding.wealthEditionListview.post {
            if (loadMore) {
                loadMore = false
                binding.adapter?.setLoading()
                viewModel.getWealthEditionData(mTabSection)
            }
        }
    }

    private fun addObservers() {
        viewModel.wealthEditionLiveData.observe(viewLifecycleOwner, observer)
        // The activity-scoped flag opens the blocker with "backbutton" as its source whenever it
        // emits true.
        baseModel.showWealthEdBlocker.observe(viewLifecycleOwner, {
            if (it) openWealthEditionBlocker("backbutton")
        })
    }

    /**
     * True when the live subscription state no longer matches the snapshot in isUserSubscribed.
     */
    private fun isUserSubscriptionStatusChanged(): Boolean {
        return isUserSubscribed != PrimeHelper.getInstance().isUserSubscribed
    }

    /**
     * The full-screen loader shows only while loading and not during a pull-to-refresh; the
     * refresh spinner is then stopped for every emission.
     */
    private val observer = Observer<DataResponse<WealthEditionResponse>> { it ->
        binding.loading = !binding.swipeRefresh.isRefreshing && it.loading
        binding.swipeRefresh.isRefreshing = false
        val mDataList: ArrayList<WealthEdData> = ArrayList()

        // With no page summary, pno counts as 1 and tp as 0, so loadMore is false. With pno 2 and
        // tp 5, loadMore is true; with pno 5 and tp 5, it is false.
        val pno = viewModel.pageSummary?.pno ?: 1
        loadMore = pno < (viewModel.pageSummary?.tp ?: 0)
        // Formatting runs for every state, including Loading and Error, before the state is
        // checked. Rows are only handed to the adapter on Success.
        val formattedList = formatWealthEdData(
            it.data,
            pno == 1
        )
        mDataList.addAll(formattedList)

        when {
            it is DataResponse.Loading -> {
            }
            it is DataResponse.Success -> {
                binding.error = false
                if (pno == 1) {
                    // The no-data view appears only for an empty first page; a non-empty carousel
                    // counts as a row and avoids it.
                    if (mDataList.isNullOrEmpty()) showErrorView(true)
                }
                // The second argument tells the adapter whether this is page 1 or an appended
                // later page.
                binding.adapter?.addData(
                    mDataList,
                    pno == 1
                )
                // The footer is set up once, on a non-empty first page.
                if ((pno == 1) && mDataList.isNotEmpty()) {
                    setFooter()
                }
            }
            it is DataResponse.Error -> {
                showErrorView(false)
            }
            else -> {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // Pushes the loading, error and adapter values into the views right away instead of
        // waiting for the next frame.
        binding.executePendingBindings()
    }

    private fun formatWealthEdData(
        weeEditionResponse: WealthEditionResponse?,
        isFirstTime: Boolean
    ): ArrayList<WealthEdData> {
        // Users who are subscribed and have "ETWEED" get the active-user "carousel" blocker;
        // everyone else gets the general "carousel" blocker. Either one supplies the carousel
        // image lists.
        val wealthEdBlockerDataModel: DynamicBlockerData =
            if (PrimeHelper.getInstance()
                    .isUserSubscribed && PrimeHelper.getInstance()
                    .isFeatureAccessible("ETWEED")
            ) {
                DynamicDiscountManager.getActiveUserBlocker(
                    "ETWEED",
                    "carousel"
                )
            } else {
                DynamicDiscountManager.getBlocker(
                    "ETWEED",
                    "carousel"
                )
            }
        val wEListImages = Utility.convertStringToStringArray(
            wealthEdBlockerDataModel.listImg
        )
        val wEListImagesDark = Utility.convertStringToStringArray(
            wealthEdBlockerDataModel.listImgDark
        )
        val carouselDataList: ArrayList<WealthEditionBlockerDataModel.WECarousel> =
            ArrayList<WealthEditionBlockerDataModel.WECarousel>()
        // Light and dark images are paired by index, and only when both lists have the same
        // length. Three and three images give three slides; three and two give no carousel.
        if (wEListImages.size == wEListImagesDark.size) {
            for (i in wEListImages.indices) {
                val data =
                    WealthEditionBlockerDataModel.WECarousel(wEListImages[i], wEListImagesDark[i])
                carouselDataList.add(data)
            }
        }
        val wealthEdDataList = ArrayList<WealthEdData>()
        // A first page with four editions gives seven rows: carousel (if any), "Latest Edition"
        // title, big card, "Previous Editions" title and three small cards. This matches the four
        // full-width spans set in onCreateView.
        if (isFirstTime) {
            if (!carouselDataList.isEmpty()) wealthEdDataList.add(
                WealthEdData(
                    WealthEdEnum.CarouselCard.templateId,
                    WealthEdEnum.CarouselCard.templateName,
                    WealthEdEnum.CarouselCard.span,
                    null,
                    carouselDataList
                )
            )
            if (weeEditionResponse?.editions != null && weeEditionResponse.editions.isNullOrEmpty()
                    .not()
            ) {
                // The first edition in the response is treated as the latest; its title becomes
                // the subtitle of the "Latest Edition" row.
                val latestEditions = weeEditionResponse.editions!![0]
                wealthEdDataList.add(
                    WealthEdData(
                        WealthEdEnum.TitleCard.templateId,
                        WealthEdEnum.TitleCard.templateName,
                        WealthEdEnum.TitleCard.span,
                        null,
                        null,
                        "Latest Edition",
                        latestEditions.title
                    )
                )
                wealthEdDataList.add(
                    WealthEdData(
                        WealthEdEnum.BigEditionCard.templateId,
                        WealthEdEnum.BigEditionCard.templateName,
                        WealthEdEnum.BigEditionCard.span,
                        latestEditions
                    )
                )

                val size = weeEditionResponse?.editions?.size ?: 0
                // The "Previous Editions" heading is added only when at least one edition remains
                // after the latest.
                if (size > 1) wealthEdDataList.add(
                    WealthEdData(
                        WealthEdEnum.TitleCard.templateId,
                        WealthEdEnum.TitleCard.templateName,
                        WealthEdEnum.TitleCard.span,
                        null,
                        null,
                        "Previous Editions"
                    )
                )
                val previousEdition = addPreviousEditionList(
                    weeEditionResponse?.editions,
                    isFirstTime
                )
                wealthEdDataList.addAll(previousEdition)
            }
        } else {
            if (weeEditionResponse?.editions != null && weeEditionResponse.editions.isNullOrEmpty()
                    .not()
            ) {
                val previousEdition = addPreviousEditionList(weeEditionResponse.editions, isFirstTime)
                wealthEdDataList.addAll(previousEdition)
            }
        }
        return wealthEdDataList
    }

    /**
     * Scrolls to the top and empties the adapter before requesting with the true flag, so the
     * pull-to-refresh, retry, subscription-change and blocker-callback paths all reload from the
     * start.
     */
    private fun fetchData() {
        if (binding.wealthEditionListview.layoutManager != null) binding.wealthEditionListview.smoothScrollToPosition(
            0
        )
        adapter.clearData()
        viewModel.getWealthEditionData(mTabSection, true)
    }

    private val buttonClickListener = OnRetryPageRefreshListener {
        fetchData()
    }

    override fun onRefresh() {}

    override fun initUiFirstTime() {

    }

    /**
     * The footer appears only for users without "ETWEED". Its CTA text comes from the
     * "listingFooter" blocker, or join_now when that is missing.
     */
    private fun setFooter() {
        val isETWEEDSubscribed = PrimeHelper.getInstance().isFeatureAccessible("ETWEED")
        if (!isETWEEDSubscribed) {
            val activeUserEpaperBlocker =
                DynamicDiscountManager.getBlocker("ETWEED", "listingFooter")
            binding.showFooter = true
            val footerCtaText: String =
                activeUserEpaperBlocker.ctaText ?: getString(R.string.join_now)
            binding.footerCTA = footerCtaText
            val header: String? = activeUserEpaperBlocker.header
            val subHeader: String? = activeUserEpaperBlocker.subHeader

            var message: String
            // When either the header or the subheader is missing, two string resources are used
            // instead; the two parts are joined with <br> and rendered as HTML.
            if (header.isNullOrEmpty() || subHeader.isNullOrEmpty()) {
                message = getString(R.string.unlock_et_wealth_edition) + "<br>" +
                        getString(R.string._str_with_prime)
            } else {
                message =
                    activeUserEpaperBlocker.header + "<br>" + activeUserEpaperBlocker.subHeader
            }
            if (message.isNullOrEmpty()) {
                binding.showFooter = false
            } else {
                binding.footerMsg = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
            }
            // On tap, a user eligible for a free trial starts the trial from the hosting
            // BaseActivity. Otherwise, a user who still lacks "ETWEED" gets the analytics event
            // below and then the subscription flow.
            binding.planPageListener = View.OnClickListener {
                val value = binding.footerCTA
                if (SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity) {
                    (mContext as? BaseActivity)?.generateUserTrial(
                        "wealth_edition", "bottom_banner", value!!,
                        "epaper"
                    )
                } else {
                    if (!PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) {
                        // The GA dimensions, clickstream map, select-item bundle and GA4 page view
                        // built here feed both the tracked event and launchSubscriptionFlow.
                        val googleAnalyticsDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                                GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER),"WealthEdFooter","")

                        val clickstreamMap = Utility.createMapForClickStream(
                            "ePaper",
                            "ePaper",
                            "wealth edition",
                            ClickStreamCustomDimension.getCDPDataForSubsCTA(
                                value,
                                "wealth_edition",
                                "epaper_wealth_edition"
                            )
                        )
                        // This referral bundle carries the tab's du, so the select-item bundle
                        // records which listing the click came from.
                        val referralProperties =
                            FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                                "",
                                mTabSection?.du ?: "",
                                "epaper",
                                "wealth_edition",
                                "wealth_edition_listing"
                            )
                        val formattedViewItemMap =
                            FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                                "bottom_banner",
                                value!!, "", referralProperties
                            )

                        val ga4ScreenViewBundle = FirebaseAnalyticsManager.getInstance()
                            .getGa4PageView(
                                "EPaper/Home-Wealth Edition",
                                "wealth_edition",
                                "ePaper",
                                analyticsData
                            )


                        // The CDP event reuses the clickstream map with "ETWEED" properties and
                        // the tapped CTA text.
                        val cdpEventData = ClickStreamCustomDimension.getEventWithCdpForBlocker(
                            "epaper_wealth_edition",
                            "click",
                            value,
                            "",
                            AnalyticsUtil.getEPaperCDPProperties(clickstreamMap, "ETWEED")
                        )
                        val model = GaModel(
                            "Subscription Flow ET",
                            "Clicks",
                            "wealth_edition",
                            null,
                            null,
                            cdpEventData,
                            FirebaseAnalyticsManager.getInstance()
                                .getSelectItemMap(formattedViewItemMap, ga4ScreenViewBundle)
                        )
                        // The click is tracked before the subscription flow opens, using the
                        // GA_SELDELIX strategy.
                        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                        SubscriptionHelper.launchSubscriptionFlow(
                            requireContext(),
                            "ETWEED",
                            "WealthEdFooter",
                            googleAnalyticsDimensions,
                            clickstreamMap,
                            formattedViewItemMap,
                            ga4ScreenViewBundle,
                            false
                        )
                    }
                }
            }
        } else {
            binding.showFooter = false
        }
    }

    override fun showFooterAd(): Boolean {
        return false
    }

    /**
     * Sets the error flag first. An empty result shows no_data_found with an empty message;
     * otherwise the text depends on whether an internet connection is available.
     */
    private fun showErrorView(isNoData: Boolean) {
        binding.error = true
        if (isNoData) {
            binding.errorHeader = getString(R.string.no_data_found)
            binding.errorMessage = ""
            return
        }
        if (!Utils.hasInternetAccess(context)) {
            binding.errorHeader = getString(R.string.no_internet)
            binding.errorMessage = getString(R.string.please_check_your_internet_connection)
        } else {
            binding.errorHeader = getString(R.string.something_went_wrong)
            binding.errorMessage = getString(R.string.oops_this_should_not_have_happened)
        }
    }

    /**
     * Does nothing for users who already have "ETWEED". key_from records what triggered the sheet,
     * either an edition's template name or "backbutton", and page_url is the msid taken from the
     * tab's du. mContext is cast directly to BaseActivity to reach its fragment manager.
     */
    private fun openWealthEditionBlocker(from: String) {
        if (!PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) {
            wealthEdBlockerFragment =
                WealthEdBlockerFragment(mContext) {
                    onActivityResultCallback()
                }
            val blockerBundle = Bundle().apply {
                putString("key_from", from)
                putString("page_url", Utility.getMsidFromWealthEditionUrl(mTabSection?.du))
            }
            wealthEdBlockerFragment?.arguments = blockerBundle
            wealthEdBlockerFragment?.show(
                (mContext as BaseActivity).supportFragmentManager,
                "bottom_wealth_ed_fragment"
            )
        }
    }

    /**
     * Dismisses only a sheet that is added and visible. dismissAllowingStateLoss is used because
     * this runs from onStop, which can come after state is saved.
     */
    private fun dismissBottomBlockerFragment() {
        wealthEdBlockerFragment?.let {
            if (it.isAdded) {
                if (it.isVisible) {
                    it.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * UTM parameters from the deep link, if any, are merged into the GA4 screen-view properties.
     * The CDP properties here use the "ETEPPR" code, not "ETWEED".
     */
    fun sendScreenViewGA() {
        val deepLinkCampaignData = Utility.parseUtmParams(mNavigationControl?.deeplinkUrl);
        val firstTabItemsProperties =
            FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(
                "wealth_edition",
                "ePaper",
            )
        val analyticsScreenViewModel = AnalyticsScreenViewModel(
            "EPaper/Home-Wealth Edition",
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
            AnalyticsUtil.getSeldeLixProperties(
                "wealth edition", ""
            ),
            AnalyticsUtil.getEPaperCDPProperties(
                Utility.createMapForClickStream(
                    "ePaper",
                    "Wealth Edition",
                    "EPaper/Home-Wealth Edition",
                    false
                ), "ETEPPR"
            ),
            null,
            AnalyticsUtil.updateGa4Properties(
                firstTabItemsProperties,
                deepLinkCampaignData
            )
        )
        AnalyticsTracker.getInstance().trackScreenView(analyticsScreenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

    }
}
