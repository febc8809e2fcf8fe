/*
 * Applies the category home binding. It locates the root layout, the RecyclerView and the two
 * header views that carry ids. Whenever the adapter or decorator changes, it hands both, with the
 * RecyclerView, to HomeListBindingAdapter.setCategoryItemDecoration. The adapter and decorator
 * setters mark dirty bits and request a rebind, and executeBindings snapshots and clears those
 * bits. The title is stored but takes no part in binding.
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;

public class LayoutCategoryHomeViewBindingImpl extends LayoutCategoryHomeViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are the tagged bound
        // views and slots 2 and 3 are found by id, so mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.et.prime.R.id.follow_category_home_title_img, 2);
        sViewsWithIds.put(com.et.prime.R.id.tv_header, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public LayoutCategoryHomeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryHomeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 go to the superclass's public header fields before the bound views are
        // cast below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xd mask, so a full refresh reapplies the adapter and
                // decorator.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.decorator == variableId) {
            setDecorator((com.et.prime.view.widget.RecyclerViewDivider) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecorator(com.et.prime.view.widget.RecyclerViewDivider Decorator) {
        this.mDecorator = Decorator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.decorator);
        super.requestRebind();
    }
    @Override
    public void setAdapter(androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read mTitle.
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.view.widget.RecyclerViewDivider decorator = mDecorator;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        // 0xd covers decorator 0x1, adapter 0x4 and full refresh 0x8, but not title 0x2. For
        // example, setAdapter alone leaves 0x4, and 0x4 & 0xd = 0x4. The call then runs with the
        // new adapter and the current decorator, which is null if it was never set.
        if ((dirtyFlags & 0xdL) != 0) {

            com.et.prime.view.dataBindingAdapters.HomeListBindingAdapter.setCategoryItemDecoration(this.mboundView1, adapter, decorator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decorator
        flag 1 (0x2L): title
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
