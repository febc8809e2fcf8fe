/*
 * Concrete binding for the prime benefit item layout, pushing the image URL into the image view
 * and the feature text into the text view. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings then updates only the views whose bits are set, so changing the text
 * does not reload the image. The constructor maps three views and marks everything dirty for the
 * first pass.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPrimeBenefitItemBindingImpl extends ViewPrimeBenefitItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // 0x1 featureText, 0x2 featureImgUrl; 0x4 requests a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout from bindings index 0. It gets no bound values; its tag is only cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewPrimeBenefitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPrimeBenefitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primeBenefitsImg.setTag(null);
        this.primeBenefitsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so a full rebind refreshes the
                // image and the text.
                mDirtyFlags = 0x4L;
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
        if (174 == variableId) {
            setFeatureText((String) variable);
        }
        else if (173 == variableId) {
            setFeatureImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which only the image mask 0x6 tests.
     */
    public void setFeatureImgUrl(@Nullable String featureImgUrl) {
        this.mFeatureImgUrl = featureImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public void setFeatureText(@Nullable String featureText) {
        this.mFeatureText = featureText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so updates that arrive mid-pass are kept
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featureText = mFeatureText;
        java.lang.String featureImgUrl = mFeatureImgUrl;
        // Mask 0x6 combines featureImgUrl with the full-rebind bit. A null URL is still handed to
        // bindImage.
        if ((dirtyFlags & 0x6L) != 0) {

            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.primeBenefitsImg, featureImgUrl);
        }
        // Mask 0x5 combines featureText with the full-rebind bit. For example, calling only
        // setFeatureText leaves flags at 0x1, so only this branch runs.
        if ((dirtyFlags & 0x5L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.primeBenefitsText, featureText);
        }
    }
}
