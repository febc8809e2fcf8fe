/*
 * Binds ten nullable strings to the text views of the upgrade price layout, and shows or hides two
 * of those views depending on whether their text is empty. Each setter stores its value, ORs one
 * bit into mDirtyFlags, notifies observers under its property id and requests a rebind.
 * executeBindings later copies and clears the flags under the object lock, then updates only the
 * views whose own bit or the invalidate-all bit 0x400 is set. The constructor finds the views once
 * through mapBindings and ends with invalidateAll, so the first pass writes every view. Every read
 * and write of mDirtyFlags is synchronized on this.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class FragmentEtPayUpgradePriceInfoBindingImpl extends FragmentEtPayUpgradePriceInfoBinding {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id that has no bound expression to its fixed slot in the bindings array.
        // Slots 11 to 18 follow the root at slot 0 and the ten bound text views at slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.divider_1, 12);
        sViewsWithIds.put(R.id.divider_2, 13);
        sViewsWithIds.put(R.id.btn_subscribe, 14);
        sViewsWithIds.put(R.id.layout_selected, 15);
        sViewsWithIds.put(R.id.selected_price, 16);
        sViewsWithIds.put(R.id.selected_discount, 17);
        sViewsWithIds.put(R.id.btn_close, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Looks up 19 views, in slots 0 to 18, and hands the filled array to the private constructor.
     */
    public FragmentEtPayUpgradePriceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class at that slot. For example, slot 18 is registered above
     * for R.id.btn_close and becomes btnClose as an AppCompatImageView; a mismatch throws
     * ClassCastException during construction.
     */
    private FragmentEtPayUpgradePriceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because none of the bound values are observable
        // objects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.et.fonts.MontserratMediumTextView) bindings[17]
            , (com.et.fonts.MontserratBoldTextView) bindings[16]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (com.et.fonts.MontserratBoldTextView) bindings[9]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            , (com.et.fonts.MontserratRegularTextView) bindings[10]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked the bound views for mapBindings, leaving each view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.upPrice1.setTag(null);
        this.upPrice2.setTag(null);
        this.upPrice3.setTag(null);
        this.upPrice4.setTag(null);
        this.upText1.setTag(null);
        this.upText2.setTag(null);
        this.upText3.setTag(null);
        this.upText4.setTag(null);
        this.upText5.setTag(null);
        this.upTitle.setTag(null);
        // Links this binding to the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer. invalidateAll narrows it to the
        // single bit 0x400, which every mask in executeBindings includes, so the first pass writes
        // all ten views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (466 == variableId) {
            setPayableAmountText((String) variable);
        }
        else if (524 == variableId) {
            setRemainingPrice((String) variable);
        }
        else if (449 == variableId) {
            setOfferDealPrice((String) variable);
        }
        else if (106 == variableId) {
            setCurrentRemainingDetailsText((String) variable);
        }
        else if (214 == variableId) {
            setHeaderText((String) variable);
        }
        else if (4 == variableId) {
            setActualPrice((String) variable);
        }
        else if (775 == variableId) {
            setUpgradePlanDetailsText((String) variable);
        }
        else if (450 == variableId) {
            setOfferDetailsText((String) variable);
        }
        else if (467 == variableId) {
            setPayablePrice((String) variable);
        }
        else if (721 == variableId) {
            setSubscriptionDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own bit, notify observers
     * under its id, then request a rebind, so the field already holds the new value when the
     * scheduled pass reads it. Setters called before that pass share one rebind, with their bits
     * ORed together. This setter uses bit 0x1.
     */
    public void setPayableAmountText(@Nullable String PayableAmountText) {
        this.mPayableAmountText = PayableAmountText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(466);
        super.requestRebind();
    }
    public void setRemainingPrice(@Nullable String RemainingPrice) {
        this.mRemainingPrice = RemainingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(524);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives both the text and the visibility of upPrice3.
     */
    public void setOfferDealPrice(@Nullable String OfferDealPrice) {
        this.mOfferDealPrice = OfferDealPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    public void setCurrentRemainingDetailsText(@Nullable String CurrentRemainingDetailsText) {
        this.mCurrentRemainingDetailsText = CurrentRemainingDetailsText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public void setActualPrice(@Nullable String ActualPrice) {
        this.mActualPrice = ActualPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setUpgradePlanDetailsText(@Nullable String UpgradePlanDetailsText) {
        this.mUpgradePlanDetailsText = UpgradePlanDetailsText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(775);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives both the text and the visibility of upText3.
     */
    public void setOfferDetailsText(@Nullable String OfferDetailsText) {
        this.mOfferDetailsText = OfferDetailsText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(450);
        super.requestRebind();
    }
    public void setPayablePrice(@Nullable String PayablePrice) {
        this.mPayablePrice = PayablePrice;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(467);
        super.requestRebind();
    }
    public void setSubscriptionDescription(@Nullable String SubscriptionDescription) {
        this.mSubscriptionDescription = SubscriptionDescription;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(721);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and zeroes them under the lock. A setter that runs during
        // this pass sets its bit again, so its change is applied on the next pass rather than
        // dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field into a local once, so every view gets one consistent value during this
        // pass.
        java.lang.String payableAmountText = mPayableAmountText;
        java.lang.String remainingPrice = mRemainingPrice;
        java.lang.String offerDealPrice = mOfferDealPrice;
        java.lang.String currentRemainingDetailsText = mCurrentRemainingDetailsText;
        java.lang.String headerText = mHeaderText;
        java.lang.String actualPrice = mActualPrice;
        java.lang.String upgradePlanDetailsText = mUpgradePlanDetailsText;
        java.lang.String offerDetailsText = mOfferDetailsText;
        java.lang.String payablePrice = mPayablePrice;
        java.lang.String subscriptionDescription = mSubscriptionDescription;
        int upPrice3Visibility = 0;
        boolean offerDetailsTextIsEmpty = false;
        boolean offerDealPriceIsEmpty = false;
        int upText3Visibility = 0;

        // Mask 0x404 is offerDealPrice's bit 0x4 plus invalidate-all. TextUtils.isEmpty treats
        // null and "" alike, so either one makes upPrice3 GONE, while any other text, such as
        // "99", makes it VISIBLE.
        if ((dirtyFlags & 0x404L) != 0) {
            offerDealPriceIsEmpty = android.text.TextUtils.isEmpty(offerDealPrice);
            if((dirtyFlags & 0x404L) != 0) {
                if(offerDealPriceIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            upPrice3Visibility = ((offerDealPriceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same rule applies to offerDetailsText under mask 0x480: empty or null text gives
        // GONE for upText3.
        if ((dirtyFlags & 0x480L) != 0) {
            offerDetailsTextIsEmpty = android.text.TextUtils.isEmpty(offerDetailsText);
            if((dirtyFlags & 0x480L) != 0) {
                if(offerDetailsTextIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            upText3Visibility = ((offerDetailsTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each remaining block updates one view only when that view's source bit or 0x400 is set.
        // For example, after setActualPrice alone the flags are 0x20, so only the 0x420 check
        // passes and only upPrice1 is rewritten.
        if ((dirtyFlags & 0x420L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.upPrice1, actualPrice, null);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.upPrice2, remainingPrice, null);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The text is written even when the view is hidden, so the view holds the current
            // string if it is shown later.
            this.upPrice3.setVisibility(upPrice3Visibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.upPrice3, offerDealPrice, null);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Mask 0x500 combines payablePrice's bit 0x100 with 0x400.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.upPrice4, payablePrice, null);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.upText1, upgradePlanDetailsText, null);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.upText2, currentRemainingDetailsText, null);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.upText3.setVisibility(upText3Visibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.upText3, offerDetailsText, null);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.upText4, payableAmountText, null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Mask 0x600 combines subscriptionDescription's bit 0x200 with 0x400.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.upText5, subscriptionDescription, null);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.upTitle, headerText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: payableAmountText
        1: remainingPrice
        2: offerDealPrice
        3: currentRemainingDetailsText
        4: headerText
        5: actualPrice
        6: upgradePlanDetailsText
        7: offerDetailsText
        8: payablePrice
        9: subscriptionDescription
        10: invalidate all
        11: TextUtils.isEmpty(offerDetailsText)? View.GONE : View.VISIBLE
        12: TextUtils.isEmpty(offerDetailsText)? View.GONE : View.VISIBLE
        13: TextUtils.isEmpty(offerDealPrice)? View.GONE : View.VISIBLE
        14: TextUtils.isEmpty(offerDealPrice)? View.GONE : View.VISIBLE
    flag mapping end*/
}
