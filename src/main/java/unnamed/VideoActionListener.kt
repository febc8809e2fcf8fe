package unnamed

import com.et.reader.models.VideoDetailItem

/**
 * What a video row asks of the video detail screen's view model (the role PlayerViewHolder's
 * VideoDetailViewModel plays): play the row at a 0-based adapter position, or share its item.
 */
interface VideoActionListener {
    fun playVideoAtPosition(position: Int)

    fun shareVideoItem(videoItem: VideoDetailItem)
}
