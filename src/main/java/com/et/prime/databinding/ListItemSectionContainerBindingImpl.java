/*
 * Binds a TabSection and a SectionProgressHandler onto the container's root LinearLayout by
 * passing both to SectionBinding.bindSection. Each setter stores its value, ORs its bit into
 * mDirtyFlags, notifies the property change and requests a rebind. executeBindings then takes the
 * flags and, if any of the three bits is set, calls bindSection once with the current pair. The
 * two variables always travel together, so changing one rebinds the section with the other's
 * latest value.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;

public class ListItemSectionContainerBindingImpl extends ListItemSectionContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ListItemSectionContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only the root view is mapped, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemSectionContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and falls inside the 0x7 mask, so the first pass
                // calls bindSection even when no variable has been set, passing two nulls.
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
        boolean variableSet = true;
        if (BR.sectionProgressHandler == variableId) {
            setSectionProgressHandler((com.et.prime.view.dataBindingAdapters.SectionProgressHandler) variable);
        }
        else if (BR.tabSection == variableId) {
            setTabSection((com.et.prime.model.pojo.TabSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionProgressHandler(com.et.prime.view.dataBindingAdapters.SectionProgressHandler SectionProgressHandler) {
        this.mSectionProgressHandler = SectionProgressHandler;
        synchronized(this) {
            // The handler uses bit 0x2 and tabSection uses 0x1. Both matter only through the
            // combined 0x7 test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sectionProgressHandler);
        super.requestRebind();
    }
    @Override
    public void setTabSection(com.et.prime.model.pojo.TabSection TabSection) {
        this.mTabSection = TabSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabSection);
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
            // Zeroed under the lock so that a setter running concurrently schedules a fresh pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.et.prime.model.pojo.TabSection tabSection = mTabSection;
        com.et.prime.view.dataBindingAdapters.SectionProgressHandler sectionProgressHandler = mSectionProgressHandler;

        // Mask 0x7 covers tabSection (0x1), sectionProgressHandler (0x2) and invalidate (0x4). For
        // example, setting only the handler gives 0x2, and 0x2 & 0x7 is nonzero, so bindSection
        // runs with the stored tabSection as well.
        if ((dirtyFlags & 0x7L) != 0) {
                com.et.prime.view.dataBindingAdapters.SectionBinding.bindSection(this.mboundView0, tabSection, sectionProgressHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabSection
        flag 1 (0x2L): sectionProgressHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
