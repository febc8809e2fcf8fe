/*
 * Binds five nullable string variables (benefits image URL, valid-till text, CTA text, CTA subtext
 * and greeting) onto the views of a layout whose root is a ScrollView. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object lock, and then requests a rebind.
 * executeBindings later snapshots and clears those bits, and pushes only the changed values to
 * their views through ImageDataBindingAdapter and TextBindingAdapter. An empty CTA text or subtext
 * is replaced by a string resource. The constructor maps the views into an array and calls
 * invalidateAll, so the first pass binds every view.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ActivityObAccessPassBindingImpl extends ActivityObAccessPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no bound expressions, so they land in slots 7 and 8 of the
        // array that mapBindings fills; slots 0 to 6 hold the tagged views that do have
        // expressions.
        sViewsWithIds.put(R.id.lottie_animation_view, 7);
        sViewsWithIds.put(R.id.cta_container, 8);
    }
    @NonNull
    private final ScrollView mboundView0;

    public ActivityObAccessPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 must cover the highest slot, 8, used in sViewsWithIds and in the
        // casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityObAccessPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so each
        // slot index must match the view it is cast to. The 0 means no observable local fields,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (MontserratBoldTextView) bindings[4]
            , (MontserratMediumTextView) bindings[5]
            , (LottieAnimationView) bindings[7]
            , (MontserratSemiBoldTextView) bindings[1]
            , (MontserratRegularTextView) bindings[6]
            , (MontserratSemiBoldTextView) bindings[2]
            );
        // These tags only let mapBindings find the views; clearing them leaves each view's tag
        // free for other uses.
        this.benefitsImage.setTag(null);
        this.ctaHeader.setTag(null);
        this.ctaSubheader.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.skipButton.setTag(null);
        this.subscriptionValidTill.setTag(null);
        this.userGreet.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with the invalidate-all bit 0x20, which every
        // mask in executeBindings includes, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: any pending variable bits are dropped
                // because 0x20 alone already selects every binding.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is nonzero after any setter or invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 301, 898, 110, 111 and 889 map to the five setters. Any other id returns false and
        // ignores the value. A non-String value for a known id throws ClassCastException at the
        // cast.
        if (301 == variableId) {
            setImageUrl((String) variable);
        }
        else if (898 == variableId) {
            setValidTillText((String) variable);
        }
        else if (110 == variableId) {
            setCtaSubText((String) variable);
        }
        else if (111 == variableId) {
            setCtaText((String) variable);
        }
        else if (889 == variableId) {
            setUserGreetText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x1 marks the image URL as changed. The other setters use 0x2, 0x4, 0x8 and 0x10
            // in the same way, then notify observers and schedule executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setValidTillText(@Nullable String ValidTillText) {
        this.mValidTillText = ValidTillText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(898);
        super.requestRebind();
    }
    @Override
    public void setCtaSubText(@Nullable String CtaSubText) {
        this.mCtaSubText = CtaSubText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setUserGreetText(@Nullable String UserGreetText) {
        this.mUserGreetText = UserGreetText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(889);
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
            // The flags are copied and cleared in one locked step, so a setter running during
            // binding sets a bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String validTillText = mValidTillText;
        java.lang.String ctaSubText = mCtaSubText;
        java.lang.String ctaText = mCtaText;
        boolean iscTaSubText = false;
        boolean iscTaText = false;
        java.lang.String userGreetText = mUserGreetText;

        // The mask 0x24 is the CTA subtext bit 0x4 plus invalidate-all 0x20. The 0x100 and 0x200
        // bits set here go only into the local copy and record emptiness, as described in the flag
        // mapping.
        if ((dirtyFlags & 0x24L) != 0) {
            // read !TextUtils.isEmpty(cta_sub_text)
            iscTaSubText = !android.text.TextUtils.isEmpty(ctaSubText);
            if((dirtyFlags & 0x24L) != ((long) 0)) {
                if(iscTaSubText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read !TextUtils.isEmpty(cta_text)
            iscTaText = !android.text.TextUtils.isEmpty(ctaText);
            if((dirtyFlags & 0x28L) != ((long) 0)) {
                if(iscTaText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Worked example: a null or empty subtext makes iscTaSubText false, so the
        // no_card_required resource is shown; "Free trial" is non-empty and is shown as given. The
        // CTA text below falls back to activate_your_access by the same rule.
        if ((dirtyFlags & 0x24L) != 0) {
            // read TextUtils.isEmpty(cta_sub_text) ? @string/no_card_required : cta_sub_text
            ctaSubText = iscTaSubText ? ctaSubText : ctaSubheader.getResources().getString(R.string.no_card_required);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read TextUtils.isEmpty(cta_text) ? @string/activate_your_access : cta_text
            ctaText = iscTaText ? ctaText : ctaHeader.getResources().getString(R.string.activate_your_access);
        }

        // The mask 0x21 covers the URL bit and invalidate-all, so the image reloads only on first
        // bind or after setImageUrl.
        if ((dirtyFlags & 0x21L) != 0) {

            ImageDataBindingAdapter.bindImage(this.benefitsImage, imageUrl);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextBindingAdapter.setPreComputedText(this.ctaHeader, ctaText, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextBindingAdapter.setPreComputedText(this.ctaSubheader, ctaSubText, null);
        }
        // The skip label depends on no variable, so only invalidate-all, bit 0x20, sets its
        // underlined resource text.
        if ((dirtyFlags & 0x20L) != 0) {

            TextBindingAdapter.bindUnderlineText(this.skipButton, skipButton.getResources().getString(R.string.skip_normal));
        }
        // The masks 0x22 and 0x30 pair the valid-till and greeting bits with invalidate-all. These
        // values, which may be null, are passed on unchanged with no fallback.
        if ((dirtyFlags & 0x22L) != 0) {

            TextBindingAdapter.setPreComputedText(this.subscriptionValidTill, validTillText, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextBindingAdapter.setPreComputedText(this.userGreet, userGreetText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image_url
        flag 1 (0x2L): valid_till_text
        flag 2 (0x4L): cta_sub_text
        flag 3 (0x8L): cta_text
        flag 4 (0x10L): user_greet_text
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): cta_text is empty
        flag 7 (0x80L): cta_text is not empty
        flag 8 (0x100L): cta_sub_text is empty
        flag 9 (0x200L): cta_sub_text is not empty
    flag mapping end*/
}
