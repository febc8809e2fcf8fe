/*
 * Shows a forex chart for one ForexItem inside a list row by building a chart page URL and loading
 * it into that row's WebView. onCreateHolder attaches a ThisViewHolder to the row view as a tag.
 * onGetViewCalled reads that holder into the shared mViewHolder field, and setViewData then takes
 * the selected period, loads the graph and installs a period listener. Since mViewHolder and
 * smallUrl are single fields shared by every row, each load also stores its URL on the row's
 * full-screen icon, and onClick reads it back from the tapped icon before opening it.
 */
package com.et.reader.views.item.market

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.models.ForexItem
import com.et.reader.util.Utils
import com.et.reader.views.PeriodCompoundButton
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

class CurrencyGraphItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : BaseItemView(context, attrs) {
    /**
     * Must be set before loadGraph or setViewData runs, because both dereference it with !!, so
     * binding has to go through onGetViewCalled first.
     */
    private var mViewHolder: ThisViewHolder? = null
    private val mLayoutId = R.layout.view_item_stock_graph
    /**
     * Period code substituted into the URL, defaulting to one day until setPeriodicity changes it.
     */
    private var periodicity = "1D"
    private var smallUrl: String? = null
    /**
     * Builds the URL and stores it on the full-screen icon, then loads it only when there is
     * internet access; without access the WebView is hidden and nothing is loaded. A null
     * currencyPairName throws here.
     */
    private fun loadGraph(currencyItem: ForexItem) {
        val currencyPairName = currencyItem.currencyPairName!!
        // The placeholders are filled with the currency pair and the selected period
        smallUrl = "https://charts.example//chart.cms?chart_type=mountain&dont_save=true&no_menu=1&zoom=false&ga_hit=true&pc_switch=false&symbol=&currencypairname=<currencypairname>&exchange=&entity=forex&periodicity=day&right_align=true&createdby=Mecklai&symbol_label=false&default_period=<default_period>&hide_ohlc=true"
        // For example, selector position 2 gives default_period=1M with the item's pair name in
        // place of the pair placeholder.
        smallUrl = smallUrl!!.replace("<currencypairname>", currencyPairName).replace("<default_period>", periodicity)
        if (Utils.isNightTheme(mContext)) {
            smallUrl = "$smallUrl&custom_theme=dark"
        }
        // Kept on the icon itself so a tap opens this row's URL even after another row has
        // overwritten smallUrl.
        mViewHolder!!.fullScreenIcon.setTag(R.id.fullScreenIcon, smallUrl)
        if (!Utils.hasInternetAccess(mContext)) {
            mViewHolder!!.webView.visibility = GONE
        } else {
            mViewHolder!!.webView.visibility = VISIBLE
            mViewHolder!!.webView.removeAllViews()
            val settings = mViewHolder!!.webView.settings
            settings.builtInZoomControls = true
            settings.setSupportZoom(false)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.loadsImagesAutomatically = true
            settings.defaultTextEncodingName = "UTF-8"
            mViewHolder!!.webView.webChromeClient = object : WebChromeClient() {}
            // Captured so the page callbacks update this row's progress bar, even if mViewHolder
            // later points at a different row.
            val loadingHolder = mViewHolder!!
            mViewHolder!!.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    loadingHolder.progressBar.visibility = GONE
                    loadingHolder.webView.visibility = VISIBLE
                    view.visibility = VISIBLE
                }

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // The page stays hidden while it loads and is shown again in onPageFinished.
                    view.visibility = GONE
                }
            }

            try {
                mViewHolder!!.webView.loadUrl(smallUrl!!)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Maps a selector index to a period code; any index outside 0 to 5, such as -1 or 6, falls
     * back to "1D".
     */
    private fun setPeriodicity(pos: Int) {
        when (pos) {
            0 -> periodicity = "1D"
            1 -> periodicity = "5D"
            2 -> periodicity = "1M"
            3 -> periodicity = "3M"
            4 -> periodicity = "6M"
            5 -> periodicity = "1Y"
            else -> periodicity = "1D"
        }
    }

    private fun setViewData(businessObject: BusinessObject?, isScrolling: Boolean?) {
        // Any object that is not a ForexItem, including null, makes this cast throw.
        val forexItem = businessObject as ForexItem
        // Reads the selector's current index so a recycled row keeps its chosen period, for
        // example index 3 loads "3M".
        setPeriodicity(mViewHolder!!.graph_period_group.selectedIndex)
        loadGraph(forexItem)
        // Each bind replaces this row's listener, so a tap reloads the item last bound to this row,
        // into this row.
        val rowHolder = mViewHolder
        mViewHolder!!.graph_period_group.setOnCheckChangedListener { pos: Int ->
            mViewHolder = rowHolder
            setPeriodicity(pos)
            loadGraph(forexItem)
        }
    }

    private fun showLargeView() {
        // smallUrl is null until loadGraph has run. It holds the tapped row's URL, with its period
        // and theme.
        if (!TextUtils.isEmpty(smallUrl)) {
            (mContext as BaseActivity).currentFragment!!
                .openGenericChromeTab(null, mContext, mNavigationControl, smallUrl!!)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        val customViewHolder = getViewHolder(mLayoutId, parent) as BaseItemView.CustomViewHolder
        val holder = ThisViewHolder(customViewHolder.itemView)
        // onGetViewCalled reads the holder back under this key, and a view without it makes that
        // cast throw.
        customViewHolder.itemView.setTag(R.id.view_stock_graph_item, holder)
        return customViewHolder
    }

    override fun onGetViewCalled(
        adapter: RecyclerView.Adapter<*>?,
        view: View?,
        parent: ViewGroup?,
        obj: Any?,
        isScrolling: Boolean?
    ): View {
        var view = view
        if (view == null) {
            // Inflates a fresh row only when no view is passed in for reuse.
            view = super.getNewView(mLayoutId, parent)
        }
        // mViewHolder is a single field, so it refers to the row bound or period-tapped most
        // recently.
        mViewHolder = view!!.getTag(R.id.view_stock_graph_item) as ThisViewHolder
        val businessObject = obj as BusinessObject?
        super.getPopulatedView(view, parent, businessObject)
        // Replaces the view's default tag with the bound object, while the holder stays under its
        // own key.
        view.tag = businessObject
        setViewData(businessObject, isScrolling)
        return view
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.fullScreenIcon) {
            // Takes the URL from the tapped icon rather than from whichever row loaded last.
            smallUrl = v.getTag(R.id.fullScreenIcon) as String?
            showLargeView()
        }
    }

    inner class ThisViewHolder(view: View) : BaseViewHolder() {
        var graph_period_group: PeriodCompoundButton
        var webView: WebView
        var fullScreenIcon: ImageView
        var progressBar: ProgressBar

        init {
            graph_period_group = view.findViewById(R.id.graph_period_group)
            webView = view.findViewById(R.id.webView)
            progressBar = view.findViewById(R.id.progress_loader)
            fullScreenIcon = view.findViewById(R.id.fullScreenIcon)
            // Routes full-screen taps on every row to this item view's onClick.
            fullScreenIcon.setOnClickListener(this@CurrencyGraphItemView)
        }
    }
}
