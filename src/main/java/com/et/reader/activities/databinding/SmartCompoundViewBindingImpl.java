/*
 * Fills the text of the two radio buttons from the First and Second values, using dirty bits. Each
 * of those setters stores its value, sets its own bit under the lock, notifies observers and
 * requests a rebind. executeBindings then takes and clears the bits in one locked step. It writes
 * only the texts whose own bit, or the "all" bit from invalidateAll, is set. The selected index is
 * stored, but no view is changed by it here.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class SmartCompoundViewBindingImpl extends SmartCompoundViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // radio_group is found by id and goes in slot 3. The two buttons (slots 1 and 2) and the
        // card root (slot 0) are found through binding tags, whose tags the constructor clears.
        sViewsWithIds.put(R.id.radio_group, 3);
    }
    /**
     * Bit layout: 0x1 is Second, 0x2 is First and 0x8 is everything. The starting value of -1
     * keeps the binding pending until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public SmartCompoundViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the slot array, one more than the highest index, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SmartCompoundViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialRadioButton) bindings[1]
            , (RadioGroup) bindings[3]
            , (MaterialRadioButton) bindings[2]
            );
        this.firstBtn.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.secondBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the "all" bit. Both masks in executeBindings include 0x8, so both
                // texts are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 631 selects Second, 210 selects First and 639 selects SelectedIndex. The first two
        // numbers are the same ids the setters pass to notifyPropertyChanged.
        if (631 == variableId) {
            setSecond((String) variable);
        }
        else if (210 == variableId) {
            setFirst((String) variable);
        }
        else if (639 == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFirst(@Nullable String First) {
        this.mFirst = First;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of id 210 are told about the change before the rebind that applies the text is
        // scheduled.
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public void setSecond(@Nullable String Second) {
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(631);
        super.requestRebind();
    }
    public void setSelectedIndex(@Nullable Integer SelectedIndex) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mSelectedIndex = SelectedIndex;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that a setter running after this point
            // sets its bit again and gets a fresh rebind, so its change is not swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String second = mSecond;
        java.lang.String first = mFirst;
        // 0xa is the First bit 0x2 plus the all bit 0x8. Example: after setFirst alone the flags
        // are 0x2, so 0x2 & 0xa is non-zero and firstBtn is updated, while 0x2 & 0x9 is 0 and
        // secondBtn is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeating a value causes no redundant text change.
            TextViewBindingAdapter.setText(this.firstBtn, first);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.secondBtn, second);
        }
    }
}
