package unnamed

import android.view.View
import com.et.reader.activities.databinding.GenericStickyCollapsableItemViewBinding
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData

/**
 * Video clicks of [StickyNudgeView]: kind 0 the thumbnail container, 1 the play button; both open
 * the nudge's portrait video full screen.
 */
class NudgeVideoClickListener(
    @JvmField val view: StickyNudgeView,
    @JvmField val binding: GenericStickyCollapsableItemViewBinding,
    @JvmField val data: DynamicBlockerData,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.playPortraitVideo(binding, data)
    }
}
