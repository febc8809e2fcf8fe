/*
 * Data-binding class for a layout whose root is a LinearLayout and which has no bound variables.
 * pendingFlags records whether a rebind is due: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it. Every read and write of pendingFlags happens under the lock on
 * this.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class ContentBinding extends DataBindingBase2 {
    public long pendingFlags;
    public final LinearLayout rootLayout;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public ContentBinding(DataBindingComponent bindingComponent, View view) {
        super(view, 0, bindingComponent);
        // Only one view slot is mapped and no id table is passed, so index 0 is the root.
        LinearLayout linearLayout = (LinearLayout) DataBindingBase2.mapBindings(bindingComponent, view, 1, null, null)[0];
        this.rootLayout = linearLayout;
        this.pendingFlags = -1;
        // The tag is cleared before setRootTag records this binding on the root view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
