/*
 * Binds the header row of a company overview page from an OverviewModel and the shared
 * CompanyDetailViewModel. It shows price, change, the exchange label, a sector and industry line,
 * a WebView price chart and several call-to-action buttons. Control enters through setViewData,
 * which stores the binding, view model and model in fields. The chart loader, chart launchers,
 * exchange picker and stock score click handler read those fields later, so they only work after a
 * bind. Exchange and chart-type picks open bottom sheets whose item clicks go to listeners set by
 * the host. A locked stock score opens a dialog or the parent fragment's bottom sheet, leading to
 * trial, subscription, login or restore flows, each of which logs analytics.
 */
package com.et.reader.company.view.itemview

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewOverviewHeaderBinding
import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding
import com.et.reader.ads.AdHelper
import com.et.reader.ads.listeners.Interfaces.AdViewListener
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.base.SRPlusBlockerBottomSheet
import com.et.reader.company.helper.ChartPeriodCompoundButton
import com.et.reader.company.helper.Interfaces.OnBottomSheetItemClickListener
import com.et.reader.company.helper.Interfaces.OnNewExchangeChangeListener
import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.InvestingData
import com.et.reader.company.model.NseBseModel
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.view.CustomBottomSheetDialogFragment
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.AdManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.stockreport.models.StockReportBlockerDataModel
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility
import com.et.reader.views.item.BaseRecyclerItemView
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap

/**
 * parentFragment may be null. In that case the bottom-sheet blocker in showBenefitsDialog and the
 * reload after a successful restore do nothing.
 */
class OverviewHeaderItemView(context: Context, val parentFragment: NewCompanyDetailFragment?) : BaseCompanyDetailItemView(context) {

    /**
     * setViewData casts the holder binding to ItemViewOverviewHeaderBinding, so that cast only
     * succeeds when this layout id matches that binding class.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_view_overview_header
    }

    /**
     * Both fields stay null until setViewData runs. Every reader uses safe calls, so a handler
     * that fires before the first bind skips its work instead of throwing.
     */
    private var companyDetailViewModel: CompanyDetailViewModel? = null
    private var overviewModel: OverviewModel? = null

    /**
     * Index into chart_period_array_keys, updated by the period control. It is kept across
     * rebinds, so a rebound row reloads the same period. Index 0 also gets the taller chart in
     * loadChart.
     */
    private var selectedChartIndex: Int = 0

    /**
     * Replaced on every setViewData with the holder's binding. It becomes null when that binding
     * is of another type, which turns most of the binding work into no-ops.
     */
    private var binding: ItemViewOverviewHeaderBinding? = null

    /**
     * Both listeners are set by the host through the setters below. While they are null, the
     * matching bottom-sheet picks are still tracked but go nowhere.
     */
    private var onViewMoreClickListener: OnViewMoreClickListener? = null
    private var onNewExchangeChangeListener: OnNewExchangeChangeListener? = null

    /**
     * Copied from the view model's selectedExchangeId on each bind. It picks the label from the
     * list of exchanges present in the model, not from a fixed NSE/BSE order.
     */
    private var selectedExchangeIndex = 0

