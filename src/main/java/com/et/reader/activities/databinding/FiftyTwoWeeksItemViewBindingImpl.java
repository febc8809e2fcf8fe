/*
 * Concrete binding for fifty_two_weeks_item_view, which declares no variables and no expressions.
 * It resolves nine id-carrying views and the root into slots, passes them up, and keeps a single
 * dirty flag. invalidateAll sets that flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.google.android.material.tabs.TabLayout;

public class FiftyTwoWeeksItemViewBindingImpl extends FiftyTwoWeeksItemViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // Slot numbers run 1 to 9 for the ids, and slot 0 holds the root, which is why mapBindings
        // is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.nse_bse_group, 4);
        sViewsWithIds.put(R.id.home_52weeks_tab, 5);
        sViewsWithIds.put(R.id.ll_gainers, 6);
        sViewsWithIds.put(R.id.fifty_two_weeks_progress_bar, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.shadow, 9);
    }

    public FiftyTwoWeeksItemViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FiftyTwoWeeksItemViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The order here follows the parent constructor, not slot order. Slot 1 (cardView) comes
        // first, slot 8 (divider) second, and slot 9 (shadow) last.
        super(dataBindingComponent, view, 0, (CardView) bindings[1], (View) bindings[8], (ProgressBar)
                bindings[7], (MontserratBoldTextView) bindings[3], (TabLayout) bindings[5], (LinearLayout)
                bindings[6], (RelativeLayout) bindings[2], (NseBseCompoundButtonNew) bindings[4], (View) bindings
                [9]);
        // The root in slot 0 is a separate RelativeLayout from llHeader, which is slot 2.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's tag after mapping, then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // The flag starts at -1 and is set to 1 here, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so execution does nothing but reset the flag to 0.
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
        // No observable fields are registered (localFieldCount is 0), so this always answers
        // false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any variable id is accepted and its value discarded.
        return true;
    }
}
