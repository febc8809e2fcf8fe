/*
 * Concrete binding for financial_cell_layout with no variables or expressions. It maps the root
 * and two id-carrying views into slots, hands them up, and keeps only a dirty flag. invalidateAll
 * sets the flag and requests a rebind, executeBindings resets it, and hasPendingBindings checks
 * it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public class FinancialCellLayoutBindingImpl extends FinancialCellLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // Only the two children get slots here (1 and 2). The root takes slot 0, giving the count
        // of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.financial_cell_data, 1);
        sViewsWithIds.put(R.id.financial_cell_separator, 2);
    }

    public FinancialCellLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FinancialCellLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, becomes financialCellContainer, so unlike layouts with a separate root
        // field, the container itself is the root.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[0], (MontserratMediumTextView) bindings[1], (ImageView) bindings[2]);
        // Clears the root's tag through the container field, then setRootTag stores this binding
        // on the root.
        this.financialCellContainer.setTag(null);
        setRootTag(view);
        // Sets the flag from its initial -1 to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a run only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id without storing the value.
        return true;
    }
}
