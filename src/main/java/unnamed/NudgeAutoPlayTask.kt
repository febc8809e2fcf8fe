package unnamed

import com.et.reader.activities.databinding.GenericStickyCollapsableItemViewBinding
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData

/**
 * Autoplay of [StickyNudgeView]'s inline video, posted after the view is populated (kind 20). It
 * is skipped when the view was cleaned up (no binding or data any more) or autostart was turned
 * off in between.
 */
class NudgeAutoPlayTask(
    @JvmField val view: StickyNudgeView,
    @JvmField val binding: GenericStickyCollapsableItemViewBinding,
    @JvmField val data: DynamicBlockerData,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        if (view.binding != null && view.blockerData != null && view.autoStartVideo) {
            view.playLandscapeVideo(binding, data)
        }
    }
}
