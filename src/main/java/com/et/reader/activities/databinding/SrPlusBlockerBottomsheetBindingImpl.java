/*
 * Binds a bottom-sheet blocker layout, where eleven nullable variables drive the text, visibility
 * and click wiring of the title, subtitle, description, offer text, CTA button and sign-in button.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots those bits and updates only the views whose masks overlap them, with 0x800
 * acting as a catch-all bit that every mask includes. The CTA button gets one fixed click
 * callback, which passes each click to whatever subscribe listener is set at the moment of the
 * click.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

/**
 * Implements the callback Listener so the CTA click wrapper created in the constructor can route
 * clicks back into _internalCallbackOnClick.
 */
public class SrPlusBlockerBottomsheetBindingImpl extends SrPlusBlockerBottomsheetBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots 7 to 10 of the array that mapBindings fills; the
        // constructor casts those slots to the top icon, blocker image, trial text and close
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_icon, 7);
        sViewsWithIds.put(R.id.ivBlockerImage, 8);
        sViewsWithIds.put(R.id.tv_trial, 9);
        sViewsWithIds.put(R.id.close_btn, 10);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCtaClickCallback;

    public SrPlusBlockerBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, matching indices 0 to 10 used by the private constructor;
        // sIncludes is null because this layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SrPlusBlockerBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the count of observable local fields, which is why onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.et.fonts.MontserratBoldTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.et.fonts.MontserratRegularTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            );
        // Tags on the bound views are cleared once mapBindings has located them.
        this.blockerDesc.setTag(null);
        this.blockerOfferText.setTag(null);
        this.blockerSubTitle.setTag(null);
        this.blockerTitle.setTag(null);
        this.ctaBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        // listeners
        mCtaClickCallback = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone is enough: every mask in
                // executeBindings includes it, so any pending single-variable bits become
                // redundant.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a setter or invalidateAll ran after the last executeBindings
            // pass; there are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id routes to exactly one typed setter. A value of the wrong type fails with
        // ClassCastException, and an unknown id returns false so the caller knows this layout has
        // no such variable.
        boolean variableSet = true;
        if (357 == variableId) {
            setIsGenericBlocker((Boolean) variable);
        }
        else if (761 == variableId) {
            setSignInText((String) variable);
        }
        else if (817 == variableId) {
            setSubTitle((String) variable);
        }
        else if (134 == variableId) {
            setDesc((String) variable);
        }
        else if (463 == variableId) {
            setMemberText((String) variable);
        }
        else if (697 == variableId) {
            setShowLoginRestoreView((Boolean) variable);
        }
        else if (758 == variableId) {
            setSignInClickListener((android.view.View.OnClickListener) variable);
        }
        else if (819 == variableId) {
            setSubscribeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (519 == variableId) {
            setOfferText((String) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (109 == variableId) {
            setCtaText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGenericBlocker(@Nullable Boolean IsGenericBlocker) {
        // The same pattern holds for every setter below. The field is written first, then the
        // dirty bit is set under the lock, so a pass that sees the bit also sees the new value.
        // Bits run from 0x1 to 0x400 in setter order, and requestRebind schedules executeBindings.
        this.mIsGenericBlocker = IsGenericBlocker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }
    @Override
    public void setSignInText(@Nullable String SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(761);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(817);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setMemberText(@Nullable String MemberText) {
        this.mMemberText = MemberText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }
    @Override
    public void setShowLoginRestoreView(@Nullable Boolean ShowLoginRestoreView) {
        this.mShowLoginRestoreView = ShowLoginRestoreView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(697);
        super.requestRebind();
    }
    @Override
    public void setSignInClickListener(@Nullable android.view.View.OnClickListener SignInClickListener) {
        this.mSignInClickListener = SignInClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(758);
        super.requestRebind();
    }
    @Override
    public void setSubscribeClickListener(@Nullable android.view.View.OnClickListener SubscribeClickListener) {
        // No mask in executeBindings contains 0x80, so this rebind updates no view. The CTA click
        // reads mSubscribeClickListener when it fires, and that is how a new listener takes
        // effect.
        this.mSubscribeClickListener = SubscribeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(819);
        super.requestRebind();
    }
    @Override
    public void setOfferText(@Nullable String OfferText) {
        this.mOfferText = OfferText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setter that runs during this
        // pass sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same values even
        // if a setter runs at the same time.
        java.lang.Boolean isGenericBlocker = mIsGenericBlocker;
        java.lang.String signInText = mSignInText;
        java.lang.String subTitle = mSubTitle;
        java.lang.String desc = mDesc;
        java.lang.String memberText = mMemberText;
        java.lang.Boolean showLoginRestoreView = mShowLoginRestoreView;
        android.view.View.OnClickListener signInClickListener = mSignInClickListener;
        java.lang.String offerText = mOfferText;
        java.lang.String title = mTitle;
        java.lang.String ctaText = mCtaText;
        boolean isGenericBlockerJavaLangBooleanFalse = false;
        int isGenericBlockerVISIBLEViewGONE = 0;
        boolean isGenericBlockerJavaLangBooleanFalse1 = false;
        int isGenericBlockerJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        int showLoginRestoreViewVISIBLEViewGONE = 0;
        boolean showLoginRestoreViewJavaLangBooleanFalse = false;
        boolean textUtilsIsEmptyOfferText = false;
        int textUtilsIsEmptyOfferTextVISIBLEViewGONE = 0;

        // 0x801 is the isGenericBlocker bit plus the catch-all bit. A null Boolean leaves the
        // default false, so true shows the subtitle and hides the title and description, while
        // false or null does the reverse.
        if ((dirtyFlags & 0x801L) != 0) {
                if (isGenericBlocker != null) {
                    // read isGenericBlocker.booleanValue()
                    isGenericBlockerJavaLangBooleanFalse = isGenericBlocker.booleanValue();
                }
            if((dirtyFlags & 0x801L) != 0) {
                // Bits 0x1000 through 0x80000 record which branch was taken; they go only into the
                // local copy, and no later mask in this method tests them.
                if(isGenericBlockerJavaLangBooleanFalse) {
                        dirtyFlags |= 0xa0000L;
                }
                else {
                        dirtyFlags |= 0x50000L;
                }
            }
            // read isGenericBlocker.booleanValue() ? View.VISIBLE : View.GONE
            isGenericBlockerVISIBLEViewGONE = ((isGenericBlockerJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read !isGenericBlocker.booleanValue()
        isGenericBlockerJavaLangBooleanFalse1 = !isGenericBlockerJavaLangBooleanFalse;
        // read !isGenericBlocker.booleanValue() ? View.VISIBLE : View.GONE
        isGenericBlockerJavaLangBooleanFalseViewVISIBLEViewGONE = ((isGenericBlockerJavaLangBooleanFalse1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns null into false, so a missing value hides the sign-in button, the same
        // as false.
        if ((dirtyFlags & 0x820L) != 0) {

                    // read showLoginRestoreView.booleanValue()
                    showLoginRestoreViewJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showLoginRestoreView);
            if((dirtyFlags & 0x820L) != 0) {
                if(showLoginRestoreViewJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read showLoginRestoreView.booleanValue() ? View.VISIBLE : View.GONE
            showLoginRestoreViewVISIBLEViewGONE = ((showLoginRestoreViewJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x900 is the offer text bit plus the catch-all. TextUtils.isEmpty is true for null or
        // zero-length text, so either one hides blockerOfferText, and any non-empty offer keeps it
        // visible.
        if ((dirtyFlags & 0x900L) != 0) {
                // read TextUtils.isEmpty(offerText)
                textUtilsIsEmptyOfferText = android.text.TextUtils.isEmpty(offerText);
            if((dirtyFlags & 0x900L) != 0) {
                if(!textUtilsIsEmptyOfferText) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read TextUtils.isEmpty(offerText) ? View.GONE : View.VISIBLE
            textUtilsIsEmptyOfferTextVISIBLEViewGONE = ((textUtilsIsEmptyOfferText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // The title and description share one visibility and the subtitle gets the opposite,
            // so exactly one of the two groups shows.
            this.blockerDesc.setVisibility(isGenericBlockerJavaLangBooleanFalseViewVISIBLEViewGONE);
            this.blockerSubTitle.setVisibility(isGenericBlockerVISIBLEViewGONE);
            this.blockerTitle.setVisibility(isGenericBlockerJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // For example, setDesc sets 0x8: 0x8 & 0x808 is nonzero, so the text is reapplied,
            // while 0x8 & 0x801 is zero, so visibilities keep their earlier values.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.blockerDesc, desc, null);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // Text and visibility of the offer line update under the same mask, so clearing the
            // offer text both blanks and hides it in one pass.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.blockerOfferText, offerText);
            this.blockerOfferText.setVisibility(textUtilsIsEmptyOfferTextVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.blockerSubTitle, subTitle, null);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.blockerTitle, title, null);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only on a full invalidation, because the callback object never changes; it is
            // attached once rather than on every variable change.
            this.ctaBtn.setOnClickListener(mCtaClickCallback);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // 0xc00 reacts to setCtaText (0x400) or to a full invalidation.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.ctaBtn, ctaText, null);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.signInButton.setVisibility(showLoginRestoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x852L) != 0) {

            // 0x852 combines the sign-in listener (0x40), member text (0x10) and sign-in text
            // (0x2), so a change to any of the three passes all three to the adapter together.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.bindColoredText(this.signInButton, memberText, signInText, signInClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // subscribeClickListener
        android.view.View.OnClickListener subscribeClickListener = mSubscribeClickListener;
        // subscribeClickListener != null
        boolean subscribeClickListenerJavaLangObjectNull = false;



        // The listener is copied to a local and null-checked, so clicks before
        // setSubscribeClickListener runs, or after it is set to null, do nothing.
        subscribeClickListenerJavaLangObjectNull = (subscribeClickListener) != (null);
        if (subscribeClickListenerJavaLangObjectNull) {



            subscribeClickListener.onClick(callbackArg_0);
        }
    }

}
