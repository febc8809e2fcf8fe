/*
 * Implements the nudge binding by keeping a bit mask of changed values. Each setter stores its
 * value, sets one bit and requests a rebind; executeBindings later copies and clears the mask
 * under a lock and updates only the views whose bits are set. The mask starts as all ones and the
 * constructor calls invalidateAll, so the first pass binds every view. Heading, sub-heading and
 * image URL each drive one view, while data feeds both the renew button text and the underlined
 * later text.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTrialSubscriberNudgeViewBindingImpl extends com.et.reader.activities.databinding.ItemTrialSubscriberNudgeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemTrialSubscriberNudgeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views from root into an array. Both lookup tables are null here,
        // so no included layouts or id-only views are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrialSubscriberNudgeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots follow a fixed order: 0 is the root ConstraintLayout, 1 and 2 the
        // headline and sub-headline, 3 the image, 4 the renew button and 5 the later button. Each
        // cast requires its slot to hold that view type.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            );
        // Each mapped view's tag is reset to null before setRootTag gives the root the binding's
        // tag.
        this.btnRenewNow.setTag(null);
        this.btnShowLater.setTag(null);
        this.clParent.setTag(null);
        this.imRenew.setTag(null);
        this.tvRenewHeadline.setTag(null);
        this.tvRenewSubHeadline.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit 0x10 makes every mask test in executeBindings pass, so the
        // first pass fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits already set are replaced by 0x10
                // alone. That value still matches each of the four masks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (255 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (812 == variableId) {
            setSubHeading((java.lang.String) variable);
        }
        else if (301 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (120 == variableId) {
            setData((com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable java.lang.String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setSubHeading(@Nullable java.lang.String SubHeading) {
        this.mSubHeading = SubHeading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(812);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask inside the lock means a setter that runs during this pass
        // sets a fresh bit and gets another pass, rather than having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass uses one snapshot.
        java.lang.String heading = mHeading;
        java.lang.String subHeading = mSubHeading;
        java.lang.String imageUrl = mImageUrl;
        com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData data = mData;

        // For example, after only setHeading the mask is 0x1. Since 0x1 & 0x11 is nonzero, the
        // headline rebinds; 0x1 & 0x18, 0x14 and 0x12 are all zero, so the other views are left
        // alone.
        if ((dirtyFlags & 0x11L) != 0) {

                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvRenewHeadline, heading, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    java.lang.String dataCtaText = null;
                    java.lang.String dataSkipText = null;
                    boolean dataJavaLangObjectNull = false;
                    com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData data1 = data;
                    java.lang.String dataCtaText1 = null;
                    java.lang.String dataSkipText1 = null;

                    // read data != null
                    dataJavaLangObjectNull = (data) != (null);
                    // With null data both texts stay null and are still passed to the adapters as
                    // null.
                    if (dataJavaLangObjectNull) {

                        // read data.ctaText
                        dataCtaText1 = data1.getCtaText();
                        // read data.skipText
                        dataSkipText1 = data1.getSkipText();

                        dataCtaText = dataCtaText1;
                        dataSkipText = dataSkipText1;
                }
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.btnRenewNow, dataCtaText, null);
                // The later text goes through bindUnderlineText rather than the pre-computed text
                // adapter used for the other labels.
                com.et.reader.dataBindingAdapter.TextBindingHelper.bindUnderlineText(this.btnShowLater, dataSkipText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imRenew, imageUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvRenewSubHeadline, subHeading, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heading
        flag 1 (0x2L): subHeading
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
