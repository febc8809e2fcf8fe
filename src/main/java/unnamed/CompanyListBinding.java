/*
 * Binds a screen that shows a progress bar, an expandable list or an included no-connection
 * layout, chosen by an integer status. Setters store a value, set a bit in dirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits in one locked
 * step and updates only the views whose inputs changed. The included binding gets the index as its
 * error type and a retry listener from the model, and is run and invalidated along with this one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class CompanyListBinding extends DataBindingBase2 {
    
    /**
     * One include: the root at index 0 holds the no-connection layout, which goes to slot 3 of the
     * four-slot bindings array.
     */
    public static final LayoutIncludes INCLUDES;
    
    static {
        INCLUDES = new LayoutIncludes(4);
        String[] layouts = new String[]{"layout_company_no_internet_connection"};
        int[] indexes = new int[]{3};
        int[] layoutIds = new int[]{R.layout.layout_company_no_internet_connection};
        INCLUDES.addIncludes(0, indexes, layouts, layoutIds);
    }
    
    /**
     * Pending-change bits: 1 observed field, 2 model, 4 status, 8 index, 16 full invalidation.
     */
    public long dirtyFlags;
    
    public final ExpandableListView listView;
    
    public final ProgressBar progressBar;
    
    public int index;
    
    /**
     * Any value other than 0, 1 or 2 hides all three views.
     */
    public int status;
    
    public final com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding noInternetBinding;
    
    public RetryListener model;
    
    public CompanyListBinding(DataBindingComponent component, View root) {
        this(component, root, fetchBindings(component, root));
    }
    
    private CompanyListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(root, 1, component);
        // Slots come from mapBindings: 0 root ConstraintLayout, 1 progress bar, 2 list, 3 included
        // binding.
        final var listView = (ExpandableListView) bindings[2];
        this.listView = listView;
        this.noInternetBinding = (com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) bindings[3];
        this.dirtyFlags = -1L;
        listView.setTag(null);
        setContainedBinding(this.noInternetBinding);
        final var multipleAccordionLayout = (ConstraintLayout) bindings[0];
        multipleAccordionLayout.setTag(null);
        final var progressBar = (ProgressBar) bindings[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 16, so the first pass applies every binding.
        invalidateAll();
    }
    
    private static Object[] fetchBindings(DataBindingComponent component, View view) {
        return ViewDataBinding2.mapBindings(component, view, 4, CompanyListBinding.INCLUDES, null);
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one locked step, so a concurrent setter's bit lands either
        // in this pass or in the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RetryListener model = this.model;
        int status = this.status;
        int index = this.index;
        // Mask 0x14 is status (4) or full invalidation (16).
        long statusFlags = dirtyFlags & 0x14L;
        int listVisibility = 0;
        int noInternetVisibility;
        int progressBarVisibility;
        if (statusFlags != 0L) {
            // status 0 shows the progress bar, 1 the list and 2 the no-connection view
            boolean showList = status == 1;
            boolean showNoInternet = status == 2;
            boolean showProgress = status == 0;
            if (statusFlags != 0L) {
                dirtyFlags |= showList ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= showNoInternet ? 256L : 128L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= showProgress ? 64L : 32L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE; for status 2 the list gets 8, the
            // no-connection root 0 and the progress bar 8.
            listVisibility = showList ? 0 : 8;
            noInternetVisibility = showNoInternet ? 0 : 8;
            progressBarVisibility = showProgress ? 0 : 8;
        } else {
            // These zeros are never applied, because the visibility block below tests the same
            // 0x14 bits.
            progressBarVisibility = 0;
            noInternetVisibility = 0;
        }
        
        if ((dirtyFlags & 0x14L) != 0L) {
            this.listView.setVisibility(listVisibility);
            this.noInternetBinding.getRoot().setVisibility(noInternetVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        
        // Mask 0x18 is index (8) or full invalidation.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.noInternetBinding.setErrorType(index);
        }
        
        if ((dirtyFlags & 0x12L) != 0L) {
            // Mask 0x12 is model (2) or full invalidation; the reference is bound to the model
            // held now, and a null model clears the listener.
            this.noInternetBinding.setRetryClickListener(model == null ? null : model::onRetryClick);
        }
        
        // Runs the included binding in this same pass, so the error type and listener just set
        // take effect at once.
        ViewDataBinding2.executeBindingsOn(this.noInternetBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since bit 16 already makes every group run.
            this.dirtyFlags = 16L;
        }
        noInternetBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with property id 0 sets bit 1 and counts as handled.
        if (localFieldId != 0) {
            return false;
        }
        
        if (fieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        
        this.noInternetBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    public void setIndex(int index) {
        this.index = index;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }
    
    public void setModel(RetryListener model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(518);
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean retValue;
        // Unknown ids return false; a null status or index throws on unboxing.
        if (518 == variableId) {
            setModel((RetryListener) value);
            retValue = true;
        } else if (173 == variableId) {
            setStatus((Integer) value);
            retValue = true;
        } else if (160 == variableId) {
            setIndex((Integer) value);
            retValue = true;
        } else {
            retValue = false;
        }
        return retValue;
    }
    
    public void setStatus(int status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }
}
