/*
 * Binding for view_sp_company_performance that has no variables or expressions. The four id-tagged
 * views are mapped once at construction and handed to the base constructor, and each binding pass
 * only clears the dirty flag.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class ViewSpCompanyPerformanceBindingImpl extends ViewSpCompanyPerformanceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Holds -1 until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 match the casts in the private constructor, and index 0 is the root.
        sViewsWithIds.put(R.id.company_dot, 1);
        sViewsWithIds.put(R.id.company_name, 2);
        sViewsWithIds.put(R.id.company_percentage_change, 3);
        sViewsWithIds.put(R.id.company_remove, 4);
    }

    public ViewSpCompanyPerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewSpCompanyPerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0, (View) bindings[1], (MontserratSemiBoldTextView) bindings[2], (MontserratSemiBoldTextView) bindings[3], (ImageView) bindings[4]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is what turns hasPendingBindings
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is only one thing to mark: that a pass is
            // pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }
}
