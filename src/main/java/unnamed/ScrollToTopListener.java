/*
 * Scroll listener that reads the vertical offset of the fragment's scroll container on every
 * scroll event and enables or disables its SwipeRefreshLayout to match.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ScrollToTopListener implements ViewTreeObserver.OnScrollChangedListener {
    public final RefreshableFragment owner;

    public ScrollToTopListener(RefreshableFragment fragment) {
        this.owner = fragment;
    }

    // Pull-to-refresh is only enabled while the content is scrolled to the top.
    @Override 
    public final void onScrollChanged() {
        RefreshableFragment fragment = this.owner;
        View scrollContainer = fragment.scrollContainer;
        // A null container leaves the refresh layout's enabled state unchanged.
        if (scrollContainer == null) {
            return;
        }
        int scrollY = scrollContainer.getScrollY();
        SwipeRefreshLayout refreshLayout = fragment.swipeRefreshLayout;
        // Any offset other than 0, even 1 pixel, disables refreshing.
        if (scrollY == 0) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }
}
