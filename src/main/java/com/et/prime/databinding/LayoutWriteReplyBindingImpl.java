/*
 * Binds a LinearLayout holding a PrimeCircularImageView and has no bindable variables. Its only
 * work is one call to ImageDataBindingAdapter.loadCircularImageWithTypo with fixed string
 * arguments. invalidateAll, called from the constructor, sets bit 0x1, and executeBindings makes
 * that call only while the bit is set.
 */
package com.et.prime.databinding;

import android.view.View;

public class LayoutWriteReplyBindingImpl extends LayoutWriteReplyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.et.prime.view.widget.PrimeCircularImageView mboundView1;

    public LayoutWriteReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutWriteReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.PrimeCircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // With no variables declared, every id is reported as accepted and the value is
            // ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the image loads on the first pass and again only after
        // another full invalidate.
        if ((dirtyFlags & 0x1L) != 0) {
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadCircularImageWithTypo(this.mboundView1, " ", " ");
        }
    }
    // dirty flag: 0x1L when everything must be rebound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
