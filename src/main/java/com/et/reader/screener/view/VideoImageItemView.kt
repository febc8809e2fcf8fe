/*
 * Binds a video card with its duration, title and thumbnail. A tap starts VideoViewActivity for
 * the item's slike id, passing the title and the navigation control as extras. Rows whose slike id
 * is null or empty ignore taps.
 */
package com.et.reader.screener.view

import android.content.Context
import android.content.Intent
import com.et.reader.activities.R
import com.et.reader.activities.VideoViewActivity
import com.et.reader.activities.databinding.VideoImageItemViewBinding
import com.et.reader.screener.model.Video
import com.et.reader.views.item.BaseRecyclerItemView

class VideoImageItemView(context: Context) : BaseRecyclerItemView(context) {

    lateinit var binding: VideoImageItemViewBinding
    lateinit var itemView: Video
    override fun getLayoutId(): Int {
        return R.layout.video_image_item_view
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        if (obj is Video) {
            itemView = obj
            binding = (thisViewHolder?.binding as VideoImageItemViewBinding?)!!
            binding.setVideoTime(itemView.duration)
            binding.setVideoTitle(itemView.title)
            binding.setThumbnailUrl(itemView.thumbnail_url)

            // The click lambda reads the itemView property at tap time, not at bind time, so it
            // acts on whichever Video this view was bound to last.
            binding.root.setOnClickListener {
                if (itemView.slikeId != null && itemView.slikeId?.isNotEmpty() == true) {
                    val intent: Intent = Intent(mContext, VideoViewActivity::class.java)
                    intent.putExtra("SlikeIDVideo", itemView.slikeId)
                    intent.putExtra("SlikeHeadline", itemView.title)
                    intent.putExtra("navigationIntent", mNavigationControl)
                    // IsLiveTV is set to true for every video started from this card.
                    intent.putExtra("IsLiveTV", true)
                    context.startActivity(intent)
                }
            }


        }
    }


}
