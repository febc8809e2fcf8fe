/*
 * Builds the dividend item binding from an inflated tree. mapBindings fills a 19-slot array using
 * the static id table, and the private constructor casts each slot to its widget type and passes
 * it up. The root's tag is then reset before this binding is attached to it. Binding passes keep
 * only a dirty flag, set by invalidateAll and cleared by executeBindings, and no view content is
 * written.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class CorporateActionsDividendItemViewBindingImpl extends CorporateActionsDividendItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot: slots 1 to 18 are the named views and slot 0 is the root, which
        // is why mapBindings is given 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_name, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.type_val, 4);
        sViewsWithIds.put(R.id.announcement, 5);
        sViewsWithIds.put(R.id.announcement_date, 6);
        sViewsWithIds.put(R.id.record, 7);
        sViewsWithIds.put(R.id.record_date, 8);
        sViewsWithIds.put(R.id.ex_dividend, 9);
        sViewsWithIds.put(R.id.ex_div_date, 10);
        sViewsWithIds.put(R.id.div, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.div_val, 13);
        sViewsWithIds.put(R.id.div_share, 14);
        sViewsWithIds.put(R.id.div_share_val, 15);
        sViewsWithIds.put(R.id.iv_add_to_my_stuff, 16);
        sViewsWithIds.put(R.id.addbgView, 17);
        sViewsWithIds.put(R.id.progress_add, 18);
    }

    public CorporateActionsDividendItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call because nothing may come before a constructor
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CorporateActionsDividendItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. addbgView's slot 17
        // goes first and the root from slot 0 goes fourteenth, so any change to the id table has
        // to be mirrored in these indices.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[6]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[11]
            , (com.et.fonts.MontserratRegularTextView) bindings[14]
            , (com.et.fonts.MontserratMediumTextView) bindings[15]
            , (com.et.fonts.MontserratMediumTextView) bindings[13]
            , (com.et.fonts.MontserratMediumTextView) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[18]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[8]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            );
        // parentView is the root; its tag is cleared, then setRootTag stores this binding on root.
        this.parentView.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the non-zero test matters, so a single bit stands for all pending work.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
