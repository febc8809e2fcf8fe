/*
 * Implements the my-library binding. The setters store the tab items and the fragment manager, set
 * bits 0x1 and 0x2, and request a rebind. executeBindings then hands both values to the pager
 * adapter. The tab layout is linked to the pager only on a full rebind. No views are looked up by
 * id and there are no included layouts, so all three views are found through their binding tags
 * and no local fields are observed.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.et.prime.BR;

import java.util.ArrayList;

public class FragmentMyLibraryBindingImpl extends FragmentMyLibraryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final com.google.android.material.tabs.TabLayout mboundView1;

    public FragmentMyLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root frame, 1 is the tab layout and 2 is the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.libPager.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.tabs.TabLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, and it is the only bit that relinks the tabs.
            mDirtyFlags = 0x4L;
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
        // Ids other than the two known ones return false without touching the flags.
        boolean variableSet = true;
        if (BR.myLibTabItems == variableId) {
            setMyLibTabItems((ArrayList<String>) variable);
        }
        else if (BR.fragmentManager == variableId) {
            setFragmentManager((FragmentManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyLibTabItems(ArrayList<String> MyLibTabItems) {
        this.mMyLibTabItems = MyLibTabItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myLibTabItems);
        super.requestRebind();
    }
    @Override
    public void setFragmentManager(FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragmentManager);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<String> myLibTabItems = mMyLibTabItems;
        FragmentManager fragmentManager = mFragmentManager;
        // Mask 0x7 rebinds the pager when either variable changed or a full rebind is pending.
        // This step runs before the tab step, so the tabs receive a pager already bound in this
        // pass. For example, after the first pass setMyLibTabItems leaves flags at 0x1. Since 0x1
        // & 0x7 is non-zero the pager is rebound, but 0x1 & 0x4 is zero, so the tabs are left as
        // they were.
        if ((dirtyFlags & 0x7L) != 0) {
            com.et.prime.view.dataBindingAdapters.MyLibraryBindingAdapter.bindViewPager(this.libPager, fragmentManager, myLibTabItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.et.prime.view.dataBindingAdapters.ViewPagerBinding.bindViewPagerTabs(this.mboundView1, this.libPager);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myLibTabItems
        flag 1 (0x2L): fragmentManager
    flag mapping end*/
}
