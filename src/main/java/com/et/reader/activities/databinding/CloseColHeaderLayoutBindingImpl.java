/*
 * Binds the close-column header layout: it finds the header's icon, separators and container in
 * the inflated view, hands them to the parent constructor and runs an empty rebind cycle. Its only
 * state is one dirty-flag long, which invalidateAll, hasPendingBindings and executeBindings read
 * and write under the instance lock. The flag is set to 0x1 during construction, so a pending
 * rebind is reported before the first pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class CloseColHeaderLayoutBindingImpl extends CloseColHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: 1 is the icon, 2 the black separator, 3 the start reference and
        // 4 the vertical separator, while slot 0 is the root container.
        sViewsWithIds.put(R.id.rm_stock_icn, 1);
        sViewsWithIds.put(R.id.black_seprator, 2);
        sViewsWithIds.put(R.id.start_ref, 3);
        sViewsWithIds.put(R.id.ver_sep, 4);
    }

    public CloseColHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CloseColHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to match the parent constructor: black separator (slot 2),
        // container (slot 0), icon (slot 1), start reference (slot 3), vertical separator (slot
        // 4).
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (View) bindings[3]
            , (View) bindings[4]
            );
        this.closeColContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and setting it is enough to make hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
        // Any id is accepted and the value dropped, since this binding holds no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
