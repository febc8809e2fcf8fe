/*
 * Pushes the bound URL into the image view nested in the container. setUrl stores the string, sets
 * bit 0x1 and asks for a rebind. executeBindings takes the flags and clears them under the lock,
 * then calls ImageDataBindingAdapter.bindImage whenever the URL bit or the refresh bit 0x2 is
 * present.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPrimeExtraBenefitsImageViewBindingImpl extends ItemPrimeExtraBenefitsImageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemPrimeExtraBenefitsImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 becomes the container and index 1 the image view, since
        // no view is mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrimeExtraBenefitsImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Binding tags are cleared from both views after they are picked out of the array.
        this.container.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the image view is bound once, even before any URL is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 885 is the only variable this layout accepts; every other id leaves the binding
        // unchanged and returns false.
        if (885 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // clearing the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(885);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        // For example, after setUrl the flags are 0x1 and 0x1 & 0x3 is nonzero, so bindImage runs;
        // with flags 0 nothing is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {

            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.mboundView1, url);
        }
    }
    /**
     * Each bit stands for one pending update, as listed below; invalidateAll replaces this
     * starting value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
