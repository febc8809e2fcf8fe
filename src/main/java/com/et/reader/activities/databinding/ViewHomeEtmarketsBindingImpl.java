/*
 * Binds the views of an inflated layout to typed fields and tracks whether a rebind is pending.
 * The public constructor has ViewDataBinding.mapBindings walk the view tree into a 15-slot array.
 * Slot 0 holds the root and slots 1 to 14 hold the views whose ids sViewsWithIds lists; the
 * constructor then casts those slots and passes them to the superclass. There are no variables or
 * observed fields, so mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it.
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

public class ViewHomeEtmarketsBindingImpl extends ViewHomeEtmarketsBinding {

    /**
     * No included layouts, so mapBindings only has to find views by their ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.progress maps to 14,
     * so bindings[14] is the one cast to ProgressBar below; slot 0 is left for the root.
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
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 1, and it
     * stays nonzero until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewHomeEtmarketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 is the 14 mapped ids plus the root in slot 0; if an id is absent from the
        // tree, its slot stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewHomeEtmarketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange never reacts. Each
        // cast must match the view class in the layout, or construction throws ClassCastException.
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
        // Clears the root view's tag now that mapBindings has finished using it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings takes to clear the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings later instead of at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the 1 set during construction, means executeBindings
            // has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, and every id and value gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions to evaluate, so the views keep
            // whatever state callers set on them directly.
            mDirtyFlags = 0;
        }
    }
}
