/*
 * Binds the company about layout, turning a fetch status, an error type and a retry listener into
 * view state. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes the bits, clears them and applies only the affected updates. The fetch
 * status chooses which of the content container, the included no-internet layout and the progress
 * bar is visible. The error type and listener are forwarded to the included binding, which is
 * bound in the same pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;

public class FragmentCompanyAboutBindingImpl extends FragmentCompanyAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the progress bar, 2 the content container and 3
        // the no-internet layout included inside the root. No other views need ids, so
        // sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_company_no_internet_connection"},
            new int[] {3},
            new int[] {R.layout.layout_company_no_internet_connection});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;

    public FragmentCompanyAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the included binding is the only observed field, with local
        // id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LayoutCompanyNoInternetConnectionBinding) bindings[3]
            );
        this.llContainer.setTag(null);
        // Marks the included binding as contained here, so its pending work is run from this
        // binding's executeBindings.
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A first full pass gives every view its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it is part of each mask tested in
                // executeBindings (0x14, 0x18, 0x12).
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
        // The included layout's pending work also counts, since this binding runs it.
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not know. A null value for id 202 or 186 fails
        // when unboxed to int.
        if (603 == variableId) {
            setRetryClickListener((Interfaces.OnRetryClickListener) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((Integer) variable);
        }
        else if (186 == variableId) {
            setErrorType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        // Each setter sets its own bit under the lock, then notifies property observers and
        // schedules a binding pass.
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
                return onChangeLlNoInternet((LayoutCompanyNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(LayoutCompanyNoInternetConnectionBinding LlNoInternet, int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0x1 and reports the change as handled.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs mid-pass sets its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        int errorType = mErrorType;
        // For example, status 1 shows only the content container, status 2 only the no-internet
        // layout and status 0 only the progress bar; any other value hides all three.
        if ((dirtyFlags & 0x14L) != 0) {

            boolean fetchStatusLoading = false;
            boolean fetchStatusFailed = false;
            boolean fetchStatusIdle = false;
            fetchStatusLoading = fetchStatus == 1;
            fetchStatusFailed = fetchStatus == 2;
            fetchStatusIdle = fetchStatus == 0;
            if((dirtyFlags & 0x14L) != 0) {
                if(fetchStatusLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(fetchStatusFailed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(fetchStatusIdle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                this.llContainer.setVisibility(((fetchStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.llNoInternet.getRoot().setVisibility(((fetchStatusFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.mboundView1.setVisibility(((fetchStatusIdle) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // The error type and listener are forwarded only when their own bit or the invalidate-all
        // bit is set.
        if ((dirtyFlags & 0x18L) != 0) {
            this.llNoInternet.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        // Binds the included layout within this pass, so both layouts update together.
        ViewDataBinding.executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoInternet
        flag 1 (0x2L): retryClickListener
        flag 2 (0x4L): fetchStatus
        flag 3 (0x8L): errorType
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): fetchStatus == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): fetchStatus == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): fetchStatus == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): fetchStatus == 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): fetchStatus == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): fetchStatus == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
