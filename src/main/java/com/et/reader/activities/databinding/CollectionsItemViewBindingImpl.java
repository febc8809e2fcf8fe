/*
 * Shows the collection name in the item's text view. Both setCollectionName and the generic
 * setVariable path store the string, set its dirty bit and schedule a rebind. executeBindings
 * later copies and clears the flags under the lock, and pushes the stored name to the text view if
 * either the name bit or the full-refresh bit is set. The root and the text view are found by
 * their layout tags, since no id table is used.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class CollectionsItemViewBindingImpl extends CollectionsItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MontserratMediumTextView mboundView1;

    public CollectionsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: slot 0 is the ConstraintLayout root and slot 1 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CollectionsItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MontserratMediumTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and is separate from the name bit 0x1, so
                // executeBindings rebinds the text even when no name was ever set.
                mDirtyFlags = 0x2L;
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
        // This class routes id 81 to setCollectionName and also announces it through
        // notifyPropertyChanged. A value that is not a String throws ClassCastException here.
        if (81 == variableId) {
            setCollectionName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectionName(@Nullable String CollectionName) {
        this.mCollectionName = CollectionName;
        synchronized(this) {
            // OR-ing keeps any full-refresh bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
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
            // Copies and clears the flags under the lock, so a name set during the pass flags a
            // new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String CollectionName = mCollectionName;
        // Mask 0x3 covers both bits. After setCollectionName("Tech") the flags are 0x1, 0x1 & 0x3
        // is nonzero, and "Tech" is written; with flags at 0 the text is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                TextBindingAdapter.setPreComputedText(this.mboundView1, CollectionName, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CollectionName
        flag 1 (0x2L): null
    flag mapping end*/
}
