/*
 * Implements the benefit item binding by mapping two views, the root ConstraintLayout and an
 * AppCompatImageView. Whenever the URL changed or a full refresh is pending, executeBindings hands
 * mImgUrl to ImageBindingAdapter.bindImage for the image view. setImgUrl sets bit 0x1 and
 * invalidateAll sets 0x2, and the 0x3 mask in executeBindings covers both.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;

public class PrimeCarouselBenefitItemViewBindingImpl extends PrimeCarouselBenefitItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public PrimeCarouselBenefitItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts or id-only views are registered, so the array holds just the root at
        // slot 0 and the image at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PrimeCarouselBenefitItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root goes to the base class, since neither view is exposed as a public field.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs one pass at start-up, so bindImage receives null until setImgUrl supplies a URL.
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
        if (BR.imgUrl == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgUrl(@Nullable java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the requested rebind runs, so for a moment getImgUrl
        // already returns the new URL while the image view has not yet been rebound.
        notifyPropertyChanged(BR.imgUrl);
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
            // Snapshot and clear under the lock; a URL set after this point raises its own bit and
            // gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imgUrl = mImgUrl;

        // Example: after setImgUrl alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the image
        // is rebound; a pass with no pending bits skips the call.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dortazo.et.view.databindingadapter.ImageBindingAdapter.bindImage(this.mboundView1, imgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
