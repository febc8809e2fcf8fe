/*
 * Finds the four views of the update status layout by id and has no values to bind. Its mask only
 * tracks whether a pass is pending. The constructor sets the mask to 0x1 through invalidateAll,
 * and executeBindings just clears it, because there is nothing to push into the views.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class UserProfileUpdateStatusBindingImpl extends UserProfileUpdateStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All four views are found by id and carry no expressions, so they fill slots 1 to 4; the
        // root fills slot 0 of the five-slot array.
        sViewsWithIds.put(R.id.close_cta, 1);
        sViewsWithIds.put(R.id.animation_View, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.sub_header, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public UserProfileUpdateStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserProfileUpdateStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds, for example closeCta from slot 1 and animationView
        // from slot 2.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root has a binding tag to clear, because no child view has an expression.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x1 so hasPendingBindings reports a pass until the first
        // executeBindings runs.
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
        // This layout has no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