    /**
     * Appends three spaces, puts an ImageSpan of the divider drawable over the last of them, then
     * appends two more spaces. Example: "Sector: X" has length 9, grows to 12, gets the span over
     * [11, 12), and ends as length 14. If the drawable cannot be loaded, nothing is appended, so
     * the following text joins the previous text with no gap.
     */
    private fun addSectorIndustryLineDivider(ssb: SpannableStringBuilder?) {
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.sector_industry_line_divider)
        if (drawable != null) {
            ssb?.append("   ")
            val len = ssb?.length
            // ImageSpan sizes itself from the drawable's bounds, so the bounds must be set or the
            // divider would take no space.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            if (len != null) {
                ssb?.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), len-1, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            ssb?.append("  ")
        }
    }

    /**
     * Styles the change TextView by the sign that Utils.isPositiveOrNegative reports for the
     * absolute change. Any result other than -1, 0 or 1 leaves the view as it was.
     */
    private fun bindChangeText(change: TextView?, absoluteChange: String?, percentageChange: String?) {
        when (Utils.isPositiveOrNegative(absoluteChange)) {
            -1 -> {
                /* Negative Change */
                change?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                        R.drawable.ic_down_arrow_red), null, null, null)
                // setCompoundDrawablePadding takes pixels, so this gap does not scale with screen
                // density.
                change?.compoundDrawablePadding = 7
                change?.setTextColor(ContextCompat.getColor(mContext, R.color.lava))
                // Both values are formatted with grouping and two decimals. orEmpty turns a failed
                // format into an empty string rather than the text null.
                val changeWithoutNegative: String = Utils.convertToDecimalFormat(absoluteChange, "%,.2f").orEmpty()
                val changePerWithoutNegative: String = Utils.convertToDecimalFormat(percentageChange, "%,.2f").orEmpty()
                // The minus sign is stripped so the red arrow alone shows direction. Example:
                // "-12.5" and "-1.234" become "-12.50" and "-1.23", then "12.50" and "1.23" in the
                // braces format.
                change?.text = String.format(mContext.getString(R.string.change_percentange_change_braces),
                        Utils.ignoreNegativeCharacter( changeWithoutNegative), Utils.ignoreNegativeCharacter( changePerWithoutNegative))
            }

            // Neutral change shows the raw strings unformatted and only sets the colour. The
            // compound drawable is not touched in this branch.
            0 -> {
                /* Neutral */
                change?.setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.color_000000_e4e4e4))
                change?.text = String.format(mContext.getString(R.string.change_percentange_change_braces),
                        absoluteChange, percentageChange)
            }

            // Same formatting as the negative branch but keeps the values as formatted, with the
            // green up arrow.
            1 -> {
                /* Positive Change */
                change?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                        R.drawable.ic_up_arrow_green), null, null, null)
                change?.compoundDrawablePadding = 7
                change?.setTextColor(ContextCompat.getColor(mContext, R.color.color_009060))
                val changeWithoutNegative: String = Utils.convertToDecimalFormat(absoluteChange, "%,.2f").orEmpty()
                val changePerWithoutNegative: String = Utils.convertToDecimalFormat(percentageChange, "%,.2f").orEmpty()
                change?.text = String.format(mContext.getString(R.string.change_percentange_change_braces), changeWithoutNegative,
                        changePerWithoutNegative)
            }
        }
    }

    /**
     * Reads the root feed's investing config and does nothing when it is absent. showAdView "1"
     * takes priority over showButton "1". The ad branch needs an adContainer in the layout and a
     * non-empty companyButtonAd id. Otherwise the container and tradeAdView are hidden.
     */
    private fun checkSmartInvestData(binding: ItemViewOverviewHeaderBinding?) {
        val smartInvestingData = RootFeedManager.getInstance().investingData
        if (smartInvestingData != null) {
            when {
                "1" == smartInvestingData.showAdView -> {
                    binding?.let { binding ->
                        binding.adContainer?.let {
                            val adContainerLayout = binding.adContainer
                            // companyName and companyType are null when the live data has no value
                            // yet. String concatenation then puts the word null into msg.
                            val companyName = if (companyDetailViewModel != null && companyDetailViewModel?.companyDetailLiveData != null &&
                                    companyDetailViewModel?.companyDetailLiveData?.value != null) {
                                companyDetailViewModel?.companyDetailLiveData?.value?.companyName
                            } else {
                                null
                            }
                            val companyType = if (companyDetailViewModel != null && companyDetailViewModel?.companyDetailLiveData != null &&
                                    companyDetailViewModel?.companyDetailLiveData?.value != null) {
                                companyDetailViewModel?.companyDetailLiveData?.value?.companyType
                            } else {
                                null
                            }

                            var msg = companyType + " " + companyName
                            val siBtnAdId = RootFeedManager.getInstance().companyButtonAd
                            if (!TextUtils.isEmpty(siBtnAdId)) {
                                // Read from remote config with false as the default when the key
                                // is missing.
                                val canBackfillAd = RemoteConfigHelper
                                    .getInstance()
                                    .getBooleanValue(
                                        "can_backfill_otherlisting_top_enabled",
                                        false
                                    )
                                val config = AdManager.getInstance().getAdConfig(
                                    adContainerLayout?.context, "list", siBtnAdId, "company", false, canBackfillAd,
                                    msg, "", RootFeedManager.getInstance().getButtonAdSizes(mContext), "", null, null, null, false,
                                    AdManager.DfpAdType.ATF
                                )
                                val adHelper = AdHelper()
                                // colombiaAdManager is only passed when the context is a
                                // BaseActivity; otherwise the ad helper gets null.
                                adHelper.loadAd(config!!, if(mContext is BaseActivity) (mContext as BaseActivity).colombiaAdManager else null, object : AdViewListener{
                                    // Earlier ad views are cleared before adding, so repeated
                                    // binds do not stack ads in the container.
                                    override fun onAdLoaded(view: View?) {
                                        adContainerLayout?.removeAllViews()
                                        binding.tradeAdView.visibility = View.VISIBLE
                                        adContainerLayout?.visibility = View.VISIBLE
                                        adContainerLayout?.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                                    }

                                    // A failed load hides both the container and tradeAdView, so
                                    // no empty space is left in the header.
                                    override fun onAdFailed(error: String) {
                                        adContainerLayout?.removeAllViews()
                                        binding.tradeAdView.visibility = View.GONE
                                        adContainerLayout?.visibility = View.GONE
                                    }
                                })
                            } else {
                                it.removeAllViews()
                                binding.tradeAdView.visibility =View.GONE
                                it.visibility = View.GONE
                            }
                        }
                    }

                }
                "1" == smartInvestingData.showButton -> {
                    binding?.tradeAdView?.visibility = View.GONE
                    binding?.investBtn?.text = smartInvestingData.startInvestCta
                    binding?.investBtn?.visibility = if ("1" == smartInvestingData.showButton) {
                        View.VISIBLE
                    } else
                        View.GONE
                    // The click logs the CTA and URL with the company GA dimensions before opening
                    // the invest page.
                    binding?.investBtn?.setOnClickListener { _ ->
                        AnalyticsTracker.getInstance().trackEvent(smartInvestingData.startInvestCta, "Click", smartInvestingData.startInvestUrl,
                                companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.SELDELIX)
                        launchStartInvestPage(smartInvestingData)
                    }
                }
                else -> {
                    binding?.investBtn?.visibility = View.GONE
                }
            }
        }
    }


    /**
     * The remote config string "chart_url" equal to "1" selects the large chart URL. Any other
     * value, including a missing key, selects the trading-view full chart URL. Both launchers
     * return early when the result is empty.
     */
    private fun getChartUrl(): String? {
        return if ("1" == RemoteConfigHelper.getInstance().getStringValue("chart_url") ) {
            RootFeedManager.getInstance().getLargeChartUrl()
        } else RootFeedManager.getInstance().getTradingViewFullChartUrl()
    }

    /**
     * The message is chosen from connectivity at the moment of the call. So a WebView error while
     * online always shows the generic error text.
     */
    private fun chartErrorView(binding: ItemViewOverviewHeaderBinding?) {
        binding?.showChartError = true
        if (!com.et.reader.util.Utils.hasInternetAccess(mContext)) {
            binding?.errorMessage?.text = mContext.resources.getString(R.string.No_internet_connection)
        } else {
            binding?.errorMessage?.text = mContext.resources.getString(R.string.Oops_Something_went_wrong)
        }
    }

    /**
     * The binding is captured when this listener is created. setViewData attaches it only while
     * the period control has no listener, so reloads use the binding from that first attach.
     */
    private fun onChartPeriodChangeListener(binding: ItemViewOverviewHeaderBinding): ChartPeriodCompoundButton.OnChartPeriodChangedListener {
        return object : ChartPeriodCompoundButton.OnChartPeriodChangedListener {

            override fun onPeriodChanged(index: Int) {
                // contentMsid must be set before getGA4MandatoryMap reads analyticsData, or the
                // event would carry the previous company id.
                analyticsData.contentMsid =  companyDetailViewModel?.companyId ?:""
                val chartPeriodKeys = mContext.resources.getStringArray(R.array.chart_period_array_keys)
                AnalyticsTracker.getInstance().trackEvent("Price Chart", "Clicks Time Frame - ${chartPeriodKeys[index]}",
                        companyDetailViewModel?.companyNameAndId, FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // Storing the index before loading keeps the period across later rebinds, which
                // reload with selectedChartIndex.
                selectedChartIndex = index
                loadChart(binding, index)
            }
        }
    }

    /**
     * Shows the error view and stops when offline; otherwise it clears the error, sizes the chart
     * and builds the URL from the new-company overview chart template. It returns without loading
     * when the company id or encoded symbol is empty, and the error flag stays false in that case.
     */
    private fun loadChart(binding: ItemViewOverviewHeaderBinding?, selectedPeriodIndex: Int) {
        if (!com.et.reader.util.Utils.hasInternetAccess(mContext)) {
            chartErrorView(binding)
            return
        } else {
            binding?.showChartError = false
        }
        var layoutParams: ViewGroup.LayoutParams? = null

        if (binding != null && binding.companyChart != null) {
            layoutParams = binding.companyChart.layoutParams
        }


        // Period index 0 gets 275dp of height; every other index gets 225dp.
        layoutParams?.height = if (selectedPeriodIndex == 0)
            com.et.reader.util.Utils.convertDpToPixelInt(275f, mContext)
        else
            com.et.reader.util.Utils.convertDpToPixelInt(225f, mContext)



        // The params must be set again because setLayoutParams is what requests a new layout;
        // changing the height field alone does not.
        if (binding != null) binding.companyChart?.layoutParams = layoutParams

        binding?.companyChart?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff_0e0e0e))
        val chartPeriod = mContext.resources.getStringArray(R.array.chart_period_array_keys)
        val exchangeModel: NseBseModel? = companyDetailViewModel?.selectedNseBseModel
        val companyId = overviewModel?.companyId
        val companyType = overviewModel?.companyType

        var symbol: String? = exchangeModel?.symbol
        // Encoding keeps symbols containing characters such as & or spaces from breaking the
        // query. If encoding fails, symbol keeps its raw value.
        try {
            symbol = URLEncoder.encode(symbol?:"", "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        var graphUrl = RootFeedManager.getInstance().getNewCompanyOverviewChartUrl()
        if (companyId == null || companyId.isEmpty() || symbol == null || symbol.isEmpty()) {
            return
        }
        // Example: companyId "123" and symbol "M&M", encoded as "M%26M", fill the placeholders.
        // exchangeID "50" and type "equity" are then appended as
        // "&exchangeid=50&companytype=equity".
        graphUrl = graphUrl.replace("<companyId>", companyId).replace("<symbol>", symbol)
        if (!exchangeModel?.exchangeID.isNullOrEmpty()) {
            graphUrl = "${graphUrl}&exchangeid=${exchangeModel?.exchangeID}"
        }
        if (!companyType.isNullOrEmpty()) {
            graphUrl = "${graphUrl}&companytype=$companyType"
        }
        // The interval key comes from the same array as the period control, so selectedPeriodIndex
        // must be within its length.
        graphUrl = graphUrl.replace("<interval>", chartPeriod[selectedPeriodIndex])
        // The dark theme flag is always appended last, as true or false, from the current theme.
        graphUrl = graphUrl+(if(com.et.reader.util.Utils.isNightTheme(mContext))"&darktheme=true" else "&darktheme=false")
        binding?.companyChart?.settings?.javaScriptEnabled = true
        // A new client is set on every load. Errors only switch to the error view when the failing
        // request is the chart URL itself, compared case-insensitively, so failures of scripts or
        // images inside the page are ignored. A null request counts as a failure.
        binding?.companyChart?.webViewClient = object : WebViewClient() {

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)

                if(request != null){
                    if(request.url != null && graphUrl.equals(request.url?.toString(), true)){
                        chartErrorView(binding)
                    }
                }else{
                    chartErrorView(binding)
                }

            }
        }
        com.et.reader.util.Utils.log("Company_Pages", "OverviewHeaderItemView :: loadChart :: " + graphUrl)
        binding?.companyChart?.loadUrl(graphUrl)
    }

    /**
     * Requires the context to be a BaseActivity, because the cast to get the fragment manager
     * throws otherwise. The names from exchange_name_array are passed as "Items", and the picked
     * index goes to onExchangeBottomSheetItemClickListener.
     */
    private fun launchExchangeDialog(context: Context) {
        val exchangeBottomSheet = CustomBottomSheetDialogFragment()
        val exchangeList = context.resources.getStringArray(R.array.exchange_name_array)
        val args = Bundle()
        args.putStringArray("Items", exchangeList)
        exchangeBottomSheet.arguments = args
        exchangeBottomSheet.onBottomSheetItemClickListener = onExchangeBottomSheetItemClickListener()
        exchangeBottomSheet.show((context as BaseActivity).supportFragmentManager, "CustomBottomSheetDialogFragment")
    }

    private fun onExchangeBottomSheetItemClickListener(): OnBottomSheetItemClickListener {
        return object : OnBottomSheetItemClickListener {
            /**
             * The index is into exchange_name_array and is forwarded unchanged to
             * onExchangeChange. The host is responsible for applying the new exchange.
             */
            override fun onBottomSheetItemClick(index: Int) {
                val exchangeList = context.resources.getStringArray(R.array.exchange_name_array)
                AnalyticsTracker.getInstance().trackEvent("Top Band", "Clicks Exchange Dropdown - ${exchangeList[index]}",
                        companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                onNewExchangeChangeListener?.onExchangeChange(index)
            }
        }
    }

    /**
     * Public entry point that can also be called from a deep-link path, as the flag passed to the
     * fragment shows. It shows a snackbar and stops when offline, and stops when no chart base URL
     * is configured.
     */
    fun launchTechnicalChart(context: Context, isFromDeelink: Boolean) {
        if (!com.et.reader.util.Utils.hasInternetAccess(mContext)) {
            (mContext as? BaseActivity)?.showSnackBar(mContext.resources.getString(R.string.No_internet_connection))
            return
        }

        val exchangeModel: NseBseModel? = companyDetailViewModel?.selectedNseBseModel
        val symbol = exchangeModel?.symbol
        val segment = exchangeModel?.segment

        val companyId = overviewModel?.companyId
        val companyType = overviewModel?.companyType

        var chartUrl = getChartUrl()
        if (TextUtils.isEmpty(chartUrl)) return

        // Example: symbol "A B" with segment S and company id 7 adds
        // "&symbol=A+B&exchange=S&entity=company&companyid=7", since URLEncoder encodes a space as
        // +. A null symbol or segment is written as the text null.
        chartUrl += "&symbol=${symbol?.let { URLEncoder.encode(it, "UTF-8") }}&exchange=$segment&entity=company&companyid=$companyId"
        if (!TextUtils.isEmpty(companyType)) {
            chartUrl += "&companytype=$companyType"
        }
        // This mountain chart type is the only difference from the candlestick launcher's URL.
        chartUrl += "&chart_type=mountain"
        val landScapeWebViewFragment = LandScapeWebViewFragment()
        landScapeWebViewFragment.isOpenedFromDeeplinkedPage(isFromDeelink)
        landScapeWebViewFragment.setWebUrl(chartUrl)
        (context as BaseActivity?)?.changeFragment(landScapeWebViewFragment)
    }

    /**
     * Builds the same URL as launchTechnicalChart without chart_type, then opens it in the
     * landscape web view fragment. It requires the context to be a BaseActivity for the fragment
     * change to happen.
     */
    fun launchCandleStickChart(context: Context, isFromDeelink: Boolean) {
        if (!com.et.reader.util.Utils.hasInternetAccess(mContext)) {
            (mContext as? BaseActivity)?.showSnackBar(mContext.resources.getString(R.string.No_internet_connection))
            return
        }

        val exchangeModel: NseBseModel? = companyDetailViewModel?.selectedNseBseModel
        val symbol = exchangeModel?.symbol
        val segment = exchangeModel?.segment

        val companyId = overviewModel?.companyId
        val companyType = overviewModel?.companyType

        var chartUrl = getChartUrl()
        if (TextUtils.isEmpty(chartUrl)) return

        chartUrl += "&symbol=${symbol?.let { URLEncoder.encode(it, "UTF-8") }}&exchange=$segment&entity=company&companyid=$companyId"
        if (!TextUtils.isEmpty(companyType)) {
            chartUrl += "&companytype=$companyType"
        }
        val landScapeWebViewFragment = LandScapeWebViewFragment()
        landScapeWebViewFragment.setWebUrl(chartUrl)
        landScapeWebViewFragment.isOpenedFromDeeplinkedPage(isFromDeelink)
        (context as BaseActivity?)?.changeFragment(landScapeWebViewFragment)
    }

    /**
     * The icon list order must match overview_chart_array_values. The click handler maps index 0
     * to the technical chart, 1 to the candlestick chart and 2 to peers. Like the exchange sheet,
     * it requires a BaseActivity context.
     */
    private fun launchMoreChartDialog(context: Context) {
        val moreChartBottomSheet = CustomBottomSheetDialogFragment()
        val itemIcons = ArrayList<Int>()
        itemIcons.add(R.drawable.ic_technical_chart)
        itemIcons.add(R.drawable.ic_candlestick_grey)
        itemIcons.add(R.drawable.ic_compare)
        val itemName = context.resources.getStringArray(R.array.overview_chart_array_values)
        val args = Bundle()
        args.putStringArray("Items", itemName)
        args.putIntegerArrayList("DrawableItems", itemIcons)
        moreChartBottomSheet.arguments = args
        moreChartBottomSheet.onBottomSheetItemClickListener = onMoreChartBottomSheetItemClickListener()
        moreChartBottomSheet.show((context as BaseActivity).supportFragmentManager, "CustomBottomSheetDialogFragment")
    }

    /**
     * This view is registered as the click listener in setViewData. The exchange label is only
     * registered when the model has more than one exchange, so the exchange branch only runs then.
     */
    override fun onClick(view: View?) {
        when {
            view?.id == R.id.exchange -> {
                launchExchangeDialog(mContext)
            }
            view?.id == R.id.candle_chart -> {
                AnalyticsTracker.getInstance().trackEvent("Price Chart", "Clicks Candlestick",
                        companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                launchCandleStickChart(mContext, false)
            }
            view?.id == R.id.more_chart -> {
                launchMoreChartDialog(mContext)
            }
        }
    }

    private fun onMoreChartBottomSheetItemClickListener(): OnBottomSheetItemClickListener {
        return object : OnBottomSheetItemClickListener {
            override fun onBottomSheetItemClick(index: Int) {
                // The tapped index is looked up in the same array that fed the sheet, so it always
                // names the tapped item in the analytics event.
                val itemValue = context.resources.getStringArray(R.array.overview_chart_array_values)
                AnalyticsTracker.getInstance().trackEvent("Price Chart", "Clicks Overflow - ${itemValue[index]}",
                        companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                when (index) {
                    0 -> {
                        launchTechnicalChart(mContext, false)
                    }
                    1 -> {
                        launchCandleStickChart(mContext, false)

                    }

                    // The third item opens peer comparison through the host, passing the Peers
                    // enum's key.
                    2 -> {
                        onViewMoreClickListener?.onViewMoreClick(NewCompanyDetailFragment.ViewMoreClickItems.Peers.key)
                    }
                }
            }
        }
    }


    /**
     * Does nothing while binding is null. The score text falls back to an empty string when the
     * score is null. The block is shown for equity companies (case-insensitive) or when a score
     * exists, because a null score's toString gives null, which TextUtils treats as empty.
     */
    private fun setupStockScore() {
        binding?.let {
            binding?.scoreValue = companyDetailViewModel?.companyScore?.toString() ?: ""
            binding?.isAccessible = PrimeHelper.getInstance().isFeatureAccessible("ETSRP")

            if(overviewModel?.companyType.equals("equity", true) || !TextUtils.isEmpty(companyDetailViewModel?.companyScore?.toString())) {
                binding?.innerConstraint?.visibility = View.VISIBLE
            } else {
                binding?.innerConstraint?.visibility = View.GONE
            }

            binding?.scoreContainer?.setOnClickListener {
                // Access is checked again at click time, so a subscription bought after binding
                // unlocks the score without a rebind.
                val isAccessible = PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
                val productType = Utility.getStockReportPlusLabel("Stock Report_Company Page", true)
                // contentMsid is set here because the blocker's analytics read analyticsData.
                analyticsData.contentMsid = companyDetailViewModel?.companyId?.let { it } ?: ""
                val onViewClickListener = {
                    onViewMoreClickListener?.onViewMoreClick(NewCompanyDetailFragment.ViewMoreClickItems.StockReportsPlus.ordinal)
                }
                // Locked users see a blocker only when blocker data exists. Without it, the click
                // goes to the host the same way as for users with access.
                if (isAccessible) {
                    onViewClickListener.invoke()
                } else {
                    val stockReportBlockerData = Utils.getStockReportBlockerData()
                    if(stockReportBlockerData!=null) {
                        showBenefitsDialog(stockReportBlockerData)
                    }else{
                        onViewClickListener.invoke()
                    }
                }
            }
        }
    }

    /**
     * Blocker types of 3 or more show an AlertDialog; lower types ask the parent fragment for its
     * bottom sheet. The dialog logs its impression when shown. The bottom sheet reports its own
     * impression through sendImpression.
     */
    private fun showBenefitsDialog(blockerData: StockReportBlockerDataModel.PopupDataBlocker) {
        when {
            Utility.getStockReportBottomBlockerType() >= 3 -> {
                val dialog = AlertDialog.Builder(mContext).create()
                val dialogBinding = DataBindingUtil.inflate<ViewSrPlusBenefitDialogBinding>(mInflater, R.layout.view_sr_plus_benefit_dialog, null, false)

                dialogBinding.headerText = blockerData.textForData
                dialogBinding.headerSubText = blockerData.textBenefits
                dialogBinding.ctaText = blockerData.ctaText
                // The offer text is only shown while the sale tag applies; otherwise it is empty,
                // which also changes what benefitOffer does below.
                dialogBinding.offerText =
                    if (com.et.reader.util.Utils.shouldShowSaleTag()) blockerData.offerText?:"" else ""

                // A logged-in subscriber gets no login/restore row. A logged-in non-subscriber
                // gets the restore prompt. A logged-out user gets the sign-in prompt. All three
                // lead to openLoginPage.
                if (com.et.reader.util.Utils.isUserLoggedIn()) {
                    if (PrimeHelper.getInstance().isUserSubscribed) {
                        dialogBinding.showLoginOrRestoreView = false
                    } else {
                        dialogBinding.blackText = mContext.getString(R.string.block_story_account_msg)
                        dialogBinding.redText = mContext.getString(R.string.restore_purchase)
                        dialogBinding.showLoginOrRestoreView = true
                    }
                } else {
                    dialogBinding.blackText = mContext.getString(R.string.block_story_account_msg)
                    dialogBinding.redText = mContext.getString(R.string.block_story_already_subscriber_signin)
                    dialogBinding.showLoginOrRestoreView = true
                }

                // Users eligible for a free trial on a BaseActivity get a trial generated;
                // everyone else goes to the subscription flow. The dialog closes in both cases.
                dialogBinding.joinEtBtn.setOnClickListener {
                    if (SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity) {
                        (mContext as BaseActivity?)?.generateUserTrial("company_overview", "", dialogBinding.joinEtBtn.text.toString(), "market_tools")
                    } else {
                        openSubscription(dialogBinding.joinEtBtn.text.toString(), dialogBinding.benefitOffer.text.toString())
                    }
                    dialog.dismiss()
                }
                // Checks are ordered: paid trial sheet first, then free trial, then subscription
                // only when an offer text is shown. When none match, the tap just closes the
                // dialog.
                dialogBinding.benefitOffer.setOnClickListener {
                    when {
                        SubscriptionTrialManager.eligibleForPaidTrial() -> {
                            SubscriptionTrialManager.showTrialBottomSheet(context,"company_overview", "", "market_tools")
                        }
                        SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity -> {
                            (mContext as BaseActivity?)?.generateUserTrial("company_overview", "", "","market_tools")
                        }
                        !TextUtils.isEmpty(dialogBinding.offerText) -> {
                            openSubscription(dialogBinding.joinEtBtn.text.toString(), dialogBinding.benefitOffer.text.toString())
                        }
                    }
                    dialog.dismiss()
                }
                dialogBinding.stockReportSignin.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View?) {
                        dialog.dismiss()
                        openLoginPage()
                    }
                })

                dialog.setView(dialogBinding.root)
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
                // The dialog window is only dimmed and made transparent after show, and the
                // dismiss listener clears the dim flag again.
                val window = dialog.window
                // add the flags for dim amount and back grounds behinds
                window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.setDimAmount(0.64f)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setOnDismissListener { dialog1 ->
                    // free the dim amount and backgrounds behind
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Builds a view-item-list event from the company view-item bundle and the
                // page-view bundle, sent once each time the dialog is shown.
                val gAModel = GaModel(FirebaseAnalyticsManager.getInstance().getViewItemListMap(getViewItemBundle(),
                    getPageViewBundle()))
                AnalyticsTracker.getInstance().trackEvent(gAModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                return
            }

            else -> {
                // Nothing is shown if parentFragment is null. The sheet calls back into this view
                // for subscribe, login and impression, so the same trial, subscription and login
                // rules as the dialog apply.
                parentFragment?.launchSrPlusBlockerBottomSheet(
                    companyDetailViewModel?.companyName, object :
                        SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener {
                        override fun onSubscribeClick(ctaText: String, offerText: String) {
                            if (SubscriptionTrialManager.eligibleForFreeTrial() && mContext is BaseActivity) {
                                (mContext as BaseActivity?)?.generateUserTrial("company_overview", "", ctaText, "market_tools")
                            } else {
                                openSubscription(ctaText, offerText)
                            }
                        }

                        override fun onLoginClick() {
                            openLoginPage()
                        }

                        override fun sendImpression(ctaText: String, offerText: String) {
                            val productType = Utility.getStockReportPlusLabel("Stock Report_Company Page", true)
                            val stockReportCompanyData = companyDetailViewModel
                            // The impression label joins a fixed prefix with the company name and
                            // id. The CTA and offer texts go into the clickstream map through
                            // cdpMap.
                            val gAModel = GaModel("Subscription Flow ET", "Blocker Impression",
                                "Overview_Stock_Score" + " - " + stockReportCompanyData?.companyNameAndId,
                                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
                                null,
                                cdpMap(ctaText, offerText),
                                FirebaseAnalyticsManager.getInstance().getViewItemListMap(getViewItemBundle(),
                                    getPageViewBundle()))
                            AnalyticsTracker.getInstance().trackEvent(gAModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                        }
                    })
            }
        }

    }

    /**
     * Logs the start of a login journey from the company page, using the properties built from the
     * given GA4 login model.
     */
    private fun sendAnalyticsForClick(loginFlowGa4Model: LoginFlowGa4Model) {
        val gAModel = GaModel("ET Login",
                "Sign in", "Company Page", null, null, null,
                FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model))
        AnalyticsTracker.getInstance().trackEvent(gAModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Fixed source labels for the login journey; only msid is filled in later by openLoginPage.
     */
    private fun getLoginFlowGa4Model(): LoginFlowGa4Model {
        val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                "company_page",
                "company_overview",
                "company_page",
                "company_page",
                "company_page",
                "company_page",
                "company_overview")
        return loginFlowGa4Model
    }

    /**
     * Does nothing when the data or its start URL is missing. chromeTab "1" opens a custom tab and
     * requires getContext to be a BaseActivity. Otherwise it pushes a CustomWebViewFragment with
     * the section item as an argument, back navigation enabled and this view's navigation control,
     * but only when mContext is a BaseActivity.
     */
    private fun launchStartInvestPage(smartInvestingData: InvestingData?) {
        if (smartInvestingData != null && !TextUtils.isEmpty(smartInvestingData.startInvestUrl)) {
            val sectionItem = SectionItem()
            sectionItem.defaultUrl = smartInvestingData.startInvestUrl
            sectionItem.setDefaultName(smartInvestingData.startInvestCta)
            sectionItem.setName(smartInvestingData.startInvestCta)
            if ("1" == smartInvestingData.chromeTab) {
                com.et.reader.util.Utils.openGenericChromeTab(getContext() as BaseActivity, smartInvestingData.startInvestUrl, smartInvestingData.startInvestCta)
            } else {
                val customWebViewFragment = CustomWebViewFragment()
                val args = Bundle()
                args.putSerializable("section", sectionItem)
                customWebViewFragment.arguments = args
                customWebViewFragment.setWebUrl(smartInvestingData.startInvestUrl)
                customWebViewFragment.shouldGoBack = true
                customWebViewFragment.setNavigationControl(mNavigationControl)
                if (mContext is BaseActivity)
                    (mContext as BaseActivity).changeFragment(customWebViewFragment)
            }

        }
    }

    /**
     * Created once per item view and shared by every event it sends. contentMsid is overwritten
     * with the current company id before the events that read it.
     */
    val analyticsData = AnalyticsData("stock_report_plus", "Company Overview",
            Utility.getStockReportPlusLabel("Stock Report_Company Page", true))

    /**
     * GA4 page-view bundle for the overview header, built from the shared analyticsData, so its
     * contentMsid is whatever was last set.
     */
    private fun getPageViewBundle(): Bundle? {
        return FirebaseAnalyticsManager.getInstance().getGa4PageView("company_overview",
                "Company Overview Header", "Company Overview", analyticsData)
    }

    /**
     * Clickstream map for a blocker CTA click. Callers pass the offer text in the productId slot.
     */
    private fun cdpMap(buttonText: String, productId: String): java.util.HashMap<String, String> {
        return ClickStreamCustomDimension.getEventWithCdpForBlocker("stock_report_plus",
                "click", buttonText, productId,
                ClickStreamCustomDimension.getCDPDataForSubsCTA(buttonText, "company_overview",
                        "company_overview"))
    }

    /**
     * The company id falls back to an empty string before the view-item bundle is built, so the
     * bundle is still made when no company is loaded.
     */
    private fun getViewItemBundle(): Bundle? {
        return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(companyDetailViewModel?.companyId
            ?: "", "stock_report_plus_on_company_page", "market_tools", "stock_report_plus", "company_page")
    }

    /**
     * Copies the mandatory screen-view properties for the company overview and sets et_product to
     * origin before building the page-view bundle.
     */
    private fun getGa4PageViewBundle(origin: String): Bundle? {
        val gA4EventValueList = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("Company Overview",
            "Company Details") as HashMap<String, String>
        gA4EventValueList["et_product"] = origin
        return AnalyticsUtil.getPageViewPropertiesBundle("company_overview",
                AnalyticsUtil.getSeldeLixProperties("Company Overview Header"), gA4EventValueList)
    }

    /**
     * Logged-in users get a purchase restore. Success opens the success sheet and reloads the
     * parent fragment, failure opens the failure sheet, and a detected prime account opens the
     * mapping sheet. Logged-out users get LoginActivity started for a result through the activity,
     * and nothing happens if the context is not a BaseActivity.
     */
    private fun openLoginPage() {
        if (com.et.reader.util.Utils.isUserLoggedIn()) {
            PrimeHelper.getInstance().restorePurchase(context, "stock_report_plus", object : RestorePurchaseListener {
                override fun restoreFailed(isError: Boolean) {
                    (context as? BaseActivity)?.openRestoreFailureBottomSheet("stock_report_plus")
                }

                override fun restoreSuccess(refreshView: Boolean) {
                    (context as? BaseActivity)?.openRestoreSuccessBottomSheet("stock_report_plus")
                    parentFragment?.reloadFragment()
                }

                override fun primeAccountDetected(primeMappingEligibleUser: String) {
                    (context as? BaseActivity)?.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", primeMappingEligibleUser)
                }

            })
        } else {
            val loginFlowGa4Model = getLoginFlowGa4Model()
            sendAnalyticsForClick(loginFlowGa4Model)
            // msid is set on the model after the login-start event is sent and before the model
            // goes into the intent.
            loginFlowGa4Model.msid = companyDetailViewModel?.companyId ?: ""
            val intent = Intent(mContext, LoginActivity::class.java)
            intent.putExtra("login_page_click_source", "Stock Report Company Page SignIn")
            intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
            intent.putExtra("LABEL_LOGIN_POSITION", "company_overview")
            (mContext as? BaseActivity)?.startActivityForResult(intent, 9001)
        }
    }

    /**
     * Logs the paywall CTA select-item event first, then starts the subscription flow. The flow
     * gets the company name as source, the prime GA dimensions and the same view-item and
     * page-view bundles.
     */
    private fun openSubscription(ctaText: String, productId: String) {
        val productType = Utility.getStockReportPlusLabel("Stock Report_Company Page", true)
        val primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(productType, "companydetail",
                "Overview_Stock_Score")
        val gA4Model = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", ctaText,
                "", getViewItemBundle())
        val analyticsModel = GaModel("Subscription Flow ET_Company Overview Header",
                cdpMap(ctaText, productId),
                FirebaseAnalyticsManager.getInstance().getSelectItemMap(gA4Model, getPageViewBundle()))
        AnalyticsTracker.getInstance().trackEvent(analyticsModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        SubscriptionHelper.launchSubscriptionFlow(mContext, "ETSRP",
                "Overview_"+companyDetailViewModel?.companyName, primeSubscriptionFlowGaDimensions,
                ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaText, "company_overview",
                    "company_overview"),
                gA4Model, getPageViewBundle(), false)
    }

    /**
     * Getter and setter pairs used by the host. Handlers read the fields at click time, so a
     * listener set after binding still takes effect.
     */
    fun getOnViewMoreClickListener(): OnViewMoreClickListener? {
        return onViewMoreClickListener
    }

    fun setOnViewMoreClickListener(onViewMoreClickListener: OnViewMoreClickListener?) {
        this.onViewMoreClickListener = onViewMoreClickListener
    }


    fun getOnNewExchangeChangeListener(): OnNewExchangeChangeListener? {
        return onNewExchangeChangeListener
    }

    fun setOnNewExchangeChangeListener(onNewExchangeChangeListener: OnNewExchangeChangeListener?) {
        this.onNewExchangeChangeListener = onNewExchangeChangeListener
    }



    /**
     * Order matters: the binding, view model and model must be stored before anything else reads
     * them. manageExchangeData must run before selectedNseBseModel is read. If the model has no
     * current price, the row shows its no-data state and skips the price, sector line and chart.
     */
    override fun setViewData(`object`: Any?, holder: BaseRecyclerItemView.ThisViewHolder?) {
        gaStringViewName = "Overview"
        binding = holder?.binding as? ItemViewOverviewHeaderBinding
        companyDetailViewModel = viewModel as CompanyDetailViewModel?
        selectedExchangeIndex = companyDetailViewModel?.selectedExchangeId ?: 0
        overviewModel = `object` as OverviewModel?
        if (com.et.reader.util.Utils.isNightTheme(mContext)) {
            binding?.rupeeIcon?.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.rupees_sign_white))
        } else {
            binding?.rupeeIcon?.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.rupees_sign))
        }
        binding?.companyName?.text = companyDetailViewModel?.companyNameAndType

        // NSE is added before BSE, so index 0 means NSE when both exist and BSE when only BSE
        // exists. Example: only BSE and index 1 gives size 1, which is not greater than 1, so the
        // label is left unchanged.
        val exchangeList = ArrayList<String?>()
        if (overviewModel?.nse != null) {
            exchangeList.add(mContext.getString(R.string.NSE_))
        }
        if (overviewModel?.bse != null) {
            exchangeList.add(mContext.getString(R.string.BSE_))
        }

        if (exchangeList.size > selectedExchangeIndex) {
            binding?.exchange?.text = exchangeList[selectedExchangeIndex]
            // The dropdown arrow and click listener are only added when both exchanges exist,
            // because a single exchange gives nothing to switch to.
            if (exchangeList.size > 1) {
                binding?.exchange?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext,
                        R.drawable.ic_drop_down), null)
                binding?.exchange?.setOnClickListener(this)
            }
        }

        companyDetailViewModel?.manageExchangeData(overviewModel)
        val nseBseModel = companyDetailViewModel?.selectedNseBseModel

        if (!nseBseModel?.current.isNullOrBlank()) {
            binding?.contentGroup?.visibility = View.VISIBLE
            binding?.noDataAvailable?.visibility = View.GONE
            binding?.masterClassBtn?.visibility = View.VISIBLE
            // The non-null assertion holds because isNullOrBlank returned false just above.
            binding?.companyLtp?.text = Utils.convertToDecimalFormat(nseBseModel?.current!!, "%,.2f")

            // Subscribers never see the invest button or the trade ad; only non-subscribers go
            // through the investing config.
            if (PrimeHelper.getInstance().isUserSubscribed) {
                binding?.investBtn?.visibility = View.GONE
                binding?.tradeAdView?.visibility = View.GONE
            } else {
                checkSmartInvestData(binding)
            }
            handleStockTalkCTA(binding)
            // Example: sector "Banking", blank industry and smeFlag "true" give the sector text, a
            // divider, then SME. The SME flag is compared case-sensitively, so "True" does not add
            // it. A divider is added before the industry even when no sector text precedes it.
            val ssb = SpannableStringBuilder()
            if (!overviewModel?.sectorName.isNullOrBlank()) {
                ssb.append(String.format(mContext.getString(R.string.Sector), overviewModel?.sectorName))
            }
            if (!overviewModel?.industryName.isNullOrBlank()) {
                addSectorIndustryLineDivider(ssb)
                ssb.append(String.format(mContext.getString(R.string.Industry), overviewModel?.industryName))
            }
            if (overviewModel?.smeFlag.equals("true", false)) {
                addSectorIndustryLineDivider(ssb)
                ssb.append( mContext.getString( R.string.SME_))
            }
            binding?.sectorIndustrySme?.text = ssb
            // The change line is only rebound when both absolute and percentage change are
            // present; otherwise it keeps its previous text.
            if (!nseBseModel?.absoluteChange.isNullOrBlank() && !nseBseModel?.percentChange.isNullOrBlank())
                bindChangeText(binding?.change, nseBseModel?.absoluteChange, nseBseModel?.percentChange)
            if (!nseBseModel?.updatedDate.isNullOrBlank()) {
                binding?.time?.text = String.format(mContext.resources.getString(R.string.As_on_time),
                        Utils.parseOverviewTimeFormat(nseBseModel?.updatedDate))
            }
            binding?.candleChart?.setOnClickListener(this)
            binding?.moreChart?.setOnClickListener(this)
            // The listener and initial selection are applied only once per period control. The
            // chart itself is reloaded on every bind with the stored period.
            if (binding?.companyChartPeriodCb?.onChartPeriodChangedListener == null) {
                binding?.companyChartPeriodCb?.setOnChartPeriodChangedListener(onChartPeriodChangeListener(binding!!))
                binding?.companyChartPeriodCb?.setUISelection(selectedChartIndex)
            }
            loadChart(binding, selectedChartIndex)
        } else {
            binding?.contentGroup?.visibility = View.GONE
            binding?.noDataAvailable?.visibility = View.VISIBLE
            binding?.masterClassBtn?.visibility = View.GONE
        }
        // handleMasterClassCTA sets masterClassBtn visibility again from its own rules, overriding
        // the values set in both branches above.
        setupStockScore()
        handleMasterClassCTA(binding)


    }

    /**
     * Hides the button when the stock-talk config is absent. When the config exists but has no
     * overview CTA text, the button's visibility is left as it was.
     */
    private fun handleStockTalkCTA(binding: ItemViewOverviewHeaderBinding?) {
        if (RootFeedManager.getInstance().getStockTalkConfigData() == null || binding == null)  {
            binding?.stockTalkBtn?.visibility = View.GONE
            return
        }

        val data = RootFeedManager.getInstance().getStockTalkConfigData()
        data?.companyOverviewCTA?.let {
            binding.stockTalkBtn?.visibility = View.VISIBLE
            binding.stockTalkText?.text = it
            // Logs a fixed StockTalk click event, then opens the configured stock-talk URL in the
            // in-app web view.
            binding.stockTalkBtn?.setOnClickListener {
                val gaModel = GaModel("StockTalk", "Click", "Company Details_Button"
                        , GADimensions.getStockTalkGaDimensions(""), null, null, null)
                AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                val stockTalkUrl = RootFeedManager.getInstance().getStockTalkUrl()
                Utils.openAthenaWebView(stockTalkUrl, mContext, false, "Company Details_Button_StockTalk")
            }
        }
    }

    /**
     * The banner shows only while the market is not live and both the header and URL are
     * non-empty. Its click opens the URL in a custom tab and requires the context to be a
     * BaseActivity.
     */
    private fun handleMasterClassCTA(binding: ItemViewOverviewHeaderBinding?) {
        binding ?:return
        val masterClassBannerFeed = RootFeedManager.getInstance().getMasterClassBannerResponse()
        val companyTopOverviewCTA = masterClassBannerFeed?.companyTopOverview

        val header= companyTopOverviewCTA?.header?:""
        val webUrl = companyTopOverviewCTA?.webUrl?:""

        val isMarketLive = ETApp.isMarketLive()
        val doShow = !isMarketLive && header.isNotEmpty() && webUrl.isNotEmpty()
        binding.masterClassBtn.visibility = if (doShow) View.VISIBLE else View.GONE

        if (doShow) {
            binding.masterClassText.text = header
            binding.masterClassBtn.setOnClickListener {
                com.et.reader.util.Utils.openGenericChromeTab(context as BaseActivity, webUrl, "")
            }
        }
    }
}
