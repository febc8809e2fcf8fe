/*
 * Data binding for a layout whose root is a ConstraintLayout holding a LinearLayout with id
 * container. It has no variables, so running the bindings only clears a dirty flag. The
 * constructor maps the views, tags the root and marks everything dirty so that the first rebind
 * runs, and hasPendingBindings reports that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class ContainerBinding2 extends DataBindingBase2 {
    /**
     * Maps the container view id to slot 1 of the array that mapBindings returns; slot 0 holds the
     * root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 (all bits set) so a new binding reports pending work; invalidateAll sets it to
     * 1 and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and value, ignores them and reports success.
        return true;
    }

    static {
        viewIdMap.put(R.id.container, 1);
    }

    public ContainerBinding2(DataBindingComponent component, View view) {
        super(view, 0, component);
        Object[] bindings = DataBindingBase2.mapBindings(component, view, 2, null, ContainerBinding2.viewIdMap);
        LinearLayout container = (LinearLayout)bindings[1];
        ConstraintLayout root = (ConstraintLayout)bindings[0];
        root.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
