/*
 * Data binding for a layout with a close button and a cities list; it binds no variables. The
 * static table maps four view ids to slots 1 to 4 of the five-slot array from mapBindings, with
 * slot 0 holding the root LinearLayout and slots 3 and 4 passed to the superclass. Its only state
 * is a single dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it without touching a view, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class CitiesBinding extends ImageRecyclerBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id but stores nothing, since the layout has no variables.
        return true;
    }

    public CitiesBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding2.mapBindings(component, view, 5, null, viewIdToIndex));
    }

    private CitiesBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[3], (RecyclerView) bindings[4]);
        ConstraintLayout topLayout = (ConstraintLayout) bindings[1];
        MontserratSemiBoldTextView headline = (MontserratSemiBoldTextView) bindings[2];
        // Marks everything dirty until invalidateAll below narrows the flag to 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cl_top, 1);
        viewIdToIndex.put(R.id.headline, 2);
        viewIdToIndex.put(R.id.btn_close, 3);
        viewIdToIndex.put(R.id.rv_cities, 4);
    }
}
