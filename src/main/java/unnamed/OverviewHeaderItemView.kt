/*
 * Renders the company overview header by binding an OverviewModel and the shared
 * CompanyDetailViewModel into its layout binding: last traded price, coloured change, a
 * sector/industry/SME line, an exchange picker, a price chart in a WebView, an optional investing
 * ad or button, stock-talk and master-class buttons, and a score block. bind is the entry point
 * and stores the binding, view model and model in fields that the click handlers, chart loaders
 * and paywall methods read later. Taps on the exchange, candlestick and more-chart views go
 * through onClick, which opens bottom sheets or a chart web page. Tapping the score either
 * forwards to onViewMoreClickListener or shows a paywall dialog or sheet, whose CTAs end in
 * trackPaywallCta. Analytics bundles are rebuilt on each access, after FirebaseAnalyticsManager's
 * static fields are made non-null.
 */
package unnamed

import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener
import com.et.reader.analytics.GaModel
import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding
import com.et.reader.activities.databinding.ItemViewOverviewHeaderBinding
import com.et.reader.ads.AdHelper
import com.et.reader.manager.AdManager
import com.et.reader.ads.listeners.Interfaces

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.helper.PrimeHelper

import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utility

import unnamed.AppUtilities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.view.WindowManager
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.company.model.OverviewModel
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.GADimensions
import com.et.reader.models.feeds.MasterClassBanner
import com.et.reader.stockreport.models.StockReportBlockerDataModel
import com.google.android.gms.ads.AdSize
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.sign
import com.et.reader.company.helper.Interfaces.OnNewExchangeChangeListener as ExchangeChangeListener

/**
 * List item view for the overview header. parentFragment is used only to show the paywall bottom
 * sheet; when it is null, that path shows nothing.
 */
class OverviewHeaderItemView(context: Context?, val parentFragment: CompanyDetailFragment?) : BaseViewModelFragment2(context) {
    private var viewBinding: ItemViewOverviewHeaderBinding? = null
    var onViewMoreClickListener: OnViewMoreClickListener? = null
    var onNewExchangeChangeListener: ExchangeChangeListener? = null
    /**
     * Index into the exchange list built in bind. It is copied from the view model's
     * selectedExchangeId on every bind, and 0 means the first exchange present: NSE when the model
     * has NSE data, otherwise BSE.
     */
    private var selectedExchangeIndex = 0
    /**
     * The model from the last bind. The chart loaders and link builders read companyId and
     * companyType from it, so they see whatever was bound most recently.
     */
    private var overviewModel: OverviewModel? = null
    var headerViewModel: CompanyDetailViewModel? = null
    val analyticsData: AnalyticsData
    /**
     * Index into chart_period_array_keys for the chart interval. It survives rebinds so the chart
     * reloads with the same period, and loadChart uses it to pick the chart height (0 is taller).
     */
    private var selectedChartPeriod: Int = 0

