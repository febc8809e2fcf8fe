/*
 * Concrete binding for the insight-item layout. It maps the root, title and description by slot,
 * passes the two text views to the parent and keeps the ConstraintLayout root privately. There are
 * no variables or observed fields, so the dirty bit set by invalidateAll is only cleared by
 * executeBindings, and nothing is written to the views.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ViewInsightItemBindingImpl extends ViewInsightItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title in slot 1 and the description in slot 2, plus the root in slot 0, give the
        // array size 3.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewInsightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewInsightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the parent constructor takes the description before the
        // title.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and no variable maps to it.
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
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this returns false for any field.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; clearing the bits is what makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
