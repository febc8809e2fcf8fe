/*
 * Binds a layout whose root is a LinearLayout holding two divider views, and exposes those two
 * views as fields. The constructor collects the views through mapBindings with viewIdMap, clears
 * the root's tag, tags the root and then calls invalidateAll to request a rebind. With no
 * variables to bind, a binding pass only clears dirtyFlags, which makes hasPendingBindings return
 * false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class DividerBinding extends DataBindingBase2 {

    /**
     * Maps each divider id to its slot in the array from mapBindings; slot 0 is the root, so the
     * dividers take slots 1 and 2.
     */
    public static final SparseIntArray viewIdMap;

    public final View dividerView;
    public final View dividerBottomView;
    public long dirtyFlags;

    public DividerBinding(DataBindingComponent bindingComponent,
                               View root) {
        // Three slots: the root plus the two dividers.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] boundedViews) {
        super(root, 0, bindingComponent);
        this.dirtyFlags = -1L;
        ((LinearLayout) boundedViews[0]).setTag(null);
        this.dividerView = (View) boundedViews[1];
        this.dividerBottomView = (View) boundedViews[2];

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
            // Accepts any variable id and stores nothing.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.divider, 1);
        viewIdMap.put(R.id.divider_bottom, 2);
    }
}
