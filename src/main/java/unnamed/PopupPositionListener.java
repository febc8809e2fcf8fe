/*
 * Keeps a popup window, the owner's ad view, aligned with an anchor view as the page scrolls. On
 * each scroll change it reads the anchor's visible rectangle. When the anchor is visible and the
 * ad view is attached to a window, it sets the popup's y and pushes the new layout to the window
 * manager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class PopupPositionListener implements ViewTreeObserver.OnScrollChangedListener {
    public final View anchorView;
    public final AdWebView owner;
    public final String anchorMode;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final WindowManager windowManager;

    public PopupPositionListener(View view, AdWebView adWebView, String str, WindowManager.LayoutParams layoutParams, int n, WindowManager windowManager) {
        this.anchorView = view;
        this.owner = adWebView;
        this.anchorMode = str;
        this.layoutParams = layoutParams;
        this.offset = n;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {
        Rect rect = new Rect();
        if (this.anchorView.getGlobalVisibleRect(rect) && this.owner.getAdView().getWindowToken() != null) {
            String s = this.anchorMode;
            // Modes "1" and "2" pin the popup to the anchor's bottom edge and any other mode to
            // its top, in both cases minus the offset; e.g. bottom 800 with offset 50 gives y 750.
            boolean z = "1".equals(s);
            int n = this.offset;
            WindowManager.LayoutParams layoutParams = this.layoutParams;
            if (z || "2".equals(s)) {
                layoutParams.y = rect.bottom - n;
            } else {
                layoutParams.y = rect.top - n;
            }
            this.windowManager.updateViewLayout(this.owner.getAdView(), layoutParams);
        }
    }
}
