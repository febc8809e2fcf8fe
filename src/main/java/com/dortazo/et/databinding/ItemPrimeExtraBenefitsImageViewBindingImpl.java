/*
 * Binds one image URL string into an image view that sits inside a relative-layout container.
 * Calling setUrl sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the flags and clears them under the object's lock, then
 * calls ImageBindingAdapter.bindImage if either bit is set. The flag word is the only mutable
 * state that the setters and the binding pass share.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dortazo.et.BR;

public class ItemPrimeExtraBenefitsImageViewBindingImpl extends ItemPrimeExtraBenefitsImageViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final AppCompatImageView mboundView1;

    public ItemPrimeExtraBenefitsImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views from the root: index 0 is the container and index 1 is
        // the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrimeExtraBenefitsImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending url bit is dropped. Bit 0x2 alone
                // still passes the 0x3 mask in executeBindings, so a full pass rebinds the image.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.url is recognised, and any other id returns false.
        if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block means a setter that runs
            // afterward sets a fresh bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        // For example, after setUrl the flags are 0x1, and 0x1 & 0x3 = 1, so the image is bound.
        // When no flag is set the image view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dortazo.et.view.databindingadapter.ImageBindingAdapter.bindImage(this.mboundView1, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
