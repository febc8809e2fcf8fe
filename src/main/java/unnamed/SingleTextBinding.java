/*
 * Data binding whose root view is a single bold text view, so mapBindings fills one slot and needs
 * no id map. It has no variables: executeBindings only clears the dirty flag that invalidateAll
 * sets, and setVariable accepts any id without effect.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;

public final class SingleTextBinding extends DataBindingBase2 {
    public final MontserratBoldTextView textView;
    public long dirtyFlags;

    public SingleTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding2.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, 0, bindingComponent);
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) bindings[0];
        this.textView = montserratBoldTextView;
        // Every bit is dirty until invalidateAll below narrows it to bit 1.
        this.dirtyFlags = -1L;
        montserratBoldTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return this.dirtyFlags != 0;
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
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
