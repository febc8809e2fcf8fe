/*
 * Binds a PrimeHomeMenuAdapter to the RecyclerView in the menu section layout. setAdapter stores
 * the adapter, sets bit 0x1 and requests a rebind, and executeBindings later hands it to
 * ListingBindingAdapter.bindListAdapter. The divider is found only through the id table and
 * carries no bindings, while the root ConstraintLayout is kept privately as mboundView0.
 * mDirtyFlags, guarded by the instance lock, links the setter to the binding pass.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class HomeMenuSectionItemViewBindingImpl extends HomeMenuSectionItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.divider to slot 2 so mapBindings finds it by id; slots 0 and 1, the root and
        // the list, are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeMenuSectionItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the list and 2 the divider, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeMenuSectionItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.dataScrollView.setTag(null);
        // The root is held here because the base class exposes only the list and the divider.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests the first pass, so bindListAdapter runs once even
        // while the adapter is still null.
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
        // 5: binding id of the adapter variable
        if (5 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setAdapter((com.et.reader.primeTab.adapter.PrimeHomeMenuAdapter) variable);
        }
        else {
            // Any other id stores nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.et.reader.primeTab.adapter.PrimeHomeMenuAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps any pending invalidate bit: flags of 0x2 followed by setAdapter give 0x3.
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
            // Copying and zeroing under the lock means an adapter set during this pass raises a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.primeTab.adapter.PrimeHomeMenuAdapter adapter = mAdapter;
        // Runs on an adapter change or a full invalidation; with both bits clear the list is left
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter is passed even when null; how a null adapter is handled is up to
            // bindListAdapter.
            com.et.reader.dataBindingAdapter.ListingBindingAdapter.bindListAdapter(this.dataScrollView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
