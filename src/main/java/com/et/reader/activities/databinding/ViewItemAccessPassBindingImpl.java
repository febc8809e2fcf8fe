/*
 * Binds the access pass card. Each setter stores a variable, marks its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings later pushes only the changed values into the views. A full
 * invalidation sets bit 0x200, which every mask in executeBindings includes, so that one pass
 * rewrites every view. Empty CTA, subheader and header texts are replaced by string resources, the
 * sign-in button is hidden for logged-in users, and the sign-in adapter receives the member text,
 * sign-in text, listener and analytics model together.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.util.Utils;

public class ViewItemAccessPassBindingImpl extends ViewItemAccessPassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * lottie_animation_view and cta_container have ids but no expressions, so mapBindings places
     * them by id at slots 6 and 7, where the constructor casts them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_animation_view, 6);
        sViewsWithIds.put(R.id.cta_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit set of bindings waiting to be re-evaluated
    private long mDirtyFlags = -1L;

    public ViewItemAccessPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array: slots 0 to 5 hold bound views and slots 6 and 7
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemAccessPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            );
        // Each bound view's tag is reset to null once it has been mapped, and setRootTag then
        // stores this binding on the root view.
        this.benefitsImage.setTag(null);
        this.ctaHeader.setTag(null);
        this.ctaSubheader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInButton.setTag(null);
        this.topMessage.setTag(null);
        setRootTag(root);
        // Starts with a full pass so every view is written once even if no variable is ever set;
        // this replaces the initial -1 with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x200 alone already satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter since the last pass, means work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false so the caller learns this binding has no such
        // variable; a value of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (301 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (757 == variableId) {
            setSignInText((java.lang.String) variable);
        }
        else if (254 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (461 == variableId) {
            setMemberText((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setAnimationFileName((java.lang.String) variable);
        }
        else if (755 == variableId) {
            setSignInGaObj((com.et.reader.analytics.GaModel) variable);
        }
        else if (110 == variableId) {
            setCtaSubText((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else if (111 == variableId) {
            setCtaText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // Setters share one order: store the field, set its bit under the lock, notify observers
        // of the property id, then request a rebind. The bits are 0x1 image, 0x2 sign-in text, 0x4
        // header, 0x8 member text, 0x20 analytics model, 0x40 CTA subtext, 0x80 listener and 0x100
        // CTA text.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setSignInText(@Nullable java.lang.String SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(757);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(@Nullable java.lang.String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    @Override
    public void setMemberText(@Nullable java.lang.String MemberText) {
        this.mMemberText = MemberText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(461);
        super.requestRebind();
    }
    @Override
    public void setAnimationFileName(@Nullable java.lang.String AnimationFileName) {
        // Only stores the value; it sets no bit and requests no rebind, so calling it alone does
        // not schedule executeBindings.
        this.mAnimationFileName = AnimationFileName;
    }
    @Override
    public void setSignInGaObj(@Nullable com.et.reader.analytics.GaModel SignInGaObj) {
        this.mSignInGaObj = SignInGaObj;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(755);
        super.requestRebind();
    }
    @Override
    public void setCtaSubText(@Nullable java.lang.String CtaSubText) {
        this.mCtaSubText = CtaSubText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable java.lang.String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with zero local fields, there are no observed objects whose
        // changes could dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs while
            // views are being written sets a fresh bit and triggers another pass, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so each value is read once for the whole pass.
        java.lang.String imageUrl = mImageUrl;
        java.lang.String signInText = mSignInText;
        java.lang.String headerText = mHeaderText;
        java.lang.String memberText = mMemberText;
        com.et.reader.analytics.GaModel signInGaObj = mSignInGaObj;
        java.lang.String ctaSubText = mCtaSubText;
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        java.lang.String ctaText = mCtaText;

        int signInButtonVisibility = 0;
        java.lang.String ctaHeaderText = null;
        java.lang.String topMessageText = null;
        java.lang.String ctaSubheaderText = null;

        // Login state is read only on a full invalidation. Changing a single variable does not
        // re-check it, so refreshing the button after login or logout needs invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            // logged-in users get no sign-in prompt
            signInButtonVisibility = Utils.isUserLoggedIn() ? View.GONE : View.VISIBLE;
        }
        // empty texts fall back to the default strings
        if ((dirtyFlags & 0x300L) != 0) {
            // Example: setCtaText("") sets 0x100, and 0x100 & 0x300 is non-zero. TextUtils.isEmpty
            // is true for both null and "", so ctaHeader gets the activate_your_access string.
            ctaHeaderText = TextUtils.isEmpty(ctaText) ? this.ctaHeader.getResources().getString(R.string.activate_your_access) : ctaText;
        }
        if ((dirtyFlags & 0x204L) != 0) {
            topMessageText = TextUtils.isEmpty(headerText) ? this.topMessage.getResources().getString(R.string.access_pass_bottom_header_text) : headerText;
        }
        if ((dirtyFlags & 0x240L) != 0) {
            ctaSubheaderText = TextUtils.isEmpty(ctaSubText) ? this.ctaSubheader.getResources().getString(R.string.no_card_required) : ctaSubText;
        }

        // Mask 0x201 fires for an image URL change or a full pass, and the adapter receives the
        // URL as is, including null.
        if ((dirtyFlags & 0x201L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindAccessPassImage(this.benefitsImage, imageUrl);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.ctaHeader, ctaHeaderText, null);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.ctaSubheader, ctaSubheaderText, null);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            this.signInButton.setVisibility(signInButtonVisibility);
        }
        // 0x2aa joins the bits of the adapter's four inputs (0x2 sign-in text, 0x8 member text,
        // 0x20 analytics model, 0x80 listener) with 0x200. A change to any one of them therefore
        // re-sends all four together.
        if ((dirtyFlags & 0x2aaL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.bindSignInNowAccessPass(this.signInButton, memberText, signInText, clickListener, signInGaObj);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.topMessage, topMessageText, null);
        }
    }

}
