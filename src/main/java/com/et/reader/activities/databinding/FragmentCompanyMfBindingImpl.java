/*
 * Binds the fragment_company_mf layout: a root ConstraintLayout holding an unnamed ProgressBar, a
 * LinearLayout container and an included no-internet layout, shown one at a time by fetch status.
 * Setters store a value, set a dirty bit and request a rebind. executeBindings takes and clears
 * those bits and updates only the affected views. The integer error type and the retry listener
 * are passed to the included binding. Invalidation, pending-work checks and the lifecycle owner
 * are passed to that binding too.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class FragmentCompanyMfBindingImpl extends FragmentCompanyMfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside the view at index 0, stored at slot 3 of the four-slot
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_company_no_internet_connection"},
            new int[] {3},
            new int[] {R.layout.layout_company_no_internet_connection});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentCompanyMfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the root view: 0 the ConstraintLayout, 1 the
        // ProgressBar, 2 the LinearLayout and 3 the included no-internet binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyMfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved for the included binding; its changes arrive in
        // onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) bindings[3]
            );
        this.llContainer.setTag(null);
        // Makes this binding the parent of the included one, so the child's changes reach
        // onFieldChange.
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ProgressBar has no public handle, so it is kept here for executeBindings to show or
        // hide.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from all ones to 0x10 and schedules the first pass, so all views are
        // set once before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x14, 0x18, 0x12) contains 0x10, so a full
                // refresh reapplies everything.
                mDirtyFlags = 0x10L;
        }
        // Also resets the included binding, so its views refresh in the same pass.
        llNoInternet.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits or the included binding has unfinished work.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Ids other than the three handled return false. Both int setters unbox an Integer, so passing
     * null for id 202 or 186 throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (603 == variableId) {
            setRetryClickListener((com.et.reader.company.helper.Interfaces.OnRetryClickListener) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((java.lang.Integer) variable);
        }
        else if (186 == variableId) {
            setErrorType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits: listener 0x2, fetch status 0x4, error type 0x8. Each setter notifies with its id and
     * requests a rebind. Bits build up until the next pass clears them.
     */
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.company.helper.Interfaces.OnRetryClickListener RetryClickListener) {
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

    /**
     * Passes the owner to the included binding as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoInternet((com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the child sets bit 0x1 and reports a change. Other ids do not.
     */
    private boolean onChangeLlNoInternet(com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding LlNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags inside the lock, so setters called during the pass mark bits
     * for the next one instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.company.helper.Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        int errorType = mErrorType;
        int llContainerVisibility = 0;
        int llNoInternetVisibility = 0;
        int progressBarVisibility = 0;

        // Runs only when bit 0x4 or 0x10 is set. For example, status 0 shows the progress bar and
        // hides the other two. Status 1 shows only the container. Any value other than 0, 1 or 2
        // hides all three.
        if ((dirtyFlags & 0x14L) != 0) {
            // each fetch status shows exactly one of progress bar, container or no-internet layout
            boolean fetchStatusIs1 = fetchStatus == 1;
            boolean fetchStatusIs2 = fetchStatus == 2;
            boolean fetchStatusIs0 = fetchStatus == 0;
            if ((dirtyFlags & 0x14L) != 0) {
                if (fetchStatusIs1) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (fetchStatusIs2) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (fetchStatusIs0) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

                llContainerVisibility = fetchStatusIs1 ? View.VISIBLE : View.GONE;
                llNoInternetVisibility = fetchStatusIs2 ? View.VISIBLE : View.GONE;
                progressBarVisibility = fetchStatusIs0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.llContainer.setVisibility(llContainerVisibility);
            // The included layout is a binding, so its root view takes the visibility.
            this.llNoInternet.getRoot().setVisibility(llNoInternetVisibility);
            this.mboundView1.setVisibility(progressBarVisibility);
        }
        // Mask 0x18: the error type bit 0x8 or full refresh. The int goes to the child's setter.
        if ((dirtyFlags & 0x18L) != 0) {
            this.llNoInternet.setErrorType(errorType);
        }
        // Mask 0x12: the listener bit 0x2 or full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        // Runs the child's pending bindings after its variables are set, so they take effect in
        // this pass.
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
