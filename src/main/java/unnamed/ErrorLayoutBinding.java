/*
 * Data-binding class for a container whose four parts are shown or hidden by Boolean variables.
 * loadingVisible drives layoutContainer, emptyVisible the included error view, offlineVisible
 * contentLayout, and errorVisible the included print-edition error. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * bits, and changes only the views whose own bit, or the invalidate-all bit 0x80, is set. Both
 * included bindings are registered as contained, so invalidation, the lifecycle owner, pending
 * checks and binding passes are passed on to them.
 */
package unnamed;

import com.et.reader.activities.databinding.LayoutErrorPrintEditionBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.et.reader.activities.R;

public final class ErrorLayoutBinding extends ErrorLayoutBindingBase
{
    public static final DataBindingBase2.LayoutIncludes INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit map of pending work: 0x1 and 0x2 for changes in the included error-view and
     * print-edition bindings, 0x4 loading, 0x8 empty, 0x10 offline, 0x20 error, and 0x80
     * everything. It starts with all bits set until invalidateAll sets it to 0x80.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout layoutContainer;
    
    static {
        // Uses six binding slots. The root entry at index 0 includes the two layouts into slots 3
        // and 4, and the progress bar id maps to slot 5.
        INCLUDES = new DataBindingBase2.LayoutIncludes(6);
        VIEW_IDS = new SparseIntArray();
        ErrorLayoutBinding.INCLUDES.setIncludes(0, new int[] { 3, 4 }, new String[] { "layout_error_print_edition", "error_layout" }, new int[] { R.layout.layout_error_print_edition, R.layout.error_layout });
        ErrorLayoutBinding.VIEW_IDS.put(R.id.list_progressBar, 5);
    }
    
