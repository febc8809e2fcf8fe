/*
 * Concrete binding for dialog_fragment_au_read_more with no variables. The constructor maps the
 * ConstraintLayout root and four children found by id into a five-slot array, hands the children
 * to the base type and marks the binding dirty. executeBindings only clears the flag, so the dirty
 * bit drives nothing but hasPendingBindings.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogFragmentAuReadMoreBindingImpl extends DialogFragmentAuReadMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The indexes are headline 1, close 2, view 3 and description 4. The private constructor's
        // casts read these slots, so any change here must be matched there.
        sViewsWithIds.put(com.et.reader.activities.R.id.headline, 1);
        sViewsWithIds.put(com.et.reader.activities.R.id.close, 2);
        sViewsWithIds.put(com.et.reader.activities.R.id.view, 3);
        sViewsWithIds.put(com.et.reader.activities.R.id.description, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogFragmentAuReadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root in slot 0 and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentAuReadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.et.fonts.FaustinaRegularTextView) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here; the children are located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole invalidation bit, and it keeps hasPendingBindings true until the
                // next pass.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock is all this pass does; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
