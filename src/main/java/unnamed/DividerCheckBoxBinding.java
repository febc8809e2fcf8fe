/*
 * Data binding for a layout with a checkbox and a divider, pushing one text variable into the
 * checkbox. Setters record dirty bits under the object's lock and request a rebind.
 * executeBindings takes and clears those bits, then writes the text only when the text bit or the
 * full-rebind bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class DividerCheckBoxBinding extends AbstractCheckBoxBinding {
    /**
     * Bit 1 means the text changed and bit 2 means everything must be rebound; the field starts as
     * all ones until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Puts the divider id in slot 2 of the array that mapBindings fills; the constructor reads
        // the root layout from slot 0 and the checkbox from slot 1.
        VIEW_ID_MAP.put(R.id.divider, 2);
    }

    public DividerCheckBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested so the array can hold the root, the checkbox and the divider.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private DividerCheckBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(root, (View) bindings[2], bindingComponent, (MaterialCheckBox) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and executeBindings treats it like a text change.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 127 is the id of the text variable; any other id leaves state untouched and returns
        // false.
        if (127 == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.text;
        // Mask 3 covers the text bit and the full-rebind bit, so the first pass after construction
        // always writes the text, even when it is null.
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, str);
        }
    }
}
