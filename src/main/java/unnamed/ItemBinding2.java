/*
 * Data binding for a card layout with one mapped text view and no bindable variables. dirtyFlags
 * tracks whether a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class ItemBinding2 extends DataBindingBase2 {
    public static final SparseIntArray IDS;
    /**
     * Starts at -1, so the binding counts as dirty until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        IDS = sparseIntArray;
        sparseIntArray.put(R.id.sajalk, 1);
    }

    public ItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Maps the view tree into two slots: index 0 holds the root card and index 1 the view
        // registered in IDS.
        Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 2, null, IDS);
        TextView textView = (TextView) mapBindings[1];
        ((CardView) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            return j != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable as handled even though none is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
