package com.et.prime.databinding;

import java.util.HashMap;

/**
 * Binding for p_view_block_story_content. It exposes the layout's views as public final fields and
 * holds thirteen variables. Setters are abstract; getters return the last stored value, which is
 * null for objects and false for the two booleans until set.
 */
public abstract class PViewBlockStoryContentBinding extends androidx.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final android.widget.FrameLayout blockContainerBetweenContent;
    @android.support.annotation.NonNull
    public final android.widget.TextView blurUp;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout div2;
    @android.support.annotation.NonNull
    public final android.view.View dividerSummary;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivCircle1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivCircle2;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivLeft;
    @android.support.annotation.NonNull
    public final com.et.prime.view.widget.RoundedImageView ivNewsDetail;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivRight;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layBottom;
    @android.support.annotation.NonNull
    public final android.widget.TextView lineBottom;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llNewsHighlights;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llNewsHighlightsContainer;
    @android.support.annotation.NonNull
    public final com.et.prime.view.fragment.homepage.WrapContentHeightViewPager primeHomeViewpager;
    @android.support.annotation.NonNull
    public final com.et.prime.view.widget.ArialCustomTextView tvCommentsCount;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout tvContent;
    /**
     * tvMid and viewGiftingBlock hold bindings of nested layouts rather than plain views. Their
     * own views are reached through those binding objects.
     */
    @android.support.annotation.NonNull
    public final com.et.prime.databinding.PViewBlockStoryLogoutUserBinding tvMid;
    @android.support.annotation.NonNull
    public final com.et.prime.view.widget.ArialCustomBoldTextView tvMinutesToRead;
    @android.support.annotation.NonNull
    public final com.et.prime.view.widget.MerriWSansBoldCustomTextView tvNewsAuthor;
    @android.support.annotation.NonNull
    public final com.et.prime.view.widget.ArialCustomTextView tvNewsDate;
    @android.support.annotation.NonNull
    public final com.et.prime.view.widget.MerriWBoldCustomTextView tvNewsDetailTitle;
    @android.support.annotation.NonNull
    public final com.et.prime.view.widget.MerriWSansRegularCustomTextView tvNewsSummary;
    @android.support.annotation.NonNull
    public final com.et.prime.view.widget.MerriWSansRegularCustomTextView tvPrimaryTag;
    @android.support.annotation.NonNull
    public final com.et.prime.databinding.ViewPrimeBlockGiftingBinding viewGiftingBlock;
    /**
     * Names keep their spelling as they stand. Each field matches its abstract setter and its
     * getter, so a rename has to change all three together.
     */
    protected com.et.prime.view.fragment.homepage.ArrowClickListener mLeftArrowClickListner;
    protected com.et.prime.view.fragment.listener.SubscribeClickListener mSubsCribeNowClickListner;
    protected com.et.prime.model.pojo.News mNewsDetailData;
    protected com.et.prime.view.fragment.common.BaseFragment mBaseFragment;
    protected String mAuthors;
    protected String mTncUrl;
    protected String mBannerHeaderText;
    protected String mBannerSubHeaderText;
    protected String mGiftedStoryDeeplinkTranscode;
    protected String mBannerUrl;
    protected HashMap<String, String> mMessageConfig;
    /**
     * Primitive booleans cannot be null. Before setIsDealActive or setIsLoggedIn runs, these read
     * false, which callers cannot tell apart from an explicit false.
     */
    protected boolean mIsDealActive;
    protected boolean mIsLoggedIn;

    protected PViewBlockStoryContentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout blockContainerBetweenContent, android.widget.TextView blurUp, android.widget.LinearLayout div2, android.view.View dividerSummary, android.widget.ImageView ivCircle1, android.widget.ImageView ivCircle2, android.widget.ImageView ivLeft, com.et.prime.view.widget.RoundedImageView ivNewsDetail, android.widget.ImageView ivRight, android.widget.LinearLayout layBottom, android.widget.TextView lineBottom, android.widget.LinearLayout llNewsHighlights, android.widget.LinearLayout llNewsHighlightsContainer, com.et.prime.view.fragment.homepage.WrapContentHeightViewPager primeHomeViewpager, com.et.prime.view.widget.ArialCustomTextView tvCommentsCount, android.widget.LinearLayout tvContent, com.et.prime.databinding.PViewBlockStoryLogoutUserBinding tvMid, com.et.prime.view.widget.ArialCustomBoldTextView tvMinutesToRead, com.et.prime.view.widget.MerriWSansBoldCustomTextView tvNewsAuthor, com.et.prime.view.widget.ArialCustomTextView tvNewsDate, com.et.prime.view.widget.MerriWBoldCustomTextView tvNewsDetailTitle, com.et.prime.view.widget.MerriWSansRegularCustomTextView tvNewsSummary, com.et.prime.view.widget.MerriWSansRegularCustomTextView tvPrimaryTag, com.et.prime.databinding.ViewPrimeBlockGiftingBinding viewGiftingBlock) {
        // _localFieldCount comes from the subclass and sizes its tracking of observable fields.
        // Every view argument is stored unchanged into its final field.
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.blockContainerBetweenContent = blockContainerBetweenContent;
        this.blurUp = blurUp;
        this.div2 = div2;
        this.dividerSummary = dividerSummary;
        this.ivCircle1 = ivCircle1;
        this.ivCircle2 = ivCircle2;
        this.ivLeft = ivLeft;
        this.ivNewsDetail = ivNewsDetail;
        this.ivRight = ivRight;
        this.layBottom = layBottom;
        this.lineBottom = lineBottom;
        this.llNewsHighlights = llNewsHighlights;
        this.llNewsHighlightsContainer = llNewsHighlightsContainer;
        this.primeHomeViewpager = primeHomeViewpager;
        this.tvCommentsCount = tvCommentsCount;
        this.tvContent = tvContent;
        this.tvMid = tvMid;
        // Registering tvMid as a contained binding ties it to this one, so its pending changes are
        // executed along with this binding's instead of waiting on their own.
        setContainedBinding(this.tvMid);
        this.tvMinutesToRead = tvMinutesToRead;
        this.tvNewsAuthor = tvNewsAuthor;
        this.tvNewsDate = tvNewsDate;
        this.tvNewsDetailTitle = tvNewsDetailTitle;
        this.tvNewsSummary = tvNewsSummary;
        this.tvPrimaryTag = tvPrimaryTag;
        this.viewGiftingBlock = viewGiftingBlock;
        // The gifting block is registered the same way as tvMid for the same reason. Both nested
        // bindings must be assigned before registration, which is why each call follows its field
        // assignment.
        setContainedBinding(this.viewGiftingBlock);
    }
    public abstract void setLeftArrowClickListner(@android.support.annotation.Nullable com.et.prime.view.fragment.homepage.ArrowClickListener leftArrowClickListner);
    @android.support.annotation.Nullable
    public com.et.prime.view.fragment.homepage.ArrowClickListener getLeftArrowClickListner() {
        return mLeftArrowClickListner;
    }
    public abstract void setSubsCribeNowClickListner(@android.support.annotation.Nullable com.et.prime.view.fragment.listener.SubscribeClickListener subsCribeNowClickListner);
    @android.support.annotation.Nullable
    public com.et.prime.view.fragment.listener.SubscribeClickListener getSubsCribeNowClickListner() {
        return mSubsCribeNowClickListner;
    }
    public abstract void setNewsDetailData(@android.support.annotation.Nullable com.et.prime.model.pojo.News newsDetailData);
    @android.support.annotation.Nullable
    public com.et.prime.model.pojo.News getNewsDetailData() {
        return mNewsDetailData;
    }
    public abstract void setBaseFragment(@android.support.annotation.Nullable com.et.prime.view.fragment.common.BaseFragment baseFragment);
    @android.support.annotation.Nullable
    public com.et.prime.view.fragment.common.BaseFragment getBaseFragment() {
        return mBaseFragment;
    }
    public abstract void setAuthors(@android.support.annotation.Nullable String authors);
    @android.support.annotation.Nullable
    public String getAuthors() {
        return mAuthors;
    }
    public abstract void setTncUrl(@android.support.annotation.Nullable String tncUrl);
    @android.support.annotation.Nullable
    public String getTncUrl() {
        return mTncUrl;
    }
    public abstract void setBannerHeaderText(@android.support.annotation.Nullable String bannerHeaderText);
    @android.support.annotation.Nullable
    public String getBannerHeaderText() {
        return mBannerHeaderText;
    }
    public abstract void setBannerSubHeaderText(@android.support.annotation.Nullable String bannerSubHeaderText);
    @android.support.annotation.Nullable
    public String getBannerSubHeaderText() {
        return mBannerSubHeaderText;
    }
    public abstract void setGiftedStoryDeeplinkTranscode(@android.support.annotation.Nullable String giftedStoryDeeplinkTranscode);
    @android.support.annotation.Nullable
    public String getGiftedStoryDeeplinkTranscode() {
        return mGiftedStoryDeeplinkTranscode;
    }
    public abstract void setBannerUrl(@android.support.annotation.Nullable String bannerUrl);
    @android.support.annotation.Nullable
    public String getBannerUrl() {
        return mBannerUrl;
    }
    public abstract void setMessageConfig(@android.support.annotation.Nullable HashMap<String, String> messageConfig);
    @android.support.annotation.Nullable
    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }
    public abstract void setIsDealActive(boolean isDealActive);
    public boolean getIsDealActive() {
        return mIsDealActive;
    }
    public abstract void setIsLoggedIn(boolean isLoggedIn);
    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }
    @SuppressWarnings("deprecation")
    @android.support.annotation.NonNull
    public static PViewBlockStoryContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated content is added to
        // root at once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("deprecation")
    @android.support.annotation.NonNull
    public static PViewBlockStoryContentBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and the caller must add it to a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PViewBlockStoryContentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // The view is expected to be the root inflated from p_view_block_story_content, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static PViewBlockStoryContentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        // Every inflate path ends here. The cast holds because the layout id is always
        // p_view_block_story_content, and the nested bindings are created as part of the same
        // inflation.
        return (PViewBlockStoryContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.p_view_block_story_content, root, attachToRoot, component);
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static PViewBlockStoryContentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        return (PViewBlockStoryContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.p_view_block_story_content, null, false, component);
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static PViewBlockStoryContentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object component) {
        return (PViewBlockStoryContentBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.et.prime.R.layout.p_view_block_story_content);
    }
}
