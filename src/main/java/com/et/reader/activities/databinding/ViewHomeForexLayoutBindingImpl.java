/*
 * Builds ViewHomeForexLayoutBinding from an inflated tree. mapBindings collects the RelativeLayout
 * root into slot 0 and eight id-mapped views into slots 1 to 8, which the constructor casts into
 * the superclass's parameter order. No variables or observed fields exist, so the only state after
 * construction is a dirty flag that invalidateAll sets and executeBindings clears.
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
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class ViewHomeForexLayoutBindingImpl extends ViewHomeForexLayoutBinding {

    /**
     * No included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers by id. For example, R.id.cardView maps to 1, so bindings[1] becomes the
     * cardView argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.llParent, 3);
        sViewsWithIds.put(R.id.forex_progress_bar, 4);
        sViewsWithIds.put(R.id.view_all_container, 5);
        sViewsWithIds.put(R.id.view_all_tv, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.shadow, 8);
    }
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewHomeForexLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the 8 registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHomeForexLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the superclass's alphabetical parameters: cardView from slot 1, divider
        // from 7, forexProgressBar from 4, and so on.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (View) bindings[7]
            , (ProgressBar) bindings[4]
            , (LinearLayout) bindings[3]
            , (View) bindings[8]
            , (MontserratBoldTextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (MontserratSemiBoldTextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the root tag that mapBindings relied on.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass and leaves the flag at 1 until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
