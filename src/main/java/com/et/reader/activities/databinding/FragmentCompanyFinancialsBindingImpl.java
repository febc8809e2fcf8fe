/*
 * Drives the financials screen by switching between a ProgressBar, a LinearLayout of content and
 * an included no-internet layout according to an integer fetch status. The setters record the new
 * value, mark it dirty under the object lock, notify observers and request a rebind.
 * executeBindings then takes a snapshot of the dirty bits, clears them and updates only what
 * changed. The error type and retry listener are forwarded to the included binding, whose pending
 * work runs last in each pass. Invalidation and the lifecycle owner are also passed down to that
 * included binding.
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

public class FragmentCompanyFinancialsBindingImpl extends FragmentCompanyFinancialsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at layout index 0 contains the single include, placed in binding slot 3. With
        // no id-only views, the id table is null.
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
     * Slot order in the mapped array is 0 root, 1 progress bar, 2 container and 3 included
     * binding.
     */
    public FragmentCompanyFinancialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * One observed local field is declared, and it is the included binding with id 0.
     */
    private FragmentCompanyFinancialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) bindings[3]
            );
        // Clearing the tags drops the markers used during mapping; setContainedBinding links the
        // included binding as a child, so it is tracked with this one.
        this.llContainer.setTag(null);
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // After this call the flags equal 0x10, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in all three masks used by executeBindings, so this single bit
                // forces every view update.
                mDirtyFlags = 0x10L;
        }
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any own bit is set, including 0x1 from a change reported by the included
        // binding, or while the included binding itself has pending work.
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
        // Raising the bit under the lock that executeBindings uses keeps a change made mid-pass
        // for the following pass.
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
        // Only property id 0 raises 0x1 and returns true to request a rebind; any other id returns
        // false.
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
        // The snapshot and reset happen together under the lock, so no bit set by a setter is lost
        // between reading and clearing.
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
        int llContainerViewVisibility = 0;

        // Entered on a fetch status change (0x4) or a full invalidation (0x10). For example,
        // fetchStatus 0 makes the progress bar VISIBLE and the container and no-internet root
        // GONE. A status such as -1 matches no case and hides all three.
        if ((dirtyFlags & 0x14L) != 0) {
                // status 0 shows the loader, 1 the content, 2 the no-internet view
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
                llContainerViewVisibility = ((fetchStatusGetValueInt1) ? (View.VISIBLE) : (View.GONE));
                llNoInternetRootVisibility = ((fetchStatusGetValueInt2Dynamic) ? (View.VISIBLE) : (View.GONE));
                loaderViewVisibility = ((fetchStatusGetValueInt0) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x14L) != 0) {

            this.llContainer.setVisibility(llContainerViewVisibility);
            this.llNoInternet.getRoot().setVisibility(llNoInternetRootVisibility);
            this.mboundView1.setVisibility(loaderViewVisibility);
        }
        // 0x18 covers an error type change or a full invalidation, and 0x12 covers a listener
        // change or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.llNoInternet.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        // Executes the included binding right away, so the error type and listener set above show
        // up in this same pass.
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
