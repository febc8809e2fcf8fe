package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.activities.ETActivity;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.views.CustomWebView;

/**
 * Edition page scroll watcher: once the web view can no longer scroll down, the current fragment
 * is told the end was reached (when it listens for that). canScrollVertically(1) stays false at
 * the bottom, so this fires on every scroll event there, not once.
 */
public final class WebScrollListener implements View.OnScrollChangeListener {
    public final InAppWebView view;

    public WebScrollListener(InAppWebView view) {
        this.view = view;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (view.webView == null || view.webView.canScrollVertically(1)) {
            return;
        }
        Context context = view.context;
        if (context instanceof ETActivity) {
            BaseFragment fragment = ((ETActivity) context).getCurrentFragment();
            if (fragment instanceof CustomWebView.WebViewReachedEnd) {
                ((CustomWebView.WebViewReachedEnd) fragment).onEndReached();
            }
        }
    }
}
