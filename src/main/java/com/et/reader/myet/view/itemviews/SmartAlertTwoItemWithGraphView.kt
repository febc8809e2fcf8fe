/*
 * Binds one Insight alert into a RecyclerView row that shows the alert details, a small chart
 * loaded into a WebView, a candlestick button, a company or index name link and an optional menu.
 * setAdapterAndPosition records the row position, and setViewData then reads the Insight, fills
 * the data-binding fields, loads the chart URL when the device is online and wires the click
 * listeners. WebView load failures and the offline case both end in the binding's showChartError
 * flag and errorMessage text. Tapping the name opens a company or index screen, and tapping the
 * candle button opens a landscape web view with the full chart, each through the hosting
 * BaseActivity after an analytics event.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewTwoItemWithGraphBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.application.ETApplication
import com.et.reader.company.helper.Interfaces.OnSaveArticleListener
import com.et.reader.company.helper.Interfaces.OnShareArticleListener
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.company.view.itemview.LandScapeWebViewFragment
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.utils.MyETManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class SmartAlertTwoItemWithGraphView(context: Context?) : BaseRecyclerItemView(context) {
    private lateinit var binding: ViewTwoItemWithGraphBinding
    /**
     * Holds the position passed to setAdapterAndPosition and stays -1 until that call happens.
     */
    private var itemPosition = -1
    override fun getLayoutId(): Int {
        return R.layout.view_two_item_with_graph
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        super.setAdapterAndPosition(adapter, position, obj)
        itemPosition = position
    }


    /**
     * Expects a non-null holder whose binding is a ViewTwoItemWithGraphBinding, and the cast fails
     * otherwise. A non-Insight item leaves insightItem null, so the row is bound with empty fields
     * and every click handler does nothing.
     */
    override fun setViewData(item: Any?, viewHolder: ThisViewHolder?) {
        // The binding is replaced on every bind, so the WebView callbacks keep the binding of the
        // row they were created for.
        binding = viewHolder!!.binding as ViewTwoItemWithGraphBinding
        val rowBinding = binding
        var insightItem: Insight? = null
        if (item is Insight) {

            insightItem = item

        }

        // The tag is copied into the Insight only when it parses as an Int. A tag of "4" sets
        // adapterPosition to 4, while a tag of "abc" or no tag leaves the previous value, which
        // handleCompanyClick later reports plus one.
        val insightAdapterPosition =viewHolder.itemView.getTag(R.string.key_view_adapter_position)

        if (insightAdapterPosition != null && insightAdapterPosition.toString().toIntOrNull() != null && insightItem != null) {

            insightItem.adapterPosition = insightAdapterPosition.toString().toInt()

        }
        binding.item = insightItem
        // A timestamp that is not a number falls back to 0 before getSmartDate formats it, and an
        // absent or empty timestamp gives an empty date string.
        val commentDate: String? = if (!TextUtils.isEmpty(insightItem?.timeStamp)) {
            com.et.reader.company.helper.Utils.getSmartDate(
                insightItem?.timeStamp!!.toLongOrNull()
                    ?: 0
            )
        } else {
            ""
        }

        binding.newsDate = commentDate

        // Only a non-empty menuOption shows the menu button, and the menu click handler checks the
        // same condition again.
        binding.showMenuAction =
            !TextUtils.isEmpty(insightItem?.menuOption)


        binding.saveArticleListener = object : OnSaveArticleListener {
            override fun onSave(view: View) {
            }
        }

        binding.shareArticleListener = object : OnShareArticleListener {
            override fun onShare(view: View) {
            }
        }

        // The candle button, the WebView and its frame follow one rule: all three are shown only
        // when graphURL is non-empty and hidden otherwise.
        binding.smartAlertCandle.visibility = if (insightItem?.graphData?.graphURL?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.smartAlertGraphWebview.visibility = if (insightItem?.graphData?.graphURL?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.graphFrame.visibility = if (insightItem?.graphData?.graphURL?.isNotEmpty() == true) View.VISIBLE else View.GONE

        val graphUrl = insightItem?.graphData?.graphURL
        if (!graphUrl.isNullOrEmpty()) {
            // The chart size and white background are appended as extra query parameters. A graph
            // URL ending in "?id=5" becomes "?id=5&height=150&whitebg=1", with "&darktheme=true"
            // added after that in night mode.
            val webUrl = "$graphUrl&height=150&whitebg=1"
            if (Utils.hasInternetAccess(ETApplication.mInstance)) {
                binding.showChartError = false
               if (Utils.isNightMode(context)) {
                   binding.smartAlertGraphWebview.loadUrl("$webUrl&darktheme=true")

               } else {
                   binding.smartAlertGraphWebview.loadUrl(webUrl)
               }
            } else {
                // When offline, no load is attempted, and the error view is shown straight away
                // with the no-connection text instead of waiting for the WebView callbacks.
                binding.showChartError = true
                binding.errorMessage.text=context.getString(R.string.no_internet_connection)
            }

        }


        binding.smartAlertCandle.setOnClickListener {
            insightItem?.let{item->
                launchCandleStickChart(context, item.graphData?.candleChartUrl,item)
            }

        }
        binding.displayNameContainer.setOnClickListener {
            insightItem?.let{item->
                handleCompanyClick(item)

            }
        }

        binding.smartAlertGraphWebview.settings.javaScriptEnabled = true
        // This client routes the row's load failures into chartErrorView, using the binding
        // captured for this bind.
        binding.smartAlertGraphWebview.webViewClient = object : WebViewClient() {


            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // The remote flag only turns off the log line. A main-frame error shows the error
                // view either way.
                if (!RemoteConfigHelper.getBooleanValue("disable_web_view_error_flow", false)) {
                    if (request != null) {
                        val reason = error?.description
                        val requestUrl = request.url
                        Utils.log(
                            "Company_Pages",
                            "OverviewHeaderItemView :: loadChart :: \n onReceivedError :: " + reason
                                    + " \n request Url :: " + requestUrl
                        )
                    }
                }
                if (request?.isForMainFrame == true) {
                    chartErrorView(rowBinding)
                }

            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // This fires for any resource that returns an HTTP error status; only an error of
                // the main chart page switches to the error view.
                super.onReceivedHttpError(view, request, errorResponse)
                if (!RemoteConfigHelper.getBooleanValue("disable_web_view_error_flow", false)) {
                    if (request != null) {
                        val status = errorResponse?.statusCode
                        val requestUrl = request.url
                        Utils.log(
                            "Company_Pages",
                            "OverviewHeaderItemView :: loadChart :: \n onReceivedError :: " + status
                                    + " \n request Url :: " + requestUrl
                        )
                    }
                }
                if (request?.isForMainFrame == true) {
                    chartErrorView(rowBinding)
                }
            }

            // The base WebViewClient cancels the request on an SSL error. The chart never loads,
            // and the row switches to the error view for any SSL error, not only main-frame ones.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                chartErrorView(rowBinding)
            }
        }


        // The bottom sheet receives the Insight and the click listener inherited from the base
        // item view.
        binding.menuAction.setOnClickListener {
            insightItem?.let{item->
                if (!TextUtils.isEmpty(item.menuOption)) {
                    MyETManager.showMenuOptionsBottomSheet(mContext,item,menuBottomSheetItemClickListener )
                }
            }

        }

    }

    private fun chartErrorView() {
        chartErrorView(binding)
    }

    /**
     * Checks connectivity again at the moment of the failure. The same flag then shows either the
     * no-connection text or a generic failure message, depending on whether the device is online.
     */
    private fun chartErrorView(rowBinding: ViewTwoItemWithGraphBinding) {
        rowBinding.showChartError = true
        if (!Utils.hasInternetAccess(ETApplication.mInstance)) {
            rowBinding.errorMessage.text = context.getString(R.string.No_internet_connection)
        } else {
            rowBinding.errorMessage.text = context.getString(R.string.Oops_Something_went_wrong)
        }
    }

    /**
     * Only the entity types "stock" and "index" are handled, compared without regard to case, and
     * each needs a non-empty entityId; otherwise the tap logs nothing and opens nothing.
     * Navigation requires the view's context to be a BaseActivity.
     */
    private fun handleCompanyClick(insightItem: Insight) {
        if ("stock".equals(insightItem.entityType, ignoreCase = true)) {
            if (!TextUtils.isEmpty(insightItem.entityId)) {

                // The event label joins the one-based position and the alert id, so an Insight at
                // adapterPosition 2 with alertId "A7" is logged as "3-A7". The action joins the
                // current tab name and dpName.
                AnalyticsTracker.getInstance()
                    .trackEvent(
                        "MyET Clicks",
                        MyETManager.getCurrentTabName(mContext)+"-"+insightItem.dpName,
                        "" + insightItem.adapterPosition.plus(1)+"-"+insightItem.alertId,
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )

                // The company screen receives the entity id and name, the company type and the
                // exchange before the activity pushes it.
                val newCompanyDetailFragment = NewCompanyDetailFragment()
                newCompanyDetailFragment.setCompanyId(insightItem.entityId, insightItem.entityNm)
                newCompanyDetailFragment.setCompanyType(insightItem.companyType)
                newCompanyDetailFragment.setExchange(insightItem.exchange)
                (context as BaseActivity).changeFragment(newCompanyDetailFragment)

            }
        } else if ("index".equals(insightItem.entityType, ignoreCase = true)) {
            if (!TextUtils.isEmpty(insightItem.entityId)) {

                AnalyticsTracker.getInstance()
                    .trackEvent(
                        "MyET Clicks",
                        MyETManager.getCurrentTabName(mContext)+"-"+insightItem.dpName,
                        "" + insightItem.adapterPosition.plus(1)+"-"+insightItem.alertId,
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )

                // The index screen takes entityNm as the name, default name and template name of
                // its SectionItem. It reads the index id and exchange from its arguments under the
                // keys "index_id" and "segment".
                val indexFragment = IndexFragment()
                val sectionItem = SectionItem()
                sectionItem.setName(insightItem.entityNm)
                sectionItem.setDefaultName(insightItem.entityNm)
                sectionItem.setTemplateName(insightItem.entityNm)

                indexFragment.sectionItem = sectionItem
                val bundle = Bundle()
                bundle.putString("index_id", insightItem.entityId)
                bundle.putString("segment", insightItem.exchange)
                indexFragment.arguments = bundle

                // The index fragment reuses this view's navigation control.
                indexFragment.mNavigationControl = mNavigationControl
                (context as BaseActivity).changeFragment(indexFragment)

            }
        }


    }

    /**
     * The analytics event is sent before the connectivity check, so a tap while offline is still
     * tracked even though no screen opens.
     */
    private fun launchCandleStickChart(context: Context, candleStickUrl: String?, item: Insight) {
        AnalyticsTracker.getInstance()
            .trackEvent(
                "AOS Smart Alerts Clicks",
                "Candle Stick",
                item.entityNm,
                null, GADimensions.getSmartAlertGaDimension("Smart Alerts", "", item.entityId.toString(), item.entityNm ?: ""),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

        // When offline, a snackbar appears only if the context is a BaseActivity, and the method
        // returns either way without navigating.
        if (!Utils.hasInternetAccess(context)) {
            if (context is BaseActivity) {
                (context as BaseActivity).showSnackBar(
                    (context as BaseActivity).resources.getString(
                        R.string.No_internet_connection
                    )
                )
            }
            return
        }

        // A null chart URL becomes an empty string, which still goes through decoding and theming
        // and reaches the fragment.
        var candleStickUrl = candleStickUrl ?: ""

        // The candle-chart URL arrives percent-encoded and is decoded before use. If decoding
        // fails (for example a stray '%'), the undecoded string is used.
        try {
            candleStickUrl =
                    URLDecoder.decode(candleStickUrl, StandardCharsets.UTF_8.displayName())
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        // In night mode the dark-theme parameters start with "&" when the URL already has a query
        // and with "?" otherwise. A URL without "?" gets
        // "?darktheme=true&custom_theme=dark&custom_theme=dark" appended, and a URL that already
        // contains "darktheme=true" is left as it is.
        if (candleStickUrl.contains("?")) {
            if (Utils.isNightMode(context)&& !candleStickUrl.contains("darktheme=true"))
                candleStickUrl += "&darktheme=true" + "&custom_theme=" + "dark" + "&custom_theme=" + "dark"

        } else {
            if (Utils.isNightMode(context) && !candleStickUrl.contains("darktheme=true"))
                candleStickUrl += "?darktheme=true" + "&custom_theme=" + "dark" + "&custom_theme=" + "dark"
        }

        // The decoded URL, themed if night mode applies, goes to the landscape web view fragment,
        // which the activity then opens.
        val landScapeWebViewFragment = LandScapeWebViewFragment()
        landScapeWebViewFragment.setWebUrl(candleStickUrl)
        (context as BaseActivity).changeFragment(landScapeWebViewFragment)
    }
}
