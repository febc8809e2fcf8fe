/*
 * Backs the home IPO layout binding, which has no variables: executeBindings only clears
 * mDirtyFlags, and setVariable accepts any id. The public constructor asks mapBindings for an
 * eight-slot array. Slot 0 is the RelativeLayout root and slots 1 to 7 are the id-mapped views,
 * and the private constructor passes these to the superclass fields. invalidateAll sets one flag,
 * so hasPendingBindings reports true until the next executeBindings clears it.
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
import com.google.android.material.tabs.TabLayout;

public class ViewHomeIposLayoutBindingImpl extends ViewHomeIposLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to a slot in the bindings array, and the private constructor casts by these
        // slot numbers, so a change to a slot here needs the matching cast changed too.
        sparseIntArray.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.home_ipos_tab, 3);
        sViewsWithIds.put(R.id.llParent, 4);
        sViewsWithIds.put(R.id.ipos_progress_bar, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.shadow, 7);
    }

    public ViewHomeIposLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 slots: the root in slot 0 plus the seven id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for every id and ignores obj, because there is no variable to store.
        return true;
    }

    private ViewHomeIposLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (CardView) bindings[1], (View) bindings[6], (TabLayout) bindings[3], (ProgressBar) bindings[5], (LinearLayout) bindings[4], (View) bindings[7], (MontserratBoldTextView) bindings[2]);
        // All bits are set here, and invalidateAll below then replaces the mask with 1.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
