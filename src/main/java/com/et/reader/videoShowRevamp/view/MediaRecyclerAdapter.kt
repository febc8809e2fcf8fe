/*
 * Binds a list of video items to player rows, all built from one data-bound layout, and marks one
 * row as playing through currentPlayingPosition, which callers set from outside. Each bind passes
 * that playing flag to the row and to trackScreenView, which reports a screen view and a read
 * story once per item id, using screenViewTrackedList as the shared record. setList only swaps the
 * backing list reference.
 */
package com.et.reader.videoShowRevamp.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ListItemPlayerViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.application.ETApplication
import com.et.reader.helper.ComscoreHelper
import com.et.reader.ibeat.IbeatHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.VideoDetailItem
import com.et.reader.videoShowRevamp.viewModel.VideoDetailViewModel
import com.et.rsm.ReadStoryTracker
import java.util.ArrayList

class MediaRecyclerAdapter( private var videoItems: ArrayList<VideoDetailItem>, private val viewModel: VideoDetailViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var currentPlayingPosition = 0
    var screenViewTrackedList = ArrayList<String>()

    private fun trackScreenView(videoItem: VideoDetailItem, playing: Boolean){
        // Skips rows that aren't playing and ids already recorded. An item whose newsItemId is
        // null is never added to the list, so it is reported again on every playing bind.
        if(!screenViewTrackedList.contains(videoItem.newsItemId) && playing) {
            videoItem.newsItemId?.let { screenViewTrackedList.add(it) }

            ComscoreHelper.getInstance().notifyUxInactive()
            ReadStoryTracker.getInstance(ETApplication.getInstance()).addReadStory(videoItem.newsItemId)

            IbeatHelper.getInstance().startActivityTracker(videoItem.webUrl, IbeatHelper.IbeatContentType.Video)

            val videoData = AnalyticsData("videoshow", "VideoDetail",
                null, videoItem.newsItemId,
                true)

            // This local shadows the adapter's viewModel field and only carries the screen-view
            // payload.
            val viewModel = AnalyticsScreenViewModel(
                "videoshow/${videoItem.webUrl}",
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(videoData),
                AnalyticsUtil.getSeldeLixProperties("video"))

            AnalyticsTracker.getInstance().trackScreenView(viewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }

    override fun getItemCount(): Int {
        return videoItems.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val videoItem = videoItems[position]
        // With currentPlayingPosition 2, binding position 2 passes true and may fire tracking,
        // while position 3 passes false.
        trackScreenView(videoItem, position == currentPlayingPosition)
        val vlcvh = viewHolder as PlayerViewHolder
        vlcvh.onBind(videoItems[position], position == currentPlayingPosition, position)
    }

    /**
     * The second parameter is really the view type. It is unused because every row uses the same
     * layout and holder, which is what lets the cast in onBindViewHolder hold.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val mBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_player_view, viewGroup, false) as ListItemPlayerViewBinding
        return PlayerViewHolder(mBinding, viewModel)
    }

    fun setList(videoItems: ArrayList<VideoDetailItem>) {
        this.videoItems = videoItems
    }
}
