/*
 * Implements the compound view binding. setFirst and setSecond store a label, raise their own
 * dirty bit and request a rebind, and executeBindings copies only the changed labels into the two
 * radio buttons. invalidateAll raises a separate bit that refreshes both labels, which gives the
 * constructor its first full pass. setSelectedIndex only stores its value, and nothing here reads
 * it.
 */
package com.et.reader.activities.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class MbCompoundViewBindingImpl extends MbCompoundViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RadioGroup is found by id, in slot 3. Slots 0 to 2 (the card and both buttons)
        // have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.radio_group, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public MbCompoundViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MbCompoundViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialRadioButton) bindings[1]
            , (RadioGroup) bindings[3]
            , (MaterialRadioButton) bindings[2]
            );
        this.firstBtn.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.secondBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of both masks in executeBindings, so the
                // next pass sets each label.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 631, 210 and 639 route to setSecond, setFirst and setSelectedIndex; any other id
        // returns false.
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
    public void setFirst(@Nullable String First) {
        this.mFirst = First;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable Integer SelectedIndex) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads
        // mSelectedIndex, so the radio selection is not changed from here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String second = mSecond;
        java.lang.String first = mFirst;

        // 0xa is the first-label bit 0x2 plus 0x8. After setFirst alone the flags are 0x2: 0x2 &
        // 0xa is 0x2, so firstBtn is updated, while 0x2 & 0x9 is 0, so secondBtn is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstBtn, first);
        }
        // 0x9 is the second-label bit 0x1 plus 0x8, so a full refresh sets both labels even when
        // they are null.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondBtn, second);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): second
        flag 1 (0x2L): first
        flag 3 (0x8L): null
    flag mapping end*/
}
