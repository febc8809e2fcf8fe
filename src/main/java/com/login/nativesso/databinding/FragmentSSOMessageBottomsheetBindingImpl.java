/*
 * Concrete binding for the message bottom-sheet layout. The constructor maps the layout's views
 * into a four-slot array, passes them to the parent class and schedules a first rebind. No
 * variables or observed fields are handled, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.login.nativesso.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.login.nativesso.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSSOMessageBottomsheetBindingImpl extends FragmentSSOMessageBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are keyed by view id. Slot 0 is not in this map; it is the root, cast below
        // into clBottomSheet.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }

    public FragmentSSOMessageBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSSOMessageBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 and reorders the slots into the parent's parameter
        // order: 3 btnOk, 0 clBottomSheet, 2 tvMessage, 1 tvTitle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag on the root view, then setRootTag stores this binding on the root.
        this.clBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes bit 1 the only dirty bit, replacing the all-ones start value;
                // requestRebind then schedules executeBindings.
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
            // No variable is stored, and every id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
