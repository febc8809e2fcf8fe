/*
 * Looks up views for a DialogFragment. It uses the wrapped ViewLookup while that lookup is
 * attached, and otherwise searches the fragment's dialog; it returns null when there is no dialog.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class ViewFinderWrapper extends ViewLookup {
    public final ViewLookup container;
    public final DialogFragment host;

    public ViewFinderWrapper(DialogFragment host, ViewLookup container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public final View findView(int i) {
        if (this.container.isAttached()) {
            return this.container.findView(i);
        }
        // DialogFragment.onFindViewById is package-private: the same lookup in its dialog.
        return this.host.getDialog() != null ? this.host.getDialog().findViewById(i) : null;
    }

    @Override
    public final boolean isAttached() {
        // Reports attached when either source can answer a lookup.
        return this.container.isAttached() || this.host.getDialog() != null;
    }
}
