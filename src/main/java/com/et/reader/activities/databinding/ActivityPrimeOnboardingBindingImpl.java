/*
 * Binds six optional strings onto the prime onboarding screen: a heading, offer text, offer
 * subtitle, call-to-action text, a newly-added-benefits line and a background image URL. Each
 * setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes a snapshot of those bits and updates only the views whose bit, or the invalidate-all
 * bit 0x40, is set. Four of the texts fall back to a string resource when empty, while the
 * benefits line and the background image are hidden instead. Views reached only by id are found
 * through sViewsWithIds and passed to the parent class unchanged.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

/**
 * Concrete binding that owns the dirty-bit bookkeeping and view updates for the abstract
 * ActivityPrimeOnboardingBinding.
 */
public class ActivityPrimeOnboardingBindingImpl extends ActivityPrimeOnboardingBinding   {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed slot in the 12-entry bindings array; slots 7 to 11 hold
        // views that carry no binding expression, while slots 0 to 6 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skip_btn, 7);
        sViewsWithIds.put(R.id.prime_logo, 8);
        sViewsWithIds.put(R.id.onboard_container, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.bottom_img, 11);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Background image view, shown or hidden according to bgImageUrl.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ActivityPrimeOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPrimeOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false; each cast must match the view type at that slot in the layout.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            );
        // Clearing the binding tags after mapping leaves these views' tags free for other uses.
        this.availNowCta.setTag(null);
        this.discountTxt.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.offerSubtitle.setTag(null);
        this.tvHeading.setTag(null);
        this.tvNewlyAddedBenefits.setTag(null);
        // setRootTag stores this binding on the root view, so it can later be retrieved from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all six values, including
        // the fallback texts when nothing has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask tested in executeBindings (0x41, 0x42 up to 0x60), so
            // assigning it alone makes every view update run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter after the last executeBindings, means a
            // rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged; an unknown
        // id returns false, and a non-String value throws ClassCastException on the cast.
        if (244 == variableId) {
            setHeader((String) variable);
        }
        else if (518 == variableId) {
            setOfferSubText((String) variable);
        }
        else if (42 == variableId) {
            setBgImageUrl((String) variable);
        }
        else if (485 == variableId) {
            setNewlyAddedBenefits((String) variable);
        }
        else if (519 == variableId) {
            setOfferText((String) variable);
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
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Each setter owns one bit: header 0x1, offerSubText 0x2, bgImageUrl 0x4,
            // newlyAddedBenefits 0x8, offerText 0x10, ctaText 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setOfferSubText(@Nullable String OfferSubText) {
        this.mOfferSubText = OfferSubText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }
    @Override
    public void setBgImageUrl(@Nullable String BgImageUrl) {
        this.mBgImageUrl = BgImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setNewlyAddedBenefits(@Nullable String NewlyAddedBenefits) {
        this.mNewlyAddedBenefits = NewlyAddedBenefits;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(485);
        super.requestRebind();
    }
    @Override
    public void setOfferText(@Nullable String OfferText) {
        this.mOfferText = OfferText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(519);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called while bindings run sets its
            // bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        java.lang.String offerSubText = mOfferSubText;
        java.lang.String bgImageUrl = mBgImageUrl;
        java.lang.String newlyAddedBenefits = mNewlyAddedBenefits;
        java.lang.String offerText = mOfferText;
        java.lang.String ctaText = mCtaText;
        boolean headerEmpty = false;
        int bgImageUrlViewVISIBLEViewGONE = 0;
        boolean ctaTextEmpty = false;
        int newlyAddedBenefitsViewVISIBLEViewGONE = 0;
        boolean offerSubTextEmpty = false;
        boolean bgImageUrlEmpty = false;
        boolean newlyAddedBenefitsEmpty = false;
        boolean offerTextEmpty = false;

        // Example: after only setHeader, dirtyFlags is 0x1, so 0x1 & 0x41 is nonzero and this
        // block runs while the 0x42 to 0x60 blocks skip, leaving only tvHeading updated.
        if ((dirtyFlags & 0x41L) != 0) {

                    // read TextUtils.isEmpty(header)
                    headerEmpty = TextUtils.isEmpty(header);
            if ((dirtyFlags & 0x41L) != 0) {
                if (headerEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

                    // read TextUtils.isEmpty(offerSubText)
                    offerSubTextEmpty = TextUtils.isEmpty(offerSubText);
            if ((dirtyFlags & 0x42L) != 0) {
                if (offerSubTextEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

                    // read TextUtils.isEmpty(bgImageUrl)
                    bgImageUrlEmpty = TextUtils.isEmpty(bgImageUrl);
            if ((dirtyFlags & 0x44L) != 0) {
                if (bgImageUrlEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read TextUtils.isEmpty(bgImageUrl) ? View.GONE : View.VISIBLE
                    bgImageUrlViewVISIBLEViewGONE = ((bgImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x48L) != 0) {

                    // read TextUtils.isEmpty(newlyAddedBenefits)
                    newlyAddedBenefitsEmpty = TextUtils.isEmpty(newlyAddedBenefits);
            if ((dirtyFlags & 0x48L) != 0) {
                if (newlyAddedBenefitsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                    // read TextUtils.isEmpty(newlyAddedBenefits) ? View.GONE : View.VISIBLE
                    newlyAddedBenefitsViewVISIBLEViewGONE = ((newlyAddedBenefitsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

                    // read TextUtils.isEmpty(offerText)
                    offerTextEmpty = TextUtils.isEmpty(offerText);
            if ((dirtyFlags & 0x50L) != 0) {
                if (offerTextEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                    // read TextUtils.isEmpty(ctaText)
                    ctaTextEmpty = TextUtils.isEmpty(ctaText);
            if ((dirtyFlags & 0x60L) != 0) {
                if (ctaTextEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
            if ((dirtyFlags & 0x60L) != 0) {

                // Example: ctaText null gives ctaTextEmpty true, so the button shows the
                // join_et_prime resource text; ctaText "Subscribe" is shown as given.
                TextBindingAdapter.setPreComputedText(this.availNowCta, ctaTextEmpty ? this.availNowCta.getResources().getString(R.string.join_et_prime) : ctaText, null);
            }
            if ((dirtyFlags & 0x50L) != 0) {

                TextBindingAdapter.setPreComputedText(this.discountTxt, offerTextEmpty ? this.discountTxt.getResources().getString(R.string.become_a_member) : offerText, null);
            }
            if ((dirtyFlags & 0x44L) != 0) {

                // bindImage is still called with an empty or null URL; only the visibility set
                // just after hides the view.
                ImageDataBindingAdapter.bindImage(this.mboundView1, bgImageUrl);
                this.mboundView1.setVisibility(bgImageUrlViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x42L) != 0) {

                TextBindingAdapter.setPreComputedText(this.offerSubtitle, offerSubTextEmpty ? this.offerSubtitle.getResources().getString(R.string.access_all_benefits) : offerSubText, null);
            }
            if ((dirtyFlags & 0x41L) != 0) {

                TextBindingAdapter.setPreComputedText(this.tvHeading, headerEmpty ? this.tvHeading.getResources().getString(R.string.invest_smarter_elevate_your_leadership_skills) : header, null);
            }
            if ((dirtyFlags & 0x48L) != 0) {

                // Unlike the other texts there is no fallback string, so an empty value hides the
                // view and passes the empty value through to the text adapter.
                this.tvNewlyAddedBenefits.setVisibility(newlyAddedBenefitsViewVISIBLEViewGONE);
                TextBindingAdapter.setPreComputedText(this.tvNewlyAddedBenefits, newlyAddedBenefits, null);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
