/*
 * Binds a label string into a MaterialRadioButton whose layout also holds a divider view. setLabel
 * stores the label, sets dirty bit 1 and asks for a rebind. executeBindings copies and clears the
 * bits under the lock, then sets the button text when bit 1 or the full-refresh bit 2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

// Data binding for a radio item with a divider.
public final class DividerRadioBinding extends RadioOptionBinding3 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Places the view with id R.id.divider into slot 2 of the array that mapBindings returns.
        VIEW_ID_MAP.put(R.id.divider, 2);
    }

    public DividerRadioBinding(DataBindingComponent component, View rootView) {
        // Three slots: slot 0 is a ConstraintLayout, slot 1 the radio button and slot 2 the
        // divider.
        this(component, rootView, DataBindingBase2.mapBindings(component, rootView, 3, null, VIEW_ID_MAP));
    }

    private DividerRadioBinding(DataBindingComponent component, View rootView, Object[] args) {
        super(rootView, (View) args[2], component, (MaterialRadioButton) args[1]);
        // -1 marks all bits dirty before invalidateAll narrows them to 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) args[0]).setTag(null);
        radioButton.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;
        if ((dirty & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(radioButton, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit, which the mask 3 in executeBindings also matches.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 127, the label, is accepted; any other id returns false, and a non-String value
        // throws from the cast.
        if (127 != variableId) {
            return false;
        }
        setLabel((String) value);
        return true;
    }
}
