/*
 * Implements the edition container binding. It maps six slots from the inflated tree, including an
 * included error layout whose binding is nested as a child, and drives the visibility of a
 * progress bar, the tab layout and the error layout from one integer status. Setters store a
 * value, set a dirty bit, notify and request a rebind. executeBindings clears the bits, recomputes
 * the three visibilities when the status changed, passes the error text and retry listener into
 * the child and then runs the child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each extend to the child.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentEditionContainerBindingImpl extends FragmentEditionContainerBinding  {

    /**
     * Slot 0, the root, contains one include of generic_error_layout, and its binding goes in slot
     * 3 of the six-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"generic_error_layout"}, new int[] {3}, new int[] {com.et.reader.activities.R.layout.generic_error_layout});
        // These views have ids but no expressions. The tab container goes to slot 4 and the pager
        // to slot 5, so mapBindings fills them even without binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.tabLayoutContainer, 4);
        sViewsWithIds.put(com.et.reader.activities.R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentEditionContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditionContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as field 0. Slot 2
        // is the tagged TabLayout and slot 1 is the progress bar.
        super(bindingComponent, root, 1
            , (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.et.reader.library.controls.CustomViewPager) bindings[5]
            );
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding's pass.
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 forces every block in executeBindings. The child is invalidated too, so its
                // own views are rebound in the same pass.
                mDirtyFlags = 0x10L;
        }
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also counts, because executeBindings here is what runs it.
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged. An unknown id returns
        // false without changes, and a null for 202 throws NullPointerException when unboxed to
        // int.
        if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((int) variable);
        }
        else if (186 == variableId) {
            setErrorType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the child keeps both bindings tied to the same lifecycle.
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoInternet((com.et.reader.activities.databinding.GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.et.reader.activities.databinding.GenericErrorLayoutBinding LlNoInternet, int fieldId) {
        // A change reported with field id 0 sets flag 0x1, which keeps hasPendingBindings true
        // until the next pass. Other field ids are not handled and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are swapped to 0 under the lock, so setter calls during this pass set bits for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        java.lang.String errorType = mErrorType;
        int androidxDatabindingViewDataBindingSafeUnboxFetchStatus = 0;
        boolean fetchStatusInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFetchStatusInt2 = false;
        boolean fetchStatusInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxFetchStatusViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFetchStatusViewVISIBLEViewGONE1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFetchStatusViewVISIBLEViewGONE2 = 0;

        // 0x14 is the fetchStatus bit 0x4 plus the full-rebind bit 0x10. Only when one of them is
        // set are the three comparisons and visibilities recomputed.
        if ((dirtyFlags & 0x14L) != 0) {

                    androidxDatabindingViewDataBindingSafeUnboxFetchStatus = fetchStatus;
                fetchStatusInt1 = (androidxDatabindingViewDataBindingSafeUnboxFetchStatus) == (1);
                androidxDatabindingViewDataBindingSafeUnboxFetchStatusInt2 = (androidxDatabindingViewDataBindingSafeUnboxFetchStatus) == (2);
                fetchStatusInt0 = (androidxDatabindingViewDataBindingSafeUnboxFetchStatus) == (0);
            // These extra bits only record which side of each comparison was taken, and they live
            // in the local copy, not in mDirtyFlags.
            if((dirtyFlags & 0x14L) != 0) {
                if(fetchStatusInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFetchStatusInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(fetchStatusInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Each target is VISIBLE for exactly one status and GONE otherwise. For example,
                // fetchStatus 2 gives GONE, VISIBLE, GONE for tabs, error layout and progress bar,
                // and any value outside 0 to 2 hides all three.
                androidxDatabindingViewDataBindingSafeUnboxFetchStatusViewVISIBLEViewGONE = ((fetchStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxFetchStatusViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxFetchStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxFetchStatusViewVISIBLEViewGONE2 = ((fetchStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // progress bar shows for status 0, tabs for status 1, error layout for status 2
        if ((dirtyFlags & 0x14L) != 0) {
            // The include is shown or hidden through the root view of its child binding.
            this.llNoInternet.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxFetchStatusViewVISIBLEViewGONE1);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFetchStatusViewVISIBLEViewGONE2);
            this.tabLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFetchStatusViewVISIBLEViewGONE);
        }
        // 0x18 pairs the errorType bit with full rebind, so on the first pass a null error message
        // is handed to the child too.
        if ((dirtyFlags & 0x18L) != 0) {
            this.llNoInternet.setErrorMessage(errorType);
        }
        // 0x12 pairs the retry bit with full rebind, so the child's listener is replaced whenever
        // this binding's listener changes.
        if ((dirtyFlags & 0x12L) != 0) {
            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        // Runs the child's pending bindings after its variables were set above, so the error text
        // and listener reach its views in this same pass.
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoInternet
        flag 1 (0x2L): retryClickListener
        flag 2 (0x4L): fetchStatus
        flag 3 (0x8L): errorType
        flag 4 (0x10L): full rebind
        flags 5-10 (0x20L-0x400L): results of fetchStatus == 0, == 2 and == 1
    flag mapping end*/
}
