/*
 * Fills the twelve view handles of the AGM/EGM item layout from a single mapBindings pass and
 * binds no data. setVariable keeps nothing, onFieldChange has no fields to handle, and
 * executeBindings only clears the dirty flag. As a result, hasPendingBindings reports clean after
 * the first pass.
 */
package com.et.reader.activities.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class CorporateActionsAgmEgmItemViewBindingImpl extends CorporateActionsAgmEgmItemViewBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The eleven non-root views are found by id into slots 1 to 11, and the root takes slot 0,
        // so mapBindings is sized at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.company_name, 1);
        sViewsWithIds.put(R.id.agenda, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.pos, 4);
        sViewsWithIds.put(R.id.book_closure, 5);
        sViewsWithIds.put(R.id.date_period, 6);
        sViewsWithIds.put(R.id.tv_meeting_on, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.iv_add_to_my_stuff, 9);
        sViewsWithIds.put(R.id.addbgView, 10);
        sViewsWithIds.put(R.id.progress_add, 11);
    }

    private long mDirtyFlags = -1L;

    public CorporateActionsAgmEgmItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Walks root once to fill the 12-slot array, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CorporateActionsAgmEgmItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order follows the superclass parameters. parentView is bindings[0], the layout
        // root.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[10]
                , (com.et.fonts.MontserratRegularTextView) bindings[2]
                , (com.et.fonts.MontserratRegularTextView) bindings[5]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
                , (com.et.fonts.MontserratMediumTextView) bindings[8]
                , (com.et.fonts.MontserratMediumTextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.et.fonts.MontserratMediumTextView) bindings[4]
                , (android.widget.ProgressBar) bindings[11]
                , (com.et.fonts.MontserratRegularTextView) bindings[7]
        );
        // Only the root's tag is cleared here; every other view is taken from sViewsWithIds.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit. No setter exists, so only this method and the initial -1 make
            // the flags non-zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // Accepts any id and value and stores nothing, since no view in this binding reads a
          // variable.
          return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the constructor registers no local fields, so this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only copies and zeroes the flags; with no expressions nothing is written to the
            // views, and hasPendingBindings then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