    init {
        // Built once per view. showSubscriptionBlocker later sets contentMsid on it, and it is
        // passed into every page-view bundle.
        analyticsData = AnalyticsData(
            "stock_report_plus",
            "Company Overview",
            Utility.getStockReportPlusLabel("Stock Report_Company Page", true)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_overview_header
    }

    /**
     * Reassigns the binding, the view model and the model on every call. The choice between the
     * content state and the no-data state depends only on whether the selected exchange's current
     * price is blank. manageExchangeData receives the new model before the selected NSE/BSE model
     * is read, so that read follows this bind's data. The master-class block runs last and
     * overrides the button visibility that either branch set.
     */
    override fun bind(o: Any?, lm: ItemHolder2) {
        gaStringViewName = "Overview"
        viewBinding = lm.binding as? ItemViewOverviewHeaderBinding
        headerViewModel = viewModel  as CompanyDetailViewModel?
        selectedExchangeIndex = headerViewModel?.selectedExchangeId?:0
        overviewModel = o as OverviewModel?
        if (AppUtilities.hasNightThemeBool(hostContext)) {
            viewBinding?.rupeeIcon?.setImageDrawable(hostContext.getDrawable(R.drawable.rupees_sign_white))
        } else {
            viewBinding?.rupeeIcon?.setImageDrawable(hostContext.getDrawable(R.drawable.rupees_sign))
        }
        viewBinding?.companyName?.text = headerViewModel?.getCompanyNameAndType()

        //initialising exchanges
        val exchangeList = ArrayList<String>()
        // NSE is added before BSE, so index 0 is NSE when both exist and BSE when only BSE exists.
        // With one exchange and a stored index of 1, the size check below fails and the exchange
        // label is left as it was.
        if (overviewModel?.nse != null)
            exchangeList.add(hostContext.getString(R.string.NSE_))
        if (overviewModel?.bse != null)
            exchangeList.add(hostContext.getString(R.string.BSE_))
        if (exchangeList.size > selectedExchangeIndex) {
            viewBinding?.exchange?.text = exchangeList[selectedExchangeIndex]
            // The drop-down arrow and the click handler are added only when both exchanges are
            // present. With a single exchange there is nothing to switch to.
            if (exchangeList.size > 1) {
                viewBinding?.exchange?.setCompoundDrawablesWithIntrinsicBounds(null, null, hostContext.getDrawable(R.drawable.ic_drop_down), null)
                viewBinding?.exchange?.setOnClickListener(this)
            }
        }

        headerViewModel?.manageExchangeData(overviewModel)

        //init LTP and change
        val nseBseModel = headerViewModel?.getSelectedNseBseModel()

        // The header content is shown only when the selected exchange has a non-blank current
        // price. Otherwise the else branch at the end shows the no-data view.
        if (!nseBseModel?.current.isNullOrBlank()) {
            viewBinding?.contentGroup?.visibility = View.VISIBLE
            viewBinding?.noDataAvailable?.visibility = View.GONE
            viewBinding?.masterClassBtn?.visibility = View.VISIBLE
            // The "%,.2f" pattern asks for grouping separators and two decimals. The !! is covered
            // by the blank check above.
            viewBinding?.companyLtp?.let {
                it.text = TextFormatUtils.formatNumber(nseBseModel?.current!!
                    ,"%,.2f")
            }
            // Only non-subscribers get the investing ad or button. Subscribers have both hidden in
            // the else branch.
            if(!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                val investingData = FeedConfigRepository.getInstance().checkFeedItems?.investingData
                if (investingData != null) {
                    // Both flags are compared case-sensitively with "1". showAdView is checked
                    // first, so it wins when both are set.
                    if (investingData.showAdView.equals("1", ignoreCase = false)) {
                        val binding = viewBinding
                        val adContainer = binding?.adContainer
                        // The binding and container are captured in local vals, so the ad
                        // callbacks update the views that were current when the request was made,
                        // even if a later bind replaces viewBinding.
                        if (binding != null && adContainer != null) {
                            val companyName = headerViewModel?.companyDetailLiveData?.value?.companyName
                            val companyType = headerViewModel?.companyDetailLiveData?.value?.companyType
                            // The targeting keywords are the company type and the company name
                            // joined by a space, in that order.
                            val companySectorKeywords = "$companyType $companyName"
                            // An empty key means there is no ad config, and the container is
                            // cleared below. adFeedItems must be non-null here, because each !!
                            // throws otherwise.
                            val buttonAdKey = if (FeedConfigRepository.getInstance().adFeedItems!!.companyAdValues != null && !TextUtils.isEmpty(
                                    FeedConfigRepository.getInstance().adFeedItems!!.companyAdValues.buttonAd
                                )
                            ) {
                                FeedConfigRepository.getInstance().adFeedItems!!.companyAdValues.buttonAd
                            } else ("")
                            if (!TextUtils.isEmpty(buttonAdKey)) {
                                // Remote flag that allows ad backfill. It defaults to false when
                                // the key is missing.
                                val canBackFillingAdViewAllowed = RemoteConfigHelper.getBooleanValue("can_backfill_otherlisting_top_enabled",
                                    false)
                                // The ad size comes from the feed's buttonAdSize width and height,
                                // parsed with Integer.parseInt, which throws NumberFormatException
                                // on non-numeric text. Without a size in the feed, it falls back
                                // to 330 by 30.
                                AdHelper().loadAd(
                                    AdManager.getInstance().getAdConfig(
                                        adContainer.context,
                                        "list",
                                        buttonAdKey,
                                        "company",
                                        false,
                                        canBackFillingAdViewAllowed,
                                        companySectorKeywords,
                                        "",
                                        arrayOf(
                                            if (FeedConfigRepository.getInstance().adFeedItems!!.companyAdValues != null && FeedConfigRepository.getInstance().adFeedItems!!.companyAdValues.buttonAdSize != null
                                            ) AdSize(Integer.parseInt(
                                                FeedConfigRepository.getInstance().adFeedItems!!.companyAdValues.buttonAdSize.width),
                                                Integer.parseInt(FeedConfigRepository.getInstance().adFeedItems!!.companyAdValues.buttonAdSize.height)) else AdSize(
                                                Integer.parseInt("330"), Integer.parseInt("30"))
                                        ),
                                        "",
                                        null,
                                        null,
                                        null,
                                        false,
                                        AdManager.DfpAdType.ATF
                                    ),
                                    (hostContext as? BaseActivity)?.colombiaAdManager,
                                    object : Interfaces.AdViewListener {
                                        // Replaces any earlier ad view with the new one, then
                                        // reveals both the container and the trade ad wrapper.
                                        override fun onAdLoaded(view: View?) {
                                            adContainer.removeAllViews()
                                            adContainer.addView(view)
                                            adContainer.visibility = View.VISIBLE
                                            binding.tradeAdView?.visibility = View.VISIBLE
                                        }

                                        // On failure the container is emptied and both views are
                                        // hidden, so no stale ad or blank space remains.
                                        override fun onAdFailed(failReason: String) {
                                            adContainer.removeAllViews()
                                            binding.tradeAdView?.visibility = View.GONE
                                            adContainer.visibility = View.GONE
                                        }
                                    }
                                )

                            } else {
                                // Without an ad key, the same cleanup as a failed load runs, so a
                                // view reused from an earlier bind shows no old ad.
                                adContainer.removeAllViews()
                                binding.tradeAdView?.visibility = View.GONE
                                adContainer.visibility = View.GONE
                            }
                        }
                    } else if (investingData.showButton.equals("1", ignoreCase = false)) {
                        viewBinding?.tradeAdView?.visibility = View.GONE
                        viewBinding?.investBtn?.text = investingData.startInvestCta
                        viewBinding?.investBtn?.visibility = if (investingData.showButton.equals("1",
                                ignoreCase = false
                            )
                        ) View.VISIBLE else View.GONE
                        viewBinding?.investBtn?.setOnClickListener(ClickActionListener3(20, investingData, this))
                    } else {
                        // Neither flag is "1", so no investing button is shown.
                        viewBinding?.investBtn?.visibility = View.GONE
                    }
                }
            }else{
                viewBinding?.investBtn?.visibility = View.GONE
                viewBinding?.tradeAdView?.visibility = View.GONE
            }
            // The stock-talk button is shown only when the config has a companyOverviewCTA. That
            // value becomes the label, and a tap runs onLoginClick. If the config exists but the
            // CTA is null, the button's visibility is left unchanged.
            if(FeedConfigRepository.getInstance().stockTalkConfig != null && viewBinding != null) {
                val webUrl = FeedConfigRepository.getInstance().stockTalkConfig?.companyOverviewCTA
                if (webUrl != null) {
                    viewBinding?.stockTalkBtn?.visibility = View.VISIBLE
                    viewBinding?.stockTalkText?.text = webUrl
                    viewBinding?.stockTalkBtn?.setOnClickListener {
                        onLoginClick()
                    }
                }

            } else{
                viewBinding?.stockTalkBtn?.visibility = View.GONE
            }

            // init sector industry text
            val stringBuilder = SpannableStringBuilder()
            if (!overviewModel?.sectorName.isNullOrBlank()) {
                val info = String.format(hostContext.getString(R.string.Sector), overviewModel?.sectorName)
                stringBuilder.append(info)

            }

            if (!overviewModel?.industryName.isNullOrBlank()) {
                appendDivider(stringBuilder)
                val info = String.format(hostContext.getString(R.string.Industry), overviewModel?.industryName)
                stringBuilder.append(info)
            }

            // The SME part needs smeFlag to be exactly "true", case-sensitive. A null flag
            // compares as not equal.
            if (overviewModel?.smeFlag.equals("true", ignoreCase = false)) {
                appendDivider(stringBuilder)
                stringBuilder.append(hostContext.getString(R.string.SME_))
            }

            viewBinding?.sectorIndustrySme?.text = stringBuilder

            // The change line is filled only when both the absolute and the percent change are
            // non-blank. Otherwise the text keeps its previous value.
            if (!nseBseModel?.absoluteChange.isNullOrBlank() && !nseBseModel?.percentChange.isNullOrBlank()) {
                var absoluteChange = nseBseModel?.absoluteChange
                val percentChange = nseBseModel?.percentChange
                // -1 for a fall, 1 for a rise, 0 for no change or an unparsable value
                val changeType = if (absoluteChange.isNullOrEmpty()) 0 else try {
                    // compareTo against 0.0 gives the ordering, and sign turns it into -1, 0 or 1.
                    // For example, "-3.5" gives -1 and "2" gives 1.
                    absoluteChange.toDouble().compareTo(0.0).sign
                } catch (ex: NumberFormatException) {
                    0
                }
                when (changeType) {
                    -1 -> {
                        // Falling case: a red down arrow with 7px padding and the lava colour. The
                        // arrow shows the direction, so the first character of each formatted
                        // number is dropped; "-3.50" becomes "3.50". An empty formatted string
                        // makes substring throw, which is caught, and the value is left as it is.
                        viewBinding?.change?.setCompoundDrawablesWithIntrinsicBounds(hostContext.getDrawable(R.drawable.ic_down_arrow_red),
                            null,
                            null,
                            null)
                        viewBinding?.change?.setCompoundDrawablePadding(7)
                        viewBinding?.change?.setTextColor(hostContext.getColor(R.color.lava))
                        absoluteChange = TextFormatUtils.formatNumber(absoluteChange!!,
                            "%,.2f")
                        try {
                            absoluteChange = absoluteChange.substring(1)
                        } catch (ex: IndexOutOfBoundsException) {
                            //absoluteChange remains same
                        }
                        // The percent value goes through the same format and first-character strip
                        // as the absolute change. Both values then fill the braces string
                        // resource.
                        var percChangeValue = TextFormatUtils.formatNumber(percentChange!!, "%,.2f")
                        try {
                            percChangeValue = percChangeValue.substring(1)
                        } catch (ex: IndexOutOfBoundsException) {
                            //percChangeValue remains same
                        }
                        val changePercChange = String.format(
                            hostContext.getString(R.string.change_percentange_change_braces),
                            absoluteChange,
                            percChangeValue)
                        viewBinding?.change?.text = changePercChange
                    }
                    // The no-change case, which is also reached for an unparsable absolute change.
                    // It uses the neutral colour and the raw strings without number formatting.
                    0 -> {
                        viewBinding?.change?.setTextColor(hostContext.getColor(R.color.color_000000_e4e4e4))
                        val changePercChange = String.format(
                            hostContext.getString(R.string.change_percentange_change_braces),
                            absoluteChange,
                            percentChange)
                        viewBinding?.change?.text = changePercChange
                    }
                    // Rising case: a green up arrow and green text. Both numbers are formatted but
                    // nothing is stripped, since a positive value has no leading sign.
                    1 -> {
                        viewBinding?.change?.setCompoundDrawablesWithIntrinsicBounds(hostContext.getDrawable(R.drawable.ic_up_arrow_green),
                            null,
                            null,
                            null)
                        viewBinding?.change?.setCompoundDrawablePadding(7)
                        viewBinding?.change?.setTextColor(hostContext.getColor(R.color.color_009060))
                        absoluteChange = TextFormatUtils.formatNumber(absoluteChange!!,
                            "%,.2f")
                        val percChangeValue = TextFormatUtils.formatNumber(percentChange!!, "%,.2f")
                        val changePercChange = String.format(
                            hostContext.getString(R.string.change_percentange_change_braces),
                            absoluteChange,
                            percChangeValue)
                        viewBinding?.change?.text = changePercChange
                    }
                }
            }

            // init updated date
            if (!nseBseModel?.updatedDate.isNullOrBlank()) {
                // updatedDate is read as epoch milliseconds. The time alone ("hh:mm aa") is shown
                // when that instant falls on today's date under the "dd MMM yyyy" pattern;
                // otherwise the date is shown too. Any exception, such as toLong failing on
                // non-numeric text, falls back to the full date-and-time format.
                viewBinding?.time?.let {
                    it.text = (String.format(
                        hostContext!!.getString(R.string.As_on_time),
                        try {
                            if (!nseBseModel?.updatedDate.isNullOrEmpty()) {
                                // Both dates are formatted with the same pattern, in the default
                                // locale and time zone, and compared as strings. This makes the
                                // check a same-calendar-day test rather than a 24-hour window.
                                val sdf = SimpleDateFormat("dd MMM yyyy")
                                val currentDate = sdf.format(Calendar.getInstance().time)
                                val newsDate =
                                    sdf.format(nseBseModel?.updatedDate?.toLong()
                                        ?.let { it1 -> Date(it1) })
                                if (currentDate == newsDate) TextFormatUtils.formatTimestamp(
                                    nseBseModel?.updatedDate,
                                    "hh:mm aa"
                                ) else TextFormatUtils.formatTimestamp(nseBseModel?.updatedDate,
                                    "dd MMM yyyy, hh:mm aa")
                            } else {
                                TextFormatUtils.formatTimestamp(nseBseModel?.updatedDate,
                                    "dd MMM yyyy, hh:mm aa")
                            }
                        } catch (e: Exception) {
                            TextFormatUtils.formatTimestamp(nseBseModel?.updatedDate,
                                "dd MMM yyyy, hh:mm aa")
                        }
                    ))
                }
            }



            // Both chart controls route to onClick, which tells them apart by view id.
            viewBinding?.candleChart?.setOnClickListener(this)
            viewBinding?.moreChart?.setOnClickListener(this)

            // The period listener is attached only once per binding view, so rebinds do not stack
            // listeners. setUISelection restores the stored period only at that first attach. Each
            // later change stores the new period and reloads the chart.
            if(viewBinding?.companyChartPeriodCb?.onChartPeriodChangedListener == null) {
                viewBinding?.companyChartPeriodCb?.setOnChartPeriodChangedListener {
                    selectedChartPeriod = it
                    viewBinding?.let { itt -> loadChart(itt, it ) }
                }
                viewBinding?.companyChartPeriodCb?.setUISelection(selectedChartPeriod)
            }
            // Runs on every content bind, so the chart follows the currently selected exchange and
            // period.
            loadChart(viewBinding,selectedChartPeriod)
        }  else {
            // No price is available, so the content group is hidden and the no-data message is
            // shown.
            viewBinding?.contentGroup?.visibility = View.GONE
            viewBinding?.noDataAvailable?.visibility = View.VISIBLE
            viewBinding?.masterClassBtn?.visibility = View.GONE

        }

        // A missing score is bound as an empty string. The accessibility flag lets the layout
        // switch between its locked and unlocked look.
        if (viewBinding != null) {
            viewBinding?.setScoreValue(headerViewModel?.companyScore?.toString() ?: "")
            viewBinding?.setIsAccessible(PrimeHelper.getInstance().isFeatureAccessible("ETSRP"))

            // The score area is shown for companies whose type is "equity" (case-insensitive), or
            // whenever a score is present whatever the type.
            if (overviewModel?.companyType.equals("equity", ignoreCase = true) || (headerViewModel?.companyScore != null && !TextUtils.isEmpty(headerViewModel?.companyScore?.toString()))){
                viewBinding?.innerConstraint?.visibility = View.VISIBLE
            }
            else {
                viewBinding?.innerConstraint?.visibility = View.GONE
            }
            // A tap opens the feature when it is accessible, and otherwise the paywall dialog or
            // sheet.
            viewBinding?.scoreContainer?.setOnClickListener { showSubscriptionBlocker() }
        }

        // master class item
        viewBinding?.masterClassBtn?.let {

           // This runs after the content and no-data branches, so it overrides the
           // masterClassButton visibility set there. The button is shown only while
           // the market is not live and both header and web URL are non-empty.
           val masterClassBanner: MasterClassBanner? = FeedConfigRepository.getInstance().masterClassBannerResponse?.companyTopOverview
           val headerText: String = masterClassBanner?.header ?: ""
           val webUrl: String = (masterClassBanner?.webUrl ?: "")
           val shouldShow =(!com.et.reader.ETApp.isMarketLive() && headerText.isNotEmpty() && webUrl.isNotEmpty())
           it.visibility = if(shouldShow) View.VISIBLE else View.GONE
           if(shouldShow){
               viewBinding?.masterClassText?.text = headerText
               it.setOnClickListener(ClickActionListener3(21, this, webUrl))
           }
        }
    }

    /**
     * Appends three spaces and turns the last one into an ImageSpan of the divider drawable, then
     * appends two more spaces as padding. For example, with a builder of length 10, the span
     * covers index 12 to 13 and the final length is 15. When the drawable cannot be loaded,
     * nothing is appended at all.
     */
    fun appendDivider(stringBuilder: SpannableStringBuilder) {
        val drawable = hostContext.getDrawable(R.drawable.sector_industry_line_divider)
        if (drawable != null) {
            stringBuilder.append("   ")
            val len = stringBuilder.length
            // An ImageSpan draws its drawable inside the drawable's bounds, so they are set to its
            // intrinsic size before the span is created.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            stringBuilder.setSpan(span, len - 1, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            stringBuilder.append("  ")
        }
    }

    /**
     * Recomputed on every read, not cached. The static FirebaseAnalyticsManager fields are filled
     * first, so getInstance has an instance and an analytics handle.
     */
    val pageViewBundle: Bundle
        get() {
            if (FirebaseAnalyticsManager.mInstance == null) {
                FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
            }
            if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
                FirebaseAnalyticsManager.mFirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
            }
            return FirebaseAnalyticsManager.getInstance().getGa4PageView(
                "company_overview",
                "Company Overview Header",
                "Company Overview",
                analyticsData)
        }

