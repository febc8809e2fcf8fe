/*
 * Data binding for a layout whose RelativeLayout root holds one RecyclerView. The public
 * constructor maps the views into a two-slot array and passes it to the private constructor, so
 * the RecyclerView can be handed to the superclass. There are no variables; dirtyFlags only
 * records whether a rebind is pending, always under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public final class RecyclerBinding extends RecyclerLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public RecyclerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Slot 0 is the root and slot 1 the registered RecyclerView id. The array is built inside
        // the this(...) argument because no statement may run before a constructor call.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 2, null, RecyclerBinding.sViewsWithIds));
    }

    private RecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView)bindings[1]);
        ((RelativeLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        // Marks the binding dirty and requests a rebind, and executeBindings later clears the
        // flag.
        this.invalidateAll();
    }

    @Override  // unnamed.DataBindingBase2
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override  // unnamed.DataBindingBase2
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // unnamed.DataBindingBase2
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // unnamed.DataBindingBase2
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override  // unnamed.DataBindingBase2
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
