/*
 * Data binding for the print edition screen. It has four Boolean variables, and each maps to the
 * visibility of one view: showLoading drives errorLayout, showError the errorStateBinding root,
 * showContent contentLayout, and showProgress the errorPrintEditionBinding root. Each setter sets
 * one dirty bit under the object lock and requests a rebind. executeBindings then takes and clears
 * the flags, updates only the views whose bits are set, and runs both included bindings. Dirty
 * bits are 4 loading, 8 error, 0x10 content, 0x20 progress and 128 for full invalidation; bits 1
 * and 2 come from the included bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class PrintEditionBinding extends EditionBinding {
    /**
     * Six binding slots, matching the array size passed to mapBindings.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(6);
    public static final SparseIntArray viewIdMap;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 128.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout errorLayout;

    static {
        // The root at slot 0 includes layout_error_print_edition at slot 3 and error_layout at
        // slot 4.
        includes.addIncludes(0, new int[]{3, 4}, new String[]{"layout_error_print_edition", "error_layout"}, new int[]{R.layout.layout_error_print_edition, R.layout.error_layout});
        viewIdMap = new SparseIntArray();
        // The list progress bar is mapped to slot 5 by view id.
        viewIdMap.put(R.id.list_progressBar, 5);
    }

    public PrintEditionBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and fills the six slots using the include table and id
        // map.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 6, includes, viewIdMap));
    }

    private PrintEditionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 0, 2, 3 and 4 go to the base class; slot 1 is kept here as errorLayout.
        super(dataBindingComponent, view, (LinearLayout) bindings[2], (ErrorStateBinding) bindings[4], (LinearLayout) bindings[0], (ErrorPrintEditionBinding) bindings[3]);
        this.contentLayout.setTag(null);
        // Registering each included binding lets its changes reach onFieldChange.
        setContainedBinding(this.errorStateBinding);
        this.progressLayout.setTag(null);
        this.errorLayout = (LinearLayout) bindings[1];
        this.errorLayout.setTag(null);
        setContainedBinding(this.errorPrintEditionBinding);
        setRootTag(view);
        // Sets the 128 bit so the first pass applies all four visibilities.
        invalidateAll();
    }

    @Override
    public final void setShowProgress(Boolean bool) {
        // The value is stored before the flag is set, so a pass that sees bit 0x20 also reads the
        // new value.
        this.showProgress = bool;
        synchronized (this) {
            // executeBindings reads and clears the flags under the same monitor, so the lock keeps
            // this bit from being lost.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a setter called during this pass
            // marks the next pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showLoading = this.showLoading;
        Boolean showError = this.showError;
        Boolean showContent = this.showContent;
        Boolean showProgress = this.showProgress;
        // Mask 0x84 is bit 4 plus the 128 bit, so either setShowLoading or invalidateAll
        // recomputes loading. Example: after setShowLoading(true) the flags are 4, 4 & 0x84 is 4,
        // loadingVisibility becomes 0 (View.VISIBLE), and only errorLayout is touched.
        long loadingFlags = dirtyFlags & 0x84L;
        // 8 is View.GONE and 0 is View.VISIBLE.
        int hidden = 8;
        int progressVisibility = 0;
        int loadingVisibility;
        if (loadingFlags != 0L) {
            boolean loading = DataBindingBase2.safeUnbox(showLoading);
            if (loadingFlags != 0L) {
                dirtyFlags |= loading ? 2048L : 1024L;
            }
            if (!loading) {
                loadingVisibility = 8;
            } else {
                loadingVisibility = 0;
            }
        } else {
            // The 0 here is never applied, because the matching setVisibility call checks the same
            // mask.
            loadingVisibility = 0;
        }
        // Mask 0x88 is bit 8 plus the 128 bit.
        long errorFlags = dirtyFlags & 0x88L;
        int errorVisibility;
        if (errorFlags != 0L) {
            boolean error = DataBindingBase2.safeUnbox(showError);
            if (errorFlags != 0L) {
                dirtyFlags |= error ? 512L : 256L;
            }
            if (!error) {
                errorVisibility = 8;
            } else {
                errorVisibility = 0;
            }
        } else {
            errorVisibility = 0;
        }
        // Mask 0x90 is bit 0x10 plus the 128 bit.
        long contentFlags = dirtyFlags & 0x90L;
        int contentVisibility;
        if (contentFlags != 0L) {
            boolean content = DataBindingBase2.safeUnbox(showContent);
            if (contentFlags != 0L) {
                dirtyFlags |= content ? 8192L : 4096L;
            }
            if (!content) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
        }
        // Mask 0xa0 is bit 0x20 plus the 128 bit.
        long progressFlags = dirtyFlags & 0xa0L;
        if (progressFlags != 0L) {
            boolean progress = DataBindingBase2.safeUnbox(showProgress);
            if (progressFlags != 0L) {
                dirtyFlags |= progress ? 32768L : 16384L;
            }
            progressVisibility = progress ? 0 : hidden;
        }
        // Only views whose own bit, or the 128 bit, is set get a new visibility, which leaves the
        // others as they are.
        if ((dirtyFlags & 0x90L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            this.errorStateBinding.getRoot().setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            // The showLoading value controls errorLayout.
            this.errorLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            // The showProgress value controls the root of errorPrintEditionBinding.
            this.errorPrintEditionBinding.getRoot().setVisibility(progressVisibility);
        }
        // The included bindings run after this binding's own visibility updates.
        DataBindingBase2.executeBindingsOn(this.errorPrintEditionBinding);
        DataBindingBase2.executeBindingsOn(this.errorStateBinding);
    }

    @Override
    public final void setShowError(Boolean bool) {
        this.showError = bool;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(599);
        super.requestRebind();
    }

    @Override
    public final void setShowContent(Boolean bool) {
        this.showContent = bool;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(609);
        super.requestRebind();
    }

    @Override
    public final void setShowLoading(Boolean bool) {
        this.showLoading = bool;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(611);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any own bit is set or either included binding still has work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.errorPrintEditionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 alone matches all four visibility masks, which forces every view to update.
            this.dirtyFlags = 128L;
        }
        // Included bindings are invalidated too, so their next pass also starts fresh.
        this.errorPrintEditionBinding.invalidateAll();
        this.errorStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is errorStateBinding and sets bit 1; id 1 is errorPrintEditionBinding and
        // sets bit 2. Only field id 0 counts as a change, and any other id returns false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ErrorPrintEditionBinding errorPrintEdition = (ErrorPrintEditionBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
        ErrorStateBinding errorState = (ErrorStateBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both included bindings, so they observe with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorPrintEditionBinding.setLifecycleOwner(lifecycleOwner);
        this.errorStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 611, 599, 609 and 441 go to the same setters, and therefore to the same dirty bits
        // and notifications.
        if (611 == i) {
            setShowLoading((Boolean) obj);
            return true;
        }
        if (599 == i) {
            setShowError((Boolean) obj);
            return true;
        }
        if (609 == i) {
            setShowContent((Boolean) obj);
            return true;
        }
        if (441 == i) {
            setShowProgress((Boolean) obj);
            return true;
        }
        if (573 == i) {
            Boolean bool = (Boolean) obj;
            return true;
        }
        return false;
    }
}
