package unnamed

import android.view.View
import com.et.reader.ETApp
import com.et.reader.activities.databinding.GenericStickyCollapsableItemViewBinding
import `in`.slike.player.v3core.IMediaStatus
import `in`.slike.player.v3core.Status

/**
 * Player statuses of StickyNudgeView's inline landscape video (as the sticky nudge's own status
 * listener): 4 started (resume reuses the controller; video marked playing), 16 stopped (the next
 * resume loads again), 7 not playing, 8 buffering, 12 ended (plays again, so the video loops),
 * 2 re-applies mute, 5 ready, 6 first frame (shadow shown). Other codes are ignored.
 */
class PlayerEventsListener(
    private val view: StickyNudgeView,
    private val binding: GenericStickyCollapsableItemViewBinding
) : IMediaStatus {

    override fun onStatus(status: Int, data: Status) {
        when (status) {
            4 -> {
                view.pendingStart = true
                view.videoStarted = true
                ETApp.setGenericStickyVideoPlaying(true)
            }
            16 -> {
                view.pendingStart = false
            }
            7 -> {
                ETApp.setGenericStickyVideoPlaying(false)
            }
            8 -> {
                binding.videoSurfaceView.showProgress(true)
            }
            12 -> {
                view.blockerData?.let { view.playLandscapeVideo(binding, it) }
            }
            2 -> {
                view.playerController?.mute(true)
            }
            5 -> {
                binding.videoSurfaceView.showProgress(false)
                binding.videoSurfaceView.showHideErrorView(false)
            }
            6 -> {
                binding.videoSurfaceView.showProgress(false)
                binding.ivVideoShadow.visibility = View.VISIBLE
            }
        }
    }

    override fun onMute(status: Boolean) {
        binding.videoSurfaceView.control?.updateMute(status)
    }
}
