/*
 * Shows or hides the read-more container based on the item size: a positive size makes it visible,
 * and zero or a negative size removes it from layout. setItemSize stores the value, sets dirty bit
 * 0x1 and requests a rebind; executeBindings then takes the bits and applies the visibility.
 * invalidateAll sets bit 0x2, and it runs once at construction, so the first pass always sets the
 * visibility.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewItemStoryReadMoreBindingImpl extends ViewItemStoryReadMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression and is placed by id into slot 1; slot 0 is
        // the root container.
        sViewsWithIds.put(com.et.reader.activities.R.id.read_more_recycler_view, 1);
    }

    public ViewItemStoryReadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryReadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The container is the only view touched by a binding, so only its tag is cleared.
        this.readMoreStoryContainer.setTag(null);
        setRootTag(root);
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
        if (423 == variableId) {
            // The Object is unboxed, so it must be a non-null Integer; null throws
            // NullPointerException.
            setItemSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSize(int ItemSize) {
        this.mItemSize = ItemSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(423);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemSize = mItemSize;
        int readMoreStoryContainerVisibilityReadMoreStoryContainerAndroidVisibilityVISIBLEAndroidViewGONE = 0;

        // Mask 0x3 covers both the size bit and invalidate-all. For example, setItemSize(3) sets
        // 0x1 and 3 > 0 gives VISIBLE; a later setItemSize(0) gives GONE, so the container takes
        // no space instead of leaving a gap.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemSize > 0) {
                    readMoreStoryContainerVisibilityReadMoreStoryContainerAndroidVisibilityVISIBLEAndroidViewGONE = android.view.View.VISIBLE;
                } else {
                    readMoreStoryContainerVisibilityReadMoreStoryContainerAndroidVisibilityVISIBLEAndroidViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.readMoreStoryContainer.setVisibility(readMoreStoryContainerVisibilityReadMoreStoryContainerAndroidVisibilityVISIBLEAndroidViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
