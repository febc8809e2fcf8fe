/*
 * Binding for the drop-cap story text layout, whose root view is itself the DropCapView. There are
 * no variables. setVariable accepts anything, and executeBindings only clears the dirty flags.
 * Because of this, the text on htmlTexview has to be set directly by callers.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.views.DropCapView;

public class ViewDropCapItemStoryTextBindingImpl extends ViewDropCapItemStoryTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewDropCapItemStoryTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view. Index 0 is the root, so htmlTexview and the root are the same view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewDropCapItemStoryTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to DropCapView. This requires the layout's top-level element to be of
        // that type.
        super(bindingComponent, root, 0
            , (DropCapView) bindings[0]
            );
        this.htmlTexview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a pending pass, although that pass changes nothing.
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
            return true;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
