/*
 * Data-binding class for a card holding two radio options whose labels come from two string
 * variables. Each label setter stores its value, marks a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits, then sets only the labels whose own bit, or the
 * full-refresh bit, is dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioOptionBinding extends RadioOptionBindingBase {
    /**
     * Dirty bits are 1 second label, 2 first label and 8 full refresh. Every bit stays set until
     * the constructor's invalidateAll narrows the field to 8.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void setFirstLabel(String s) {
        this.firstLabel = s;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 alone reaches both labels, because both masks in executeBindings include it.
            dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final void setSecondLabel(String text) {
        this.secondLabel = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(542);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        String option;
        String metadata;
        Integer defaultView;

        if (542 == variableId) {
            option = (String) value;
            setSecondLabel(option);
            return true;
        }

        if (181 == variableId) {
            metadata = (String) value;
            setFirstLabel(metadata);
            return true;
        }

        if (550 == variableId) {
            defaultView = (Integer) value;
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int strength) {
        return false;
    }

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Only the radio group is located by id, into slot 3. The constructor reads slots 0 to 2
        // as the card and the two buttons.
        viewIdIndex.put(R.id.radio_group, 3);
    }

    public RadioOptionBinding(
            View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdIndex));
    }

    private RadioOptionBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (MaterialRadioButton) bindings[1],
                (RadioGroup) bindings[3],
                (MaterialRadioButton) bindings[2]
        );
        this.firstOption.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.secondOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String primary = secondLabel;
        String secondary = firstLabel;
        // Whatever the local names say, 0xa is bit 2 or 8, which relabels firstOption, and 9 is
        // bit 1 or 8, which relabels secondOption. For example, setFirstLabel alone leaves bit 2,
        // which passes 0xa but not 9, so only firstOption changes.
        long requireNonSelectVisibility = flags & 0xaL;
        long removeAll = flags & 9L;
        if (requireNonSelectVisibility != 0L) {
            RadioBindingAdapters.setLabel(firstOption, secondary);
        }
        if (removeAll != 0L) {
            RadioBindingAdapters.setLabel(secondOption, primary);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }


}
