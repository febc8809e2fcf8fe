/*
 * Binds a layout made of a ConstraintLayout header container and a MontserratRegularTextView,
 * which it exposes through the base class's fields. The constructor maps the inflated view tree
 * into a two-slot array and passes the views to the base constructor. It then invalidates
 * everything so that a first rebind is scheduled. The header flag is the only variable, and it is
 * just stored; executeBindings only clears the dirty flags, so this class writes no view property.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class SmartAlertSearchViewBindingImpl extends SmartAlertSearchViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The search_alerts view goes to slot 1 of the array that mapBindings builds. Slot 0, the
        // root container, is found through its binding tag instead.
        sViewsWithIds.put(R.id.search_alerts, 1);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll or
     * executeBindings overwrites the value.
     */
    private long mDirtyFlags = -1L;

    public SmartAlertSearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SmartAlertSearchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (MontserratRegularTextView) bindings[1]
            );
        // Clears the binding tag on the header once it has been mapped, so the layout tag no
        // longer sits on the view.
        this.headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single "everything" bit. While it is set, hasPendingBindings returns
                // true, until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 689 is the id routed to setShowHeader. Any other id returns false, so the caller can
        // tell that the variable does not belong to this layout; a value that is not a Boolean
        // fails the cast.
        if (689 == variableId) {
            setShowHeader((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowHeader(@Nullable Boolean ShowHeader) {
        this.mShowHeader = ShowHeader;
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
}
