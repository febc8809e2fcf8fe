/*
 * Keeps the block-story views in step with ten variables. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings then takes and
 * clears the flags under the object's lock and refreshes only the views whose masks share a bit
 * with the flags it took. Texts come from keys in the message config map, visibility comes from
 * isDealActive and isLoggedIn, and two click callbacks send taps to the subscribe listener, which
 * is read at click time. Bit 0x400 marks a full refresh and is set by invalidateAll from the
 * constructor.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.SubscribeClickListener;

import java.util.HashMap;

public class PViewBlockStoryLogoutUserBindingImpl extends PViewBlockStoryLogoutUserBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings fills only the slots for this layout's own
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the four image views to slots 10 to 13 of the bindings array; slots 0 to 9
     * hold the views that take part in binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_story_recommendations, 10);
        sViewsWithIds.put(R.id.iv_smart_features, 11);
        sViewsWithIds.put(R.id.iv_premium_stories, 12);
        sViewsWithIds.put(R.id.iv_free_stories, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView9 are cast from their slots in the constructor; each is final and
     * updated only by executeBindings.
     */
    private final com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView mboundView1;
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView2;
    private final com.et.prime.view.widget.MerriWBoldCustomTextView mboundView3;
    private final com.et.prime.view.widget.MerriWRegularCustomTextView mboundView4;
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView5;
    private final com.et.prime.view.widget.MerriWRegularCustomTextView mboundView6;
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView7;
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView8;
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * mCallback66 (source id 1) is attached to mboundView3 and mCallback67 (source id 2) to
     * mboundView9; both are created once and attached only during a full refresh.
     */
    private final android.view.View.OnClickListener mCallback66;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public PViewBlockStoryLogoutUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns an array of 14 slots, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PViewBlockStoryLogoutUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, as
        // onFieldChange shows; the image views go in the order 13, 12, 11, 10, matching
        // ivFreeStories, ivPremiumStories, ivSmartFeatures and ivStoryRecommendations and the ids
        // registered in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared right after it is cast from its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback67 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        // The integer is the source id that _internalCallbackOnClick switches on.
        mCallback66 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // Must follow the listener creation: the first pass runs with bit 0x400, the only time the
        // listeners are attached, and invalidateAll replaces the initial -1 flags with 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x400 alone is enough because every view update mask
                // in executeBindings contains 0x400, so all views refresh.
                mDirtyFlags = 0x400L;
        }
        // Schedules a binding pass rather than running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is still set, including the bits for tncUrl,
            // newsDetailData or the listener, which no view update reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches a BR id to its typed setter and returns false for any id this layout does not
        // declare, so the caller can tell that nothing was set.
        boolean variableSet = true;
        if (BR.baseFragment == variableId) {
            setBaseFragment((BaseFragment) variable);
        }
        else if (BR.bannerUrl == variableId) {
            setBannerUrl((String) variable);
        }
        else if (BR.isDealActive == variableId) {
            // Unboxes the Boolean, so a null value throws NullPointerException; a value of the
            // wrong type throws ClassCastException on any branch.
            setIsDealActive((Boolean) variable);
        }
        else if (BR.isLoggedIn == variableId) {
            setIsLoggedIn((Boolean) variable);
        }
        else if (BR.bannerSubHeaderText == variableId) {
            setBannerSubHeaderText((String) variable);
        }
        else if (BR.tncUrl == variableId) {
            setTncUrl((String) variable);
        }
        else if (BR.messageConfig == variableId) {
            // Unchecked cast: only the map reference is checked, not its key or value types.
            setMessageConfig((HashMap<String, String>) variable);
        }
        else if (BR.subsCribeNowClickListner == variableId) {
            setSubsCribeNowClickListner((SubscribeClickListener) variable);
        }
        else if (BR.newsDetailData == variableId) {
            setNewsDetailData((News) variable);
        }
        else if (BR.bannerHeaderText == variableId) {
            setBannerHeaderText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFragment(BaseFragment baseFragment) {
        // Every setter follows one pattern: store the value, set its bit under the lock that
        // executeBindings also takes, notify property observers, then request a rebind. Bit 0x1 is
        // tested in mask 0x441, so a new fragment re-runs spannableClickableText on mboundView4.
        this.mBaseFragment = baseFragment;
        synchronized(this) {
            // Setting the bit inside synchronized keeps it from being lost while executeBindings
            // swaps the flags; a bit set after the swap stays for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseFragment);
        super.requestRebind();
    }
    @Override
    public void setBannerUrl(String bannerUrl) {
        this.mBannerUrl = bannerUrl;
        synchronized(this) {
            // 0x2 is tested only in mask 0x406, which refreshes the root background from bannerUrl
            // and isDealActive.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bannerUrl);
        super.requestRebind();
    }
    @Override
    public void setIsDealActive(boolean isDealActive) {
        this.mIsDealActive = isDealActive;
        synchronized(this) {
            // 0x4 affects the most views: the visibility of mboundView9, the root background, and
            // both the header and sub-header adapters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDealActive);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(boolean isLoggedIn) {
        this.mIsLoggedIn = isLoggedIn;
        synchronized(this) {
            // 0x8 only changes the visibility of mboundView4.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLoggedIn);
        super.requestRebind();
    }
    @Override
    public void setBannerSubHeaderText(String bannerSubHeaderText) {
        this.mBannerSubHeaderText = bannerSubHeaderText;
        synchronized(this) {
            // 0x10 feeds only setBannerDealsSubHeaderText on mboundView2.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bannerSubHeaderText);
        super.requestRebind();
    }
    @Override
    public void setTncUrl(String tncUrl) {
        this.mTncUrl = tncUrl;
        synchronized(this) {
            // No mask in executeBindings tests 0x20; the URL is read from mTncUrl when mboundView9
            // is clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tncUrl);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(HashMap<String, String> messageConfig) {
        this.mMessageConfig = messageConfig;
        synchronized(this) {
            // 0x40 re-reads every message config key and refreshes mboundView1 to mboundView8.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }
    @Override
    public void setSubsCribeNowClickListner(SubscribeClickListener subsCribeNowClickListner) {
        this.mSubsCribeNowClickListner = subsCribeNowClickListner;
        synchronized(this) {
            // 0x80 is not tested during binding either; the listener is fetched from its field on
            // each click, so a new one takes effect on the next tap.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.subsCribeNowClickListner);
        super.requestRebind();
    }
    @Override
    public void setNewsDetailData(News newsDetailData) {
        this.mNewsDetailData = newsDetailData;
        synchronized(this) {
            // Like 0x20 and 0x80, 0x100 changes no view; newsDetailData is only passed to
            // onSubscribeNow on click.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.newsDetailData);
        super.requestRebind();
    }
    @Override
    public void setBannerHeaderText(String bannerHeaderText) {
        this.mBannerHeaderText = bannerHeaderText;
        synchronized(this) {
            // 0x200 feeds the header adapter on mboundView1 through mask 0x644.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.bannerHeaderText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field change ever triggers a rebind; only the
        // setters do.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read when the tap happens, not captured at binding time; when the listener is
        // null the tap is ignored.
        switch(sourceId) {
            case 1: {
                // subsCribeNowClickListner != null
                boolean subsCribeNowClickListnerJavaLangObjectNull = false;
                // baseFragment
                com.et.prime.view.fragment.common.BaseFragment baseFragment = null;
                // subsCribeNowClickListner
                com.et.prime.view.fragment.listener.SubscribeClickListener subsCribeNowClickListner = null;
                // newsDetailData
                com.et.prime.model.pojo.News newsDetailData = null;


                // subsCribeNowClickListner
                subsCribeNowClickListner = mSubsCribeNowClickListner;
                // newsDetailData
                newsDetailData = mNewsDetailData;
                // baseFragment
                baseFragment = mBaseFragment;
                // subsCribeNowClickListner != null
                subsCribeNowClickListnerJavaLangObjectNull = (subsCribeNowClickListner) != (null);
                if (subsCribeNowClickListnerJavaLangObjectNull) {
                    // The trailing true is a fixed argument for every subscribe tap from
                    // mboundView3.
                    subsCribeNowClickListner.onSubscribeNow(callbackArg_0, baseFragment, newsDetailData, true);
                }
                break;
            }
            case 2: {
                // subsCribeNowClickListner != null
                boolean subsCribeNowClickListnerJavaLangObjectNull = false;
                // tncUrl
                java.lang.String tncUrl = null;
                // subsCribeNowClickListner
                com.et.prime.view.fragment.listener.SubscribeClickListener subsCribeNowClickListner = null;


                // tncUrl
                tncUrl = mTncUrl;
                // subsCribeNowClickListner
                subsCribeNowClickListner = mSubsCribeNowClickListner;
                // subsCribeNowClickListner != null
                subsCribeNowClickListnerJavaLangObjectNull = (subsCribeNowClickListner) != (null);
                if (subsCribeNowClickListnerJavaLangObjectNull) {
                    // tncUrl is null if setTncUrl was never called, and it is passed on unchanged.
                    subsCribeNowClickListner.openTermsAndCondition(callbackArg_0, tncUrl);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and causes another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // messageConfig != null
        boolean messageConfigJavaLangObjectNull = false;
        // isDealActive
        boolean isDealActive = mIsDealActive;
        // messageConfig != null ? messageConfig.get("block_story_header") : null
        java.lang.String messageConfigBlockStoryHeader = null;
        // bannerHeaderText
        java.lang.String bannerHeaderText = mBannerHeaderText;
        // isDealActive ? View.VISIBLE : View.GONE
        int isDealActiveViewVISIBLEViewGONE = 0;
        // messageConfig != null ? messageConfig.get("reading_experience_post") : null
        java.lang.String messageConfigReadingExperiencePost = null;
        // messageConfig
        java.util.HashMap<String, String> messageConfig = mMessageConfig;
        // isLoggedIn ? View.GONE : View.VISIBLE
        int isLoggedInViewGONEViewVISIBLE = 0;
        // messageConfig != null ? messageConfig.get("experience_minimal_ads_pre") : null
        java.lang.String messageConfigGetExperienceMinimalAdsPre = null;
        // isLoggedIn
        boolean isLoggedIn = mIsLoggedIn;
        // messageConfig != null ? messageConfig.get("block_story_free_user_start_trial") : null
        java.lang.String messageConfigBlockStoryFreeUserStartTrial = null;
        // messageConfig != null ? messageConfig.get("unlock_stories_post") : null
        java.lang.String messageConfigGetUnlockStoriesPost = null;
        // messageConfig != null ? messageConfig.get("experience_minimal_ads_post") : null
        java.lang.String messageConfigGetExperienceMinimalAdsPost = null;
        // messageConfig != null
        boolean messageConfigJavaLangObjectNull_1 = false;
        // baseFragment
        com.et.prime.view.fragment.common.BaseFragment baseFragment = mBaseFragment;
        // messageConfig != null ? messageConfig.get("block_story_already_subscriber_signin") : null
        java.lang.String messageConfigBlockStoryAlreadySubscriberSignin = null;
        // messageConfig != null
        boolean messageConfigJavaLangObjectNull_2 = false;
        // messageConfig != null ? messageConfig.get("reading_experience_pre") : null
        java.lang.String messageConfigReadingExperiencePre = null;
        // messageConfig != null ? messageConfig.get("insight_stories_pre") : null
        java.lang.String messageConfigInsightStoriesPre = null;
        // messageConfig != null ? messageConfig.get("insight_stories_post") : null
        java.lang.String messageConfigInsightStoriesPost = null;
        // bannerUrl
        java.lang.String bannerUrl = mBannerUrl;
        // messageConfig != null ? messageConfig.get("block_story_already_subscriber") : null
        java.lang.String messageConfigBlockStoryAlreadySubscriber = null;
        // messageConfig != null ? messageConfig.get("block_story_sub_header") : null
        java.lang.String messageConfigBlockStorySubHeader = null;
        // bannerSubHeaderText
        java.lang.String bannerSubHeaderText = mBannerSubHeaderText;
        // messageConfig != null ? messageConfig.get("unlock_stories_pre") : null
        java.lang.String messageConfigGetUnlockStoriesPre = null;

        // Worked example: after setIsDealActive(true) alone the flags are 0x4; both 0x4 & 0x656
        // and 0x4 & 0x404 are nonzero, so the visibility becomes VISIBLE, while the message config
        // reads under 0x440 are skipped and keep their null defaults.
        if ((dirtyFlags & 0x656L) != 0) {
            if ((dirtyFlags & 0x404L) != 0) {
                if(isDealActive) {
                        // Records the chosen branch in the local copy of the flags only;
                        // mDirtyFlags is unaffected.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read isDealActive ? View.VISIBLE : View.GONE
                isDealActiveViewVISIBLEViewGONE = ((isDealActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The mapping is inverted: logged-in users get GONE for mboundView4 and everyone else gets
        // VISIBLE.
        if ((dirtyFlags & 0x408L) != 0) {
            if(isLoggedIn) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // read isLoggedIn ? View.GONE : View.VISIBLE
            isLoggedInViewGONEViewVISIBLE = ((isLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each message config read has its own null check, so a null map yields null for every
        // text instead of throwing, and a map without a key also yields null through get.
        if ((dirtyFlags & 0x645L) != 0) {
                // The text updates for mboundView2, mboundView3 and mboundView5 to mboundView8 use
                // this same mask, so these strings are used only after they have been read.
                if ((dirtyFlags & 0x440L) != 0) {

                        // read messageConfig != null
                    messageConfigJavaLangObjectNull = (messageConfig) != (null);

                        // read messageConfig != null ? messageConfig.get("block_story_free_user_start_trial") : null
                    messageConfigBlockStoryFreeUserStartTrial = ((messageConfigJavaLangObjectNull) ? (messageConfig.get("block_story_free_user_start_trial")) : (null));
                    // read messageConfig != null ? messageConfig.get("experience_minimal_ads_pre") : null
                    messageConfigGetExperienceMinimalAdsPre = ((messageConfigJavaLangObjectNull) ? (messageConfig.get("experience_minimal_ads_pre")) : (null));
                    // read messageConfig != null ? messageConfig.get("insight_stories_pre") : null
                    messageConfigInsightStoriesPre = ((messageConfigJavaLangObjectNull) ? (messageConfig.get("insight_stories_pre")) : (null));
                    // read messageConfig != null ? messageConfig.get("unlock_stories_pre") : null
                    messageConfigGetUnlockStoriesPre = ((messageConfigJavaLangObjectNull) ? (messageConfig.get("unlock_stories_pre")) : (null));
                    // read messageConfig != null ? messageConfig.get("experience_minimal_ads_post") : null
                    messageConfigGetExperienceMinimalAdsPost = ((messageConfigJavaLangObjectNull) ? (messageConfig.get("experience_minimal_ads_post")) : (null));
                    // read messageConfig != null ? messageConfig.get("reading_experience_post") : null
                    messageConfigReadingExperiencePost = ((messageConfigJavaLangObjectNull) ? (messageConfig.get("reading_experience_post")) : (null));
                    // read messageConfig != null ? messageConfig.get("reading_experience_pre") : null
                    messageConfigReadingExperiencePre = ((messageConfigJavaLangObjectNull) ? (messageConfig.get("reading_experience_pre")) : (null));
                    // read messageConfig != null ? messageConfig.get("unlock_stories_post") : null
                    messageConfigGetUnlockStoriesPost = ((messageConfigJavaLangObjectNull) ? (messageConfig.get("unlock_stories_post")) : (null));
                    // read messageConfig != null ? messageConfig.get("insight_stories_post") : null
                    messageConfigInsightStoriesPost = ((messageConfigJavaLangObjectNull) ? (messageConfig.get("insight_stories_post")) : (null));
                    // read messageConfig != null ? messageConfig.get("block_story_sub_header") : null
                    messageConfigBlockStorySubHeader = ((messageConfigJavaLangObjectNull) ? (messageConfig.get("block_story_sub_header")) : (null));
                }
                // The subscriber strings are re-read when baseFragment changes, because they go to
                // the same adapter call as the fragment.
                if ((dirtyFlags & 0x441L) != 0) {

                        // read messageConfig != null
                    messageConfigJavaLangObjectNull_1 = (messageConfig) != (null);

                        // read messageConfig != null ? messageConfig.get("block_story_already_subscriber_signin") : null
                    messageConfigBlockStoryAlreadySubscriberSignin = ((messageConfigJavaLangObjectNull_1) ? (messageConfig.get("block_story_already_subscriber_signin")) : (null));
                    // read messageConfig != null ? messageConfig.get("block_story_already_subscriber") : null
                    messageConfigBlockStoryAlreadySubscriber = ((messageConfigJavaLangObjectNull_1) ? (messageConfig.get("block_story_already_subscriber")) : (null));
                }
                // The header string is also needed by setBannerDealsHeaderText, so it is re-read
                // whenever isDealActive or bannerHeaderText changes, not only the map.
                if ((dirtyFlags & 0x644L) != 0) {

                        // read messageConfig != null
                    messageConfigJavaLangObjectNull_2 = (messageConfig) != (null);

                        // read messageConfig != null ? messageConfig.get("block_story_header") : null
                    messageConfigBlockStoryHeader = ((messageConfigJavaLangObjectNull_2) ? (messageConfig.get("block_story_header")) : (null));
                }
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // mboundView2 and mboundView1 get the plain config text first; their deal adapters run
            // later in the same pass, so when both masks match, the adapter's result is applied
            // last.
            this.mboundView2.setText(messageConfigBlockStorySubHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageConfigBlockStoryFreeUserStartTrial);
            // The two color strings are passed unchanged to bindPreColorText together with the pre
            // and post halves of each message; mboundView8 uses bindPostColorText instead.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindPreColorText(this.mboundView5, messageConfigInsightStoriesPre, messageConfigInsightStoriesPost, "#ed1a3b", "#000000");
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindPreColorText(this.mboundView6, messageConfigReadingExperiencePre, messageConfigReadingExperiencePost, "#ed1a3b", "#000000");
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindPreColorText(this.mboundView7, messageConfigGetUnlockStoriesPre, messageConfigGetUnlockStoriesPost, "#ed1a3b", "#000000");
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindPostColorText(this.mboundView8, messageConfigGetExperienceMinimalAdsPre, messageConfigGetExperienceMinimalAdsPost, "#ed1a3b", "#000000");
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only on a full refresh, since they never change after
            // construction.
            this.mboundView3.setOnClickListener(mCallback66);
            this.mboundView9.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Mask 0x440 is contained in 0x644, so messageConfigBlockStoryHeader has always been
            // computed when this line runs.
            this.mboundView1.setText(messageConfigBlockStoryHeader);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // The visibility is set before spannableClickableText updates the same view further
            // down.
            this.mboundView4.setVisibility(isLoggedInViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            // The root LinearLayout's background depends on bannerUrl and isDealActive and is
            // refreshed when either one changes.
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.setOffersBackground(this.mboundView0, bannerUrl, isDealActive);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // baseFragment goes to the adapter along with both subscriber strings, so a change to
            // the fragment or to the map re-runs the clickable text.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.spannableClickableText(this.mboundView4, messageConfigBlockStoryAlreadySubscriber, messageConfigBlockStoryAlreadySubscriberSignin, baseFragment);
        }
        if ((dirtyFlags & 0x414L) != 0) {
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setBannerDealsSubHeaderText(this.mboundView2, bannerSubHeaderText, isDealActive);
        }
        if ((dirtyFlags & 0x644L) != 0) {
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setBannerDealsHeaderText(this.mboundView1, bannerHeaderText, isDealActive, messageConfigBlockStoryHeader);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Uses the VISIBLE or GONE value computed under the same mask 0x404, so only 0x4 or
            // 0x400 refresh it.
            this.mboundView9.setVisibility(isDealActiveViewVISIBLEViewGONE);
        }
    }
}
