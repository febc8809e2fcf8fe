/*
 * Binds the corporate-actions screen, which has a root ConstraintLayout, a ProgressBar, an
 * ExpandableListView and an included no-internet layout. For fetch status 0, 1 or 2, exactly one
 * of the last three is visible. Each setter stores its value, raises its dirty bit under the
 * object lock, notifies observers and asks for a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose inputs changed. The error type and retry
 * listener are not shown here but are passed on to the included binding, whose own bindings run at
 * the end of each pass. invalidateAll and lifecycle-owner changes also cascade to the included
 * binding.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.company.helper.Interfaces;

public class FragmentCompanyCorporateActionsBindingImpl extends FragmentCompanyCorporateActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout index 0, the root, holds one include, which maps to binding slot 3 and the
        // no-internet layout resource. No view is looked up by id, so the id table stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_company_no_internet_connection"},
            new int[] {3},
            new int[] {com.et.reader.activities.R.layout.layout_company_no_internet_connection});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    /**
     * Maps the four views of the inflated tree into an array in slot order: 0 is the root, 1 the
     * progress bar, 2 the list and 3 the included binding.
     */
    public FragmentCompanyCorporateActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observed local fields; that single field, id 0, is the
     * included binding handled in onFieldChange.
     */
    private FragmentCompanyCorporateActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ExpandableListView) bindings[2]
            , (com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, and
        // setContainedBinding registers the included binding as a child of this one.
        this.listView.setTag(null);
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll leaves the flags at 0x10, so the first executeBindings pass
        // applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 is part of every mask
                // executeBindings tests (0x14, 0x18 and 0x12), so every view refreshes.
                mDirtyFlags = 0x10L;
        }
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own dirty bit is set, including the 0x1 raised when the
        // included binding reports a change, or if the included binding has pending work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (603 == variableId) {
            setRetryClickListener((Interfaces.OnRetryClickListener) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((int) variable);
        }
        else if (186 == variableId) {
            setErrorType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change that lands after a snapshot is kept for the next pass.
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
    public void setErrorType(int ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoInternet((com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding LlNoInternet, int fieldId) {
        // Only property id 0 raises bit 0x1 and returns true, which asks for a rebind; any other
        // id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets setters keep running while this pass
        // works on its own snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        int errorType = mErrorType;
        boolean fetchStatusGetValueInt1 = false;
        boolean fetchStatusGetValueInt2Dynamic = false;
        int loaderViewVisibility = 0;
        int llNoInternetRootVisibility = 0;
        boolean fetchStatusGetValueInt0 = false;
        int listViewVisibility = 0;

        // Mask 0x14 matches a fetch status change (0x4) or a full invalidation (0x10). For
        // example, fetchStatus 2 makes the list GONE, the no-internet root VISIBLE and the
        // progress bar GONE. A value outside 0 to 2, such as 3, leaves all three GONE.
        if ((dirtyFlags & 0x14L) != 0) {
                // status 0 shows the loader, 1 the list, 2 the no-internet view
                fetchStatusGetValueInt1 = fetchStatus == 1;
                fetchStatusGetValueInt2Dynamic = fetchStatus == 2;
                fetchStatusGetValueInt0 = fetchStatus == 0;
            if((dirtyFlags & 0x14L) != 0) {
                if(fetchStatusGetValueInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(fetchStatusGetValueInt2Dynamic) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(fetchStatusGetValueInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                listViewVisibility = ((fetchStatusGetValueInt1) ? (View.VISIBLE) : (View.GONE));
                llNoInternetRootVisibility = ((fetchStatusGetValueInt2Dynamic) ? (View.VISIBLE) : (View.GONE));
                loaderViewVisibility = ((fetchStatusGetValueInt0) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x14L) != 0) {

            this.listView.setVisibility(listViewVisibility);
            this.llNoInternet.getRoot().setVisibility(llNoInternetRootVisibility);
            this.mboundView1.setVisibility(loaderViewVisibility);
        }
        // 0x18 means an error type change or a full invalidation; the later 0x12 means a listener
        // change or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.llNoInternet.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        // Runs the included binding's pending work now, so the values passed on above reach its
        // views in the same pass.
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoInternet
        flag 1 (0x2L): retryClickListener
        flag 2 (0x4L): fetchStatus
        flag 3 (0x8L): errorType
        flag 4 (0x10L): null
        flag 5 (0x20L): fetchStatus == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): fetchStatus == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): fetchStatus == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): fetchStatus == 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): fetchStatus == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): fetchStatus == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
