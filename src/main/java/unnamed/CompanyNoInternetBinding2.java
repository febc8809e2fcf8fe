/*
 * Binds a screen that shows at most one of three views (a progress bar, a content layout or an
 * included no-internet layout), picked by an integer status, and passes an error type and a retry
 * listener on to the included binding. Each setter stores its value, ORs one bit into pendingFlags
 * under the object's lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views they select. invalidateAll sets bit 16, which every mask in
 * executeBindings includes, so the pass requested by the constructor updates everything.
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

public final class CompanyNoInternetBinding2 extends DataBindingBase2 {
    public static final LayoutIncludes includedLayouts;
    public int status;
    public RetryListener model;
    public int offset;
    public final LinearLayout contentLayout;
    public final LayoutCompanyNoInternetConnectionBinding noInternetBinding;
    public long pendingFlags;
    public final ProgressBar progressBar;

    static {
        // Registers the included no-internet layout so that mapBindings places its binding in slot
        // 3 of the view array.
        includedLayouts = new LayoutIncludes(4);
        String[] layoutNames = {"layout_company_no_internet_connection"};
        int[] ids = {3};
        int[] resources = {R.layout.layout_company_no_internet_connection};
        CompanyNoInternetBinding2.includedLayouts.setIncludes(0, ids, layoutNames, resources);
    }

    public CompanyNoInternetBinding2(DataBindingComponent bindingComponent, View contentView) {
        super(contentView, 1, bindingComponent);
        // Slots used below: 0 is the root ConstraintLayout, 1 the progress bar, 2 the content
        // layout and 3 the included binding.
        Object[] outViews = DataBindingBase2.mapBindings(bindingComponent, contentView, 4, CompanyNoInternetBinding2.includedLayouts, null);
        LinearLayout contentLayout = (LinearLayout) outViews[2];
        LayoutCompanyNoInternetConnectionBinding noInternet = (LayoutCompanyNoInternetConnectionBinding) outViews[3];
        this.contentLayout = contentLayout;
        this.noInternetBinding = noInternet;
        // Starts with every bit set; invalidateAll at the end replaces this with the single bit
        // 16.
        this.pendingFlags = -1L;
        this.contentLayout.setTag(null);
        this.setContainedBinding(this.noInternetBinding);
        ((ConstraintLayout) outViews[0]).setTag(null);
        this.progressBar = (ProgressBar) outViews[1];
        this.progressBar.setTag(null);
        this.setRootTag(contentView);
        this.invalidateAll();
    }

    public final void setOffset(int offset) {
        this.offset = offset;
        // Only the flag update is locked, so setters racing on different threads never drop each
        // other's bits.
        synchronized(this) {
            this.pendingFlags |= 8;
        }

        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshotting and clearing under the lock means a setter that runs during this pass
        // leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        RetryListener model = this.model;
        int status = this.status;
        int offset = this.offset;
        int contentVisibility = 0;
        int rootVisibility = 0;
        int progressVisibility = 0;
        // Mask 20 is status (4) or all (16); visibility 0 is View.VISIBLE and 8 is View.GONE.
        // Example: status 2 gives content 8, no-internet root 0, progress 8, so only the
        // no-internet layout shows, and a status other than 0, 1 or 2 hides all three.
        if((flags & 20) != 0) {
            boolean isStatusOne = status == 1;
            boolean isStatusTwo = status == 2;
            boolean isStatusZero = status == 0;
            if((flags & 20) != 0) {
                flags |= (isStatusOne ? 1024 : 512);
            }

            if((flags & 20) != 0) {
                flags |= (isStatusTwo ? 256 : 128);
            }

            if((flags & 20) != 0) {
                flags |= (isStatusZero ? 64 : 32);
            }

            contentVisibility = (isStatusOne ? 0 : 8);
            rootVisibility = (isStatusTwo ? 0 : 8);
            progressVisibility = (isStatusZero ? 0 : 8);
        }

        if((flags & 20) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.noInternetBinding.getRoot().setVisibility(rootVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }

        // Mask 24 is offset (8) or all (16).
        if((flags & 24) != 0) {
            this.noInternetBinding.setErrorType(offset);
        }

        // Mask 18 is model (2) or all; a null model clears the listener, otherwise clicks call
        // onRetryClick on the model read at this pass.
        if((flags & 18) != 0) {
            this.noInternetBinding.setRetryClickListener(model == null ? null : model::onRetryClick);
        }

        // Runs the included binding's pending updates now, after the values above were handed to
        // it.
        DataBindingBase2.executeBindingsOn(this.noInternetBinding);
    }

    public final void setStatus(int status) {
        this.status = status;
        synchronized(this) {
            this.pendingFlags |= 4;
        }

        this.notifyPropertyChanged(173);
        super.requestRebind();
    }

    public final void setModel(RetryListener model) {
        this.model = model;
        synchronized(this) {
            this.pendingFlags |= 2;
        }

        this.notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.pendingFlags != 0) {
                return true;
            }
        }

        return this.noInternetBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites instead of ORing because bit 16 alone selects every update; the included
        // binding is invalidated as well.
        synchronized(this) {
            this.pendingFlags = 16;
        }

        this.noInternetBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object binding, int fieldId) {
        if(index != 0) {
            return false;
        }

        LayoutCompanyNoInternetConnectionBinding noInternetBinding = (LayoutCompanyNoInternetConnectionBinding) binding;
        if(fieldId == 0) {
            synchronized(this) {
                this.pendingFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noInternetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if(518 == variableId) {
            this.setModel(((RetryListener) value));
            return true;
        }

        if(173 == variableId) {
            this.setStatus(((Integer) value));
            return true;
        }

        if(160 == variableId) {
            this.setOffset(((Integer) value));
            return true;
        }

        return false;
    }
}
