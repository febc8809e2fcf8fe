/*
 * Data binding for a recommendation row. It has no variables: the views are handed to the
 * superclass, and executeBindings only clears the dirty flag that invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewOverviewNewsBinding;

public final class RecommendationItemBinding extends ViewOverviewNewsBinding {

    /** View ids mapped to their binding indices. */
    public static final SparseIntArray idMap;

    static {
        // Index 0 is not listed; the private constructor treats it as the root, parentLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.recos_signal, 1);
        idMap.put(R.id.headline, 2);
        idMap.put(R.id.date_time, 3);
        idMap.put(R.id.type, 4);
        idMap.put(R.id.divider_view, 5);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll call sets it to 1 before the first binding
     * pass.
     */
    public long dirtyFlags = -1L;

    public RecommendationItemBinding(DataBindingComponent component, View view) {
        // Maps six slots (indices 0 to 5) once, then hands the array to the private constructor.
        // The superclass call must come first, so this lets every view be passed in from a single
        // lookup.
        this(component, view, DataBindingBase2.mapBindings(component, view, 6, null, idMap));
    }

    private RecommendationItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (MontserratMediumTextView) bindings[3],
                (View) bindings[5],
                (FaustinaSemiBoldTextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (MontserratSemiBoldTextView) bindings[1],
                (MontserratMediumTextView) bindings[4]);
        // Clears the root's tag after the views have been mapped by it.
        this.parentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no values to bind, so a pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every id as accepted and stores nothing.
        return true;
    }
}
