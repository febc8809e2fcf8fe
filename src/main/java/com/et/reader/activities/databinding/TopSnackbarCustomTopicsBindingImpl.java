/*
 * Concrete binding for the custom-topics snackbar. It finds its RelativeLayout root and four child
 * views through ids and has no variables or expressions. Executing bindings only clears the dirty
 * state, and the text views are never written here.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class TopSnackbarCustomTopicsBindingImpl extends TopSnackbarCustomTopicsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four ids map to slots 1 to 4 in this order; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.ll_readnow, 2);
        sViewsWithIds.put(R.id.tv_action_message, 3);
        sViewsWithIds.put(R.id.shadow, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public TopSnackbarCustomTopicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopSnackbarCustomTopicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed. The slots are cast in the parent's order: 2 container, 4 shadow,
        // 3 action text, 1 message.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (View) bindings[4]
            , (MontserratBoldTextView) bindings[3]
            , (MontserratRegularTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root tag is cleared once the views have been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for full invalidation and keeps hasPendingBindings true until
                // executeBindings clears it.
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
            // Nothing is bound; resetting the flags marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
