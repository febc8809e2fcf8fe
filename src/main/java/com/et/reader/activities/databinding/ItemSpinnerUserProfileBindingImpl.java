/*
 * Shows a single name in the spinner row's text view. setItemName stores the name, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes a snapshot of and clears the flags and
 * passes the name to TextBindingAdapter.setPreComputedText. The layout has no separate container:
 * the text view is itself the root.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemSpinnerUserProfileBindingImpl extends ItemSpinnerUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSpinnerUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected, and index 0 is both the root and spinnerItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSpinnerUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (MontserratMediumTextView) bindings[0]
        );
        this.spinnerItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind uses bit 0x2 here because this binding has only one variable bit (0x1).
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 412 is accepted; any other id returns false and leaves the name unchanged.
        if (412 == variableId) {
            setItemName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemName(@Nullable String ItemName) {
        this.mItemName = ItemName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock ensures a name set during binding
        // is applied on the next pass rather than dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = mItemName;

        // Mask 0x3 covers both a name change (0x1) and a full rebind (0x2), so either one rewrites
        // the text, including a null name.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setPreComputedText(this.spinnerItem, itemName, null);
        }
    }
    // dirty flags: 0x1 itemName, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
