/*
 * Data-binding class for a financial cell layout made of a root, a data text view and a separator
 * image. The constructor maps the three views by id, keeps the root and text view, and marks
 * bindings dirty. No variables are bound, so executeBindings only clears the dirty flag, and
 * setVariable reports success for any id while storing nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class FinancialCellBinding extends DataBindingBase2 {
    public final RelativeLayout root;
    public final MontserratMediumTextView dataView;
    public long pendingFlags;
    public static final SparseIntArray sparseIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        // These ids fill slots 1 and 2 of the mapped array, and slot 0 holds the root.
        sparseIntArray.put(R.id.financial_cell_data, 1);
        sparseIntArray.put(R.id.financial_cell_separator, 2);
    }

    public FinancialCellBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] objArrMapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 3, null, sparseIds);
        RelativeLayout relativeLayout = (RelativeLayout) objArrMapBindings[0];
        MontserratMediumTextView montserratMediumTextView = (MontserratMediumTextView) objArrMapBindings[1];
        ImageView separatorView = (ImageView) objArrMapBindings[2];
        this.root = relativeLayout;
        this.dataView = montserratMediumTextView;
        // Starts with every bit set; invalidateAll then overwrites it with 1 and requests a
        // rebind.
        this.pendingFlags = -1L;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        return true;
    }
}
