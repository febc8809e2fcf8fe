/*
 * Concrete binding for the bottom pager item. The constructor maps four views, setData stores the
 * BenefitsData and marks bit 0x1 in mDirtyFlags, and executeBindings copies the data's texts and
 * image URLs into the views. Bit 0x2 stands for a full refresh. Because both bits share one mask,
 * all three views are updated together whenever either bit is set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemBottomPagerBindingImpl extends ItemBottomPagerBinding  {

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
    private  long mDirtyFlags = -1L;

    public ItemBottomPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the image, 2 the title and 3 the
        // description.
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pagerDesc.setTag(null);
        this.pagerImage.setTag(null);
        this.pagerTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass binds even before setData is called, writing nulls into the
        // views.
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
        // Only id 110 is handled, by setData; any other id returns false without changing state.
        if (110 == variableId) {
            setData((in.til.subscription.plans.model.BenefitsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable in.til.subscription.plans.model.BenefitsData Data) {
        this.mData = Data;
        synchronized(this) {
            // The lock keeps this bit from being lost if executeBindings is clearing the flags at
            // the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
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
            // Flags are taken and zeroed together, so bits set after this point wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImageUrlDark = null;
        java.lang.String dataDetailSubText = null;
        java.lang.String dataDetailText = null;
        java.lang.String dataImageUrl = null;
        in.til.subscription.plans.model.BenefitsData data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null data object leaves all four strings null, so the views are still updated,
            // with null values.
            if (data != null) {
                // read data.imageUrlDark
                dataImageUrlDark = data.getImageUrlDark();
                // read data.detailText
                dataDetailText = data.getDetailText();
                // read data.detailSubText
                dataDetailSubText = data.getDetailSubText();
                // read data.imageUrl
                dataImageUrl = data.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setSlideCaption(this.pagerDesc, dataDetailSubText);
            // Both the dark-theme URL and the regular URL go to the image adapter together.
            ImageDataBindingAdapter.bindImageDark(this.pagerImage, dataImageUrlDark, dataImageUrl);
            // The title goes through the precomputed-text adapter with a null third argument,
            // while the description uses the caption adapter.
            TextBindingAdapter.setPreComputedText(this.pagerTitle, dataDetailText, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
