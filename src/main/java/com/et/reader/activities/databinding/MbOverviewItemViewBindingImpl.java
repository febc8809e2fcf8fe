/*
 * Concrete binding for mb_overview_item_view that only resolves views. The root TableRow sits in
 * slot 0 and the six id-bearing cells in slots 1 to 6, seven slots in all. With no variables,
 * setVariable accepts any id without storing anything, and executeBindings just clears the dirty
 * flags.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class MbOverviewItemViewBindingImpl extends MbOverviewItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Cells are located by id; only the root carries a binding tag, which the constructor
        // clears.
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.val1, 2);
        sViewsWithIds.put(R.id.val2, 3);
        sViewsWithIds.put(R.id.val3, 4);
        sViewsWithIds.put(R.id.val4, 5);
        sViewsWithIds.put(R.id.val5, 6);
    }
    private long mDirtyFlags = -1;

    public MbOverviewItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MbOverviewItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[1]
            , (android.widget.TableRow) bindings[0]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[5]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            );
        // Only the root had a binding tag to clear; setRootTag then records this binding on the
        // root view.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, since a full rebind is the only kind this layout
                // has.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false after the first pass; no
            // view is written.
            mDirtyFlags = 0;
        }
    }
}
