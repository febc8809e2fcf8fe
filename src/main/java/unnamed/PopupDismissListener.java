/*
 * When the spinner's popup closes, removes the layout callback from the spinner's view tree
 * observer.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final LayoutCallback listener;
    public final SpinnerPopupWindow owner;

    public PopupDismissListener(SpinnerPopupWindow spinnerPopupWindow, LayoutCallback layoutCallback) {

        owner = spinnerPopupWindow;
        listener = layoutCallback;
    }

    @Override
    public void onDismiss() {
        ViewTreeObserver viewTreeObserver = owner.spinner.getViewTreeObserver();
        // A null observer ends the call with nothing removed.
        if (viewTreeObserver == null) {
            return;
        }

        // Uses the older removeGlobalOnLayoutListener name for the removal.
        viewTreeObserver.removeGlobalOnLayoutListener(this.listener);
    }
}
