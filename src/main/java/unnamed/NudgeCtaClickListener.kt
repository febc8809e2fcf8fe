package unnamed

import android.view.View
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData

/**
 * CTA clicks of [StickyNudgeView]: kind 0 the expanded CTA, 1 the collapsed one; both start the
 * free-trial (or deeplink) flow for the nudge's data.
 */
class NudgeCtaClickListener(
    @JvmField val view: StickyNudgeView,
    @JvmField val data: DynamicBlockerData,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.startFreeTrialFlow(data)
    }
}
