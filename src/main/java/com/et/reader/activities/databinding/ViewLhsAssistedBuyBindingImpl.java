/*
 * Binds the view_lhs_assisted_buy layout, which has no variables. Its one dirty bit, 0x1, is set
 * by invalidateAll during construction, and the pass that follows sets the call-to-action text to
 * the underlined buy_on_call string. Since no setter or field listener sets the bit again, the
 * text is written only after invalidateAll.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewLhsAssistedBuyBindingImpl extends ViewLhsAssistedBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions fill slots 2–5; slot 0 is the root and slot 1 is the
        // cta.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.plan_page_cta, 3);
        sViewsWithIds.put(R.id.plan_assistance_cta, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }

    private long mDirtyFlags = -1L;

    public ViewLhsAssistedBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0–5, matching the highest index read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewLhsAssistedBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.et.fonts.MontserratBoldTextView) bindings[3]
        );
        // Only the cta and the root are bound by expressions, so only their tags are cleared here.
        this.cta.setTag(null);
        this.lhsPlanAssistance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit this binding uses; executeBindings tests it alone.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store; the method returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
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
            // Resetting inside the lock means a later invalidateAll schedules a fresh pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The string is looked up from the cta's own resources on each pass, so it follows
            // that view's configuration.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.bindUnderlineText(this.cta, this.cta.getResources().getString(R.string.buy_on_call));
        }
    }
}
