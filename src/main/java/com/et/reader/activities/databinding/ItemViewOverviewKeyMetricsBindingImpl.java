/*
 * Concrete binding for item_view_overview_key_metrics that fills a 28-slot array through
 * mapBindings and passes 27 of those views, cast to their field types, to the parent constructor.
 * Slot 0 is kept as the CardView root. executeBindings evaluates nothing and only clears the dirty
 * flag that invalidateAll sets, so a rebind leaves every view as the caller last set it. Shared
 * dirty-flag state is read and written only under this object's lock.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class ItemViewOverviewKeyMetricsBindingImpl extends ItemViewOverviewKeyMetricsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a fixed slot from 1 to 27, with slot 0 left for the root, hence the size 28
        // below. A new view needs a slot here, a larger size and a matching cast in the
        // constructor.
        sViewsWithIds.put(R.id.headline, 1);
        sViewsWithIds.put(R.id.tooltip, 2);
        sViewsWithIds.put(R.id.pe_ratio_text, 3);
        sViewsWithIds.put(R.id.eps_text, 4);
        sViewsWithIds.put(R.id.dividend_yield_text, 5);
        sViewsWithIds.put(R.id.pe_ratio_value, 6);
        sViewsWithIds.put(R.id.eps_value, 7);
        sViewsWithIds.put(R.id.dividend_yield_value, 8);
        sViewsWithIds.put(R.id.mCap_text, 9);
        sViewsWithIds.put(R.id.mCap_rank_text, 10);
        sViewsWithIds.put(R.id.mCap_sales_text, 11);
        // The id is spelled mCap_Value with a capital V, and its slot 12 feeds the mCapValue
        // field.
        sViewsWithIds.put(R.id.mCap_Value, 12);
        sViewsWithIds.put(R.id.mCap_rank_value, 13);
        sViewsWithIds.put(R.id.mCap_sales_value, 14);
        sViewsWithIds.put(R.id.fifty_two_week_high_text, 15);
        sViewsWithIds.put(R.id.fifty_two_week_low_text, 16);
        sViewsWithIds.put(R.id.pb_ratio_text, 17);
        sViewsWithIds.put(R.id.fifty_two_week_high_value, 18);
        sViewsWithIds.put(R.id.fifty_two_week_low_value, 19);
        sViewsWithIds.put(R.id.pb_ratio_value, 20);
        sViewsWithIds.put(R.id.beta_text, 21);
        sViewsWithIds.put(R.id.book_text, 22);
        sViewsWithIds.put(R.id.face_text, 23);
        sViewsWithIds.put(R.id.beta_value, 24);
        sViewsWithIds.put(R.id.book_value, 25);
        sViewsWithIds.put(R.id.face_value, 26);
        sViewsWithIds.put(R.id.master_class_container, 27);
    }

    @NonNull
    private final CardView mboundView0;
    /**
     * Starts at -1, all bits set, so hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1L;

    public ItemViewOverviewKeyMetricsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ItemViewOverviewKeyMetricsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: betaText is slot 21, betaValue 24, bookText
        // 22, and so on to tooltip, slot 2, last. A wrong index either throws ClassCastException
        // when the types differ, or quietly swaps two views of the same type.
        super(bindingComponent, root, 0, (MontserratRegularTextView) bindings[21], (MontserratMediumTextView) bindings[24],
                (MontserratRegularTextView) bindings[22], (MontserratMediumTextView) bindings[25],
                (MontserratRegularTextView) bindings[5], (MontserratMediumTextView) bindings[8],
                (MontserratRegularTextView) bindings[4], (MontserratMediumTextView) bindings[7],
                (MontserratRegularTextView) bindings[23], (MontserratMediumTextView) bindings[26],
                (MontserratRegularTextView) bindings[15], (MontserratMediumTextView) bindings[18],
                (MontserratRegularTextView) bindings[16], (MontserratMediumTextView) bindings[19],
                (MontserratBoldTextView) bindings[1], (MontserratRegularTextView) bindings[10],
                (MontserratMediumTextView) bindings[13], (MontserratRegularTextView) bindings[11],
                (MontserratMediumTextView) bindings[14], (MontserratRegularTextView) bindings[9],
                (MontserratMediumTextView) bindings[12], (LinearLayoutCompat) bindings[27],
                (MontserratRegularTextView) bindings[17], (MontserratMediumTextView) bindings[20],
                (MontserratRegularTextView) bindings[3], (MontserratMediumTextView) bindings[6],
                (ImageView) bindings[2]);
        mboundView0 = (CardView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it; invalidateAll runs
        // last, after all fields exist.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Asks ViewDataBinding to schedule executeBindings, which then resets the flag set just
        // above.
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

    /**
     * Returns true for any variableId and stores nothing, so nothing set here reaches the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only work done on a rebind; after this hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change ever
        // requests a rebind.
        return false;
    }
}
