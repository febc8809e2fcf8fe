/*
 * Binds a layout whose root is a LinearLayoutCompat around a progress bar, with no variables and
 * no view fields. The constructor resolves the views through DataBindingBase2.mapBindings, clears
 * the root's tag, tags the root and calls invalidateAll to request a rebind. executeBindings then
 * only clears dirtyFlags, so hasPendingBindings returns false afterwards.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class ProgressBarBinding extends DataBindingBase {

    /**
     * Gives the progress bar id slot 1; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public ProgressBarBinding(DataBindingComponent bindingComponent,
                               View root) {
        // Two slots: the root and the progress bar.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] boundedViews) {
        super(root, 0, bindingComponent);
        // All bits are set until invalidateAll, a few lines below, narrows the flags to 1.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) boundedViews[0]).setTag(null);
        ProgressBar progress = (ProgressBar) boundedViews[1];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Reports every variable id as handled without storing it.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progress, 1);
    }
}
