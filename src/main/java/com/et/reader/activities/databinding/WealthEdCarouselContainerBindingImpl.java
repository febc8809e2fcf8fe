/*
 * Keeps the RecyclerView's adapter in step with the adapter variable through a long of dirty bits:
 * 0x1 marks a new adapter and 0x2 marks a full invalidation. setAdapter and invalidateAll set bits
 * under a lock and request a rebind. Later, executeBindings takes and clears the bits under the
 * same lock and passes the current adapter to ListingBindingAdapter.bindListAdapter if either bit
 * was set. The constructor ends with invalidateAll, so the first pass binds the adapter even while
 * it is still null.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.edition.adapter.WealthEdCarouselAdapter;

public class WealthEdCarouselContainerBindingImpl extends WealthEdCarouselContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public WealthEdCarouselContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view slot with no includes and no id table, so bindings[0] is the RecyclerView,
        // the layout's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WealthEdCarouselContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.carouselBenefitsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is inside the 0x3 mask in executeBindings, so a
                // full invalidation still rebinds the adapter.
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
        // Only variable id 5 goes to setAdapter. Any other id returns false, telling the caller
        // that nothing was applied.
        if (5 == variableId) {
            setAdapter((WealthEdCarouselAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable WealthEdCarouselAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so this bit cannot be
            // lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Reading and zeroing in one locked block means a setAdapter arriving during binding
            // sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        WealthEdCarouselAdapter adapter = mAdapter;
        // Example: after setAdapter the flags are 0x1, and 0x1 & 0x3 = 0x1, so the adapter is
        // bound. With flags of 0 the call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            ListingBindingAdapter.bindListAdapter(this.carouselBenefitsContainer, adapter);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings. The
     * constructor's invalidateAll replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
