/*
 * Wires the views of one bonus-item layout to the fields of its superclass and runs a binding pass
 * that writes nothing to them. A static id table maps view ids to slots of an array that
 * mapBindings fills from the inflated tree. The private constructor then casts each slot and hands
 * it up. After that, the only state is a dirty-flag word that invalidateAll sets and
 * executeBindings clears.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class CorporateActionsBonusItemViewBindingImpl extends CorporateActionsBonusItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is a view id and value is its slot in the bindings array. Slot 0 is kept for the
        // root, so ids start at 1, and the 13 entries plus the root give the size 14 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_name, 1);
        sViewsWithIds.put(R.id.announcement, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.announcement_date, 4);
        sViewsWithIds.put(R.id.record, 5);
        sViewsWithIds.put(R.id.record_date, 6);
        sViewsWithIds.put(R.id.ratio, 7);
        sViewsWithIds.put(R.id.ratio_val, 8);
        sViewsWithIds.put(R.id.ex_bonus, 9);
        sViewsWithIds.put(R.id.ex_bonus_date, 10);
        sViewsWithIds.put(R.id.iv_add_to_my_stuff, 11);
        sViewsWithIds.put(R.id.addbgView, 12);
        sViewsWithIds.put(R.id.progress_add, 13);
    }

    public CorporateActionsBonusItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the delegating this(...) call because a constructor call must
        // come first in a constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CorporateActionsBonusItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 12
        // goes first and slot 0, the root ConstraintLayout, goes ninth, so a change to the id
        // table has to be mirrored in these indices.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            , (com.et.fonts.MontserratMediumTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[13]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[8]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[6]
            );
        // Clears the root view's tag before setRootTag stores this binding on the root, so the
        // view can later be mapped back to this object.
        this.parentView.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, since only the non-zero
                // test in hasPendingBindings matters.
                mDirtyFlags = 0x1L;
        }
        // Asks the ViewDataBinding base to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock used by the writers, so it sees the latest flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing, so a caller setting any variable sees
            // success with no effect on the views.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field exists to report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is written, and hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
