/*
 * A posted task for a Tooltip: kind 0 shows its popup and may schedule an auto-dismiss, and any
 * other kind dismisses it.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupRunnable implements Runnable {
    public final int kind;
    public final Tooltip tooltip;

    public PopupRunnable(Tooltip tooltip, int i) {
        this.kind = i;
        this.tooltip = tooltip;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Tooltip tooltip = this.tooltip;
        switch (i) {
            case 0:
                // Shows the popup only when the parent view exists and is on screen; otherwise
                // nothing happens.
                if (!(tooltip.parentView == null || !tooltip.parentView.isShown())) {
                    PopupWindow popupWindow = tooltip.popupWindow;
                    View parentView = tooltip.parentView;
                    // Uses gravity 0 with the parent's width and height as the x and y offsets.
                    // The click listener is then told the tooltip is shown.
                    popupWindow.showAtLocation(parentView, 0, parentView.getWidth(), tooltip.parentView.getHeight());
                    tooltip.bubbleClickListener.onToolTipShown();
                    // When shown is set, text is read as a delay in milliseconds, so "3000"
                    // dismisses after three seconds. Unparsable text prints the error and leaves
                    // the popup open.
                    if (tooltip.shown) {
                        long time;
                        try {
                            time = Long.parseLong(tooltip.text);
                        } catch (Exception exc) {
                            System.out.println(exc.getMessage());
                            return;
                        }
                        if (tooltip.parentView != null) {
                            tooltip.parentView.postDelayed(new PopupRunnable(tooltip, 1), time);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                tooltip.dismiss();
                return;
        }
    }
}
