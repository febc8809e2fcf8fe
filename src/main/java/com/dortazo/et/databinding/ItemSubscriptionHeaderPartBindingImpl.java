/*
 * Binds a subscription header layout to three variables: a lead text string, a Boolean that
 * switches between the carousel and the core benefits, and a string map that supplies the texts of
 * several benefit rows. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes a snapshot of the bits and updates only the views that
 * depend on them. Bit 0x8 means a full refresh; invalidateAll sets it from the constructor, so the
 * first pass binds every view, including the fixed compound drawables. Reads and writes of
 * mDirtyFlags are synchronized on this binding.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;
import com.dortazo.et.R;

public class ItemSubscriptionHeaderPartBindingImpl extends ItemSubscriptionHeaderPartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id rather than by tag. Each value is that
     * view's slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // tab_indicator goes to slot 9 and minimal_ads_iv to slot 10, the last two of the 11 slots
        // the constructor requests.
        sViewsWithIds.put(R.id.tab_indicator, 9);
        sViewsWithIds.put(R.id.minimal_ads_iv, 10);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.et.fonts.MontserratMediumTextView mboundView4;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView5;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView6;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an 11-slot array, which the private
     * constructor then unpacks by index.
     */
    public ItemSubscriptionHeaderPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemSubscriptionHeaderPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
                , (com.dortazo.et.common.ViewPagerWrapContent) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.et.fonts.MontserratRegularTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.et.fonts.MontserratRegularTextView) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
        );
        // Once each view is held in a field, its tag is cleared, so the marker mapBindings used to
        // find it no longer stays on the view.
        this.carouselBenefitsContainer.setTag(null);
        this.coreBenefitsContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.et.fonts.MontserratMediumTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.et.fonts.MontserratRegularTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.et.fonts.MontserratRegularTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.minimalAds.setTag(null);
        this.minimalAdsOffer.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings sets every bound view, including the
        // drawables that bind only under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x8 alone already makes every block in
            // executeBindings run; this also replaces the initial -1L.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a value by its BR id and returns false for an id this layout does not declare, so
     * the caller can tell the value was not applied. A value of the wrong type for a known id
     * fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.readLeadSucceedText == variableId) {
            setReadLeadSucceedText((java.lang.String) variable);
        } else if (BR.carouselBenefits == variableId) {
            setCarouselBenefits((java.lang.Boolean) variable);
        } else if (BR.messageConfig == variableId) {
            setMessageConfig((java.util.HashMap) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the text and sets bit 0x1, which only the mboundView4 text binding checks (mask 0x9 =
     * 0x1 | 0x8).
     */
    @Override
    public void setReadLeadSucceedText(@Nullable java.lang.String ReadLeadSucceedText) {
        this.mReadLeadSucceedText = ReadLeadSucceedText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readLeadSucceedText);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2. The visibility and carousel bindings test mask 0xa (0x2 | 0x8), so they run
     * after this setter or after a full refresh.
     */
    @Override
    public void setCarouselBenefits(@Nullable java.lang.Boolean CarouselBenefits) {
        this.mCarouselBenefits = CarouselBenefits;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.carouselBenefits);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4. Every binding driven by the map tests mask 0xc (0x4 | 0x8).
     */
    @Override
    public void setMessageConfig(@Nullable java.util.HashMap<java.lang.String, java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changing entries inside the map does not trigger a
     * rebind; a new map must go through setMessageConfig.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass, instead of its change being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String readLeadSucceedText = mReadLeadSucceedText;
        java.lang.Boolean carouselBenefits = mCarouselBenefits;
        java.util.HashMap<java.lang.String, java.lang.String> messageConfig = mMessageConfig;
        boolean safeUnboxCarouselBenefits = false;
        int carouselBenefitsViewVISIBLEViewGONE = 0;
        int carouselBenefitsViewGONEViewVISIBLE = 0;
        java.lang.String messageConfigGetInsightRichStories = null;
        java.lang.String messageConfigGetInsightRichStoriesText = null;
        java.lang.String messageConfigGetAccessStoriesCount = null;
        java.lang.String messageConfigGetAccessStoriesSubscriptionText = null;
        java.lang.String messageConfigGetExperienceEconomictimescomWith = null;
        java.lang.String messageConfigGetMinimalAds = null;
        java.lang.String messageConfigGetAccess = null;
        java.lang.String messageConfigGetMinimalAdsWorthRs = null;
        java.lang.String messageConfigGetMinimalAdsOffer = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset carouselBenefits shows the
            // core benefits and hides the carousel.
            safeUnboxCarouselBenefits = androidx.databinding.ViewDataBinding.safeUnbox(carouselBenefits);
            if ((dirtyFlags & 0xaL) != 0) {
                if (safeUnboxCarouselBenefits) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // The two visibilities are always opposites. For TRUE, mboundView1 becomes VISIBLE and
            // coreBenefitsContainer GONE; for null or FALSE it is the other way round.
            carouselBenefitsViewVISIBLEViewGONE = safeUnboxCarouselBenefits ? View.VISIBLE : View.GONE;
            carouselBenefitsViewGONEViewVISIBLE = safeUnboxCarouselBenefits ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null map, all nine strings stay null and the adapters below receive nulls. A
            // key missing from a non-null map also yields null from get.
            if (messageConfig != null) {
                // read messageConfig.get("insight_rich_stories")
                messageConfigGetInsightRichStories = messageConfig.get("insight_rich_stories");
                // read messageConfig.get("insight_rich_stories_text")
                messageConfigGetInsightRichStoriesText = messageConfig.get("insight_rich_stories_text");
                // read messageConfig.get("access_stories_count")
                messageConfigGetAccessStoriesCount = messageConfig.get("access_stories_count");
                // read messageConfig.get("access_stories_subscription_text")
                messageConfigGetAccessStoriesSubscriptionText = messageConfig.get("access_stories_subscription_text");
                // read messageConfig.get("experience_economictimescom_with")
                messageConfigGetExperienceEconomictimescomWith = messageConfig.get("experience_economictimescom_with");
                // read messageConfig.get("minimal_ads")
                messageConfigGetMinimalAds = messageConfig.get("minimal_ads");
                // read messageConfig.get("access")
                messageConfigGetAccess = messageConfig.get("access");
                // read messageConfig.get("minimal_ads_worth_rs")
                messageConfigGetMinimalAdsWorthRs = messageConfig.get("minimal_ads_worth_rs");
                // read messageConfig.get("minimal_ads_offer")
                messageConfigGetMinimalAdsOffer = messageConfig.get("minimal_ads_offer");
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // The carousel adapter also receives the tab indicator, so the carousel and its
            // indicator follow the same flag.
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setPrimeCarouselBenefits(this.carouselBenefitsContainer, safeUnboxCarouselBenefits, this.tabIndicator);
            this.coreBenefitsContainer.setVisibility(carouselBenefitsViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(carouselBenefitsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, readLeadSucceedText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each row pairs strings from the map with the same R.color resource, resolved against
            // that row's own view.
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.bindTextsWithColors(this.mboundView5, messageConfigGetInsightRichStoriesText, messageConfigGetInsightRichStories, this.getColorFromResource(this.mboundView5, R.color.color_e91f3e_b0162f));
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.bindMultipleTextsWithColors(this.mboundView6, messageConfigGetAccess, messageConfigGetAccessStoriesCount, messageConfigGetAccessStoriesSubscriptionText, this.getColorFromResource(this.mboundView6, R.color.color_e91f3e_b0162f));
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.bindMultipleTextsWithColors(this.minimalAds, messageConfigGetExperienceEconomictimescomWith, messageConfigGetMinimalAds, messageConfigGetMinimalAdsWorthRs, this.getColorFromResource(this.minimalAds, R.color.color_e91f3e_b0162f));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minimalAdsOffer, messageConfigGetMinimalAdsOffer);
        }
        // Only invalidateAll sets bit 0x8, so these start drawables are applied on the first pass
        // and on explicit full refreshes. A plain setter call never reapplies them, since they
        // depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView5, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.ic_insight_rich_stories), null, null, null);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView6, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_reading_experience_subscription), null, null, null);
        }
    }
}
