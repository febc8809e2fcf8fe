package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * The smooth scroller the plan page keeps for jumping to a row (scrollToPlans sets
 * targetPosition 2 and starts it on the list's layout manager). The target row is brought to the
 * top of the list. kind is kept as the plan page passes it (4).
 */
class PlanSpanLookup(context: Context?, val kind: Int) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