    public ErrorLayoutBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, ErrorLayoutBinding.INCLUDES, ErrorLayoutBinding.VIEW_IDS));
    }

    private ErrorLayoutBinding(final View view, final Object[] mapBindings) {
        super(null, view, (LinearLayout)mapBindings[2], (ErrorViewBinding)mapBindings[4], (LinearLayout)mapBindings[0], (LayoutErrorPrintEditionBinding)mapBindings[3]);
        final LinearLayout contentLayout = (LinearLayout)mapBindings[2];
        final ErrorViewBinding errorView = (ErrorViewBinding)mapBindings[4];
        final ProgressBar progressBar = (ProgressBar)mapBindings[5];
        // Slots map as follows: 0 root, 1 layoutContainer, 2 contentLayout, 3 print-edition
        // binding, 4 error-view binding, 5 progress bar. Tags are cleared once the views are
        // looked up.
        this.contentLayout.setTag(null);
        this.setContainedBinding(this.errorView);
        this.rootLayout.setTag(null);
        (this.layoutContainer = (LinearLayout)mapBindings[1]).setTag(null);
        this.setContainedBinding(this.printEditionError);
        this.setRootTag(view);
        // Runs last so the first executeBindings applies every visibility from the current fields.
        this.invalidateAll();
    }
    
    @Override
    public final void setErrorVisible(final Boolean errorVisible) {
        // The field is written before the lock is taken and the bit is set, so even if a pass is
        // already running, the rebind requested here sees the bit and the new value.
        this.errorVisible = errorVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(441);
        super.requestRebind();
    }
    
    @Override
    public final void setEmptyVisible(final Boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(600);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so a setter that runs after this point sets a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean loadingVisible = this.loadingVisible;
        final Boolean emptyVisible = this.emptyVisible;
        final Boolean offlineVisible = this.offlineVisible;
        final Boolean errorVisible = this.errorVisible;
        // 0x84 is the loading bit or the invalidate-all bit; the same pattern gives 0x88 for
        // empty, 0x90 for offline and 0xA0 for error.
        final long loadingDirty = dirtyFlags & 0x84L;
        final int gone = 8;
        int printEditionVisibility = 0;
        int containerVisibility;
        if (loadingDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset variable hides its view: true
            // gives 0 (VISIBLE), and false or null gives 8 (GONE).
            final boolean loading = ViewDataBinding.safeUnbox(loadingVisible);
            if (loadingDirty != 0L) {
                // The higher bits added here only record which branch was taken, in this local
                // copy; mDirtyFlags is not changed.
                dirtyFlags |= loading ? 2048L : 1024L;
            }
            if (!loading) {
                containerVisibility = 8;
            }
            else {
                containerVisibility = 0;
            }
        }
        else {
            containerVisibility = 0;
        }
        final long emptyDirty = dirtyFlags & 0x88L;
        int errorViewVisibility;
        if (emptyDirty != 0L) {
            final boolean empty = ViewDataBinding.safeUnbox(emptyVisible);
            if (emptyDirty != 0L) {
                dirtyFlags |= empty ? 512L : 256L;
            }
            if (!empty) {
                errorViewVisibility = 8;
            }
            else {
                errorViewVisibility = 0;
            }
        }
        else {
            errorViewVisibility = 0;
        }
        final long offlineDirty = dirtyFlags & 0x90L;
        int contentVisibility;
        if (offlineDirty != 0L) {
            final boolean offline = ViewDataBinding.safeUnbox(offlineVisible);
            if (offlineDirty != 0L) {
                dirtyFlags |= offline ? 8192L : 4096L;
            }
            if (!offline) {
                contentVisibility = 8;
            }
            else {
                contentVisibility = 0;
            }
        }
        else {
            contentVisibility = 0;
        }
        final long errorDirty = dirtyFlags & 0xA0L;
        if (errorDirty != 0L) {
            final boolean error = ViewDataBinding.safeUnbox(errorVisible);
            if (errorDirty != 0L) {
                dirtyFlags |= error ? 32768L : 16384L;
            }
            printEditionVisibility = error ? 0 : gone;
        }
        // Example: after only setEmptyVisible(true), dirtyFlags is 0x8, so only the error-view
        // root is set to VISIBLE and the other three views keep their state.
        if ((dirtyFlags & 0x90L) != 0x0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0x0L) {
            this.errorView.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0x0L) {
            this.layoutContainer.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0xA0L) != 0x0L) {
            this.printEditionError.getRoot().setVisibility(printEditionVisibility);
        }
        // Included bindings run after this one, so their own pending changes are applied in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.printEditionError);
        ViewDataBinding.executeBindingsOn(this.errorView);
    }
    
    @Override
    public final void setOfflineVisible(final Boolean offlineVisible) {
        this.offlineVisible = offlineVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(610);
        super.requestRebind();
    }
    
    @Override
    public final void setLoadingVisible(final Boolean loadingVisible) {
        this.loadingVisible = loadingVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(612);
        super.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding also counts.
        if (this.printEditionError.hasPendingBindings()) {
            return true;
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them; 0x80 matches every visibility mask in
            // executeBindings.
            this.mDirtyFlags = 128L;
        }
        this.printEditionError.invalidateAll();
        this.errorView.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included error view and 1 is the print-edition binding. From either
        // one, only fieldId 0 marks its bit and returns true.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final LayoutErrorPrintEditionBinding layoutErrorPrintEditionBinding = (LayoutErrorPrintEditionBinding)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            return false;
        }
        final ErrorViewBinding errorViewBinding = (ErrorViewBinding)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.printEditionError.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Ids match those passed to notifyPropertyChanged in each setter. Id 574 is accepted and
        // returns true without storing the value, and any other id returns false.
        if (612 == variableId) {
            this.setLoadingVisible((Boolean)variable);
            return true;
        }
        if (600 == variableId) {
            this.setEmptyVisible((Boolean)variable);
            return true;
        }
        if (610 == variableId) {
            this.setOfflineVisible((Boolean)variable);
            return true;
        }
        if (441 == variableId) {
            this.setErrorVisible((Boolean)variable);
            return true;
        }
        if (574 == variableId) {
            final Boolean value = (Boolean)variable;
            return true;
        }
        return false;
    }
}
