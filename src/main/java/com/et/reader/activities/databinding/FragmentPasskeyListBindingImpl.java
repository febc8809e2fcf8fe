/*
 * Implements the passkey list binding with no variables and no observed fields. It only finds the
 * views and tracks whether a first pass has run. The static id table puts seven views in
 * mapBindings slots 1 to 7, with the root in slot 0. The constructor hands them to the abstract
 * parent in that parent's parameter order.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class FragmentPasskeyListBindingImpl extends FragmentPasskeyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indices the private constructor reads from bindings.
        // The size 8 passed to mapBindings covers slots 0 to 7.
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.rvPasskey, 2);
        sViewsWithIds.put(R.id.cl_error, 3);
        sViewsWithIds.put(R.id.tv_error_title, 4);
        sViewsWithIds.put(R.id.tv_error_msg, 5);
        sViewsWithIds.put(R.id.btn_create_passkey, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sIncludes = null;
    }



    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentPasskeyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPasskeyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so nothing is observed and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (MontserratBoldTextView) bindings[6]
                , (LinearLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[7]
                , (RecyclerView) bindings[2]
                , (MontserratRegularTextView) bindings[5]
                , (MontserratRegularTextView) bindings[4]
                , (MontserratRegularTextView) bindings[1]
        );
        // Only the root's tag is cleared. The other views are found by id through sViewsWithIds.
        this.passkeyListContainer.setTag(null);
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
            // Returns true from construction until executeBindings first runs, because only that
            // method clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views, so clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
