/*
 * Binds the search screen's fetch status to the visibility of its result list, progress bar and
 * error text. Setting the status through setFetchStatus or setVariable sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. When the rebind runs, executeBindings takes
 * and clears the dirty bits under the instance lock. It maps the status to three VISIBLE or GONE
 * values and applies them only if either bit was set.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.et.prime.BR;
import com.et.prime.R;

public class ActivityPrimeSearchBindingImpl extends ActivityPrimeSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.img_search, 5);
        sViewsWithIds.put(R.id.edt_search, 6);
        sViewsWithIds.put(R.id.img_cross, 7);
    }

    private final CoordinatorLayout mboundView0;
    private final ProgressBar mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, so the
     * first executeBindings applies the initial status.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrimeSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7, the ones the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFetchStatus(int fetchStatus) {
        this.mFetchStatus = fetchStatus;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a status set during a rebind marks a new pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.fetchStatus == variableId) {
            // Unboxes the value, so anything other than an Integer throws ClassCastException and
            // null throws NullPointerException.
            setFetchStatus((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means any change arriving after this
        // point sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mFetchStatus = this.mFetchStatus;

        int rvVisibility = 0;
        int tvErrorVisibility = 0;
        int progressVisibility = 0;
        boolean showError = false;
        boolean showList = false;
        boolean showProgress = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // status 3 shows the error text, 1 the list, 2 the progress bar
            showError = mFetchStatus == 3;
            showList = mFetchStatus == 1;
            showProgress = mFetchStatus == 2;

            if ((dirtyFlags & 0x3L) != 0) {
                if (showError) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showList) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showProgress) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Any status other than 1, 2 or 3, including the initial 0, hides all three views; for
            // status 2 the progress bar is VISIBLE and the list and error text are GONE.
            rvVisibility = ((showList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            tvErrorVisibility = ((showError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            progressVisibility = ((showProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(progressVisibility);
            this.rv.setVisibility(rvVisibility);
            this.tvError.setVisibility(tvErrorVisibility);
        }
    }

    private ActivityPrimeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 6 search field, 7 cross icon, 5 search icon, 1 list, 4 toolbar and 3 error
        // text; the local field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[4], (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[3]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared once the views have been mapped into the array.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.rv.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so visibility is applied on the first rebind even if
        // setFetchStatus is never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
