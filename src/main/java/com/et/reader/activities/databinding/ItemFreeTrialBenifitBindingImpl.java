/*
 * Concrete binding for item_free_trial_benifit that keeps one change bit for each of its two
 * strings plus a refresh bit, and pushes only changed values to the views. setFeatureText and
 * setFeatureImgUrl store the value, mark its bit under the object lock, notify listeners and
 * request a rebind. executeBindings snapshots and clears the mask. It sends the caption through
 * TextBindingAdapter.setSlideCaption and the URL through ImageDataBindingAdapter.bindImage.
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

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemFreeTrialBenifitBindingImpl extends ItemFreeTrialBenifitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are reached by id, so the bindings array is filled only from the layout's
        // binding tags.
        sViewsWithIds = null;
    }


    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The caption view is private to this class and written only by executeBindings.
     */
    @NonNull
    private final MontserratMediumTextView mboundView2;
    /**
     * Pending updates: 0x1 means caption text, 0x2 image URL and 0x4 full refresh.
     */
    private long mDirtyFlags = -1;

    public ItemFreeTrialBenifitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFreeTrialBenifitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MontserratMediumTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.primeBenefitsImg.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both update masks (0x5 and 0x6), so this forces both the caption and
            // the image to be applied on the next pass.
            mDirtyFlags = 4;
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
        // 198 and 197 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (198 == variableId) {
            setFeatureText((String) variable);
        } else if (197 == variableId) {
            setFeatureImgUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeatureText(@Nullable String FeatureText) {
        this.mFeatureText = FeatureText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setFeatureImgUrl(@Nullable String FeatureImgUrl) {
        this.mFeatureImgUrl = FeatureImgUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a bit set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String featureText = mFeatureText;
        java.lang.String featureImgUrl = mFeatureImgUrl;
    
        // For example, after only setFeatureImgUrl the mask is 0x2. 0x2 & 0x5 is zero, so the
        // caption is skipped, while 0x2 & 0x6 is nonzero, so the image is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setSlideCaption(this.mboundView2, featureText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageDataBindingAdapter.bindImage(this.primeBenefitsImg, featureImgUrl);
        }
    }
}
