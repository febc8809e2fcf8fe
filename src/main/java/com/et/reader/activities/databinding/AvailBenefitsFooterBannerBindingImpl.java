/*
 * Pushes the banner's image URL and CTA text into its logo and button. setImageUrl and setCtaText
 * store the value, set their own dirty bit under the instance lock, notify observers and request a
 * rebind. executeBindings then takes and clears the bits and updates only the views whose inputs
 * changed. The invalidate bit 0x8 forces both updates. The button falls back to the activate_now
 * string whenever the CTA text is null or empty.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class AvailBenefitsFooterBannerBindingImpl extends AvailBenefitsFooterBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions go to slots 3 to 5 of the bindings array.
        // Slots 0 to 2 hold the tagged root, logo and button, and the constructor's casts rely on
        // these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.appCompatImageView, 4);
        sViewsWithIds.put(R.id.tvHeadline, 5);
    }

    public AvailBenefitsFooterBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root  ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AvailBenefitsFooterBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (MontserratBoldTextView) bindings[2]
            , (MontserratSemiBoldTextView) bindings[3]
            , (MontserratRegularTextView) bindings[5]
            );
        // Tags are cleared after mapping. The closing invalidateAll makes the first pass bind both
        // the logo and the button.
        this.availBenefitsRoot.setTag(null);
        this.benefitsLogo.setTag(null);
        this.btnActivateNow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set. It falls inside both masks tested in executeBindings, 0x9 for
                // the image and 0xc for the CTA, so this one bit refreshes every bound view.
                mDirtyFlags = 0x8L;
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
        // Each matched id calls its setter; any other id returns false to signal that this binding
        // holds no such variable.
        if (301 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (844 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (109 == variableId) {
            setCtaText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaText(@Nullable java.lang.String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            // 0x4 is the ctaText bit, which executeBindings reads through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // 0x1 reaches only the logo, through the 0x9 mask. Since 0x1 & 0xc is zero, changing
            // the image URL alone leaves the button text untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and reset under the same lock the setters use, so a bit set after
        // this point waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String ctaText = mCtaText;
        boolean textUtilsIsEmptyCtaText = false;

        if ((dirtyFlags & 0xcL) != 0) {

                // read TextUtils.isEmpty(ctaText)
                textUtilsIsEmptyCtaText = TextUtils.isEmpty(ctaText);

            // The 0x10 and 0x20 bits record which ternary branch applies; they change only this
            // local copy of the flags.
            if((dirtyFlags & 0xcL) != 0) {
                if(textUtilsIsEmptyCtaText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        java.lang.String textUtilsCtaTextCtaText = null;
        if ((dirtyFlags & 0xcL) != 0) {

                // read TextUtils.isEmpty(ctaText) ? (btnActivateNow.getResources().getString(R.string.activate_now)) : (ctaText)
                textUtilsCtaTextCtaText = ((textUtilsIsEmptyCtaText) ? (btnActivateNow.getResources().getString(R.string.activate_now)) : (ctaText));
        }
        // This runs on the first pass or after setImageUrl; a null URL is passed to bindImage
        // unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageDataBindingAdapter.bindImage(this.benefitsLogo, imageUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextBindingAdapter.setPreComputedText(this.btnActivateNow, textUtilsCtaTextCtaText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): text
        flag 2 (0x4L): ctaText
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(ctaText) ? @string/activate_now : ctaText
        flag 5 (0x20L): TextUtils.isEmpty(ctaText) ? @string/activate_now : ctaText
    flag mapping end*/
}
