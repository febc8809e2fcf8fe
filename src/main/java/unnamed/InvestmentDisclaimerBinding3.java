/*
 * Data binding for a disclaimer screen with a progress bar, a text view and an included error
 * layout. Each setter, or setVariable branch, stores a value, sets one dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, updates only the views
 * whose mask overlaps them, and finally runs the included binding. A count decides whether the
 * progress bar or the error layout is visible.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.views.InvestmentDisclaimerView;

public final class InvestmentDisclaimerBinding3 extends InvestmentDisclaimerBinding2 {

    /**
     * Six slots: 0 root, 1 progress bar, 2 text view, 3 included et_error_layout, and 4 and 5 the
     * views found by id through VIEW_IDS.
     */
    public static final DataBindingBase2.LayoutIncludes INCLUDES = new DataBindingBase2.LayoutIncludes(6);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(
                0,
                new int[]{3},
                new String[]{"et_error_layout"},
                new int[]{R.layout.et_error_layout}
        );
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.data_container, 4);
        VIEW_IDS.put(R.id.flDisclaimer, 5);
    }

    /**
     * Bits: 1 observed field 0, 2 disclaimer, 4 count, 8 subtitle, 0x10 label, 0x20 full
     * invalidate; starts all ones until the constructor's invalidateAll sets 0x20.
     */
    public long dirtyFlags = -1;

    /**
     * Binds from the inflated root, mapping the six slots before the private constructor casts
     * them.
     */
    public InvestmentDisclaimerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(
                bindingComponent, root,
                6, INCLUDES, VIEW_IDS
        ));
    }

    private InvestmentDisclaimerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root,
                (LinearLayout) bindings[4],
                (ErrorStateBinding4) bindings[3],
                (InvestmentDisclaimerView) bindings[5],
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[1],
                (MontserratSemiBoldTextView) bindings[2]
        );
        setContainedBinding(headerBinding);

        rootLayout.setTag(null);
        progressBar.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setTitle(String str) {
        label = str;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Avatar action = this.disclaimer;
        // Each mask pairs one variable bit with 0x20, so invalidateAll alone refreshes every view
        // and the retry callback.
        long dirtyFlags0x22 = 0x22L & dirtyFlags;
        int retryVisibility = 0;
        long dirtyFlags0x24 = 0x24L & dirtyFlags;
        int count = this.count;
        long dirtyFlags0x28 = 0x28L & dirtyFlags;
        String subtitle = this.subtitle;
        long dirtyFlags0x30 = 0x30L & dirtyFlags;
        String status = this.label;

        boolean visibility0 = false;
        boolean visibility1 = false;
        int retryVisibility0 = 0;
        int progressVisibility = 0;
        if (dirtyFlags0x24 != 0) {
            // Count 2 shows the error root and count 0 shows the progress bar, each as VISIBLE
            // (0), else GONE (8); a count of 1, for example, hides both.
            visibility0 = count == 2;
            visibility1 = count == 0;
            if (dirtyFlags0x24 != 0) {
                if (visibility0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (visibility1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            retryVisibility0 = visibility0 ? 0 : 8;
            progressVisibility = visibility1 ? 0 : 8;
            retryVisibility = retryVisibility0;
        }

        if (dirtyFlags0x24 != 0) {
            // Visibility is applied to the included layout's root view as a whole.
            headerBinding.getRoot().setVisibility(retryVisibility);
            progressBar.setVisibility(progressVisibility);
        }
        if (dirtyFlags0x30 != 0) {
            // label, set through setTitle, becomes the included layout's status.
            headerBinding.setStatus(status);
        }
        if (dirtyFlags0x22 != 0) {
            headerBinding.setRetryCallback(action);
        }
        if (dirtyFlags0x28 != 0) {
            // The subtitle, not the title, fills titleView through the lazy text helper.
            TextStyleUtils.setLazyText(titleView, subtitle);
        }

        DataBindingBase2.executeBindingsOn(headerBinding);
    }

    @Override
    public final void setCount(int i) {
        count = i;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        subtitle = str;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(773);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts even when this binding is clean.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, discarding bits already set; 0x20 then selects every update in
        // executeBindings.
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        // Id 518 sets the disclaimer inline with bit 2; ids 173, 773 and 160 go to their setters,
        // and any other id returns false.
        if (518 == localFieldId) {
            disclaimer = (Avatar)object;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(518);
            super.requestRebind();
            return true;
        }
        if (173 == localFieldId) {
            // A null value throws NullPointerException, and a non-Integer value throws
            // ClassCastException, on this unboxing cast.
            setCount((int) object);
            return true;
        }
        if (773 == localFieldId) {
            setSubtitle((String) object);
            return true;
        }
        if (160 == localFieldId) {
            setTitle((String) object);
            return true;
        }
        return false;
    }

}
