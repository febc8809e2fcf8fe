/*
 * Shows the container heading string in the single text view that is the layout's root.
 * setContainerHeading stores the value, sets bit 0x1 of the dirty mask, notifies observers and
 * requests a rebind. executeBindings takes and clears the mask under this object's lock, then
 * writes the heading when either the value bit or the full-refresh bit 0x2 is set.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSubCategoryScreenerBindingImpl extends ItemSubCategoryScreenerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView mboundView0;
    /**
     * Bit 0x1 is the heading and 0x2 is a full refresh. It starts with every bit set until the
     * constructor's invalidateAll sets it to 0x2, and all access holds this object's lock.
     */
    private long mDirtyFlags = -1;

    public ItemSubCategoryScreenerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: index 0, which is the root text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSubCategoryScreenerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.et.fonts.MontserratSemiBoldTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the view field is assigned, so the first rebind writes the heading even if
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 88 matches the id sent by notifyPropertyChanged in setContainerHeading. Any other id
        // returns false, and a non-String value fails the cast.
        if (88 == variableId) {
            setContainerHeading((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainerHeading(@Nullable String ContainerHeading) {
        this.mContainerHeading = ContainerHeading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a heading set after the copy from being lost;
        // its bit is set again and another rebind follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String containerHeading = mContainerHeading;

        // 0x3 covers both the heading bit 0x1 and the refresh bit 0x2. A mask of 0x1 after
        // setContainerHeading, or 0x2 after invalidateAll, both reach the adapter, and a null
        // heading is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView0, containerHeading, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): containerHeading
        flag 1 (0x2L): null
    flag mapping end*/
}
