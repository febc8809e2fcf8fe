/*
 * Binds the home prime fragment's layout: a root frame that includes an error layout and a
 * progress layout, plus a section list. The five variables are stored by their setters. Each
 * setter sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock and updates only the views whose inputs changed. fetchStatus
 * decides which included layout is shown. errorString and retryHandler go to the error layout,
 * while tabSections and sectionProgressHandler go to the section adapter. Change events from the
 * two included bindings come in through onFieldChange and mark their own bits.
 */
package com.et.prime.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.model.pojo.TabSection;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.dataBindingAdapters.SectionProgressHandler;

import java.util.List;

public class FragmentHomePrimeBindingImpl extends FragmentHomePrimeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are set up here. Slot 0 is the root, and its includes fill slots 2
        // (error) and 3 (progress). Slots 4 and 5 are views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error", "layout_progress"},
            new int[] {2, 3},
            new int[] {com.et.prime.R.layout.layout_error,
                com.et.prime.R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.et.prime.R.id.grp_subscription_container, 4);
        sViewsWithIds.put(com.et.prime.R.id.scrollView, 5);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomePrimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and returns an array of six entries, indexed by
        // the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomePrimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two ids handled in onFieldChange: 0 for the
        // progress include and 1 for the error include.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (com.et.prime.databinding.LayoutErrorBinding) bindings[2]
            , (com.et.prime.databinding.LayoutProgressBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers from the root and the list view once
        // mapping has used them.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by the full-rebind bit 0x80 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so the next pass rebinds all views.
            // The included bindings keep their own flags, so they are invalidated separately.
            mDirtyFlags = 0x80L;
        }
        layoutError.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding still has changes not yet
        // applied. Only the own flags are read under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so a caller can tell the variable was not taken. For
        // fetchStatus the object must be a non-null Integer: null throws NullPointerException on
        // unboxing, and any other type throws ClassCastException.
        boolean variableSet = true;
        if (BR.tabSections == variableId) {
            setTabSections((List<TabSection>) variable);
        }
        else if (BR.retryHandler == variableId) {
            setRetryHandler((RetryHandler) variable);
        }
        else if (BR.sectionProgressHandler == variableId) {
            setSectionProgressHandler((SectionProgressHandler) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((String) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabSections(List<TabSection> TabSections) {
        // Uses bit 0x4. Every setter follows the same steps: store the value, set its bit, notify
        // observers of the property, and request a rebind. Setting the same value again still
        // triggers a pass.
        this.mTabSections = TabSections;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tabSections);
        super.requestRebind();
    }
    @Override
    public void setRetryHandler(RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setSectionProgressHandler(SectionProgressHandler SectionProgressHandler) {
        this.mSectionProgressHandler = SectionProgressHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sectionProgressHandler);
        super.requestRebind();
    }
    @Override
    public void setErrorString(String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        // Uses bit 0x40. Together with 0x80 it forms mask 0xc0, the only case that recomputes the
        // two visibilities.
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so they observe with the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress include and 1 is the error include. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.et.prime.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.et.prime.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.et.prime.databinding.LayoutProgressBinding LayoutProgress, int fieldId) {
        // Only whole-object notifications (BR._all) mark the include dirty, and the true result
        // tells the base class a rebind is needed. Property-specific ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(com.et.prime.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<TabSection> tabSections = mTabSections;
        com.et.prime.view.dataBindingAdapters.RetryHandler retryHandler = mRetryHandler;
        com.et.prime.view.dataBindingAdapters.SectionProgressHandler sectionProgressHandler = mSectionProgressHandler;
        java.lang.String errorString = mErrorString;
        int fetchStatus = mFetchStatus;
        int fetchStatusViewsVisibleProgressbarGoneInt0 = 0;
        boolean fetchStatusViewsGoneErrorViewVisibleFetchStatus2 = false;
        boolean fetchStatusViewsGoneErrorViewVisibleFetchStatus0 = false;
        int errorVisibility = 0;

        // Worked cases: fetchStatus 0 gives progress VISIBLE and error GONE. A value of 2 gives
        // progress GONE and error VISIBLE. Any other value, such as 1, hides both.
        if ((dirtyFlags & 0xc0L) != 0) {
            fetchStatusViewsGoneErrorViewVisibleFetchStatus0 = (fetchStatus) != (0);
            fetchStatusViewsGoneErrorViewVisibleFetchStatus2 = (fetchStatus) == (2);
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= fetchStatusViewsGoneErrorViewVisibleFetchStatus0 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= fetchStatusViewsGoneErrorViewVisibleFetchStatus2 ? 0x800L : 0x400L;
            }

            // progress shows only while fetchStatus is 0, the error view only when it is 2
            fetchStatusViewsVisibleProgressbarGoneInt0 = (fetchStatusViewsGoneErrorViewVisibleFetchStatus0) ? (View.GONE) : (View.VISIBLE);
            errorVisibility = (fetchStatusViewsGoneErrorViewVisibleFetchStatus2) ? (View.VISIBLE) : (View.GONE);
        }
        // Mask 0xa0 means errorString (0x20) changed or a full rebind (0x80) is pending.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutError.setErrorString(errorString);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutError.getRoot().setVisibility(errorVisibility);
            this.layoutProgress.getRoot().setVisibility(fetchStatusViewsVisibleProgressbarGoneInt0);
        }
        // Mask 0x88 means retryHandler (0x8) changed or a full rebind is pending.
        if ((dirtyFlags & 0x88L) != 0) {
            this.layoutError.setRetryHandler(retryHandler);
        }
        // Mask 0x94 covers tabSections (0x4), sectionProgressHandler (0x10) and a full rebind. A
        // change to either input rebuilds the sections using the current values of both.
        if ((dirtyFlags & 0x94L) != 0) {
            com.et.prime.view.dataBindingAdapters.SectionsBinding.bindSections(this.rv, tabSections, sectionProgressHandler);
        }
        // The includes run after this binding has pushed errorString and retryHandler into the
        // error layout, so they apply those values in the same pass.
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
