/*
 * Concrete binding for view_tab_item_text. It maps the layout's views into the array the base
 * class takes. Because the layout has no variables or bound expressions, its binding pass only
 * clears the pending flag.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class ViewTabItemTextBindingImpl extends ViewTabItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon and text view are located by id into slots 1 and 2; the root container takes
        // slot 0.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(android.R.id.text1, 2);
    }

    /**
     * A single bit, 0x1, marks a pending full rebind; hasPendingBindings reports true until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ViewTabItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewTabItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (MontserratRegularTextView) bindings[2]
        );
        this.linearLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (count 0 in the constructor), so a field change never
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply to the views; clearing the flag is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
