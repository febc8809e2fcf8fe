/*
 * Click callback that keeps a fixed index given at construction.
 */
package unnamed;

import android.view.View;

public final class IndexedViewListener implements ViewClickCallback {
    public final int index;

    public IndexedViewListener(final int index) {
        this.index = index;
    }

    @Override
    public final void onViewClicked(final View view) {
        int index = this.index;
    }
}
