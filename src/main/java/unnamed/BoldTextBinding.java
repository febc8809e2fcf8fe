/*
 * Binds one label string into a bold text view inside a RelativeLayout root, following the
 * data-binding pattern of a dirty-bit mask plus a deferred rebind. setLabel or setVariable with id
 * 546 stores the text, sets bit 1, notifies observers and requests a rebind. invalidateAll sets
 * bit 2. executeBindings takes a snapshot of the mask, clears it under the lock, and writes the
 * label when either bit is set.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;

public final class BoldTextBinding extends DataBindingBase2 {

    public long dirtyFlags;
    public String label;
    public final MontserratBoldTextView labelView;

    public BoldTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BoldTextBinding(DataBindingComponent bindingComponent, View root, Object[] result) {
        super(root, 0, bindingComponent);
        // Every bit starts set, so the first executeBindings pass applies the label even if
        // setLabel was never called.
        this.dirtyFlags = -1L;
        ((RelativeLayout) result[0]).setTag(null);
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) result[1];
        this.labelView = montserratBoldTextView;
        montserratBoldTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full refresh; the 0x3 mask in executeBindings tests it together with
            // the label bit.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 546 is handled here; returning false for any other id tells the caller
        // this binding does not own that variable.
        if (546 != variableId) {
            return false;
        }
        setLabel((String) value);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(546);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagSnapshot;
        synchronized (this) {
            dirtyFlagSnapshot = this.dirtyFlags;
            // The mask is cleared inside the lock, so a setLabel that runs after the snapshot sets
            // a fresh bit and causes another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        String label = this.label;
        // Example: after setLabel("News") the snapshot is 1, and 1 & 0x3 is nonzero, so "News" is
        // written to the view; an empty snapshot writes nothing.
        if ((dirtyFlagSnapshot & 0x3L) != 0L) {
            TextStyleUtils.setLazyText(this.labelView, label);
        }
    }
}
