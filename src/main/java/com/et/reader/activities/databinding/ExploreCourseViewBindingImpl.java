/*
 * Concrete binding for explore_course_view with no variables and no expressions. It maps the
 * layout's views that carry ids into slots once, hands them to the parent constructor, and
 * afterwards only keeps a dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public class ExploreCourseViewBindingImpl extends ExploreCourseViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // Each id is mapped to a slot in the array that mapBindings returns. Slot 0 is the root,
        // so the six ids plus the root give the size of 7 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.iv_next, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
    }

    public ExploreCourseViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ExploreCourseViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots are cast and reordered to match the parent constructor's parameters. For
        // example, slot 4 (R.id.container) goes first and becomes container, while slot 1
        // (R.id.header) becomes header.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[4], (MontserratSemiBoldTextView)
                bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (TabLayout)
                bindings[6], (ViewPager) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Replaces the initial flag of -1 with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the flag, after which hasPendingBindings
            // returns false.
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
        // localFieldCount is 0, so no observable is watched and no change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports success for every variable id and ignores the value.
        return true;
    }
}
