/*
 * Handles taps on a stock-talk banner. Action 0 logs a "Click" event with the label and opens the
 * stream at stockTalkUrl2 through the fragment's host context. Any other action logs "Close" and
 * hides the fragment's banner layout.
 */
package unnamed
import com.et.reader.analytics.GaModel

import android.view.View

import com.et.reader.models.GADimensions
import com.et.reader.recos.views.BrokerRecosFragment

class StockTalkClickListener(private val label: String, private val fragment: BrokerRecosFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val gfType = AnalyticsTarget.GA_SELDELIX;
        val c = fragment
        when (action) {
            0 -> {
                val stockTalkGaDimensions = GADimensions.getStockTalkGaDimensions("")
                val b = label
                val qv = GaModel("StockTalk", "Click", b, stockTalkGaDimensions, null, null, null, null)
                AnalyticsTracker2.dispatch(qv, gfType)
                val s = FeedConfigRepository.instance.stockTalkUrl2
                // The stream title is the label plus "_StockTalk", so label "Markets" gives
                // "Markets_StockTalk".
                TextFormatUtils.openLiveStreaming(c.hostContext, s, b +"_StockTalk", false)
            }

            else -> {
                val stockTalkGaDimensions2 = GADimensions.getStockTalkGaDimensions("")
                val b = label
                val qv = GaModel("StockTalk", "Close", b, stockTalkGaDimensions2, null, null, null, null)
                AnalyticsTracker2.dispatch(qv, gfType)
                val f = c.binding.bannerLayout
                f.visibility = View.GONE
            }
        }
    }
}
