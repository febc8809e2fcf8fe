/*
 * Concrete binding for item_view_overview_insights that maps the layout's views into a seven-slot
 * array, hands six of them to the parent constructor and keeps the CardView root itself.
 * executeBindings writes nothing to the views, so the dirty-flag cycle only records that a rebind
 * is pending: invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class ItemViewOverviewInsightsBindingImpl extends ItemViewOverviewInsightsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot of each view id in the array mapBindings returns; slot 0 is the root, so ids take slots
     * 1 to 6 and the array size passed below is 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headline, 1);
        sViewsWithIds.put(R.id.rank, 2);
        sViewsWithIds.put(R.id.ranking_year, 3);
        sViewsWithIds.put(R.id.rank_image, 4);
        sViewsWithIds.put(R.id.rank_group, 5);
        sViewsWithIds.put(R.id.items_container, 6);
    }

    @NonNull
    private final CardView mboundView0;
    /**
     * Starts at -1, all bits set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemViewOverviewInsightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemViewOverviewInsightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: headline is slot 1, then
        // itemsContainer slot 6, rank 2, rankGroup 5, rankImage 4, rankingYear 3.
        super(bindingComponent, root, 0, (MontserratBoldTextView) bindings[1], (LinearLayout) bindings[6],
                (MontserratBoldTextView) bindings[2], (Group) bindings[5], (ImageView) bindings[4],
                (MontserratRegularTextView) bindings[3]);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later;
        // invalidateAll comes after, once every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
