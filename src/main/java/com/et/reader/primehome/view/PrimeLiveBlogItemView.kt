/*
 * Binds a NewsItem as a live-blog row: headline, divider type, a root tag holding the item and its
 * adapter position, and a pulse animation picked by night mode. setAdapterAndPosition has to run
 * before setViewData, or the stored position is stale in the tag and in analytics. A click sends a
 * click analytics event and then hands the view to PrimeHomeNewsClickListener; impressions send
 * the same event with the click flag false.
 */
package com.et.reader.primehome.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.LiveBlogItemViewBinding
import com.et.reader.interfaces.PrimeHomeNewsClickListener
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeLiveBlogItemView(context: Context?) : BaseRecyclerItemView(context) {
    private var primeHomeNewsClickListener: PrimeHomeNewsClickListener? = null
    /**
     * Stays 0 until setAdapterAndPosition supplies the real position.
     */
    private var adapterPosition = 0
    override fun getLayoutId(): Int {
        return R.layout.live_blog_item_view
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        sendTrackAnalytics(dataObject, position, false)
    }

    /**
     * Impressions and clicks both come through here with the same fixed label and an empty extra
     * map; only isItemClicked differs.
     */
    fun sendTrackAnalytics(dataObject: Any, position: Int,isItemClicked: Boolean) {

            homePageWidgetAnalytics(
                "Prime Live Blog Card",
                isItemClicked,
                false,
                HashMap<String, String>(),
                dataObject,
                position
            )


    }
    override fun setAdapterAndPosition(
        adapter: RecyclerView.Adapter<*>?,
        position: Int,
        data: Any?
    ) {
        adapterPosition = position
    }

    override fun setViewData(data: Any?, thisViewHolder: ThisViewHolder?) {
        // Both casts are unchecked, so a holder or data of another type throws here.
        val binding = thisViewHolder?.binding as LiveBlogItemViewBinding
        val newsItem = data as NewsItem
        binding.headlineText = newsItem.hl
        binding.type = newsItem.dividerType
        binding.root.tag = newsItem
        // The position goes under its own key so it does not replace the NewsItem stored as the
        // plain tag just above.
        binding.root.setTag(R.id.news_listing_position, adapterPosition)
        primeHomeNewsClickListener =
            PrimeHomeNewsClickListener(mContext, mNavigationControl, newsItemClickedListener)
        binding.root.setOnClickListener { v ->
            sendTrackAnalytics(data, adapterPosition, true)
            primeHomeNewsClickListener?.handleClick(v)
        }
        headerTextView = binding.tvHeadLine
        // The pulse asset follows the current theme, dark or light, each time the row is bound.
        binding.lottieAnimationView.setAnimation(
            if (Utils.isNightMode(context)) "pulse_dark.json" else "pulse_light.json")

    }
}
