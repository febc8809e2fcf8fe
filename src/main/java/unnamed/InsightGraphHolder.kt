/*
 * Binds an Insight into a list row that shows a chart. The row's timestamp is formatted and the
 * menu and graph views are shown or hidden. The graph URL is loaded into a WebView, and click and
 * WebView listeners are attached. bind assigns the lateinit binding, so bind must run before
 * showErrorMessage is called.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.myet.model.response.Insight
import com.et.reader.activities.databinding.ViewTwoItemWithGraphBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InsightGraphHolder(context: Context) : BaseItemView(context) {
    /**
     * Reading this before bind has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewTwoItemWithGraphBinding
    /**
     * This switches the chart to its error state and picks the message from the current
     * connectivity.
     */
    fun showErrorMessage() {
        binding.setShowChartError(true)
        if (AppUtilities.isNetworkConnected(ETApplication.instance)) {
            binding.errorMessage.text = context.getString(R.string.Oops_Something_went_wrong)
        } else {
            binding.errorMessage.text = context.getString(R.string.No_internet_connection)
        }
    }

    override fun bind(item: Any?, viewHolder: ItemHolder2) {
        binding = viewHolder.binding as ViewTwoItemWithGraphBinding
        val insight: Insight? = item as? Insight
        val viewAdapterPosition = viewHolder.itemView.getTag(R.string.key_view_adapter_position)
        // The tag is read as a string, so an Integer 4 becomes "4" and then 4. A missing or
        // non-numeric tag leaves adapterPosition unchanged.
        if (viewAdapterPosition != null && (viewAdapterPosition.toString().toIntOrNull() != null) && insight != null) {
            insight.adapterPosition = viewAdapterPosition.toString().toInt()
        }
        binding.setItem(insight)
        // This stays empty when the insight or its timestamp is missing, so the date view is bound
        // to an empty string.
        var value: String? = ""
        if (!TextUtils.isEmpty(insight?.timeStamp)) {
            // The timestamp is read as epoch milliseconds, and a non-numeric value falls back to
            // 0. Locale.UK fixes the month and am/pm text whatever the device language.
            val timeStamp = insight?.timeStamp?.toLongOrNull() ?: 0L
            value = SimpleDateFormat("MMM dd, hh:mm aa", Locale.UK)
                .format(Date(timeStamp))
        }
        binding.setNewsDate(value)
        // The menu shows only when menuOption is non-null and non-empty.
        binding.setShowMenuAction(!(insight?.menuOption == null || insight.menuOption!!.isEmpty()))
        binding.setSaveArticleListener(SaveArticleListenerAdapter(ViewIdApplier(6)))
        binding.setShareArticleListener(ShareArticleListenerAdapter(IndexedViewListener(6)))
        // The candle, WebView and frame share this one test, so all three are visible only for a
        // non-empty graph URL.
        binding.smartAlertCandle.visibility = if (insight?.graphData?.graphURL != null&& insight?.graphData?.graphURL?.isNotEmpty() == true)View.VISIBLE else View.GONE
        binding.smartAlertGraphWebview.visibility = if (insight?.graphData?.graphURL != null&& insight?.graphData?.graphURL?.isNotEmpty() == true)View.VISIBLE else View.GONE
        binding.graphFrame.visibility = if (insight?.graphData?.graphURL != null&& insight?.graphData?.graphURL?.isNotEmpty() == true)View.VISIBLE else View.GONE
        if (insight != null) {
            if(insight.graphData != null&&!insight.graphData?.graphURL.isNullOrEmpty()){
                // A graphURL of "X?id=1" becomes
                // "X?id=1&height=150&whitebg=1&channel=etmainandroid".
                val url: String? = insight.graphData?.graphURL + "&height=" + 150 + "&whitebg=1&channel=etmainandroid"
                if (AppUtilities.isNetworkConnected(ETApplication.instance)) {
                    binding.setShowChartError(false)
                    // Night theme appends "&darktheme=true" to the same URL.
                    if (AppUtilities.isNightTheme(context)) {
                        binding.smartAlertGraphWebview.loadUrl(url + "&darktheme=true")
                    } else {
                        binding.smartAlertGraphWebview.loadUrl(url)
                    }
                } else {
                    // When offline, no load is attempted, and this path uses the
                    // no_internet_connection string, not the No_internet_connection one used by
                    // showErrorMessage.
                    binding.setShowChartError(true)
                    binding.errorMessage.text = context.getString(R.string.no_internet_connection)
                }

            }
        }


        // The same listener class serves the candle, the name container and the menu, told apart
        // by the indexes 0, 1 and 2.
        binding.smartAlertCandle.setOnClickListener(InsightClickListener9(insight, this, 0))
        binding.displayNameContainer.setOnClickListener(InsightClickListener9(insight, this, 1))
        binding.smartAlertGraphWebview.getSettings().setJavaScriptEnabled(true)
        binding.smartAlertGraphWebview.setWebViewClient(WebViewClientAdapter(this, 10))
        binding.menuAction.setOnClickListener(InsightClickListener9(insight, this, 2))
    }

    override fun getLayoutId(): Int {
        return R.layout.view_two_item_with_graph
    }
}
