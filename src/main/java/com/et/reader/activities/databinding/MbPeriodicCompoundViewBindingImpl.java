/*
 * Implements the radio-button binding with a bit mask of pending changes. Each label setter stores
 * its value, sets its own bit, notifies observers and requests a rebind; executeBindings later
 * copies the labels into the matching buttons. The mask is read and cleared under the object's
 * lock, and then only buttons whose own bit or the full-refresh bit 0x20 is set receive new text.
 * The constructor locates the views once through mapBindings, clears their lookup tags and calls
 * invalidateAll, so the first pass writes every label.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public class MbPeriodicCompoundViewBindingImpl extends MbPeriodicCompoundViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the radio group is found by id, landing in slot 5 of the bindings array; the buttons
     * and the card are located by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.radio_group, 5);
    }

    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public MbPeriodicCompoundViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per view, with the root card at index 0
        // and the buttons at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MbPeriodicCompoundViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
                , (android.widget.RadioGroup) bindings[5]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
        );
        // Clears the tags these views were found by, so they no longer carry them once the binding
        // exists.
        this.firstBtn.setTag(null);
        this.fourthBtn.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.secondBtn.setTag(null);
        this.thirdBtn.setTag(null);
        setRootTag(root);
        // The mask field starts with every bit set; this call replaces it with 0x20 so the first
        // executeBindings sets all four labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites any pending bits with the single full-refresh bit rather than OR-ing
                // it in, since 0x20 alone already makes every text test pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to one typed setter; an unknown id returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (631 == variableId) {
            setSecond((String) variable);
        }
        else if (849 == variableId) {
            setThird((String) variable);
        }
        else if (210 == variableId) {
            setFirst((String) variable);
        }
        else if (639 == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else if (217 == variableId) {
            setFourth((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirst(@Nullable String First) {
        this.mFirst = First;
        synchronized(this) {
            // Bit 0x4 marks the first label; executeBindings tests it together with 0x20 as the
            // mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setFourth(@Nullable String Fourth) {
        this.mFourth = Fourth;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setSecond(@Nullable String Second) {
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(631);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(@Nullable Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
    }

    @Override
    public void setThird(@Nullable String Third) {
        this.mThird = Third;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(849);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String first = mFirst;
        java.lang.String fourth = mFourth;
        java.lang.String second = mSecond;
        java.lang.String third = mThird;

        // Example: after setFirst alone the mask is 0x4, so 0x4 & 0x24 is nonzero and only
        // firstBtn updates; after invalidateAll it is 0x20 and all four tests pass.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstBtn, first);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthBtn, fourth);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondBtn, second);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdBtn, third);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
