package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener a [PaywallHost] page attaches under a [StockReportPlusFragment] parent. In the
 * video experiment each stop reports the list's scroll offset to the parent's video disclaimer;
 * otherwise the first drag hides the disclaimer image and detaches this listener, so that happens
 * once.
 */
class DisclaimerScrollListener(
    private val fragment: StockReportPlusFragment,
    private val host: PaywallHost,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE ->
                if (fragment.isVideoExperimentEnabled()) {
                    fragment.videoDisclaimerScrollListener?.onScrollChanged(
                        recyclerView.computeVerticalScrollOffset()
                    )
                }
            RecyclerView.SCROLL_STATE_DRAGGING ->
                if (!fragment.isVideoExperimentEnabled() && !fragment.isDisclaimerImageShown()) {
                    fragment.hideDisclaimerImage()
                    recyclerView.removeOnScrollListener(this)
                    host.scrollListener = null
                }
        }
    }
}
