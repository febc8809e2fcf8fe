/*
 * Builds the forecast table binding by mapping nineteen views out of an inflated tree. A static
 * table gives each view id an array slot from 1 to 18, and slot 0 is left for the root. The views
 * go to the parent constructor once. After that, nothing is observed and no variable exists, so a
 * bind pass only clears the pending flag.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public class LayoutForecastTableBindingImpl extends LayoutForecastTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the bindings[] indexes the private constructor reads; for
        // example R.id.actual_group goes to slot 16, which becomes actualGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.year_dropdown, 1);
        sViewsWithIds.put(R.id.analyst_group, 2);
        sViewsWithIds.put(R.id.analyst_count, 3);
        sViewsWithIds.put(R.id.avg_estm_group, 4);
        sViewsWithIds.put(R.id.avg_estm_value, 5);
        sViewsWithIds.put(R.id.avg_group_sep, 6);
        sViewsWithIds.put(R.id.low_group, 7);
        sViewsWithIds.put(R.id.low_value, 8);
        sViewsWithIds.put(R.id.low_group_sep, 9);
        sViewsWithIds.put(R.id.high_group, 10);
        sViewsWithIds.put(R.id.high_value, 11);
        sViewsWithIds.put(R.id.high_group_sep, 12);
        sViewsWithIds.put(R.id.surprise_group, 13);
        sViewsWithIds.put(R.id.surprise_value, 14);
        sViewsWithIds.put(R.id.surprise_group_sep, 15);
        sViewsWithIds.put(R.id.actual_group, 16);
        sViewsWithIds.put(R.id.actual_value, 17);
        sViewsWithIds.put(R.id.actual_group_sep, 18);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutForecastTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 covers the root in slot 0 plus the 18 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutForecastTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so the indexes jump
        // around; bindings[0], the root, is passed as priceContainer.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[16],
                (AppCompatImageView) bindings[18],
                (MontserratMediumTextView) bindings[17],
                (MontserratMediumTextView) bindings[3],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[4],
                (MontserratMediumTextView) bindings[5],
                (AppCompatImageView) bindings[6],
                (LinearLayout) bindings[10],
                (AppCompatImageView) bindings[12],
                (MontserratMediumTextView) bindings[11],
                (LinearLayout) bindings[7],
                (AppCompatImageView) bindings[9],
                (MontserratMediumTextView) bindings[8],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[13],
                (AppCompatImageView) bindings[15],
                (MontserratMediumTextView) bindings[14],
                (MontserratBoldTextView) bindings[1]
        );
        // Only the root's tag is cleared here; the other views are located through sViewsWithIds.
        this.priceContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding sets; it just records that a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set and stores nothing, as there are no setters for a value to
        // reach.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, after which hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
