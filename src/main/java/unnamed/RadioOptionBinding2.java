/*
 * Binds two strings to the labels of two radio buttons in a card that also holds a radio group.
 * Each setter stores its value in an inherited field, raises its dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, then rewrites only the labels
 * whose own bit, or the full-invalidate bit 8, is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioOptionBinding2 extends RadioOptionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps the radio_group id to slot 3; slot 0 is the card, and slots 1 and 2 are the two
        // buttons.
        sViewsWithIds.put(R.id.radio_group, 3);
    }

    public RadioOptionBinding2(DataBindingComponent bindingComponent, View root) {
        // The views must be mapped before the superclass constructor receives them, and Java
        // allows no statement before this(), so mapBindings runs inside the argument list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RadioOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialRadioButton) bindings[1], (RadioGroup) bindings[3], (MaterialRadioButton) bindings[2]);
        this.mDirtyFlags = -1;
        this.optionOneButton.setTag((Object) null);
        ((MaterialCardView) bindings[0]).setTag((Object) null);
        this.optionTwoButton.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String secondValue;
        String firstValue;
        // The flags are taken and zeroed together under the lock, so a setter that runs during
        // this pass keeps its bit for the next rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        secondValue = this.secondValue;
        firstValue = this.firstValue;
        // Bit 2 comes from setFirstValue and bit 1 from setSecondValue. For example, setFirstValue
        // alone leaves flags at 2, so only the first button's text changes.
        if ((dirtyFlags & (8 | 2)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionOneButton, firstValue);
        }
        if ((dirtyFlags & (8 | 1)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionTwoButton, secondValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks everything dirty, so the next pass sets both labels; it also replaces
            // the -1 set in the constructor.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 541 sets the second value and 181 the first, matching the ids each setter notifies;
        // unhandled ids return false.
        if (541 == variableId) {
            setSecondValue((String) variable);
        } else if (181 == variableId) {
            setFirstValue((String) variable);
        } else if (549 != variableId) {
            return false;
        } else {
            Integer num = (Integer) variable;
        }
        return true;
    }

    @Override
    public final void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public final void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(541);
        super.requestRebind();
    }
}
