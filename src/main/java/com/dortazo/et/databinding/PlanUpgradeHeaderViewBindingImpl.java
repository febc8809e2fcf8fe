/*
 * Implements the header binding, which maps four views: the root ConstraintLayout at slot 0, the
 * heading text at slot 1 and the two separators at slots 2 and 3. executeBindings copies mHeading
 * into the heading text whenever the heading changed or a full refresh is pending. setHeading sets
 * bit 0x1 and invalidateAll sets 0x2, and both fall within the 0x3 mask checked there.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;
import com.dortazo.et.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PlanUpgradeHeaderViewBindingImpl extends PlanUpgradeHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The separators have no binding expressions, so they are found by their ids and stored in
        // slots 2 and 3 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_separator_heading, 2);
        sViewsWithIds.put(R.id.right_separator_heading, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlanUpgradeHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views: the root, the tagged heading and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlanUpgradeHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.headingUpgrades.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the heading text is set, to null if setHeading has not run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; the only other bit is 0x1 for the heading.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Unknown ids return false; a value that is not a String fails the cast.
        if (BR.heading == variableId) {
            setHeading((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable java.lang.String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.heading);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a heading set during this pass triggers a
            // further one.
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;

        if ((dirtyFlags & 0x3L) != 0) {

            // The library text adapter leaves the view untouched when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.headingUpgrades, heading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heading
        flag 1 (0x2L): null
    flag mapping end*/
}
