/*
 * Data binding for a screen that shows a linear layout, an included no-internet layout or a
 * progress bar, depending on a connection state. Each setter records a dirty bit, notifies its
 * property id and requests a rebind. executeBindings takes and clears the bits under a lock, then
 * pushes only the changed values to the views and the included binding. The included binding gets
 * its retry count as an error type and a click listener from the view model.
 */
package unnamed;

import com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class CompanyNoInternetConnectionBinding
        extends DataBindingBase2 {
    /**
     * Sized for four bound views, matching the four slots passed to mapBindings.
     */
    public static final LayoutIncludes bindingInfo = new LayoutIncludes(4);
    /**
     * Bit 1 included binding changed, 2 viewModel, 4 connectionState, 8 retries, 16
     * invalidate-all; bits 32 to 1024 record which side of each visibility choice was taken.
     */
    public long dirtyFlags;
    public int connectionState;
    public RetryListener viewModel;
    public final LinearLayout rootLayout;
    public int retries;
    public final LayoutCompanyNoInternetConnectionBinding includedBinding;
    public final ProgressBar progressBar;

    static {
        String[] includeNames = new String[]{"layout_company_no_internet_connection"};
        int[] includeIndexes = new int[]{3};
        int[] includeLayouts = new int[]{R.layout.layout_company_no_internet_connection};
        // Include slot 3 must match the bindings[3] cast to LayoutCompanyNoInternetConnectionBinding in the constructor.
        CompanyNoInternetConnectionBinding.bindingInfo.setIncludes(0, includeIndexes, includeNames, includeLayouts);
    }

    public CompanyNoInternetConnectionBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 1, dataBindingComponent);
        // Slots: 0 the ConstraintLayout root, 1 the progress bar, 2 the linear layout, 3 the
        // included binding.
        Object[] bindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 4, bindingInfo, null);
        LinearLayout linearLayout = (LinearLayout)bindings[2];
        LayoutCompanyNoInternetConnectionBinding included = (LayoutCompanyNoInternetConnectionBinding)bindings[3];
        this.rootLayout = linearLayout;
        this.includedBinding = included;
        // Every bit set until invalidateAll at the end of the constructor replaces it with 16.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Registering the included binding routes its changes into onFieldChange as field 0.
        this.setContainedBinding(this.includedBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        constraintLayout.setTag(null);
        this.progressBar = (ProgressBar)bindings[1];
        this.progressBar.setTag(null);
        this.setRootTag(view);
        // Forces the first full bind.
        this.invalidateAll();
    }

    /**
     * Sets bit 8 and notifies id 160, the same id setVariable maps to retries.
     */
    public final void setRetries(int n) {
        this.retries = n;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int rootVisibility;
        int progressVisibility;
        int includedVisibility;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RetryListener retryListener = this.viewModel;
        int state = this.connectionState;
        int retryCount = this.retries;
        int visible = 0;
        // Mask 20 is bits 4 and 16, so visibilities are recomputed when the state changes or after
        // invalidateAll.
        long stateDirty = dirty & 20L;
        if (stateDirty != 0L) {
            // Example: state 2 makes the included layout VISIBLE (0) and hides the root and
            // progress bar (8); a value outside 0 to 2 hides all three.
            boolean showRoot = state == 1;
            boolean showIncluded = state == 2;
            boolean showProgress = state == 0;
            if (stateDirty != 0L) {
                dirty = showRoot ? (dirty |= 1024L) : (dirty |= 512L);
            }
            if ((dirty & 20L) != 0L) {
                dirty = showIncluded ? (dirty |= 256L) : (dirty |= 128L);
            }
            if ((dirty & 20L) != 0L) {
                dirty = showProgress ? (dirty |= 64L) : (dirty |= 32L);
            }
            int rootValue = showRoot ? 0 : 8;
            includedVisibility = showIncluded ? 0 : 8;
            // visible is 0, so progress shows VISIBLE for state 0.
            progressVisibility = showProgress ? visible : 8;
            rootVisibility = rootValue;
        } else {
            // These zeros are not applied, because the view update below uses the same mask 20
            // that selected this branch.
            rootVisibility = 0;
            includedVisibility = 0;
            progressVisibility = 0;
        }
        // Mask 24 is bits 8 and 16: retries changed or full invalidation.
        long retriesDirty = dirty & 24L;
        if ((dirty & 20L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
            this.includedBinding.getRoot().setVisibility(includedVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if (retriesDirty != 0L) {
            this.includedBinding.setErrorType(retryCount);
        }
        // Mask 18 is bits 2 and 16. A null view model clears the listener; otherwise onRetryClick
        // is passed as a method reference.
        if ((dirty & 18L) != 0L) {
            this.includedBinding.setRetryClickListener(retryListener == null ? null : retryListener::onRetryClick);
        }
        // Runs the included binding's pending bindings after the new values have been pushed into
        // it.
        DataBindingBase2.executeBindingsOn(this.includedBinding);
    }

    public final void setConnectionState(int n) {
        this.connectionState = n;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(173);
        super.requestRebind();
    }

    public final void setViewModel(RetryListener retryListener) {
        this.viewModel = retryListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 instead of OR-ing is enough, because masks 20, 24 and 18 each include
            // bit 16.
            this.dirtyFlags = 16L;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        if (n != 0) {
            return false;
        }
        LayoutCompanyNoInternetConnectionBinding binding = (LayoutCompanyNoInternetConnectionBinding)object;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so the included binding observes the same lifecycle.
        this.includedBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        if (518 == n) {
            this.setViewModel((RetryListener)object);
            return true;
        }
        if (173 == n) {
            this.setConnectionState((Integer)object);
            return true;
        }
        if (160 != n) return false;
        this.setRetries((Integer)object);
        return true;
    }
}
