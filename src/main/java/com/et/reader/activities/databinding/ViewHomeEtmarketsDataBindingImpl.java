/*
 * Fills the view fields of ViewHomeEtmarketsDataBinding from an inflated tree and keeps a single
 * dirty flag. mapBindings collects the root into slot 0 and the 14 id-mapped views into slots 1 to
 * 14. The private constructor reorders those slots into the superclass's alphabetical parameter
 * list. After construction, invalidateAll, executeBindings and hasPendingBindings only set, clear
 * and test mDirtyFlags, because the class has no variables or expressions.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.google.android.material.tabs.TabLayout;

public class ViewHomeEtmarketsDataBindingImpl extends ViewHomeEtmarketsDataBinding {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers by view id; R.id.divider maps to 12, which is why bindings[12] is the first
     * view argument below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llParent, 1);
        sViewsWithIds.put(R.id.tab_divider, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_all_gainer_losers, 4);
        sViewsWithIds.put(R.id.nse_bse_group, 5);
        sViewsWithIds.put(R.id.tablayout, 6);
        sViewsWithIds.put(R.id.market_status_container, 7);
        sViewsWithIds.put(R.id.lbLabelLive, 8);
        sViewsWithIds.put(R.id.lb_gif, 9);
        sViewsWithIds.put(R.id.market_time, 10);
        sViewsWithIds.put(R.id.single_dp_divider, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.single_dp_divider_bottom, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }
    /**
     * -1 marks everything dirty before the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewHomeEtmarketsDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs 15 slots: one for the root plus one for each of the 14 ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewHomeEtmarketsDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: divider from slot 12, lbGif from 9,
        // lbLabelLive from 8, and so on. Swapping two indices would either fail a cast or wire a
        // field to the wrong view.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (ImageView) bindings[9]
            , (MontserratSemiBoldTextView) bindings[8]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (MontserratRegularTextView) bindings[10]
            , (NseBseCompoundButtonNew) bindings[5]
            , (ProgressBar) bindings[14]
            , (View) bindings[11]
            , (View) bindings[13]
            , (View) bindings[2]
            , (TabLayout) bindings[6]
            , (MontserratBoldTextView) bindings[3]
            , (MontserratSemiBoldTextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view for later lookups from the view.
        setRootTag(root);
        // Schedules the initial pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Hands the rebind to ViewDataBinding's scheduling rather than running it in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing to store, since the class declares no variables; any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
