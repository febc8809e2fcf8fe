package unnamed;

import android.view.ViewTreeObserver;

/**
 * Pull-to-refresh of a live stream page is allowed only while its web view is scrolled to the
 * top, so a downward swipe inside the page scrolls instead of refreshing.
 */
public final class RefreshScrollWatcher implements ViewTreeObserver.OnScrollChangedListener {
    public final InAppWebView view;

    public RefreshScrollWatcher(InAppWebView view) {
        this.view = view;
    }

    @Override
    public final void onScrollChanged() {
        if (view.webView != null && view.swipeRefresh != null) {
            view.swipeRefresh.setEnabled(view.webView.getScrollY() == 0);
        }
    }
}
