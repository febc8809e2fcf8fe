/*
 * Concrete binding for the board-meetings row that locates the row's views once by walking the
 * inflated tree and passes them to the abstract parent's constructor. The layout has no variables
 * and no observed fields. The dirty flag therefore only records that a pass is pending, and
 * executeBindings just clears it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class CorporateActionsBoardMeetingsItemViewBindingImpl extends CorporateActionsBoardMeetingsItemViewBinding  {

    /**
     * Stays null because this layout has no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array; slot 0 is left for the root, found
        // by its tag, so mapBindings is given a size of 10 (slots 0 to 9).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_name, 1);
        sViewsWithIds.put(R.id.agenda, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.result, 4);
        sViewsWithIds.put(R.id.tv_meeting_on, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.iv_add_to_my_stuff, 7);
        sViewsWithIds.put(R.id.addbgView, 8);
        sViewsWithIds.put(R.id.progress_add, 9);
    }

    public CorporateActionsBoardMeetingsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CorporateActionsBoardMeetingsItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must be passed in the parent constructor's parameter order; for example, slot 8
        // (addbgView) comes first and slot 0, the root, becomes parentView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            );
        // Clears the root's layout tag once mapping has used it, then setRootTag ties the root
        // view to this binding.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with 0x1, so hasPendingBindings stays
                // true until the first executeBindings.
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
        boolean variableSet = true;
            // No variables are held: nothing is stored, and true is returned whatever the id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so after the first pass hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
