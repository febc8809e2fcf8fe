/*
 * Data binding for a layout with a LinearLayoutCompat root and a ProgressBar. It has no variables
 * or expressions, so the dirty flag only records whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class ProgressBinding extends SmartLoadingBinding {
    public static final SparseIntArray ids = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The progress bar goes to slot 1 of the two-slot binding array, and the root goes to slot
        // 0.
        ids.put(R.id.progress, 1);
    }

    public ProgressBinding(DataBindingComponent bindingComp, View view) {
        super(view, 0, bindingComp);
        final Object[] arrayOfView = vpd.mapBindings(bindingComp, view, 2, null, ids);
        ProgressBar progressBar = (ProgressBar) arrayOfView[1];
        // All bits set marks everything dirty until invalidateAll narrows it to 1 and requests a
        // rebind.
        dirtyFlags = -1L;
        ((LinearLayoutCompat) arrayOfView[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is all a rebind does, and
            // hasPendingBindings then reports false.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject) {
        // Any variable id is accepted and ignored.
        return true;
    }
}
