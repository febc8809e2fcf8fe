package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A view task posted to run after the current pass; kind picks it. 1: shows the soft keyboard for
 * the focused view (ReferrerCallback.requestInitialFocus). 16: requests a new layout of the view
 * after the pass that rebuilt it (GiftFooterBannerView.onSizeChanged).
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            default:
                ((View) this.target).requestLayout();
                return;
        }
    }
}
