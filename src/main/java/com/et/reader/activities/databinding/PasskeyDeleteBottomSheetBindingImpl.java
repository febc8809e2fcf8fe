/*
 * Concrete binding for the passkey delete bottom sheet. It finds its six views and tracks a single
 * dirty bit, and it writes nothing to the views. invalidateAll sets the bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether the bit is still set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class PasskeyDeleteBottomSheetBindingImpl extends PasskeyDeleteBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each child with an id gets its own index, 1 to 5, in the 6-slot array; the tagged root takes
     * index 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.btn_delete_passkey, 4);
        sViewsWithIds.put(R.id.btn_not_now, 5);
    }

    /**
     * Starts at all bits set, so the binding is pending until the constructor's invalidateAll sets
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    public PasskeyDeleteBottomSheetBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        this(root, view, mapBindings(root, view, 6, sIncludes, sViewsWithIds));
    }
    private PasskeyDeleteBottomSheetBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, 0
            , (AppCompatImageView) bindings[2]
            , (MontserratSemiBoldTextView) bindings[4]
            , (MontserratSemiBoldTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Only the root carries a binding tag to clear, because the other views were found by id.
        this.passkeyDeleteRoot.setTag(null);
        setRootTag(view);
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

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no views to update, clearing the flag is all that is needed to end the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
