/*
 * View binding for a card that shows a price movement, with a chart, movement text and value, a
 * range colour view and range text. It declares no variables or observed fields, so executing
 * bindings only clears the dirty flag. The constructor maps seven slots through the id table and
 * keeps five of them. It then clears the root card's tag, tags the root view and calls
 * invalidateAll, which schedules the first rebind. mDirtyFlags is read and written only under this
 * object's monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.highsoft.highcharts.core.HIChartView;

public final class PriceAlertMovementBinding extends DataBindingBase2 {
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is the
     * root card, which needs no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final HIChartView chartView;
    public final MontserratBoldTextView movementText;
    public final MontserratBoldTextView movementValue;
    /**
     * Non-zero while a rebind is pending.
     */
    public long mDirtyFlags;
    public final View rangeColorView;
    public final MontserratSemiBoldTextView rangeText;

    static {
        sViewsWithIds.put(R.id.pa_movement_value, 1);
        sViewsWithIds.put(R.id.pa_movement_text, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.pa_hi_chart_view, 4);
        sViewsWithIds.put(R.id.pa_range_color, 5);
        sViewsWithIds.put(R.id.pa_range_text, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so executing bindings only marks the
            // binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so that hasPendingBindings reports true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for every id even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PriceAlertMovementBinding(DataBindingComponent bindingComponent, View view) {
        super(view, 0, bindingComponent);
        // The count 7 covers the root plus the six mapped ids.
        Object[] mapBindings = ViewDataBinding2.mapBindings(bindingComponent, view, 7, null, sViewsWithIds);
        Barrier barrier = (Barrier) mapBindings[3];
        HIChartView hIChartView = (HIChartView) mapBindings[4];
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) mapBindings[2];
        MontserratBoldTextView montserratBoldTextView2 = (MontserratBoldTextView) mapBindings[1];
        View view2 = (View) mapBindings[5];
        MontserratSemiBoldTextView montserratSemiBoldTextView = (MontserratSemiBoldTextView) mapBindings[6];
        this.chartView = hIChartView;
        this.movementText = montserratBoldTextView;
        this.movementValue = montserratBoldTextView2;
        this.rangeColorView = view2;
        this.rangeText = montserratSemiBoldTextView;
        // All bits are set during construction; invalidateAll then replaces them with 1.
        this.mDirtyFlags = -1L;
        ((CardView) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
