package unnamed

import androidx.recyclerview.widget.RecyclerView
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.fragments.PlanPageFragment

/**
 * Scroll listener of the plan list (ScreenCallbackHandler kind 29): while the activity shows its
 * sale header, the header moves up with the list by the scrolled distance, at most [topOffset]
 * (the header plus status bar height) and never below its resting place. The fragment keeps the
 * shift in headerOffset, which it applies again when its view is recreated.
 */
class PlanListTopOffset(private val fragment: PlanPageFragment, private val topOffset: Int) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val activity = fragment.activity as? SubscriptionActivity ?: return
        if (!activity.isHeaderShown) {
            return
        }
        fragment.headerOffset = (fragment.headerOffset + dy).coerceIn(0f, topOffset.toFloat())
        activity.binding.saleImageView.translationY = -fragment.headerOffset
    }
}