    /**
     * The view-item bundle for the paywall impression. The company id falls back to an empty
     * string when the view model has none.
     */
    val viewItemBundle: Bundle
        get() {
            if (FirebaseAnalyticsManager.mInstance == null) {
                FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
            }
            if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
                FirebaseAnalyticsManager.mFirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
            }

            return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
               headerViewModel?.getCompanyId() ?: "",
                "stock_report_plus_on_company_page",
                "market_tools",
                "stock_report_plus",
                "company_page")
        }

    /**
     * Dispatches on view id; any other id is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Shows a bottom sheet listing exchange_name_array. The sheet's list helper is built
            // with 0 here and 1 for the chart sheet below. The host context must be a
            // BaseActivity, or the cast throws ClassCastException.
            R.id.exchange -> {
                val activity: Context = hostContext
                val exchangeFragment = BottomSheetCustomFragment()
                val args = Bundle()
                val stringArrays =
                    activity.resources.getStringArray(R.array.exchange_name_array)
                args.putStringArray("Items", stringArrays)
                exchangeFragment.arguments = args
                exchangeFragment.listHelper = ExchangeOverflowClickListener(this,0)
                val supportFragmentManager =
                    (activity as BaseActivity).supportFragmentManager
                exchangeFragment.show(supportFragmentManager, "CustomBottomSheetDialogFragment")
            }
            // Records a candlestick click event, then opens the chart page.
            R.id.candle_chart -> {
                val bundle = AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track("Price Chart", "Clicks Candlestick",
                    headerViewModel?.getCompanyNameAndId(),
                    headerViewModel?.getCompanyPageGADimension(null),AnalyticsTarget.GA_SELDELIX)
                openCandlestickChart(hostContext)
            }
            // Shows a bottom sheet of chart options: the labels from overview_chart_array_values,
            // plus three icons passed under "DrawableItems" in the order technical, candlestick,
            // compare.
            R.id.more_chart -> {
                val activity: Context = hostContext
                val exchangeFragment = BottomSheetCustomFragment()
                val iconList = ArrayList<Int>().apply {
                    this.add(R.drawable.ic_technical_chart )
                    this.add(R.drawable.ic_candlestick_grey )
                    this.add(R.drawable.ic_compare )
                }
                val stringArrays =
                    activity.resources.getStringArray(R.array.overview_chart_array_values)
                val args = Bundle().apply {
                    this.putStringArray("Items", stringArrays)
                    this.putIntegerArrayList("DrawableItems",iconList)
                }

                exchangeFragment.arguments = args
                exchangeFragment.listHelper = ExchangeOverflowClickListener(this,1)
                val supportFragmentManager =
                    (activity as BaseActivity).supportFragmentManager
                exchangeFragment.show(supportFragmentManager, "CustomBottomSheetDialogFragment")
            }
        }
    }

    /**
     * When offline, it shows a snackbar and returns. Otherwise it appends the symbol, exchange
     * segment, entity and company id to the configured chart URL, and adds companytype when that
     * is non-empty. Nothing opens when getChartUrl returns an empty string.
     */
    fun openCandlestickChart(context: Context) {
        if (AppUtilities.isNetworkConnected(hostContext).not()) {
                (hostContext as? BaseActivity)?.showSnackBar(
                    hostContext.resources.getString(R.string.No_internet_connection))
                return
         } else {
            val nseBseModel = headerViewModel?.getSelectedNseBseModel()
            val symbol = nseBseModel?.symbol
            val segment = nseBseModel?.segment
            val companyId = overviewModel?.companyId
            val companyType = overviewModel?.companyType
            val chartUrl = getChartUrl()
            if (!TextUtils.isEmpty(chartUrl)) {
                // The parameters are joined with "&", so chartUrl is expected to already contain a
                // query. The symbol is URL-encoded; for example, "M&M" becomes "M%26M".
                val link = chartUrl + "&symbol=" + symbol?.let { URLEncoder.encode(it, "UTF-8") } +  "&exchange=" + segment + "&entity=company&companyid=" + companyId
                val link1 = if (!TextUtils.isEmpty(companyType)) "$link&companytype=$companyType" else link
                val genericWebFragment = GenericWebFragment()
                genericWebFragment.url =link1
                (context as BaseActivity).changeFragment(genericWebFragment)
            }
        }
    }

    /**
     * Builds the same link as openCandlestickChart, then adds chart_type=mountain as the last
     * parameter. The offline and empty-URL cases are handled the same way.
     */
    fun openMountainChart(context: Context) {
        if (!AppUtilities.isNetworkConnected(hostContext)) {
            (hostContext as? BaseActivity)?.showSnackBar(
                hostContext.resources.getString(R.string.No_internet_connection)
            )
        } else {
            val nseBseModel = headerViewModel?.getSelectedNseBseModel()
            val symbol = nseBseModel?.symbol
            val segment = nseBseModel?.segment
            val companyId = overviewModel?.companyId
            val companyType = overviewModel?.companyType
            val chartUrl = getChartUrl()
            if (!TextUtils.isEmpty(chartUrl)) {
                var link = chartUrl + "&symbol=" + symbol?.let { URLEncoder.encode(it, "UTF-8") } +  "&exchange=" + segment + "&entity=company&companyid=" + companyId
                link = if (!TextUtils.isEmpty(companyType)) "$link&companytype=$companyType" else link
                link = "$link&chart_type=mountain"
                val genericWebFragment = GenericWebFragment()
                genericWebFragment.url =link
                (context as BaseActivity).changeFragment(genericWebFragment)
            }
        }
    }

    /**
     * When the remote value "chart_url" equals "1", the feed's chart.full is used; otherwise
     * chart.fullNew is used. It returns an empty string when the root feed, the chart entry or the
     * chosen field is missing.
     */
    private fun getChartUrl(): String {
        var chartUrl = ""
        if ("1" == RemoteConfigHelper.getStringValue("chart_url")) {
            if (FeedConfigRepository.getInstance().rootFeedItems != null && FeedConfigRepository.getInstance().rootFeedItems!!.chart != null &&
                FeedConfigRepository.getInstance().rootFeedItems!!.chart.full != null
            ) chartUrl =
                FeedConfigRepository.getInstance().rootFeedItems!!.chart.full
        } else {
            if (FeedConfigRepository.getInstance().rootFeedItems != null && FeedConfigRepository.getInstance().rootFeedItems!!.chart != null &&
                FeedConfigRepository.getInstance().rootFeedItems!!.chart.fullNew != null
            ) chartUrl =
                FeedConfigRepository.getInstance().rootFeedItems!!.chart.fullNew
        }
        return chartUrl
    }


    /**
     * When offline, the error view is shown and nothing else changes. Otherwise the chart is 275dp
     * tall for interval 0 and 225dp for any other interval. The URL comes from the feed template,
     * or the built-in template, with its placeholders filled in, and loads in the companyChart
     * WebView. interval must be a valid index into chart_period_array_keys. When the company id or
     * the encoded symbol is empty, nothing is loaded and the previous page stays.
     */
    fun loadChart(dh : ItemViewOverviewHeaderBinding?, interval: Int) {
        // check network is available or not
        if (AppUtilities.isNetworkConnected(hostContext)
                .not()
        ) {
            showErrorMessage(dh)
            return
        }
        dh?.setShowChartError(false)
        val layoutParams = dh?.companyChart?.layoutParams
        if (layoutParams != null) {
            layoutParams.height =
                if (interval == 0) AppUtilities.dpToPxInt(275f,
                hostContext) else AppUtilities.dpToPxInt(225f,
                hostContext)
        }
        dh?.companyChart?.layoutParams = layoutParams
        dh?.companyChart?.setBackgroundColor(hostContext.getColor(R.color.color_ffffff_0e0e0e))
        val intervals = hostContext.resources.getStringArray(R.array.chart_period_array_keys)

        val nseBseModel = headerViewModel?.getSelectedNseBseModel()
        val companyId = overviewModel?.companyId
        val companyType = overviewModel?.companyType
        var symbolEncode: String? = nseBseModel?.symbol
        // A null symbol is encoded as an empty string, which makes the guard below skip the load.
        try {
            symbolEncode = URLEncoder.encode(symbolEncode?:"", "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // A mutable holder whose value is replaced step by step with the URL string. It is later
        // handed to the web client together with the binding.
        val url = ObjectHolder(0)

        // Built-in template with <companyId>, <interval> and <symbol> placeholders, used when the
        // feed has no overview chart URL.
        val basechartUrlString = "https://m.newsportal.example/js_feed/stocks_pricechart_app.cms?" +
               "companyid=<companyId>&interval=<interval>&symbol=<symbol>&height=160"

        // The feed template is used only when it is non-empty. Any placeholder it lacks is simply
        // not replaced below.
        url.value = if (FeedConfigRepository.getInstance().rootFeedItems != null
            && FeedConfigRepository.getInstance().rootFeedItems!!.newCompanyDetailFeeds != null
            && !TextUtils.isEmpty(FeedConfigRepository.getInstance().rootFeedItems!!.newCompanyDetailFeeds.overviewChartUrl)
        ) FeedConfigRepository.getInstance().rootFeedItems!!.newCompanyDetailFeeds.overviewChartUrl else basechartUrlString


        if (!companyId.isNullOrEmpty() && !symbolEncode.isNullOrEmpty()) {
            // For example, companyId "123" and symbol "ABC" turn
            // "companyid=<companyId>&...&symbol=<symbol>" into "companyid=123&...&symbol=ABC".
            url.value = (url.value as String).replace("<companyId>", companyId)
                .replace("<symbol>", symbolEncode)

            // The interval placeholder takes the key at the selected period index in
            // chart_period_array_keys.
            url.value = (url.value as String)
                .replace("<interval>", intervals[interval])

            // Appends exchangeid only when the exchange id is non-empty, and companytype only when
            // the type is non-empty. darktheme is always appended, matching the current night
            // mode, followed by a fixed channel. appendQueryParameter encodes each value.
            val uri: Uri = Uri.parse(url.value as String).buildUpon().run{
                if(!nseBseModel?.exchangeID.isNullOrEmpty()){
                    appendQueryParameter("exchangeid", nseBseModel?.exchangeID)
                }

                if(companyType != null && companyType.isNotEmpty()){
                    appendQueryParameter("companytype", companyType)
                }
                appendQueryParameter(
                    "darktheme",
                    if (AppUtilities.hasNightThemeBool(hostContext)) "true" else "false"
                ).appendQueryParameter("channel", "etmainandroid")
            }.build()

            url.value = uri.toString()


            // JavaScript is enabled on the WebView before the page is requested.
            dh?.companyChart?.settings?.javaScriptEnabled = true
            if (dh != null) {
                // The client is set before loadUrl so it receives callbacks for this load.
                dh.companyChart?.webViewClient = ErrorReportingWebClient(url, this, dh, 0)
            }
            AppUtilities.logTrackingEvent(
                "Company_Pages",
                "OverviewHeaderItemView :: loadChart :: " + url.value
            )
            // The final URL is logged before the load is issued.
            dh?.companyChart?.loadUrl(url.value as String)
        }
    }

    /**
     * Shows the chart error state and checks connectivity again to choose the text. A caller
     * reporting a failure while online therefore gets the generic message rather than the offline
     * one.
     */
    fun showErrorMessage(dh: ItemViewOverviewHeaderBinding?) {
        dh?.setShowChartError(true)

        if (!AppUtilities.isNetworkConnected(hostContext)) {
            dh?.errorMessage?.text = hostContext.resources.getString(R.string.No_internet_connection)
        } else {
            dh?.errorMessage?.text = hostContext.resources.getString(R.string.Oops_Something_went_wrong)
        }
    }



    /**
     * A logged-in user triggers a purchase restore whose callbacks do nothing here. Otherwise it
     * dispatches a sign-in event and starts LoginActivity for a result with request code 9001.
     * msid is set on the login model after the event properties are built but before the model is
     * put in the intent, so only the intent carries the company id.
     */
    fun onLoginClick(){
        if(AppUtilities.isUserLoggedIn()){
            PrimeHelper.getInstance().restorePurchase(context,"stock_report_plus", object : com.et.reader.interfaces.RestorePurchaseListener {
                override fun primeAccountDetected(primeMappingEligibleUser: String) {}
                override fun restoreSuccess(refreshView: Boolean) {}
                override fun restoreFailed(isError: Boolean) {}
            })
        }
        else {
            val loginFlowGa4Model = getLoginFlowGa4Model()
            if (FirebaseAnalyticsManager.mInstance == null) {
                FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
            }
            if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
                FirebaseAnalyticsManager.mFirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
            }

            AnalyticsTracker2.dispatch(
                GaModel(
                    "ET Login",
                    "Sign in",
                    "Company Page",
                    null,
                    null,
                    null,
                    FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model),
                    null
                ),
                AnalyticsTarget.GA_SELDELIX
                )

            loginFlowGa4Model.msid = headerViewModel?.getCompanyId()?:""
            val hostActivity = hostContext
            val intent = Intent(hostContext, LoginActivity::class.java)
            intent.putExtra(
                "login_page_click_source",
                "Stock Report Company Page SignIn"
            )
            intent.putExtra(
                "INTENT_EXTRA_LOGIN_GA4",
                loginFlowGa4Model
            )
            intent.putExtra(
                "LABEL_LOGIN_POSITION",
                "company_overview"
            )
            (hostActivity as? BaseActivity)?.startActivityForResult(intent, 9001)
        }
    }

    /**
     * Makes sure the static analytics fields are set, then builds the login-flow model with this
     * page's fixed source labels.
     */
    private fun getLoginFlowGa4Model(): LoginFlowGa4Model {
        if (FirebaseAnalyticsManager.mInstance == null) {
            FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
        }
        if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
            FirebaseAnalyticsManager.mFirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
        }
        return AnalyticsTracker.createLoginModel(
            "company_page",
            "company_overview",
            "company_page",
            "company_page",
            "company_page",
            "company_page",
            "company_overview"
        )
    }

    /**
     * Sets contentMsid first, so later page-view bundles carry the company id. An accessible
     * feature goes straight to onViewMoreClick(3). Otherwise the popup blocker copy is fetched and
     * mapped into a popup model. A bottom-blocker type of 3 or more shows an in-place dialog;
     * lower values ask the parent fragment for a bottom sheet.
     */
    private fun showSubscriptionBlocker(){
        val isFeatureAccessible = PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
        Utility.getStockReportPlusLabel("Stock Report_Company Page", true)
        analyticsData.contentMsid = headerViewModel?.getCompanyId() ?: ""
        if (isFeatureAccessible) {
            onViewMoreClickListener?.onViewMoreClick(3)
        } else {

            val dynamicBlockerData: DynamicBlockerData = DynamicDiscountManager.getBlocker(
                "ETSRP",
                "popup"
            )
            val blockerDataModel = dynamicBlockerData.let { blocker ->
                StockReportBlockerDataModel.PopupDataBlocker(
                    blocker.header,
                    blocker.subHeader,
                    blocker.ctaText,
                    blocker.desc,
                    blocker.offerText
                )
            }
            // Dialog path: it inflates the benefit layout and fills the header, sub-text, CTA and
            // offer from the blocker model.
            if(Utility.getStockReportBottomBlockerType() >= 3){
                val dialog  = AlertDialog.Builder(hostContext).create()
                val dialogBinding = DataBinderRegistry.inflate<ViewSrPlusBenefitDialogBinding>(
                    layoutInflater,
                    R.layout.view_sr_plus_benefit_dialog,null,false,null
                )
                dialogBinding.setHeaderText( blockerDataModel.textForData)
                dialogBinding.setHeaderSubText( blockerDataModel.textBenefits)
                dialogBinding.setCtaText( blockerDataModel.ctaText)
                // Offer text is shown only when sale is enabled in the region; otherwise it is an
                // empty string.
                dialogBinding.setOfferText( (if (AppUtilities.isSaleEnabledInRegion()) blockerDataModel.offerText else null) ?: "")
                // There are three cases. A logged-in subscriber gets no login or restore row. A
                // logged-in non-subscriber gets a restore-purchase prompt. A logged-out user gets
                // a sign-in prompt.
                if (AppUtilities.isUserLoggedIn()) {
                    if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                        dialogBinding.setShowLoginOrRestoreView(false)
                    } else {
                        dialogBinding.setBlackText(hostContext.getString(R.string.block_story_account_msg))
                        dialogBinding.setRedText(hostContext.getString(R.string.restore_purchase))
                        dialogBinding.setShowLoginOrRestoreView(true)
                    }
                } else {
                    dialogBinding.setBlackText(hostContext.getString(R.string.block_story_account_msg))
                    dialogBinding.setRedText(hostContext.getString(R.string.block_story_already_subscriber_signin))
                    dialogBinding.setShowLoginOrRestoreView(true)
                }
                // The two CTA views share one listener type and are told apart by 0 and 1. The
                // sign-in row uses a dismissing listener.
                dialogBinding.joinEtBtn.setOnClickListener( TrialDialogClickListener(this,dialogBinding,dialog,0))
                dialogBinding.benefitOffer.setOnClickListener( TrialDialogClickListener(this,dialogBinding,dialog,1))
                dialogBinding.stockReportSignin.setOnClickListener(DismissDialogClickListener(dialog,this))
                dialog.setView(dialogBinding.root)
                dialog.setCanceledOnTouchOutside(true)
                // The window is adjusted after show. A transparent window background lets the
                // layout's own background shape show, with a 0.64 dim behind it.
                dialog.show()
                val window = dialog.window
                window?.let {
                    it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    it.setDimAmount(0.64f)
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // The dismiss listener receives the window captured above.
                dialog.setOnDismissListener(DialogWindowDismissListener(window, 6))
                if (FirebaseAnalyticsManager.mInstance == null) {
                    FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
                }
                if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
                    FirebaseAnalyticsManager.mFirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
                }
                // Sends one impression event that combines the view-item and page-view bundles,
                // then returns.
                val viewItemListEvent = FirebaseAnalyticsManager.getInstance().getViewItemListMap(viewItemBundle, pageViewBundle)
                AnalyticsTracker2.dispatch(GaModel(viewItemListEvent), AnalyticsTarget.GA_SELDELIX)
                return
            }else {
                // The sheet's callbacks are CompanyOverviewListener's (login refreshes the header, subscribe
                // opens market tools or tracks the paywall CTA, impressions are logged).
                parentFragment?.showBlockerSheet(headerViewModel?.getCompanyName(), object : com.et.reader.base.SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener by CompanyOverviewListener(this@OverviewHeaderItemView) {
                    // Forwards to the same view-more action, with the same argument, as the
                    // accessible path.
                    fun onYearClicked(count: Int) {
                        onViewMoreClickListener?.onViewMoreClick(3)
                    }

                    // Logs the trial CTA and opens the plan page through trackPaywallCta.
                    fun onTrialClicked(count: Int) {
                        trackPaywallCta("try_now", "free_trial")
                    }

                    // Logs the subscribe CTA and opens the plan page through trackPaywallCta.
                    fun onSubscribeClicked(count: Int) {
                        trackPaywallCta("subscribe_now", "paid_sub")
                    }
                })
            }
        }
    }

    /**
     * action and cta name the clicked button, for example "try_now" with "free_trial". It builds
     * the subscription-flow dimensions, a select-item bundle from the current view-item bundle,
     * and a clickstream map. It dispatches them as one GaModel, then opens the plan page with
     * "Overview_" plus the company name as the source.
     */
    fun trackPaywallCta(action: String, cta: String) {
        val dimensionsMap = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            Utility.getStockReportPlusLabel("Stock Report_Company Page", true),
            "companydetail",
            "Overview_Stock_Score")

        FirebaseAnalyticsManager.getInstance()
        val primaryMap = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "paywall_blocker_cta",
            action,
            "",
            viewItemBundle)

        val secondaryMap = ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "stock_report_plus","click",action,cta,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(action, "company_overview", "company_overview"))

        FirebaseAnalyticsManager.getInstance()
        // Merges the select-item bundle with a freshly built page-view bundle into the payload for
        // the event.
        val bundle = FirebaseAnalyticsManager.getInstance().getSelectItemMap(primaryMap,pageViewBundle)

        val subGaModel =  GaModel(
            "Subscription Flow ET_Company Overview Header",
            secondaryMap,
            bundle
        )

        AnalyticsTracker2.getInstance().apply {
            AnalyticsTracker2.dispatch(subGaModel, AnalyticsTarget.GA_SELDELIX)
        }

        // The same primaryMap and page-view bundle are passed on, so the plan page receives the
        // analytics context of this click.
        SubscriptionPlanHelper.showPlanPage(hostContext,
            "ETSRP",
            "Overview_" + headerViewModel?.getCompanyName(),
            dimensionsMap,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(action, "company_overview", "company_overview"),
            primaryMap,
            pageViewBundle,
            false)
    }

}
