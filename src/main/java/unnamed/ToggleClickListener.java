/*
 * A click listener that puts an NseBseCompoundButtonNew into one of two states.
 */
package unnamed;

import android.view.View;

import com.et.reader.views.NseBseCompoundButtonNew;

public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final NseBseCompoundButtonNew view;

    public ToggleClickListener(NseBseCompoundButtonNew view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 sets state 0, and any other mode sets state 1. Both then call updateState so that
        // the view reflects the change.
        switch (this.mode) {
            case 0:
                this.view.state = 0;
                this.view.updateState();
                return;
            default:
                this.view.state = 1;
                this.view.updateState();
                return;
        }
    }
}
