/*
 * Concrete binding for the master class entry banner. It finds the banner container,
 * call-to-action button, header and sub-header once by id and passes them, cast to their font
 * TextView types, to the base constructor. With no variables or observed fields, its only state is
 * a dirty flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

/** Binds master_class_entry_point_item_view: no variables; the banner's views are found by id. */
public class MasterClassEntryPointItemViewBindingImpl extends MasterClassEntryPointItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mclassBannerRoot, 1);
        sViewsWithIds.put(R.id.mclass_cta_btn, 2);
        sViewsWithIds.put(R.id.mclass_header, 3);
        sViewsWithIds.put(R.id.mclass_sub_header, 4);
    }

    /**
     * The initial -1 reports pending bindings until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MasterClassEntryPointItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four id'd views at 1–4, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MasterClassEntryPointItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view in the layout does not match the type of its cast here, construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (MontserratSemiBoldTextView) bindings[2]
                , (MontserratExtraBoldTextView) bindings[3]
                , (MontserratMediumTextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        // After the root's tag is cleared, this binding is stored as the root's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so the result agrees with invalidateAll
            // and executeBindings running on other threads.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and the value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
