/*
 * When the auto-complete dropdown closes, records on the shared end-icon delegate that it was
 * touched and when, then marks the dropdown as not showing.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final ExposedDropdownEndIconDelegate delegate;

    public DropdownDismissListener(ExposedDropdownEndIconDelegate exposedDropdownEndIconDelegate) {
        this.delegate = exposedDropdownEndIconDelegate;
    }

    @Override
    public final void onDismiss() {
        ExposedDropdownEndIconDelegate delegate = this.delegate;
        delegate.dropdownTouched = true;
        // uptimeMillis is monotonic, so the stored time is unaffected by wall-clock changes.
        delegate.lastTouchTime = SystemClock.uptimeMillis();
        delegate.setDropdownShowing(false);
    }
}
