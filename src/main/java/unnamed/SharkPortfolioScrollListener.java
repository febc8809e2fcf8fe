/*
 * A scroll listener that, once a RecyclerView stops scrolling, passes the list's vertical scroll
 * offset to the fragment's blocker listener.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment;

public final class SharkPortfolioScrollListener extends ScrollListenerBase {
    public final int variant;
    public final Fragment fragment;

    public SharkPortfolioScrollListener(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    // Every variant reports the scroll offset once scrolling has stopped
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The fragment must be a SharkPortfolioFragment or the cast throws. When no blocker
            // listener is set, idle events are ignored.
            if (((SharkPortfolioFragment) fragment).blockerListener != null) {
                ((SharkPortfolioFragment) fragment).blockerListener.onScrollChanged(recyclerView.computeVerticalScrollOffset());
            }
        }
    }
}
