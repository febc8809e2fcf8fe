/*
 * Binds one Insight row in a RecyclerView. It shows the row's graph in an embedded WebView when a
 * graph URL exists, formats the timestamp and wires taps to a landscape candlestick chart, a
 * company or index page, or a menu bottom sheet. setAdapterAndPosition records the row position;
 * setViewData then takes the data-binding object from the holder, fills it, and attaches listeners
 * plus a WebViewClient that switches the binding into its error state on failures. The binding
 * field is replaced on each bind, so the error helpers act on the most recently bound row.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewThreeItemWithGraphBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.application.ETApplication
import com.et.reader.company.helper.Interfaces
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

class SmartAlertThreeItemWithGraphView(context: Context?) : BaseRecyclerItemView(context) {

    private var binding: ViewThreeItemWithGraphBinding? = null
    /**
     * Holds the position passed to setAdapterAndPosition; stays -1 until that call.
     */
    private var itemPosition = -1


    override fun getLayoutId(): Int {
        return R.layout.view_three_item_with_graph
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, pos: Int, thisViewHolder: Any?) {
        super.setAdapterAndPosition(adapter, pos, thisViewHolder)
        this.itemPosition = pos
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        binding = thisViewHolder?.binding as? ViewThreeItemWithGraphBinding
        val item = obj as? Insight
        // The adapter-position tag is copied only when it parses as an Int; otherwise
        // item.adapterPosition keeps its old value. handleCompanyClick later adds 1 to it for the
        // analytics row label.
        if (thisViewHolder?.itemView?.getTag(R.string.key_view_adapter_position)?.toString()?.toIntOrNull() != null) {
            item?.adapterPosition = thisViewHolder?.itemView?.getTag(R.string.key_view_adapter_position)?.toString()?.toInt()!!
        }
        binding?.item = item
        binding?.apply {
            // The candle button, WebView and frame follow one rule: they are shown only when
            // graphURL is non-null and non-empty, so a row without a graph collapses all three.
            smartAlertCandle.visibility = if (!item?.graphData?.graphURL.isNullOrEmpty()) View.VISIBLE else View.GONE
            smartAlertGraphWebview.visibility = if (!item?.graphData?.graphURL.isNullOrEmpty()) View.VISIBLE else View.GONE
            graphFrame.visibility = if (!item?.graphData?.graphURL.isNullOrEmpty()) View.VISIBLE else View.GONE

            val graphUrl = item?.graphData?.graphURL

            if (!graphUrl.isNullOrEmpty()) {
                // Parameters are appended with "&" to join an existing query string; for example,
                // a graphURL ending "?id=5" becomes "?id=5&height=150&whitebg=1".
                val url = graphUrl + "&height=" + 150 + "&whitebg=1"

                // Offline, nothing is loaded and the error overlay shows the no-internet text.
                // Online binds reset showChartError to false so a recycled row does not keep an
                // earlier error.
                if (Utils.hasInternetAccess(ETApplication.mInstance)) {
                    binding?.showChartError = false
                    if (Utils.isNightMode(context)) {
                        smartAlertGraphWebview.loadUrl("$url&darktheme=true")
                    } else {
                        smartAlertGraphWebview.loadUrl(url)
                    }
                } else {
                    binding?.showChartError = true
                    binding?.errorMessage?.text = context.getString(R.string.no_internet_connection)
                }
            }
            // A non-numeric timeStamp falls back to 0 and is still formatted by getSmartDate; only
            // a null or empty one gives an empty date.
            newsDate = if (!TextUtils.isEmpty(item?.timeStamp)) {
                com.et.reader.company.helper.Utils.getSmartDate(item?.timeStamp?.toLongOrNull() ?: 0L)
            } else {
                ""
            }
            // The menu button shows only when menuOption has entries; the tap handler repeats this
            // check before opening the sheet.
            binding?.showMenuAction = !(item?.menuOption.isNullOrEmpty())

            saveArticleListener = object : Interfaces.OnSaveArticleListener {
                override fun onSave(view: View) {
                }
            }
            shareArticleListener = object : Interfaces.OnShareArticleListener {
                override fun onShare(view: View) {
                }
            }
            // The candle tap opens candleChartUrl, not the graphURL shown inline.
            smartAlertCandle.setOnClickListener {
                item?.let {
                    val chartUrl = item.graphData?.candleChartUrl
                    launchCandleStickChart(context, chartUrl, it)

                }
            }

            displayNameContainer.setOnClickListener {
                item?.let {
                    handleCompanyClick(it)
                }
            }
            // The client is rebuilt on every bind so its callbacks close over this row's binding.
            smartAlertGraphWebview.settings.javaScriptEnabled = true
            smartAlertGraphWebview.webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // The remote flag only silences logging. chartErrorView still runs on every
                    // main-frame WebView error.
                    if (!RemoteConfigHelper.getBooleanValue("disable_web_view_error_flow", false)) {
                        if (request != null) {
                            Utils.log("Company_Pages", "OverviewHeaderItemView :: loadChart :: \n onReceivedError :: " + error?.description + " \n request Url :: " + request.url)
                        }
                    }
                    // Only main-frame failures switch to the error view; failed sub-resources such
                    // as images or scripts leave the chart as it is.
                    if (request?.isForMainFrame == true) {
                        chartErrorView(this@apply)
                    }
                }

                // Called for HTTP status codes of 400 and above; it uses the same main-frame rule
                // as onReceivedError.
                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    if (!RemoteConfigHelper.getBooleanValue("disable_web_view_error_flow", false)) {
                        if (request != null) {
                            Utils.log("Company_Pages", "OverviewHeaderItemView :: loadChart :: \n onReceivedError :: " + errorResponse?.statusCode + " \n request Url :: " + request.url)
                        }
                    }
                    if (request?.isForMainFrame == true) {
                        chartErrorView(this@apply)
                    }
                }

                // The base WebViewClient cancels the load here. Every SSL error, main-frame or
                // not, then shows the error view.
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    super.onReceivedSslError(view, handler, error)
                    chartErrorView(this@apply)
                }
            }

            binding?.menuAction?.setOnClickListener {
                if(!item?.menuOption.isNullOrEmpty()){
                    MyETManager.showMenuOptionsBottomSheet(mContext, item, menuBottomSheetItemClickListener)
                }
            }
        }
    }

    /**
     * Analytics are logged before the connectivity check, so a click is counted even when offline.
     * Online, the URL is decoded, given dark-theme parameters if needed and opened in a
     * LandScapeWebViewFragment through the hosting BaseActivity.
     */
    private fun launchCandleStickChart(context: Context, candleChartUrl: String?, item: Insight) {
        AnalyticsTracker.getInstance().trackEvent("AOS Smart Alerts Clicks", "Candle Stick", item.entityNm, null, GADimensions.getSmartAlertGaDimension("Smart Alerts", "", "${item.entityId}", item.entityNm
                ?: ""), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        if (Utils.hasInternetAccess(context)) {

            // A null URL becomes an empty string.
            var executedChartUrl = candleChartUrl ?: ""
            try {
                // executedChartUrl is reassigned only when decoding succeeds, so a malformed
                // escape leaves the undecoded URL in place.
                executedChartUrl = URLDecoder.decode(executedChartUrl, StandardCharsets.UTF_8.displayName())
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            // The separator depends on whether a "?" is present. In night mode "a?x=1" becomes
            // "a?x=1&darktheme=true&custom_theme=dark&custom_theme=dark", and "a" becomes
            // "a?darktheme=true&custom_theme=dark&custom_theme=dark". A URL already holding
            // darktheme=true, or any URL in day mode, is left unchanged.
            if (executedChartUrl.contains("?")) {
                if (Utils.isNightMode(context)) {
                    if (!executedChartUrl.contains("darktheme=true")) {
                        executedChartUrl += "&darktheme=true&custom_theme=" + "dark" + "&custom_theme=" + "dark"
                    }
                }
            } else {
                if (Utils.isNightMode(context)) {
                    if (!executedChartUrl.contains("darktheme=true")) {
                        executedChartUrl += "?darktheme=true&custom_theme=" + "dark" + "&custom_theme=" + "dark"
                    }
                }
            }
            val fragment = LandScapeWebViewFragment()

            // The context must be a BaseActivity on this path; the offline branch shows its
            // snackbar only after checking that.
            fragment.setWebUrl(executedChartUrl)
            (context as BaseActivity).changeFragment(fragment)

        } else {
            if (context is BaseActivity) context.showSnackBar(context.resources.getString(R.string.No_internet_connection))
        }
    }

    private fun chartErrorView() {
        chartErrorView(binding)
    }

    /**
     * Shared by all three WebViewClient callbacks. It raises the error flag and picks the message
     * from connectivity at the moment of failure: no-internet text when offline, a generic error
     * otherwise. A null binding does nothing.
     */
    private fun chartErrorView(rowBinding: ViewThreeItemWithGraphBinding?) {
        rowBinding?.apply {
            showChartError = true
            if (!Utils.hasInternetAccess(ETApplication.mInstance)) {
                errorMessage.text = context.getString(R.string.No_internet_connection)
            } else {
                errorMessage.text = context.getString(R.string.Oops_Something_went_wrong)
            }
        }
    }

    private fun handleCompanyClick(item: Insight) {
        // One-based row label, for example adapterPosition 2 and alertId 77 give "3-77".
        val rowData = "${item.adapterPosition + 1}-${item.alertId}"
        // entityType is matched without regard to case. Only "stock" and "index" navigate, and
        // only with a non-empty entityId; anything else does nothing and logs no analytics.
        if ("stock".equals(item.entityType, true)) {
            if (!TextUtils.isEmpty(item.entityId)) {
                AnalyticsTracker.getInstance().trackEvent("MyET Clicks", MyETManager.getCurrentTabName(mContext) + "-" + item.dpName, rowData, null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // Opens the company page with its id, name, company type and exchange.
                val fragment = NewCompanyDetailFragment()
                fragment.setCompanyId(item.entityId, item.entityNm)
                fragment.setCompanyType(item.companyType)
                fragment.setExchange(item.exchange)
                (this.context as BaseActivity).changeFragment(fragment)
            }
        } else if ("index".equals(item.entityType, true)) {
            if (!TextUtils.isEmpty(item.entityId)) {
                AnalyticsTracker.getInstance().trackEvent("MyET Clicks", MyETManager.getCurrentTabName(mContext) + "-" + item.dpName, rowData, null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // entityNm fills the section's name, default name and template name. The id and
                // exchange travel as the "index_id" and "segment" arguments, and the row's
                // navigation control is handed to the new fragment.
                val fragment = IndexFragment()
                val sectionItem = SectionItem()
                sectionItem.setName(item.entityNm)
                sectionItem.setDefaultName(item.entityNm)
                sectionItem.setTemplateName(item.entityNm)
                fragment.sectionItem = sectionItem
                val bundle = Bundle()
                bundle.putString("index_id", item.entityId)
                bundle.putString("segment", item.exchange)
                fragment.setArguments(bundle)
                fragment.mNavigationControl = mNavigationControl
                (this.context as BaseActivity).changeFragment(fragment)
            }
        }
    }

}
