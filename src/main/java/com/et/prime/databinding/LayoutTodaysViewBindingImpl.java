/*
 * Shows a list of news items in a RecyclerView inside a FrameLayout, passing the list, an edition,
 * a click listener and a position rule to HomeViewBindingAdapter.loadItem. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and reloads the list when any relevant bit is
 * set. The constructor assigns both views before calling invalidateAll, so the first pass finds
 * them ready.
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;

import java.util.List;

public class LayoutTodaysViewBindingImpl extends LayoutTodaysViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public LayoutTodaysViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Finds the two views of this layout, slot 0 the FrameLayout root and slot 1 the
        // RecyclerView; there are no included layouts and no id-only views, so both tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutTodaysViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x20 alone marks a full rebind, and it is part
                // of the 0x3d mask checked in executeBindings.
                mDirtyFlags = 0x20L;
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
        // An id that matches no branch leaves variableSet false, so the caller learns this layout
        // has no such variable.
        if (BR.item == variableId) {
            setItem((List<com.et.prime.model.pojo.News>) variable);
        }
        else if (BR.editionName == variableId) {
            setEditionName((String) variable);
        }
        else if (BR.item1 == variableId) {
            setItem1((com.et.prime.model.pojo.Edition) variable);
        }
        else if (BR.listItemClickListener == variableId) {
            setListItemClickListener((com.et.prime.view.fragment.homepage.ListItemClickListener) variable);
        }
        else if (BR.posRule == variableId) {
            setPosRule((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(List<com.et.prime.model.pojo.News> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setEditionName(String editionName) {
        // Only stores the value; no dirty bit is set, and executeBindings never reads it.
        this.mEditionName = editionName;
    }
    @Override
    public void setItem1(com.et.prime.model.pojo.Edition Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item1);
        super.requestRebind();
    }
    @Override
    public void setListItemClickListener(com.et.prime.view.fragment.homepage.ListItemClickListener ListItemClickListener) {
        this.mListItemClickListener = ListItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setPosRule(String PosRule) {
        this.mPosRule = PosRule;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.posRule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a setter that runs
            // during this pass marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.et.prime.model.pojo.News> item = mItem;
        com.et.prime.model.pojo.Edition item1 = mItem1;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        String posRule = mPosRule;

        // 0x3d is 0x20 | 0x10 | 0x8 | 0x4 | 0x1, so a full rebind or a change to item, item1, the
        // listener or posRule reloads the list; for example setPosRule leaves 0x10, and 0x10 &
        // 0x3d is nonzero.
        if ((dirtyFlags & 0x3dL) != 0) {
            com.et.prime.view.fragment.homepage.HomeViewBindingAdapter.loadItem(this.mboundView1, item, listItemClickListener, posRule, item1);
        }
    }
    // dirty flag: one bit per changed variable, 0x20L when everything must be rebound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
