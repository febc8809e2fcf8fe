/*
 * Shows a Video in a list item: getLayoutId supplies the layout, and bind fills that layout's
 * binding with the video's duration, title and thumbnail URL and attaches a click listener.
 */
package unnamed

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.screener.model.Video
import com.et.reader.activities.databinding.VideoImageItemViewBinding

class VideoImageItem(context: Context) : BaseItemView(context) {

    lateinit var binding: VideoImageItemViewBinding
    lateinit var itemView: Video

    override fun getLayoutId(): Int {
        return R.layout.video_image_item_view
    }

    override fun bind(item: Any?, holder: ItemHolder2) {
        // Items of any other type leave the view and both lateinit fields untouched, so itemView
        // stays unset until a Video is bound.
        if (item is Video) {
            itemView = item
            binding = holder.binding as VideoImageItemViewBinding
            binding.setVideoTime(itemView.duration)
            binding.setVideoTitle(itemView.title)
            binding.setThumbnailUrl(itemView.thumbnail_url)
            binding.root.setOnClickListener(ClickHandler3(this, 4))
        }
    }
}
