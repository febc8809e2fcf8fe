/*
 * Data binding for a loading screen that switches between content, a progress bar and an included
 * no-internet layout according to a status value. Each setter stores its value, ORs a dirty bit
 * into mDirtyFlags under the object's lock, notifies the property id and requests a rebind.
 * executeBindings later takes and clears the flags and applies only the parts whose bits are set.
 * Bit 1 marks a change in the included binding, 2 the retry handler, 4 the status, 8 the position,
 * and 16 a full invalidation. The included binding is registered as contained, so its pending
 * state and lifecycle owner follow this one.
 */
package unnamed;

import com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class LoadingBinding extends DataBindingBase2 {
    /**
     * Four mapped view slots, with one included layout under root index 0 that is bound to slot 3.
     */
    public static final LayoutIncludes sIncludes;
    public int mPosition;
    public RetryListener mRetryClickHandler;
    public int mStatus;
    public final LinearLayout rootLayout;
    public final LayoutCompanyNoInternetConnectionBinding viewNoInternet;
    public long mDirtyFlags;
    public final ProgressBar webViewProgress;

    static {
        LayoutIncludes includedLayouts = new LayoutIncludes(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new int[]{3}, new String[]{"layout_company_no_internet_connection"}, new int[]{R.layout.layout_company_no_internet_connection});
    }

    public LoadingBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 1, dataBindingComponent);
        // From the casts, slot 0 is the root ConstraintLayout, 1 the progress bar, 2 the content
        // layout and 3 the included no-internet binding.
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 4, sIncludes, null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[2];
        LayoutCompanyNoInternetConnectionBinding noInternetBinding = (LayoutCompanyNoInternetConnectionBinding) mapBindings[3];
        this.rootLayout = linearLayout;
        this.viewNoInternet = noInternetBinding;
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 16.
        this.mDirtyFlags = -1;
        linearLayout.setTag(null);
        setContainedBinding(this.viewNoInternet);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) mapBindings[1];
        this.webViewProgress = progressBar;
        progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // 160, 173 and 518 are the same property ids that setVariable dispatches on.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int contentVisibility;
        int noInternetVisibility;
        int progressVisibility;
        boolean showProgress;
        boolean showContent;
        boolean showNoInternet;
        // Flags are copied and reset under the lock, so setter calls arriving during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RetryListener retryListener = this.mRetryClickHandler;
        int status = this.mStatus;
        int position = this.mPosition;
        // 20 is the status bit 4 plus the invalidation bit 16. Either one recomputes the three
        // visibilities.
        long statusFlags = dirtyFlags & 20;
        if (statusFlags != 0) {
            // Status 1 shows the content, 2 the no-internet view, 0 the progress bar.
            showContent = status == 1;
            showNoInternet = status == 2;
            showProgress = status == 0;
            if (statusFlags != 0) {
                dirtyFlags |= showContent ? 1024L : 512L;
            }
            if ((dirtyFlags & 20) != 0) {
                dirtyFlags |= showNoInternet ? 256L : 128L;
            }
            if ((dirtyFlags & 20) != 0) {
                dirtyFlags |= showProgress ? 64L : 32L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, status 2 gives 8, 0, 8 for
            // content, no-internet and progress. Any status other than 0, 1 or 2 hides all three.
            contentVisibility = showContent ? 0 : 8;
            noInternetVisibility = showNoInternet ? 0 : 8;
            progressVisibility = showProgress ? 0 : 8;
        } else {
            // These zeros are never applied, because the visibility calls below run under the same
            // 20 mask.
            contentVisibility = 0;
            noInternetVisibility = 0;
            progressVisibility = 0;
        }
        // 24 is the position bit 8 plus 16, so the position reaches the included binding's error
        // type on a position change or a full rebind.
        long positionFlags = dirtyFlags & 24;
        if ((dirtyFlags & 20) != 0) {
            this.rootLayout.setVisibility(contentVisibility);
            this.viewNoInternet.getRoot().setVisibility(noInternetVisibility);
            this.webViewProgress.setVisibility(progressVisibility);
        }
        if (positionFlags != 0) {
            this.viewNoInternet.setErrorType(position);
        }
        // 18 is the handler bit 2 plus 16. A null handler clears the listener; otherwise a method
        // reference forwards clicks to onRetryClick.
        if ((dirtyFlags & 18) != 0) {
            this.viewNoInternet.setRetryClickListener(retryListener == null ? null : retryListener::onRetryClick);
        }
        // Runs the included binding's pending work in the same pass, so it reflects the values
        // just pushed to it.
        ViewDataBinding2.executeBindingsOn(this.viewNoInternet);
    }

    public final void setStatus(int status) {
        this.mStatus = status;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public final void setModel(RetryListener retryListener) {
        this.mRetryClickHandler = retryListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the included binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 16 alone forces every masked branch in
            // executeBindings, because each mask includes it.
            mDirtyFlags = 16L;
        }
        viewNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the contained no-internet binding, is tracked. Only fieldId 0 sets
        // bit 1; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        LayoutCompanyNoInternetConnectionBinding noInternetBinding = (LayoutCompanyNoInternetConnectionBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns false for an unknown id. The casts throw on a wrong type, and a null Integer
        // throws NullPointerException when unboxed.
        if (518 == variableId) {
            setModel((RetryListener) obj);
        } else if (173 == variableId) {
            setStatus((Integer) obj);
        } else {
            if (160 != variableId) {
                return false;
            }
            setPosition((Integer) obj);
        }
        return true;
    }
}
