/*
 * Binds the Pa chart card layout. Six view ids map to slots 1 to 6 of a seven-slot array, with the
 * root CardView in slot 0 and no included layouts. No variables or observed fields exist, so the
 * only state is a one-bit dirty flag that invalidateAll sets and executeBindings clears. The chart
 * and texts are filled by callers through the base class fields.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.highsoft.highcharts.core.HIChartView;

public class ItemViewPaChartBindingImpl extends ItemViewPaChartBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers need not follow the base constructor's parameter order; pa_movement_value
        // is slot 1 but the fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pa_movement_value, 1);
        sViewsWithIds.put(R.id.pa_movement_text, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.pa_hi_chart_view, 4);
        sViewsWithIds.put(R.id.pa_range_color, 5);
        sViewsWithIds.put(R.id.pa_range_text, 6);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemViewPaChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemViewPaChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange is never asked about observed data.
        super(bindingComponent, root, 0
            , (Barrier) bindings[3]
            , (HIChartView) bindings[4]
            , (MontserratBoldTextView) bindings[2]
            , (MontserratBoldTextView) bindings[1]
            , (View) bindings[5]
            , (MontserratSemiBoldTextView) bindings[6]
            );
        // Slot 0 is always the root returned by mapBindings.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones until this call, which leaves exactly one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so assignment replaces any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
