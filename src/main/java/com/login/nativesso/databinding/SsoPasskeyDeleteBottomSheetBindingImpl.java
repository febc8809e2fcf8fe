/*
 * Concrete binding for the passkey delete bottom sheet. Its constructor fills a six-slot array
 * from the view tree through DataBindingBase2.mapBindings, placing each child by ID via
 * sViewsWithIds, then passes the slots to the parent's typed fields. There are no variables or
 * observed fields, so the binding cycle reduces to setting and clearing mDirtyFlags under a lock.
 */
package com.login.nativesso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.login.nativesso.R;

import unnamed.DataBindingBase2;

public class SsoPasskeyDeleteBottomSheetBindingImpl extends SsoPasskeyDeleteBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to a slot in the bindings array, leaving slot 0 for the root. For
        // example, R.id.btn_close lands in slot 2 and becomes btnClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.btn_delete_passkey, 4);
        sViewsWithIds.put(R.id.btn_not_now, 5);
    }

    public SsoPasskeyDeleteBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SsoPasskeyDeleteBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields. The slot order here must match
        // sViewsWithIds; for example, slot 4 is btn_delete_passkey and is passed as
        // btnDeletePasskey.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.passkeyDeleteRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable ID without storing anything and reports it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view values are bound. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
