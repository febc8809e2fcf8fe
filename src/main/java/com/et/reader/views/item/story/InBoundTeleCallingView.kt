/*
 * Shows a row offering a phone number and a WhatsApp number, both read from the root feed's
 * check-feed data. Tapping the phone opens the dialer, tapping WhatsApp opens a chat, and each tap
 * sends a click event. When the feed has no such data, the row collapses to zero height, and its
 * earlier height is saved so a later bind with data can restore it. gaDimension is rebuilt on each
 * bind with data and is read by both analytics helpers.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewInboubdTelecallingBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class InBoundTeleCallingView(context: Context?, newsItem: NewsItem) :
    BaseStoryItemView(context, newsItem) {

    /**
     * Dimensions for the article widget with null values dropped; empty until a bind with inbound
     * data sets them.
     */
    var gaDimension: Map<String, String> = HashMap()

    /**
     * Height the root had before hideView zeroed it; null until the row has been hidden from a
     * nonzero height.
     */
    private var expandedHeight: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.item_view_inboubd_telecalling
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // Returns silently when the holder carries no binding of this layout type.
        val binding = thisViewHolder?.binding as? ItemViewInboubdTelecallingBinding ?: return
        val inboundData = RootFeedManager.getInstance().checkFeedItemsData?.inboundTeleCallingInfo

        if (inboundData != null) {
            val rowParams = binding.root.layoutParams
            val savedHeight = expandedHeight
            // Undoes an earlier collapse: a height of 0 with 240 saved becomes 240 again, while a
            // row never hidden has no saved height and is left as it is.
            if (rowParams != null && rowParams.height == 0 && savedHeight != null) {
                rowParams.height = savedHeight
                binding.root.requestLayout()
            }
            gaDimension = GADimensions.getArticleShowPageWidgetGADimension(newsItem).filterNotNullValues()
            binding.phoneText.text = inboundData.phoneNumber
            binding.phoneView.setOnClickListener {
                sendClickAnalytics()
                // The number is read from the text view at tap time, so it is the one bound last.
                val phoneNumber = binding.phoneText.text.toString()
                Utility.openDialer(phoneNumber, context)
            }

            binding.whatsappText.text = inboundData.whatsAppNumber
            binding.whatsappView.setOnClickListener {
                sendClickAnalytics(true)
                val whatsappNumber = binding.whatsappText.text.toString()
                // The number goes through removeIndiaCode first, so "+91 12345 67890" is passed as
                // "12345 67890"; the trailing lambda shows the not-installed toast.
                Utility.openWhatsAppChat(context, removeIndiaCode(whatsappNumber),"") {
                    Toast.makeText(context, "Whatsapp Is Not Installed", Toast.LENGTH_LONG).show()
                }
            }
            // Fires on every bind with data, so rebinding the same row logs another impression.
            sendImpressionAnalytics()
        } else {
            // Hide the item view if data is null
            hideView(binding)
        }
    }

    /**
     * Zeroes the root's height, first saving any nonzero height; an already-collapsed row keeps
     * its earlier saved value instead of overwriting it with 0.
     */
    private fun hideView(binding: ItemViewInboubdTelecallingBinding) {
        val layoutParams = binding.root.layoutParams
        if (layoutParams != null) {
            if (layoutParams.height != 0) {
                expandedHeight = layoutParams.height
            }
            layoutParams.height = 0
        }
        binding.root.requestLayout()
    }

    private fun removeIndiaCode(number: String): String {
        // Only a leading "+91" plus any following whitespace is stripped; "91…" without the plus,
        // or other codes, pass through unchanged apart from trim.
        val indiaCodePattern = "^\\+91\\s*"
        return number.replaceFirst(Regex(indiaCodePattern), "").trim()
    }

    /**
     * Action is Whatsapp_Click for the WhatsApp tap and Call_Click otherwise, with an empty label
     * and the dimensions from the latest bind.
     */
    private fun sendClickAnalytics(whatsAppClicked:Boolean=false) {
        val gaModel = GaModel(
            "paywall_AssistedBuying",
            if (whatsAppClicked) "Whatsapp_Click" else "Call_Click",
            "",
            gaDimension
        )
        AnalyticsTracker.getInstance()
            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun sendImpressionAnalytics() {
        val gaModel = GaModel(
            "paywall_AssistedBuying",
            "Impression",
            "",
            gaDimension
        )
        AnalyticsTracker.getInstance()
            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
