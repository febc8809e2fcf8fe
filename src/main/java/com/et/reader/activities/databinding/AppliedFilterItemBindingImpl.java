/*
 * Binds a ScreenerCategoryField to one applied-filter row. The category's display name becomes the
 * check box text and its selected data becomes the value text. setCategory stores the object, sets
 * a dirty bit and requests a rebind. executeBindings later copies and clears the dirty bits under
 * the instance lock, then writes both strings only if the category bit or the full-invalidate bit
 * is set. The dirty bits are the only state the setters and the binding pass share, and every read
 * or write of them is synchronized on this binding.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AppliedFilterItemBindingImpl extends AppliedFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding tag go into fixed slots 3 and 4 of the bindings
        // array; the casts in the private constructor depend on these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applied_filter_edit, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public AppliedFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppliedFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[3]
            , (MaterialCheckBox) bindings[1]
            , (MaterialTextView) bindings[2]
            , (View) bindings[4]
            );
        // The binding tags are cleared once the views are mapped. The invalidateAll at the end
        // forces a first pass, which writes null to both texts if no category has been set by
        // then.
        this.appliedFilterItemCheck.setTag(null);
        this.appliedFilterValueTxt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The single bit 0x2 is enough because
                // executeBindings tests the mask 0x3, which covers this bit and the category bit
                // 0x1.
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
        // An unmatched id returns false, so the caller can tell this binding holds no such
        // variable.
        if (67 == variableId) {
            setCategory((ScreenerCategoryField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable ScreenerCategoryField Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id that setVariable matches is reported to property-change observers before the
        // rebind is requested.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use, so a bit a setter
        // raises after this point is left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenerCategoryField category = mCategory;
        java.lang.String categoryDisplayName = null;
        java.lang.String categorySelectedData = null;

        // Example: after setCategory alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so both
        // strings are read. With a null category both stay null and the views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.displayName
                    categoryDisplayName = category.getDisplayName();
                    // read category.selectedData
                    categorySelectedData = category.getSelectedData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.appliedFilterItemCheck, categoryDisplayName);
            TextBindingAdapter.setPreComputedText(this.appliedFilterValueTxt, categorySelectedData, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
