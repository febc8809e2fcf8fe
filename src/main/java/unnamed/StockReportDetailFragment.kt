/*
 * Shows a paged stock-report screener list for one screener and gates its content behind the ETSRP
 * subscription through a footer blocker, a benefit dialog or a blocker sheet. onCreate reads the
 * screener id and name from the arguments, sets the view model's URL and request, sends the
 * page-view event, and either loads the blockers from cached tab data or asks the view model to
 * fetch that data. onCreateView inflates the binding only once. onViewCreated wires the adapter
 * and listeners and loads page 1 only after a fresh inflation, then observes the list and status
 * LiveData. Every subscribe path ends in onCtaClicked, which picks the plan page or a deeplink.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding
import com.et.reader.helper.PrimeHelper

import androidx.lifecycle.viewModelScope
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utils

import com.google.android.gms.common.util.MapUtils

import com.et.reader.ETApp
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.fragments.BaseFragment
import com.et.reader.base.SRPlusBlockerBottomSheet
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.GADimensions
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.models.StockTabDataModel
import com.et.reader.stockreport.models.request.StockReportListRequest
import com.et.reader.stockreport.viewmodel.StockReportDetailViewModel
import com.et.reader.stockreport.view.listener.SRPlusHolderClickListener
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.constants.UrlConstants
import com.google.gson.Gson
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.util.Locale

class StockReportDetailFragment : BaseFragment(), FreeTrialPaywallBottomSheet.TrialPaywallListener {

    /**
     * onCreate fills in this object's content msid with the screener id and its url with the view
     * model's list URL, and the GA4 maps built later read those values.
     */
    val analyticsData = AnalyticsData("stock_report_plus", "stock_report detail",
        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.STOCK_REPORT))
    /**
     * Created on first access. onCreate touches it first, to set the URL and the request data.
     */
    val viewModel: StockReportDetailViewModel by lazy { SwitchCallable(this, 21).invoke() as StockReportDetailViewModel }
    /**
     * Taken from the "screener_id" argument, and 0 when there are no arguments.
     */
    var screenerId = 0
    /**
     * Nullable. The benefit dialog falls back to a string resource for each text it would read
     * from here.
     */
    var popupBlocker: DynamicBlockerData? = null
    /**
     * Assigned only when cached tab data parses in onCreate, so setBottomBlockerVisible checks
     * isInitialized before reading it.
     */
    lateinit var bottomBlocker: DynamicBlockerData
    var gaDimensions: HashMap<String, String?>? = null
    /**
     * True only for the onCreateView call that created the binding. The binding persists across
     * view recreation, so onViewCreated uses this to run its one-time setup once.
     */
    var bindingInflated = false
    lateinit var binding: InvestmentOfferBinding
    lateinit var adapter: HomeListAdapter
    var screenerName: String? = ""
    var items = ArrayList<ScripSortData>()
    var sortData = ScripSortData(null, null, null)
    /**
     * pageNumber is reset to 1 by fetchPage(1), and lastPage is passed unchanged to every
     * fetchSRPlusList call.
     */
    var pageNumber = 1
    var lastPage = 1
    /**
     * Registered in a field initializer, because activity-result launchers must be registered
     * before the fragment is created.
     */
    val loginLauncher = registerForActivityResult(StartActivityContract(1), StockFilterListener(this))
    /**
     * Given to the adapter as its SRPlusHolderClickListener.
     */
    val itemListener = CallbackAdapter2(this, 26)

    companion object {

        // A signed-in user gets a purchase restore instead of a login. Otherwise the login page
        // opens with request code 9001, and only when the context is a BaseActivity2; with any
        // other context nothing happens.
        fun startSignIn(fragment: StockReportDetailFragment) {
            if (Utils.isUserLoggedIn()) {
                PrimeHelper.getInstance().restorePurchase(fragment.context, "stock_report_plus", TypedWrapper2(fragment, 28))
                return
            }
            AnalyticsTracker.getInstance()
            val model =
                AnalyticsTracker.createLoginModel("stock_report_plus", "stock_report_plus", "stock_report_plus",
                    "stock_report_plus", "stock_report_plus", "stock_report_plus", "sr+_detail")
            val context = fragment.context
            val activity = context as? BaseActivity2
            if (activity != null) {
                activity.launchLoginPageForPrime("Stock Report Benefit Page SignIn", null, 9001, model)
            }
        }

        // Blocker types below 3 get the blocker sheet instead of this dialog. z picks the
        // popup's desc (stock report click) over its header (data click).
        fun showBenefitDialog(fragment: StockReportDetailFragment, z: Boolean) {
            if (com.et.reader.util.Utility.getStockReportBottomBlockerType() < 3) {
                // Sheet callbacks as the stock report detail screen's own blocker sheet: sign-in,
                // subscribe (free trial when eligible, else the plan page) and the impression event.
                fragment.showBlockerSheet(null, object : SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener {
                    override fun onLoginClick() {
                        startSignIn(fragment)
                    }

                    override fun onSubscribeClick(ctaText: String, offerText: String) {
                        val activity = fragment.hostContext as? BaseActivity2
                        if (SubscriptionTrialManager.eligibleForFreeTrial() && activity != null) {
                            activity.generateUserTrial("SR+", "paywall_blocker_cta", ctaText, "market_tools")
                        } else {
                            fragment.onCtaClicked(ctaText, offerText, "")
                        }
                    }

                    override fun sendImpression(ctaText: String, offerText: String) {
                        // Turns the screener name into an id suffix, for example "Top Gainers "
                        // becomes "top gainers", then "top_gainers".
                        val normalizedName = fragment.screenerName?.lowercase(Locale.ROOT)?.trim()?.replace(" ", "_", false)
                        val bundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("stock_report_plus_stock_report_detail$normalizedName", "stock_report_plus_stock_report_detail", "market_tools", "stock_report_plus", "stock_report_plus_stock_report_detail")
                        val map1 = ClickStreamCustomDimension.getEventWithCdpForBlocker("stock_report_plus", "impression", ctaText, offerText,
                            ClickStreamCustomDimension.getCDPDataForSubsCTA(offerText, "stock_report", "stock_report_plus"))
                        AnalyticsTracker2.dispatch(com.et.reader.analytics.GaModel(map1, FirebaseAnalyticsManager.getInstance().getViewItemListMap(bundle, null)), AnalyticsTarget.GA_SELDELIX)
                    }
                })
                return
            }
            // Only blocker types of 3 or more reach this point. The popup impression is tracked
            // before the dialog is built.
            AnalyticsTracker2.getInstance()
            FirebaseAnalyticsManager.getInstance()
            val gaMap = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(fragment.analyticsData, fragment.gaDimensions as HashMap<String, String>?)
            AnalyticsTracker2.trackEvent("AOS SR+ Impression", "AOS SR+ ETPrime-Pop Up", "NA", gaMap,
                AnalyticsTarget.GA_SELDELIX)
            val context = fragment.hostContext
            val create = AlertDialog.Builder(context).create()
            val dialogBinding = DataBinderRegistry.inflate(fragment.layoutInflater, R.layout.view_sr_plus_benefit_dialog, null, false,
                null) as ViewSrPlusBenefitDialogBinding
            val data = fragment.popupBlocker
            // When z is true the popup's desc is used, otherwise its header. Each falls back to
            // its own string resource, both when the field is null and when there is no popup
            // blocker.
            dialogBinding.setHeaderText(if (z) data?.desc ?: fragment.getString(R.string.sr_plus_dialog_stock_report_click_text) else data?.header ?: fragment.getString(R.string.sr_plus_dialog_data_click_text))
            val ctaView = dialogBinding.joinEtBtn
            dialogBinding.setHeaderSubText(fragment.popupBlocker?.subHeader ?: fragment.getString(R.string.sr_plus_benefits_msg_dialog))
            dialogBinding.setCtaText(fragment.popupBlocker?.ctaText ?: fragment.getString(R.string._str_subscribe_now))
            val saleEnabled = AppUtilities.isSaleEnabledInRegion()
            val s = ""
            // Offer text is shown only where sale is enabled in the region, and is empty both
            // outside it and when the popup has no offer.
            val str = if (saleEnabled) fragment.popupBlocker?.offerText ?: "" else ""
            dialogBinding.setOfferText(str)
            FirebaseAnalyticsManager.getInstance()
            val normalizedName = fragment.screenerName?.lowercase(Locale.ROOT)?.trim()?.replace(" ", "_", false)
            val bundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("stock_report_plus_stock_report_detail$normalizedName", "stock_report_plus_stock_report_detail", "market_tools", "stock_report_plus", "stock_report_plus_stock_report_detail")
            // Three cases: a signed-in subscriber has the login/restore row hidden, a signed-in
            // non-subscriber is offered restore purchase, and a signed-out user is offered
            // sign-in.
            if (Utils.isUserLoggedIn()) {
                PrimeHelper.getInstance()
                if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    dialogBinding.setShowLoginOrRestoreView(false)
                } else {
                    dialogBinding.setBlackText(fragment.getString(R.string.block_story_account_msg))
                    dialogBinding.setRedText(fragment.getString(R.string.restore_purchase))
                    dialogBinding.setShowLoginOrRestoreView(true)
                }
            } else {
                dialogBinding.setBlackText(fragment.getString(R.string.block_story_account_msg))
                dialogBinding.setRedText(fragment.getString(R.string.block_story_already_subscriber_signin))
                dialogBinding.setShowLoginOrRestoreView(true)
            }
            // The sign-in link, the CTA button and the close button each get a listener bound to
            // this fragment and this dialog.
            dialogBinding.stockReportSignin.setOnClickListener(SrPlusDialogClickListener(fragment, dialogBinding, create))
            ctaView.setOnClickListener(SrPlusDialogClickListener(dialogBinding, fragment, create))
            dialogBinding.closeButton.setOnClickListener(MultiClickListener(3, fragment, create))
            create.setView(dialogBinding.root)
            // Tapping outside the dialog dismisses it, which runs the dismiss listener set below.
            create.setCanceledOnTouchOutside(true)
            create.show()
            // The window styling is applied only when the window is non-null.
            val window = create.window
            if (window != null) {
                window.addFlags(2)
                window.setDimAmount(0.64f)
                window.setBackgroundDrawable(ColorDrawable(0))
            }
            create.setOnDismissListener(DialogDismissListener4(window, 7))
            // The impression event reads the header and offer text back from the binding, so it
            // reports what the dialog actually shows; a null offer text becomes the empty s.
            val h = dialogBinding.headerText
            val offerText = dialogBinding.offerText
            val c = "stock_report_plus"
            val map1 = ClickStreamCustomDimension.getEventWithCdpForBlocker(c, "impression", h, offerText ?: s,
                ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaView.text.toString(), "stock_report", c))
            FirebaseAnalyticsManager.getInstance()
            val map2 = FirebaseAnalyticsManager.getInstance().getViewItemListMap(bundle, null)
            AnalyticsTracker2.dispatch(com.et.reader.analytics.GaModel(map1, map2), AnalyticsTarget.GA_SELDELIX)
        }
    }

    /**
     * Sends only an analytics event and starts no navigation.
     */
    override fun onVideoRequested() {
        val primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions("Stock Report",
            "SR+-$screenerName", "SR Detail")
        val qv = GaModel("Subscription Flow ET - Free Trial", "video_click", "SR+",
            primeSubscriptionFlowGaDimensions)
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(qv, AnalyticsTarget.GA_SELDELIX)
    }

    /**
     * After the flow-started event, an eligible user whose host is a BaseActivity2 starts a free
     * trial. Anyone else goes to onCtaClicked with an empty deeplink, which opens the plan page.
     */
    override fun onOfferTapped(data: DynamicBlockerData) {
        val primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions("Stock Report",
            "SR+-$screenerName", "SR Detail")
        val qv = GaModel("Subscription Flow ET - Free Trial", "Flow Started | SYFT",
            "${data.ctaText} - SR+", primeSubscriptionFlowGaDimensions)
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(qv, AnalyticsTarget.GA_SELDELIX)
        if (SubscriptionTrialManager.eligibleForFreeTrial() && hostContext is BaseActivity2) {
            val activity = hostContext as? BaseActivity2
            if (activity != null) {
                activity.generateUserTrial("SR+", "paywall_blocker_cta", data.ctaText, "market_tools")
            }
        } else {
            val ctaText = data.ctaText
            onCtaClicked(ctaText ?: "", "", "")
        }
    }

    /**
     * The skip text and the secondary deeplink are routed through onCtaClicked. A missing deeplink
     * becomes empty, which again opens the plan page.
     */
    override fun onBlockerShown(data: DynamicBlockerData) {
        val skipText = data.skipText
        val s = skipText ?: ""
        val secondaryCtaDeeplink = data.secondaryCtaDeeplink
        onCtaClicked(s, "", secondaryCtaDeeplink ?: "")
    }

    override fun onDismissed() {
    }

    /**
     * Applies only when hosted in a BaseActivity2: it enables the back button and shows the
     * screener name as the title.
     */
    override fun updateToolbarState() {
        if (hostContext is BaseActivity2) {
            (hostContext as BaseActivity2).setToolbarBackButtonEnabled(true)
            (hostContext as BaseActivity2).setToolbarTitle(screenerName, false)
        }
    }

    /**
     * An empty deeplink opens the ETSRP plan page directly. A plans URL first stores the analytics
     * bundles in ETApp, so the plan page opened through the deeplink can attribute the
     * click. Other deeplinks just open.
     */
    fun onCtaClicked(s: String, s2: String, deeplink: String) {
        AnalyticsTracker.getInstance()
        AnalyticsTracker2.getInstance()
        // Worked cases: "" sends the click event, opens the plan page and returns. A plans URL
        // sends the event, saves the bundles, then deep-links. Any other URL sends no event and
        // only deep-links.
        val isEmptyDeeplink = deeplink.length == 0
        val isPlansUrl = com.et.reader.util.Utility.isPlanPageDeepLinks(deeplink)
        // Trimmed before lowercasing, where the dialog code does the reverse; the resulting suffix
        // is the same. A null name adds an empty suffix.
        val normalizedName = screenerName?.trim()?.lowercase(Locale.ROOT)?.replace(" ", "_", false)
        val bundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("stock_report_plus_stock_report_detail" + (normalizedName ?: ""), "stock_report_plus_stock_report_detail", "market_tools", "stock_report_plus", "stock_report_plus_stock_report_detail")
        val primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions("Stock Report",
            "SR+-$screenerName", "SR Detail")
        // Wraps the list bundle into a select-item bundle for the "paywall_blocker_cta" click. The
        // same bundle goes to the plan page or into ETApp.
        val bundle2 = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", s, "", bundle)
        val item = createAnalyticsBundle()
        val a = ClickStreamCustomDimension.getCDPDataForSubsCTA(s, "stock_report", "stock_report_plus")
        val map1 = ClickStreamCustomDimension.getEventWithCdpForBlocker("stock_report_plus", "click", s, s2, a)
        // The click event is sent only on the two paths that lead to a plan page.
        if (isEmptyDeeplink || isPlansUrl) {
            AnalyticsTracker2.dispatch(GaModel(map1, FirebaseAnalyticsManager.getInstance().getSelectItemMap(bundle2, item)), AnalyticsTarget.GA_SELDELIX)
        }
        if (isEmptyDeeplink) {
            SubscriptionPlanHelper.showPlanPage(hostContext, "ETSRP", "$s - SR+", primeSubscriptionFlowGaDimensions, a, bundle2, item, false)
            return
        }
        // Saved before the deep link is handled, so the values are already in ETApp when the plan
        // page opens.
        if (isPlansUrl) {
            ETApp.savedBundle = bundle2
            ETApp.savedExtras = item
        }
        DeepLinkingManager.getInstance().handleDeepLinkingSupport(hostContext, deeplink)
    }

    override fun initViews() {
    }

    /**
     * Hides the footer blocker. The subtitle tells a network failure apart from other errors by
     * checking connectivity, and then the layout switches to state 2.
     */
    fun showError() {
        setBottomBlockerVisible(false)
        binding.setSubtitle(
            if (AppUtilities.isNetworkConnected(hostContext)) hostContext.getString(R.string.Oops_Something_went_wrong) else hostContext.getString(
                R.string.no_internet_connection))
        binding.setLayoutState(2)
    }

    fun showLoader() {
        // Picks the dark or light loader animation from the current theme before switching the
        // layout to state 0.
        binding.loadingAnimation.setAnimation(
            "anim/" + if (Utils.isNightTheme(hostContext)) "loader_dark_mode.json" else "loader_light_mode.json")
        binding.setLayoutState(0)
    }

    override fun onRefresh() {

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        // If ETSRP became accessible after the returned activity, for example after a login or
        // purchase, the list is redrawn and the footer blocker hidden. super runs in every case.
        if (PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
            val adapter = binding.listView.adapter
            if (adapter != null) {
                adapter.notifyDataSetChanged()
            }
            setBottomBlockerVisible(false)
        }
        super.onActivityResult(i, i2, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // Missing arguments leave id 0 and an empty name, so screenerName is non-null from here
        // on.
        screenerId = arguments?.getInt("screener_id") ?: 0
        val arguments1 = getArguments()
        screenerName = arguments1?.getString("screener_name") ?: ""
        val urlModel = viewModel
        val m = FeedConfigRepository.shared
        // With root feed items present, their list URL is used, or "" when it is null. Without
        // them the fixed screener URL is used.
        val listUrl = if (m.rootFeedItems != null) {
            val rootItems = m.rootFeedItems
            rootItems?.stockReportPlusListUrl ?: ""
        } else {
            "https://screener.example/screener/getScreenerByScreenerId"
        }
        urlModel.url = listUrl
        val requestModel = viewModel
        val i = screenerId
        // The stored filter id must parse as an integer. A missing or non-numeric value gives 0,
        // which means no filter is added.
        val a = try {
            AppUtilities.getUserString(context, "sr_filter_id").toInt()
        } catch (e: Exception) {
            0
        }
        // The request always filters by type "index". The filter value is set only for a stored
        // non-zero id, for example "12" becomes ["12"].
        requestModel.requestData = StockReportListRequest(1, 20, "web", i, filterType = "index")
        if (a != 0) {
            requestModel.requestData.filterValue = arrayListOf(a.toString())
        }
        val s = screenerId.toString()
        val data = analyticsData
        data.contentMsid = s
        data.url = viewModel.url
        val srGaDimension = GADimensions.getSRGaDimension("SR+-$screenerName", "", screenerId.toString())
        // Copied into a new HashMap, which the GA4 map built here and in the dialog reads.
        gaDimensions = HashMap(srGaDimension)
        // screenerName was just set to a non-null value, so z is the name, possibly empty, and the
        // id is not used.
        val z = screenerName ?: screenerId.toString()
        FirebaseAnalyticsManager.getInstance()
        val templateParams = AnalyticsTracker.pageTemplateParams("stock_report", "SR+")
        val emptyParams = HashMap<String, String>()
        val control = navigationControl
        // UTM parameters come from the navigation deeplink when there is a navigation control, and
        // are empty otherwise.
        val deeplinkParams = if (control != null) com.et.reader.util.Utility.parseUtmParams(control.deeplinkUrl) else emptyParams
        val screenName = "SR+/$z"
        FirebaseAnalyticsManager.getInstance()
        val gaMap = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(data, gaDimensions as HashMap<String, String>?)
        val clickStreamProperties = navigationControl?.clickStreamProperties
        val clickStreamPath = "SR+/$z"
        val clickStreamData = AnalyticsUtil.getMarketCDPProperties(com.et.reader.util.Utility.createMapForClickStream("SR+", z, clickStreamPath, navigationControl?.clickStreamProperties))
        // The template parameters and the deeplink UTM parameters are merged into the GA4
        // properties of the page-view event.
        val mergedParams = AnalyticsUtil.updateGa4Properties(templateParams as HashMap<String, String>, deeplinkParams)
        val pageView = AnalyticsScreenViewModel(screenName, gaMap, clickStreamProperties, clickStreamData, null, mergedParams)
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatchEvent(pageView, AnalyticsTarget.GA_SELDELIX)
        // Cached tab data decides the source of the blockers. When it parses, both blockers come
        // from the discount manager. Otherwise the view model fetches tab data from the root feed
        // URL, but only when stockReports and that URL are present; in all other cases it uses the
        // constant.
        val a3 = Gson().fromJson(AppUtilities.getHomeString(hostContext, "stock_report_plus_tab_data"), StockTabDataModel::class.java)
        if (a3 != null) {
            popupBlocker = DynamicDiscountManager.getBlocker("ETSRP", "popup")
            bottomBlocker = DynamicDiscountManager.getBlocker("ETSRP", "footer")
        } else {
            val dataModel = viewModel
            val rootItems = m.rootFeedItems
            val stockReportPlusUrl = if (rootItems != null && rootItems.stockReports != null && !TextUtils.isEmpty(rootItems.stockReportPlusUrl)) {
                rootItems.stockReportPlusUrl
            } else {
                UrlConstants.ET_STOCK_REPORT_PLUS_TAB_URL
            }
            val networkConnected = AppUtilities.isNetworkConnected(hostContext)
            dataModel.fetchTabData(stockReportPlusUrl, networkConnected)
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        super.onCreateView(layoutInflater, viewGroup, bundle)
        // Reset on every call, so the flag is true only for the call that actually inflated the
        // binding.
        bindingInflated = false
        if (!this::binding.isInitialized) {
            binding = DataBinderRegistry.inflate(layoutInflater, R.layout.stock_report_detail_fragment,
                viewGroup, false, null) as InvestmentOfferBinding
            bindingInflated = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The adapter, listeners and the first fetch are set up only for a new binding. Observers
        // are registered every time, since each view has a new lifecycle owner.
        if (bindingInflated) {
            val context = context
            if (context != null) {
                adapter = HomeListAdapter(context, itemListener as SRPlusHolderClickListener)
                binding.listView.adapter = adapter
                val y = adapter
                val i = binding.listView
                y.attachToRecycler(i)
                // Load-more and pull-to-refresh are both sent to a StockFilterListener bound to
                // this fragment.
                adapter.setLoadMoreListener(StockFilterListener(this))
                binding.refreshLayout.setOnRefreshListener(StockFilterListener(this))
            }
            showLoader()
            binding.descriptionView.setOnClickListener(StockReportClickListener3(this, 0))
            binding.subtitleView.setOnClickListener(StockReportClickListener3(this, 1))
            binding.setOfferData(RefreshListener2(this, 3))
            binding.layoutActions.setOnClickListener(StockReportClickListener3(this, 2))
            // Loads page 1, which also resets paging, before the LiveData observers below are
            // attached.
            fetchPage(1)
        }
        val listData = viewModel.listResponse
        val viewLifecycleOwner1 = viewLifecycleOwner
        val listObserver = StockReportResponseCallback(this, 0)
        // The list response and the SR+ status response each get their own callback, and both are
        // scoped to the view lifecycle.
        listData.observe(viewLifecycleOwner1, FunctionAdapter2(28, listObserver))
        val errorStatus = viewModel.srPlusResponse
        val errorObserver = StockReportResponseCallback(this, 1)
        errorStatus.observe(viewLifecycleOwner, FunctionAdapter2(28, errorObserver))
        val s3 = AppUtilities.getUserString(context, "sr_filter_name")
        // Shows the stored filter name, or "All Stocks" when none is stored.
        binding.setTitleText(if (s3.length == 0) "All Stocks" else s3)
    }

    /**
     * Only page 1 resets pageNumber and turns load-more back on. Other pages keep the current
     * paging state. Each call passes lastPage along.
     */
    fun fetchPage(i: Int) {
        if (i == 1) {
            pageNumber = 1
            adapter.setLoadMoreEnabled(true)
        }
        val model = viewModel
        val i2 = lastPage
        model.fetchSRPlusList(i, i2)
    }

    /**
     * Builds the GA4 page-view bundle for "SR+/<name>". onCtaClicked passes it as the extras for
     * the plan page.
     */
    fun createAnalyticsBundle(): Bundle {
        AnalyticsTracker.getInstance()
        val screenPath = "SR+/$screenerName"
        return FirebaseAnalyticsManager.getInstance().getGa4PageView(screenPath, "stock_report", "SR+", analyticsData)
    }

    /**
     * The footer is shown only when asked for, when ETSRP is not accessible and when bottomBlocker
     * was loaded. In every other case the disclaimer is hidden.
     */
    fun setBottomBlockerVisible(z: Boolean) {
        if (z) {
            if (!PrimeHelper.getInstance().isFeatureAccessible("ETSRP") && this::bottomBlocker.isInitialized) {
                val data = bottomBlocker
                // The blocker's header goes to the CTA text binding and its ctaText to the sort
                // text binding.
                binding.setCtaText(data.header)
                binding.setSortText(bottomBlocker.ctaText)
                binding.setShowDisclaimer(true)
                return
            }
        }
        binding.setShowDisclaimer(false)
    }
}
