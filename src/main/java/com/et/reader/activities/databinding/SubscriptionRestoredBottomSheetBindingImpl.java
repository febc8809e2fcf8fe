/*
 * Finds the sheet's close, title and Cta views and its root in one mapBindings pass and hands them
 * to the abstract binding. The id table gives each view a slot in the bindings array, and slot 0
 * is the root container. With no variables or observed fields, the rebind cycle reduces to setting
 * and clearing a dirty flag.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class SubscriptionRestoredBottomSheetBindingImpl extends SubscriptionRestoredBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the indices read in the private constructor. For example,
        // R.id.sheet_title maps to 2, which becomes bindings[2] and then sheetTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_close, 1);
        sViewsWithIds.put(R.id.sheet_title, 2);
        sViewsWithIds.put(R.id.sheet_cta, 3);
    }

    public SubscriptionRestoredBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: the three ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscriptionRestoredBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. The arguments follow the parent's parameter order, so
        // sheetCta takes slot 3 before sheetTitle takes slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (MontserratSemiBoldTextView) bindings[3]
            , (FaustinaBoldTextView) bindings[2]
            );
        // Clears the root container's tag; setRootTag then records this binding on the root view.
        this.containerGuestPrimeMapping.setTag(null);
        setRootTag(root);
        // Runs after every field is set, marking the binding dirty and asking for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 replaces the initial all-ones value; both are nonzero and so count as pending.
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
        // With no observed fields, there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
