/*
 * Binds the company peers fragment layout, where one integer fetch status chooses which of a
 * progress bar, a content container and an included no-internet layout is visible. The error type
 * and retry listener go down into the included binding. Setters store a value, set one dirty bit
 * and request a rebind. executeBindings snapshots and clears the bits under the lock and updates
 * only what changed. The included binding is registered as a child, so invalidation, pending
 * checks, the lifecycle owner and each pass are passed on to it.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.company.helper.Interfaces;

public class FragmentCompanyPeersBindingImpl extends FragmentCompanyPeersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the no-internet layout, whose binding fills slot 3; no views
        // are looked up by id, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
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

    public FragmentCompanyPeersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root ConstraintLayout, 1 the ProgressBar, 2 the
        // content LinearLayout and 3 the included binding, in the order the casts below expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyPeersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observer slot 0 is the included binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) bindings[3]
            );
        this.llContainer.setTag(null);
        // The included binding becomes a child of this one, so it is rebound together with this
        // binding.
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The flags start with all bits set; invalidateAll narrows them to 0x10 and schedules the
        // first pass, which binds every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so it forces all three
                // groups of updates.
                mDirtyFlags = 0x10L;
        }
        // A full refresh also reaches the included binding.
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
        // Work pending in the included binding makes this binding report pending work as well.
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // BR ids: 603 retryClickListener, 202 fetchStatus, 186 errorType
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (603 == variableId) {
                setRetryClickListener((Interfaces.OnRetryClickListener) variable);
            }
            else if (202 == variableId) {
                // Unboxing through the (int) cast throws NullPointerException for null and
                // ClassCastException for a non-Integer; an unrecognised id returns false and sets
                // nothing.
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
        // The listener is marked dirty and a rebind is scheduled even when the same listener is
        // set again.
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
    public void setErrorType(int ErrorType) {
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
        // The same lifecycle owner is handed to the included binding, because nothing else in this
        // class gives it one.
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoInternet((com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding LlNoInternet, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, so the base class requests a rebind; other
        // field ids are ignored.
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
        // Bits: 0x1 included-binding change, 0x2 listener, 0x4 fetch status, 0x8 error type, 0x10
        // full refresh.
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means bits set by a concurrent setter land in the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals for use in the rest of the pass.
        Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        int errorType = mErrorType;
        int llContainerVisibility = 0;
        int llNoInternetVisibility = 0;
        int mboundView1Visibility = 0;

        // 0x14 is fetch status or full refresh. For example, fetchStatus 0 shows only the progress
        // bar, 1 only the container and 2 only the no-internet root, while any other value, such
        // as -1, hides all three.
        if ((dirtyFlags & 0x14L) != 0) {
                boolean fetchStatusLoaded = (fetchStatus) == (1);
                boolean fetchStatusError = (fetchStatus) == (2);
                boolean fetchStatusLoading = (fetchStatus) == (0);
            if ((dirtyFlags & 0x14L) != 0) {
                if (fetchStatusLoaded) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (fetchStatusError) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (fetchStatusLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // content shown for status 1, error view for status 2, progress for status 0
                llContainerVisibility = ((fetchStatusLoaded) ? (View.VISIBLE) : (View.GONE));
                llNoInternetVisibility = ((fetchStatusError) ? (View.VISIBLE) : (View.GONE));
                mboundView1Visibility = ((fetchStatusLoading) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.llContainer.setVisibility(llContainerVisibility);
            // The included layout's visibility is set on its root view.
            this.llNoInternet.getRoot().setVisibility(llNoInternetVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // 0x18 means error type or full refresh; 0x12 below means listener or full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            this.llNoInternet.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        // The included binding runs after the error type and listener were pushed into it, so both
        // apply in this same pass.
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
