/*
 * Binds the indices card: it maps the inflated hierarchy into an eleven-slot array, passes ten
 * id-mapped views up to the base class and keeps the root RelativeLayout privately. The layout has
 * no variables or observed fields. The dirty flag is the only state; invalidateAll sets it and
 * executeBindings clears it.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ViewHomeIndiciesLayoutBindingImpl extends ViewHomeIndiciesLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 10 index the bindings array. Slot 0 is the root, which is reached without
     * an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.nse_bse_group, 3);
        sViewsWithIds.put(R.id.home_indicies_tab, 4);
        sViewsWithIds.put(R.id.llParent, 5);
        sViewsWithIds.put(R.id.indicies_progress_bar, 6);
        sViewsWithIds.put(R.id.view_all_container, 7);
        sViewsWithIds.put(R.id.view_all_tv, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.shadow, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewHomeIndiciesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten mapped ids, so the highest index, 10 for the shadow
        // view, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewHomeIndiciesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.et.reader.views.NseBseCompoundButtonNew) bindings[3]
            , (android.view.View) bindings[10]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[8]
            );
        // The base class has no public field for the root, so this class keeps its own typed
        // reference.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding, so DataBindingUtil.getBinding on the root returns
        // this object.
        setRootTag(root);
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set although nothing is stored; this binding has no variables to
        // hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
