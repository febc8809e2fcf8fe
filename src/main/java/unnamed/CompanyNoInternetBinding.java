/*
 * Data binding for a screen with three mutually exclusive views: a content LinearLayout, an
 * included no-internet layout and a ProgressBar. Each setter stores its value, sets a dirty bit
 * (item 2, state 4, position 8) and requests a rebind. executeBindings later snapshots and clears
 * those bits and applies only the parts they cover. invalidateAll sets bit 16, which every mask in
 * executeBindings includes, so a full pass updates visibility, error type and retry listener
 * together. The included binding is driven along with this one for invalidation, pending checks,
 * lifecycle owner and execution.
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

public final class CompanyNoInternetBinding extends DataBindingBase2 {
    public static final IncludedLayouts includedLayouts;

    static {
        // Slot 3 of the four bound views is filled by the included no-internet layout.
        String[] strArr = {"layout_company_no_internet_connection"};
        IncludedLayouts includedLayouts2 = new IncludedLayouts(4);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, strArr, new int[]{3}, new int[]{R.layout.layout_company_no_internet_connection});
    }

    public final LinearLayout rootLayout;

    public CompanyNoInternetBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 1, dataBindingComponent);
        // Bound views by index: 0 is the root ConstraintLayout, 1 the ProgressBar, 2 the
        // LinearLayout and 3 the included binding.
        Object[] bindViews = DataBindingBase2.mapBindings(dataBindingComponent, view, 4, includedLayouts, null);
        LinearLayout linearLayout = (LinearLayout) bindViews[2];
        LayoutCompanyNoInternetConnectionBinding noInternetBinding = (LayoutCompanyNoInternetConnectionBinding) bindViews[3];
        this.rootLayout = linearLayout;
        // Must be assigned before the constructor ends, because invalidateAll calls invalidateAll
        // on it.
        this.mboundView01 = noInternetBinding;
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setContainedBinding(this.mboundView01);
        ((ConstraintLayout) bindViews[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) bindViews[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        setRootTag(view);
        // Overwrites the initial -1 with bit 16, so the first executeBindings runs every branch.
        invalidateAll();
    }

    public final LayoutCompanyNoInternetConnectionBinding mboundView01;
    public RetryListener item;

    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false, so the caller knows this binding does not hold that
        // variable.
        if (518 == variableId) {
            setItem((RetryListener) variable);
        } else if (173 == variableId) {
            setState((int) variable);
        } else if (160 == variableId) {
            setPosition((int) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setItem(RetryListener item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    public final ProgressBar progressBar;
    public int state;
    public int position;
    public long dirtyFlags;

    public final void setState(int state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        RetryListener listener;
        int stateInt;
        int positionInt;
        synchronized (this) {
            // Flags are read and cleared under the lock, so setter calls made during binding set
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        listener = this.item;
        stateInt = this.state;
        int layoutVisibility = 0;
        int includeVisibility = 0;
        int progressVisibility = 0;
        positionInt = this.position;
        // A state change (bit 4) or a full invalidation (bit 16) triggers the visibility
        // recomputation.
        final long stateDirty = dirtyFlags & 0x14L;
        if (stateDirty != 0) {
            // Exactly one view is shown per known state: 1 shows the LinearLayout, 2 the included
            // layout and 0 the ProgressBar; any other value hides all three.
            boolean stateOne = stateInt == 1;
            boolean stateTwo = stateInt == 2;
            boolean stateZero = stateInt == 0;
            if (stateDirty != 0) {
                if (stateOne) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }

            if ((dirtyFlags & 0x14L) != 0)
                if (stateTwo)
                    dirtyFlags |= 256;
                else
                    dirtyFlags |= 128;

            if ((dirtyFlags & 0x14L) != 0)
                if (stateZero)
                    dirtyFlags |= 64;
                else
                    dirtyFlags |= 32;

            // 0 = VISIBLE, 8 = GONE
            layoutVisibility = stateOne ? 0 : 8;
            includeVisibility = stateTwo ? 0 : 8;
            progressVisibility = stateZero ? 0 : 8;
        }

        final long positionDirty = dirtyFlags & 0x18L;

        if ((dirtyFlags & 0x14L) != 0) {
            // Uses the same mask as the computation above, so the visibilities applied here are
            // always freshly computed and never the zero defaults.
            this.rootLayout.setVisibility(layoutVisibility);

            this.mboundView01.getRoot().setVisibility(includeVisibility);

            this.progressBar.setVisibility(progressVisibility);
        }

        if (positionDirty != 0) {
            // Position is forwarded as the included layout's error type on a position change or a
            // full invalidation.
            this.mboundView01.setErrorType(positionInt);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null item clears the retry listener; otherwise a method reference to the item's
            // onRetryClick is installed.
            this.mboundView01.setRetryClickListener(listener == null ? null : listener::onRetryClick);
        }
        // Runs the included binding's own pending bindings as part of this pass.
        DataBindingBase2.executeBindingsOn(this.mboundView01);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has dirty bits or the included binding still
            // has work of its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeMBoundView0((LayoutCompanyNoInternetConnectionBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMBoundView0(LayoutCompanyNoInternetConnectionBinding object, int fieldId) {
        // Field id 0 from the included binding sets bit 1 and reports the change as handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
}
