/*
 * Binds a progress bar, a content container and an included no-internet layout to a RetryListener,
 * a connection state and a retry count. Each setter stores its value, ORs its bit into dirtyFlags
 * (0x2 view model, 0x4 connection state, 0x8 retry count), notifies the property and requests a
 * rebind. A change inside the included binding sets 0x1, and invalidateAll sets 0x10.
 * executeBindings snapshots and clears the flags under the lock, updates only the views whose bits
 * are set, then runs the included binding's pending work.
 */
package unnamed;

import com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class CompanyContentBinding extends DataBindingBase2 {
    public RetryListener viewModel;
    public final LinearLayout containerLayout;
    public final LayoutCompanyNoInternetConnectionBinding noInternetBinding;
    public long dirtyFlags;
    public int retryCount;
    public final ProgressBar progressBar;
    public int connectionState;
    public static final LayoutIncludes includedLayouts;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only field 0 of local field 0, the included no-internet binding, marks this binding
        // dirty. Any other change returns false and triggers no rebind.
        if (localFieldId != 0) {
            return false;
        }
        LayoutCompanyNoInternetConnectionBinding binding = (LayoutCompanyNoInternetConnectionBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x1L;
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {

        // Unknown ids return false. For ids 173 and 160 the value is cast to Integer and unboxed,
        // so null or another type throws.
        if (518 == variableId) {
            this.setViewModel((RetryListener) value);
            return true;
        }

        if (173 == variableId) {
            this.setConnectionState((Integer) value);
            return true;
        }

        if (160 == variableId) {
            this.setRetryCount((Integer) value);
            return true;
        }

        return false;
    }

    public CompanyContentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding2.mapBindings(component, view, 4, includedLayouts, null));
    }

    private CompanyContentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots from mapBindings are 0 root ConstraintLayout, 1 progress bar, 2 container and 3
        // included layout. The -1 flags are replaced by invalidateAll at the end.
        super(view, 1, component);
        LinearLayout layout = (LinearLayout) bindings[2];
        LayoutCompanyNoInternetConnectionBinding noInternet = (LayoutCompanyNoInternetConnectionBinding) bindings[3];
        this.containerLayout = layout;
        this.noInternetBinding = noInternet;
        this.dirtyFlags = -1L;
        this.containerLayout.setTag(null);
        this.setContainedBinding(this.noInternetBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final void setRetryCount(int count) {
        this.retryCount = count;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x8L;
        }

        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RetryListener viewModel = this.viewModel;
        int connectionState = this.connectionState;
        int retryCount = this.retryCount;
        // Bits 0x4 and 0x10 select the visibility work, so it runs after a connection state change
        // or a full invalidation.
        long stateDirty = dirtyFlags & 0x14L;
        int containerVisibility = 0;
        int noInternetVisibility;
        int progressVisibility;
        if (stateDirty != 0L) {
            // state 2 shows the no-internet layout, state 0 shows the progress bar
            boolean noConnection = connectionState == 2;
            boolean loading = connectionState == 0;
            if (stateDirty != 0L) {
                dirtyFlags |= noConnection ? 1088L : 544L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= loading ? 256L : 128L;
            }
            // With state 2 the container is 8 (GONE), the no-internet layout 0 (VISIBLE) and the
            // progress bar 8. With state 0 the container is 0, the no-internet layout 8 and the
            // progress bar 0. Any other state, such as 1, shows only the container.
            containerVisibility = noConnection ? 8 : 0;
            noInternetVisibility = noConnection ? 0 : 8;
            progressVisibility = loading ? 0 : 8;
        } else {
            progressVisibility = 0;
            noInternetVisibility = 0;
        }

        // Bits 0x8 and 0x10 push the retry count into the included layout as its error type.
        long retryDirty = 0x18L & dirtyFlags;
        if ((0x14L & dirtyFlags) != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
            this.noInternetBinding.getRoot().setVisibility(noInternetVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }

        if (retryDirty != 0L) {
            this.noInternetBinding.setErrorType(retryCount);
        }

        // Bits 0x2 and 0x10 rebuild the click listener. The method reference captures the current
        // view model, and a null model clears the listener.
        if ((dirtyFlags & 0x12L) != 0L) {
            this.noInternetBinding.setRetryClickListener(viewModel == null ? null : viewModel::onRetryClick);
        }

        // The included binding runs after this binding has pushed its values into it.
        ViewDataBinding2.executeBindingsOn(this.noInternetBinding);
    }

    public final void setConnectionState(int state) {
        this.connectionState = state;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x4L;
        }

        this.notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {

        super.setLifecycleOwner(owner);
        // Forwarded so the included layout observes the same lifecycle.
        this.noInternetBinding.setLifecycleOwner(owner);
    }

    public final void setViewModel(RetryListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x2L;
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

        // Work pending in the included binding also counts, since executeBindings runs it.
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so older bits are dropped. The value 0x10 alone
            // matches every mask in executeBindings.
            this.dirtyFlags = 16L;
        }

        this.noInternetBinding.invalidateAll();
        this.requestRebind();
    }

    static {
        // Four slots, with slot 0 including layout_company_no_internet_connection at index 3.
        includedLayouts = new LayoutIncludes(4);
        includedLayouts.setIncludes(0, new int[]{3}, new String[]{"layout_company_no_internet_connection"}, new int[]{R.layout.layout_company_no_internet_connection});
    }
}
