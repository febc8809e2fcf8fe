/*
 * Connects R.layout.item_view_company_sh_qoq to its binding. mapBindings fills a three-slot array
 * with the ConstraintLayout root in slot 0 and the change text and container in slots 1 and 2. The
 * constructor passes the container and the text to the parent in the reverse of their slot order.
 * No data is bound, so the only state is a dirty flag that invalidateAll sets to 1,
 * executeBindings clears, and hasPendingBindings reads under the same lock.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public class ItemViewCompanyShQoqBindingImpl extends ItemViewCompanyShQoqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sh_qoq_change_text, 1);
        sViewsWithIds.put(R.id.ll_container, 2);
    }
    @NonNull
    private final ConstraintLayout rootContainer;

    public ItemViewCompanyShQoqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewCompanyShQoqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes llContainer and slot 1 becomes shQoqChangeText. This matches the parent's
        // parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (MontserratBoldTextView) bindings[1]
            );
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held here. Any id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is applied to the views here; clearing the flag only makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
