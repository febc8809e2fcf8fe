/*
 * Stores a view id, but its click callback is empty, so clicks routed here have no effect.
 */
package unnamed;

import android.view.View;

public final class ViewIdApplier implements ClickCallback {
    public final /* synthetic */ int viewId;

    public ViewIdApplier(int i) {
        this.viewId = i;
    }

    @Override // unnamed.ClickCallback
    public final void onClick(View view) {
    }
}
