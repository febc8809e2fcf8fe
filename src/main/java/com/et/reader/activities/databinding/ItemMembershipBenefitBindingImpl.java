/*
 * Fills the benefit card from a Benefit model and a separate count string. Setters store the
 * value, set one dirty bit and request a rebind, whether they are called directly or reached
 * through setVariable. executeBindings later reads and clears the bits under the lock. It then
 * pushes only the affected values into the views through the app's image and text binding
 * adapters.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.models.Benefit;

public class ItemMembershipBenefitBindingImpl extends ItemMembershipBenefitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so both tables are null and the six
        // slots hold the root card and the five view fields.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMembershipBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMembershipBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, so onFieldChange handles no case.
        super(bindingComponent, root, 0
            , (com.et.fonts.FaustinaBoldTextView) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            );
        this.count.setTag(null);
        this.cta.setTag(null);
        this.itemImg.setTag(null);
        this.itemText.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and both masks in executeBindings include it, so
                // a full rebind refreshes every view.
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
        // Id 33 goes to setBenefit and id 94 to setCountText, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (33 == variableId) {
            setBenefit((Benefit) variable);
        }
        else if (94 == variableId) {
            setCountText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBenefit(@Nullable Benefit Benefit) {
        // Sets bit 0x1, notifies observers of property 33 and schedules a rebind; the views are
        // not touched here.
        this.mBenefit = Benefit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCountText(@Nullable String CountText) {
        // Same pattern with bit 0x2 and property 94.
        this.mCountText = CountText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter that runs after this
        // point sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Benefit benefit = mBenefit;
        java.lang.String countText = mCountText;

        java.lang.String itemImgAndroidImageImagesBindGifRecyclerLightRead = null;
        java.lang.String itemImgAndroidImageImagesBindGifRecyclerDarkReadItemImgAndroidImageImagesBindGifRecyclerLightRead = null;
        java.lang.String hl = null;
        java.lang.String benefitSyn = null;
        java.lang.String benefitCtaText = null;
        // Mask 0x5 is benefit plus invalidate-all. For example, after only setCountText the flags
        // are 0x2. Since 0x2 & 0x5 is 0, the image and the three texts are left alone, while 0x2 &
        // 0x6 is non-zero, so the count text is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null benefit the five locals stay null, and those nulls are still pushed to
            // the views below.
            if (benefit != null) {
                // read imgDark
                itemImgAndroidImageImagesBindGifRecyclerDarkReadItemImgAndroidImageImagesBindGifRecyclerLightRead = benefit.getImDark();
                // read img
                itemImgAndroidImageImagesBindGifRecyclerLightRead = benefit.getIm();
                // read hl
                hl = benefit.getHl();
                // read syn
                benefitSyn = benefit.getSyn();
                // read ctaText
                benefitCtaText = benefit.getCtaText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both the dark and the light image values are handed to bindImageDark; the three text
            // calls pass null as their third argument.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImageDark(this.itemImg, itemImgAndroidImageImagesBindGifRecyclerDarkReadItemImgAndroidImageImagesBindGifRecyclerLightRead, itemImgAndroidImageImagesBindGifRecyclerLightRead);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.itemText, benefitSyn, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.itemTitle, hl, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.cta, benefitCtaText, null);
        }
        // Mask 0x6 covers countText plus invalidate-all.
        if ((dirtyFlags & 0x6L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.count, countText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefit
        flag 1 (0x2L): countText
        flag 2 (0x4L): null
    flag mapping end*/
}
