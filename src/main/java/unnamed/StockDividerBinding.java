/*
 * Data binding for a stock divider layout with no variables. It keeps the root and three separator
 * views as fields. executeBindings only clears the dirty flag, invalidateAll sets the flag to 1
 * and asks for a rebind, and setVariable reports any id as handled without storing a value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class StockDividerBinding extends DataBindingBase2 {
    public final View blackSeparator;
    public long dirtyFlags;
    public final RelativeLayout root;
    public final View startRef;
    public final View verticalSeparator;
    public static final SparseIntArray viewIds;

    static {
        // Maps each view id to its slot in the five-entry bindings array. Slot 0 is the root
        // RelativeLayout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rm_stock_icn, 1);
        viewIds.put(R.id.black_seprator, 2);
        viewIds.put(R.id.start_ref, 3);
        viewIds.put(R.id.ver_sep, 4);
    }

    public StockDividerBinding(DataBindingComponent component, View view) {
        this(component, view, DataBindingBase2.mapBindings(component, view, 5, null, viewIds));
    }

    // The views are mapped before the super call, as the generated binding does
    private StockDividerBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(view, 0, component);
        this.blackSeparator = (View)bindings[2];
        this.root = (RelativeLayout)bindings[0];
        this.startRef = (View)bindings[3];
        this.verticalSeparator = (View)bindings[4];
        // The -1 is replaced right away by invalidateAll, which leaves only bit 1.
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id, so callers always treat the variable as handled.
        return true;
    }
}
