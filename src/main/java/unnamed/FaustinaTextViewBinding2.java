/*
 * Data-binding class for a layout whose single bound view, the root, is a FaustinaRegularTextView.
 * It has no variables or expressions, so binding only tracks a dirty flag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaRegularTextView;

public final class FaustinaTextViewBinding2 extends DataBindingBase2 {
    public long mDirtyFlags;
    public final FaustinaRegularTextView mboundView0;

    public FaustinaTextViewBinding2(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] objArrMapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 1, null, null);
        FaustinaRegularTextView faustinaRegularTextView = (FaustinaRegularTextView) objArrMapBindings[0];
        this.mboundView0 = faustinaRegularTextView;
        // Starts with every flag bit set; invalidateAll then narrows it to 1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        faustinaRegularTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // unnamed.DataBindingBase2
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only marks everything clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // unnamed.DataBindingBase2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // unnamed.DataBindingBase2
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // unnamed.DataBindingBase2
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override // unnamed.DataBindingBase2
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as accepted and nothing is stored.
        return true;
    }
}
