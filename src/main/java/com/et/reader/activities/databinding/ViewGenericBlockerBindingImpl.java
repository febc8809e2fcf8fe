/*
 * Pushes five values into the generic blocker views. Title and description go through
 * setTrendBold, the offer message through setOfferText, the call-to-action through
 * setPreComputedText, and the sign-in text goes straight onto signInTv. Each setter stores its
 * value, sets its own dirty bit, notifies listeners and requests a rebind; executeBindings takes
 * and clears the bits under the lock and updates only the views whose mask matches. The
 * description also decides whether freeTrialText is shown, and the login state decides whether
 * signInTv is shown, with the login state read only on a full rebind.
 */
package com.et.reader.activities.databinding;

import com.et.reader.util.Utils;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.et.reader.activities.R;

public class ViewGenericBlockerBindingImpl extends ViewGenericBlockerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // lock has no bound expression, but it is placed in slot 6 by id so it can be passed to
        // the superclass.
        sViewsWithIds.put(R.id.lock, 6);
    }

    public ViewGenericBlockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, for slots 0 to 6; slot 0 is the root LinearLayout, handed over as
        // signInWall.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewGenericBlockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[5]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            );
        // Only the six views located by tag have their tags cleared; lock, found by id, is left as
        // is.
        this.freeTrialText.setTag(null);
        this.freeTrialTitle.setTag(null);
        this.offerDesc.setTag(null);
        this.signInTv.setTag(null);
        this.signInWall.setTag(null);
        this.startFreeTrial.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask in executeBindings, so this one value refreshes every
                // view and rereads the login state.
                mDirtyFlags = 0x20L;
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
        // The ids tested here are the same ones each setter passes to notifyPropertyChanged; any
        // other id returns false.
        if (761 == variableId) {
            setSignInText((SpannableString) variable);
        }
        else if (134 == variableId) {
            setDesc((String) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (109 == variableId) {
            setCtaText((String) variable);
        }
        else if (517 == variableId) {
            setOfferMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setOfferMsg(@Nullable String OfferMsg) {
        this.mOfferMsg = OfferMsg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(517);
        super.requestRebind();
    }
    @Override
    public void setSignInText(@Nullable SpannableString SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(761);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(852);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a setter that runs during this pass
            // set a new bit and schedule another pass.
            mDirtyFlags = 0;
        }
        android.text.SpannableString signInText = mSignInText;
        java.lang.String desc = mDesc;
        java.lang.String title = mTitle;
        java.lang.String ctaText = mCtaText;
        java.lang.String offerMsg = mOfferMsg;

        boolean androidTextUtilsIsEmptyDesc = false;
        int androidTextUtilsIsEmptyDescViewGONEViewVISIBLE = 0;
        int descVisibility = 0;

        // Login state is read only when the full-rebind bit is set, so setting the five values
        // never updates signInTv visibility; that needs invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
                // read Utils.isUserLoggedIn()
                if (com.et.reader.util.Utils.isUserLoggedIn()) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // Mask 0x22 is the description bit 0x2 plus the full-rebind bit 0x20.
        if ((dirtyFlags & 0x22L) != 0) {



                // read TextUtils.isEmpty(Desc)
                androidTextUtilsIsEmptyDesc = android.text.TextUtils.isEmpty(desc);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidTextUtilsIsEmptyDesc) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read android.text.TextUtils.isEmpty(Desc) ? View.GONE : View.VISIBLE
                androidTextUtilsIsEmptyDescViewGONEViewVISIBLE = ((androidTextUtilsIsEmptyDesc) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // A null or empty description hides freeTrialText with GONE. For example,
                // setDesc(null) leaves flags 0x2, so descVisibility becomes GONE, and both the
                // text and the visibility are rewritten below.
                descVisibility = androidTextUtilsIsEmptyDescViewGONEViewVISIBLE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.setTrendBold(this.freeTrialText, desc);
            this.freeTrialText.setVisibility(descVisibility);
        }
        // Each mask pairs one value bit with 0x20: 0x24 for title, 0x30 for offer message, 0x21
        // for sign-in text and 0x28 for call-to-action.
        if ((dirtyFlags & 0x24L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.setTrendBold(this.freeTrialTitle, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.setOfferText(this.offerDesc, offerMsg);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.signInTv, signInText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Utils.isUserLoggedIn is called again here rather than reusing the earlier read; a
            // logged-in user gets GONE and anyone else gets VISIBLE.
            this.signInTv.setVisibility(com.et.reader.util.Utils.isUserLoggedIn() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.startFreeTrial, ctaText, null);
        }
    }
    // dirty flag: 0x1 signInText, 0x2 desc, 0x4 title, 0x8 ctaText, 0x10 offerMsg, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
