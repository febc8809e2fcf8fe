/*
 * A data binding for a read-more container with a RecyclerView, whose container is shown only when
 * the position variable is above zero. Changes are recorded as bits in pendingFlags under this
 * object's lock: bit 1 marks a new position and bit 2 marks a full invalidation. executeBindings
 * takes and clears the bits in one step before applying them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public final class ReadMoreBinding extends DataBindingBase2 {
    public static final SparseIntArray SPARSE_BINDINGS = new SparseIntArray();
    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public int position;
    public long pendingFlags;

    static {
        // Maps the recycler view id to slot 1 of the array that mapBindings returns.
        SPARSE_BINDINGS.put(R.id.read_more_recycler_view, 1);
    }

    public ReadMoreBinding(DataBindingComponent bindingComponent, View rootView) {
        super(rootView, 0, bindingComponent);
        // Slot 0 of the returned array is the root LinearLayout and slot 1 is the recycler view.
        // The array is sized for 2 entries.
        Object[] mapBindings = DataBindingBase2.mapBindings(bindingComponent, rootView, 2, null, SPARSE_BINDINGS);
        RecyclerView recyclerView = (RecyclerView) mapBindings[1];
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.recyclerView = recyclerView;
        this.container = linearLayout;
        this.pendingFlags = -1L;
        // Clears the binding tag that mapBindings relies on, once the root has been resolved.
        linearLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    // 369 is the binding id of the position variable
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (369 == variableId) {
            // The value is cast to Integer and unboxed, so a null value throws. Any other variable
            // id is rejected by returning false.
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    public final void setPosition(int value) {
        // The field is written outside the lock, but the dirty bit is set inside it so that it
        // pairs with the swap in executeBindings.
        this.position = value;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(369);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int visibility;
        synchronized (this) {
            // Reading and zeroing under the lock keeps a concurrent setPosition from losing its
            // bit.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        int pos = this.position;
        boolean visible = pos > 0;
        long bindingMask = dirtyFlags & 3;
        if (bindingMask != 0) {
            if (bindingMask != 0) {
                dirtyFlags |= visible ? 8L : 4L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, position 3 shows the container,
            // while position 0 or a negative position hides it.
            visibility = visible ? 0 : 8;
        } else {
            visibility = 0;
        }
        // The visibility is applied only when the position changed or everything was invalidated,
        // so an empty flag set leaves the view alone.
        if ((dirtyFlags & 3) != 0) {
            this.container.setVisibility(visibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits with the full-invalidation bit, which forces the next
            // executeBindings to apply the visibility.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object r3, int i2) {
        // Observes no fields, so no field change ever marks the binding dirty.
        return false;
    }
}
