/*
 * Binds a layout whose root ConstraintLayout holds a progress bar, a LinearLayout container and an
 * included error layout, and shows one of them based on an integer fetch status. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the parts whose bits are set. The error type and retry
 * listener are not shown by this layout; they are passed to the included error binding, whose own
 * pending work runs at the end of each pass.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class FragmentCompanyForecastBindingImpl extends FragmentCompanyForecastBinding {

    /**
     * Holds one included layout, placed inside the view at binding index 0 and stored at index 3
     * of the four-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"et_error_layout"},
            new int[] {3},
            new int[] {R.layout.et_error_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCompanyForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-entry array from the root view, matching the casts below: 0 the
        // ConstraintLayout, 1 the ProgressBar, 2 the LinearLayout and 3 the included error
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed local field, the included error binding, whose
        // changes arrive in onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Links the included binding to this one as its parent, so changes inside it reach
        // onFieldChange.
        setContainedBinding(this.errorLayout);
        this.llContainer.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // pass, so every view is set once before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full refresh: the masks 0x14, 0x18 and 0x12 in executeBindings
                // all contain it, so visibility, error type and listener are all applied.
                mDirtyFlags = 0x10L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any local dirty bit is set or the included binding still has work. The
     * lock covers only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps data binding variable ids to the typed setters and returns false for any other id, so
     * the caller can tell the value was not taken. The Integer for setFetchStatus is unboxed: a
     * null throws NullPointerException, and a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (603 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((java.lang.Integer) variable);
        }
        else if (186 == variableId) {
            setErrorType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter sets its own bit (listener 0x2, status 0x4, error type 0x8) and sends the change
     * notice under the same id that setVariable uses. Bits build up until executeBindings clears
     * them, so several calls can share one pass.
     */
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener) {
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

    /**
     * Passes the owner on so the included binding observes under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included error binding, is observed. Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A child change with field id 0 sets bit 0x1 and returns true. Other field ids are ignored.
     */
    private boolean onChangeErrorLayout(com.et.reader.activities.databinding.EtErrorLayoutBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes mDirtyFlags under the lock, then works from that copy. A setter that runs
     * during the pass sets fresh bits for the next pass, so its change is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        java.lang.String errorType = mErrorType;
        int errorLayoutVisibility = 0;
        int llContainerVisibility = 0;
        int loaderViewVisibility = 0;

        // Visibility is worked out again only when the fetch status bit 0x4 or the full refresh
        // bit 0x10 is set. For example, status 2 makes the error layout VISIBLE and the loader and
        // container GONE. A status of 3 passes none of the tests, so all three are hidden.
        if ((dirtyFlags & 0x14L) != 0) {
            // each fetch status shows exactly one of loader, container or error layout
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
                errorLayoutVisibility = fetchStatusIs2 ? View.VISIBLE : View.GONE;
                loaderViewVisibility = fetchStatusIs0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // The included layout is a binding, not a view, so its visibility is set on its root
            // view.
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
            this.llContainer.setVisibility(llContainerVisibility);
            this.loaderView.setVisibility(loaderViewVisibility);
        }
        // Mask 0x18 pairs the error type bit 0x8 with full refresh 0x10. The value, null included,
        // goes to the child's setter.
        if ((dirtyFlags & 0x18L) != 0) {
            this.errorLayout.setErrorType(errorType);
        }
        // Mask 0x12 does the same for the listener bit 0x2.
        if ((dirtyFlags & 0x12L) != 0) {
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // Runs the child's pending bindings last, after its variables were set above, so the child
        // applies them in this same pass.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
