/*
 * Renders one live-stream row in a list. It reuses or inflates a data-bound row, fills it from a
 * ResultItem, and wires a click that opens a web view and sends an analytics event. An eventStatus
 * of 3 marks a live event throughout and selects the live badge, the concurrent-view count, the
 * live URL, a top title margin and the "Live" label; other statuses take the recorded branches.
 * size is the list length, used only to hide the divider under the last row. A null or
 * non-ResultItem object renders nothing and is reported to viewRenderingListener as not added.
 */
package com.et.reader.views.liveStream

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewLiveNewsBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils
import com.et.reader.feed.RootFeedManager
import com.et.reader.listener.ViewRenderingListener
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

class LiveStreamingItemView(
    context: Context,
    size: Int,
    val viewRenderingListener: ViewRenderingListener
) : BaseItemView(context) {
    /**
     * The layout to inflate, and also the tag key from which a new row's binding is read.
     */
    private val mLayoutId: Int
    /**
     * Holder of the row being populated; it is overwritten on every getPopulatedView call, so
     * setData must run right after it is set.
     */
    private var mViewHolder: ThisViewHolder? = null
    /**
     * Passed to Utils.openAthenaWebView when the row is clicked.
     */
    var viewBoundedOnHomeListing: Boolean = false
    var size: Int? = 0

    init {
        this.size = size
        mLayoutId = R.layout.item_view_live_news
    }


    override fun getPopulatedView(
        view: View?,
        parent: ViewGroup?,
        businessObject: BusinessObject?, position: Int,
    ): View {

        var retView = view

        // Only a null view inflates; a recycled view already carries its holder under
        // R.id.item_view_live_news.
        if (retView == null) {
            val customViewHolder = getViewHolderBinding(mLayoutId, parent) as BaseItemView.CustomViewHolder
            val holder = ThisViewHolder()
            holder.binding = customViewHolder.itemView.getTag(mLayoutId) as ItemViewLiveNewsBinding
            customViewHolder.itemView.setTag(R.id.item_view_live_news, holder)
            retView = customViewHolder.itemView
        }
        // Read back for new and recycled rows alike, so setData binds the row that is actually
        // returned.
        mViewHolder = retView!!.getTag(R.id.item_view_live_news) as ThisViewHolder

        super.getPopulatedView(retView, parent, businessObject)

        setData(businessObject as? ResultItem, position)

        // Replaces the default tag with the business object; the holder and binding stay under
        // their own keys.
        retView.tag = businessObject
        return retView
    }

    private fun setData(item: ResultItem?, position: Int) {

        item?.let {
            val binding = mViewHolder?.binding

            binding?.let { binding ->
                binding.streamUrl = (item.eventImageUrl)
                binding.streamTitle = (item.title)
                binding.userName = (item.meta?.userData?.expertName)
                binding.userImageUrl = (item.meta?.userData?.expertImagePath)

                setViewsOfStream(binding, item)
                // Reloaded on every bind, so recycled rows also get the animation.
                Glide.with(this).load(R.drawable.ripple_effect)
                    .into(binding.lbGif)
                // With size 5, the row at position 4 gives 4 + 1 == 5 and hides its border. Every
                // other row shows it, which also resets recycled rows.
                if (position + 1 == size){
                    binding.border.visibility = View.GONE
                }else{
                    binding.border.visibility = View.VISIBLE
                }
            }

            binding?.root?.setOnClickListener {
                // Live events link to the live URL by event id and seo name; all others link to
                // the recorder URL, which also needs the expert id.
                if (item.eventStatus != null && item.eventStatus == 3) {
                  openAthenaWebView(
                      RootFeedManager.getInstance().getAthenaLiveEventUrl(
                          item.eventId?:"",
                          item.seoName?:""))
                }else{
                  openAthenaWebView(
                          RootFeedManager.getInstance()
                                  .getAthenaRecorderEventUrl(
                                          item.meta?.userData?.expertID.toString(),
                                          item.eventId ?: "",
                                          item.seoName ?: ""
                                  )
                  )
                }
                // Tracked after the web view is opened, with the row position in the label.
                sendGA(item, position)
            }

            // Live rows get a 6-pixel top margin on the title and others get none; both branches
            // set it, so a recycled row never keeps the other state.
            if (item.eventStatus == null || item.eventStatus != 3) {
                val param = binding?.liveTitle?.layoutParams as ConstraintLayout.LayoutParams
                param.setMargins(
                        param.leftMargin,
                        0,
                        param.rightMargin,
                        param.bottomMargin
                )
                binding?.liveTitle?.layoutParams = param
            } else {
                val param = binding?.liveTitle?.layoutParams as ConstraintLayout.LayoutParams
                param.setMargins(
                        param.leftMargin,
                        6,
                        param.rightMargin,
                        param.bottomMargin
                )
                binding!!.liveTitle.layoutParams = param
            }
        } ?: run {
            // Null or non-ResultItem objects reach here because of the safe cast in
            // getPopulatedView.
            viewRenderingListener.viewAdded(false)
        }

    }

    private fun setViewsOfStream(binding: ItemViewLiveNewsBinding, item: ResultItem) {
        // Recorded rows show total views, live rows concurrent viewers.
        if (item.eventStatus == null || item.eventStatus != 3) {
            binding.statusLive = false
            // With no views text the binding is cleared, so a recycled row drops its last value.
            binding.views = item.totalViewsText
        } else {
            binding.statusLive = true
            binding.views = item.concurrentViewsText
        }
    }

    private fun openAthenaWebView(url: String?){
        url?.let { Utils.openAthenaWebView(url, context, viewBoundedOnHomeListing) }
    }

    private fun sendGA(item: ResultItem, position: Int) {
        // Compares text, so a null status becomes "null" and, like any status other than 3 or 5,
        // gives no type.
        val type = when(item.eventStatus.toString()){
            "3" -> {"Live"}
            "5" -> {"Recorded"}
            else->{null}
        }
        AnalyticsTracker.getInstance().trackEvent(
                "ETLive-Core",
                "Click",
                getLabelForAthena(item, position),
                GADimensions.getEtLiveStreamGaDimensions(item.eventId,type,item.meta?.userData?.expertID.toString()),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * For position 0, event id E1, title Budget and expert id 7 this gives
     * "Video-Link=1/Title=VID-E1-Budget/Expert ID=7"; null parts appear as the text null.
     */
    private fun getLabelForAthena(item: ResultItem, position: Int): String{
        return "Video-Link=" + (position+1) + "/Title=VID-" + item.eventId + "-" + item.title + "/Expert ID=" + item.meta?.userData?.expertID
    }

    /**
     * Kept as a view tag so a recycled row's binding is found without inflating again.
     */
    class ThisViewHolder : BaseViewHolder() {
        var binding: ItemViewLiveNewsBinding? = null
    }
}
