/*
 * Binds the passkey detail row. Six view ids map to slots 1 to 6 of a seven-slot array, and slot 0
 * is the root ConstraintLayout. Nothing is data-bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit. The row's content comes from callers
 * writing to the base class's view fields.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;

public class ItemViewPasskeyDetailBindingImpl extends ItemViewPasskeyDetailBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids follow the layout's own naming, e.g. tvChannelInfo takes slot 5 while tv_delete
        // takes slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCredentialProvider, 1);
        sViewsWithIds.put(R.id.tvCredentialProviderName, 2);
        sViewsWithIds.put(R.id.tvPasskeyCreated, 3);
        sViewsWithIds.put(R.id.tvPasskeyUsed, 4);
        sViewsWithIds.put(R.id.tvChannelInfo, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemViewPasskeyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemViewPasskeyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; the casts follow the base constructor's order, so slot 5 (tvChannelInfo)
        // is the second view argument.
        super(bindingComponent, root, 0
            , (CircularImageViewNew) bindings[1]
            , (MontserratRegularTextView) bindings[5]
            , (MontserratBoldTextView) bindings[2]
            , (MontserratMediumTextView) bindings[6]
            , (MontserratRegularTextView) bindings[3]
            , (MontserratRegularTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // mDirtyFlags starts as all ones; this call leaves exactly one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so assignment replaces any earlier value.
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
        // No variable is stored; any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
