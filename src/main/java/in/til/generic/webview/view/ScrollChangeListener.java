/*
 * Scroll-change listener that passes each scroll event to one of two static GenericWebView
 * handlers. Along with the event, it passes the callback holder, handler and GenericWebView
 * captured at construction. Action code 0 routes to onScrollChangedDelayed, and any other code
 * routes to onScrollChangedImmediate.
 */
package in.til.generic.webview.view;

import android.os.Handler;
import android.view.View;

import unnamed.ObjectHolder;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    /**
     * Passed through unchanged to the static handler; this class never reads it.
     */
    public final ObjectHolder callback;
    public final Handler handler;
    public final GenericWebView webView;
    public final int action;
    // 0 = onScrollChangedDelayed
    // else
    // onScrollChangedImmediate

    public ScrollChangeListener(ObjectHolder callback, Handler handler, GenericWebView webView, int action) {
        this.action = action;
        this.callback = callback;
        this.handler = handler;
        this.webView = webView;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (action) {
            case 0:
                GenericWebView.onScrollChangedDelayed(callback, handler, webView, v, scrollX, scrollY, oldScrollX, oldScrollY);
                break;
            default:
                GenericWebView.onScrollChangedImmediate(callback, handler, webView, v, scrollX, scrollY, oldScrollX, oldScrollY);
                break;
        }
    }
}
