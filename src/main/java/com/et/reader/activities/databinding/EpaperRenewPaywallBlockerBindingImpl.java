/*
 * Implements the renewal blocker binding: each of the seven setters stores its value, sets its own
 * bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings then snapshots and
 * clears the bits and reapplies only the views whose inputs changed, while bit 0x80 from
 * invalidateAll forces every view. Offers drives both the visibility and the text of the offer
 * line, the benefit list fills a container through a helper, and the black and red strings are
 * combined into the sign-in text.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

import java.util.List;

public class EpaperRenewPaywallBlockerBindingImpl extends EpaperRenewPaywallBlockerBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The background and border views carry ids but no expressions, so they only fill slots 7
        // and 8 of the bindings array and executeBindings never touches them.
        sViewsWithIds.put(R.id.bg_blocker, 7);
        sViewsWithIds.put(R.id.cta_border, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpaperRenewPaywallBlockerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root ConstraintLayout, 1 to 6 are the bound views, and 7 and 8 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EpaperRenewPaywallBlockerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable objects are watched, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            , (com.et.fonts.MontserratRegularTextView) bindings[6]
            );
        this.benefitsContainer.setTag(null);
        this.epaperCta.setTag(null);
        this.epaperHeader.setTag(null);
        this.epaperSubtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerText.setTag(null);
        this.signInTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bit just above the seven variable bits, and every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // Each id here is the same one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (520 == variableId) {
            setOffers((String) variable);
        }
        else if (828 == variableId) {
            setSubtitle((String) variable);
        }
        else if (35 == variableId) {
            setBenefitList((List<String>) variable);
        }
        else if (582 == variableId) {
            setRedText((String) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (109 == variableId) {
            setCtaText((String) variable);
        }
        else if (43 == variableId) {
            setBlackText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffers(@Nullable String Offers) {
        this.mOffers = Offers;
        synchronized(this) {
            // Bits by setter: offers 0x1, subtitle 0x2, benefitList 0x4, redText 0x8, title 0x10,
            // ctaText 0x20, blackText 0x40.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(520);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(828);
        super.requestRebind();
    }
    @Override
    public void setBenefitList(@Nullable List<String> BenefitList) {
        this.mBenefitList = BenefitList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setRedText(@Nullable String RedText) {
        this.mRedText = RedText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(582);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setBlackText(@Nullable String BlackText) {
        this.mBlackText = BlackText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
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
            // Reading and zeroing together under the lock keeps a setter that runs mid-pass from
            // losing its bit; that bit then triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offers = mOffers;
        java.lang.String subtitle = mSubtitle;
        java.util.List<java.lang.String> benefitList = mBenefitList;
        java.lang.String redText = mRedText;
        java.lang.String title = mTitle;
        java.lang.String ctaText = mCtaText;
        java.lang.String blackText = mBlackText;
        int offersViewVISIBLEViewGONE = 0;
        boolean androidTextTextUtilsIsEmptyOffers = false;

        // TextUtils.isEmpty is true for both null and "", so either one hides the offer line with
        // GONE rather than leaving an empty gap.
        if ((dirtyFlags & 0x81L) != 0) {
                // read TextUtils.isEmpty(Offers)
                androidTextTextUtilsIsEmptyOffers = android.text.TextUtils.isEmpty(offers);
            if((dirtyFlags & 0x81L) != 0) {
                if(androidTextTextUtilsIsEmptyOffers) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read TextUtils.isEmpty(Offers) ? View.GONE : View.VISIBLE
                offersViewVISIBLEViewGONE = ((androidTextTextUtilsIsEmptyOffers) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Reruns only when benefitList (0x4) changed or on a full rebind; the helper receives
            // the list as it is, including null.
            TextBindingHelper.bindBlockerBenefits(this.benefitsContainer, benefitList);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextBindingAdapter.setPreComputedText(this.epaperCta, ctaText, null);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextBindingAdapter.setPreComputedText(this.epaperHeader, title, null);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextBindingAdapter.setPreComputedText(this.epaperSubtitle, subtitle, null);
        }
        // Visibility and text share one mask, so in a single pass a non-empty offer shows its text
        // and an emptied one hides the line.
        if ((dirtyFlags & 0x81L) != 0) {
            this.offerText.setVisibility(offersViewVISIBLEViewGONE);
            TextBindingAdapter.setPreComputedText(this.offerText, offers, null);
        }
        // Mask 0xc8 is blackText 0x40, redText 0x8 and the full-rebind bit. Calling only
        // setRedText gives flags 0x8, and 0xc8 & 0x8 is nonzero, so the helper redraws with the
        // current values of both strings.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextBindingHelper.bindColoredText(this.signInTxt, blackText, redText);
        }
    }
    // bits 0-6 track the seven variables, bit 7 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
