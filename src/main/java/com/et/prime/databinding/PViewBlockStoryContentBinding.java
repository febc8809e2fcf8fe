/*
 * Declares the binding for the story content block layout. Each view with an id is exposed as a
 * public final field, and two of them, tvMid and viewGiftingBlock, are nested bindings registered
 * through setContainedBinding. Thirteen bindable variables cover arrow and subscribe listeners,
 * the news item, a fragment, author, URL and banner strings, a message map and two flags. Their
 * setters are abstract, and the getters return the protected backing fields. The inflate and bind
 * factories work like the other list item binding, but against p_view_block_story_content.
 */
package com.et.prime.databinding;

import java.util.HashMap;

public abstract class PViewBlockStoryContentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Views found in the layout are handed in by the constructor and stored once. Callers use
     * these public final fields directly instead of looking views up.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout blockContainerBetweenContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView blurUp;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout div2;
    @androidx.annotation.NonNull
    public final android.view.View dividerSummary;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCircle1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCircle2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLeft;
    @androidx.annotation.NonNull
    public final com.et.prime.view.widget.RoundedImageView ivNewsDetail;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivRight;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layBottom;
    @androidx.annotation.NonNull
    public final android.widget.TextView lineBottom;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llNewsHighlights;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llNewsHighlightsContainer;
    @androidx.annotation.NonNull
    public final com.et.prime.view.fragment.homepage.WrapContentHeightViewPager primeHomeViewpager;
    @androidx.annotation.NonNull
    public final com.et.prime.view.widget.ArialCustomTextView tvCommentsCount;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout tvContent;
    /**
     * A nested binding, not a view: it is the binding object of an included layout, and its root
     * view sits inside this layout.
     */
    @androidx.annotation.NonNull
    public final com.et.prime.databinding.PViewBlockStoryLogoutUserBinding tvMid;
    @androidx.annotation.NonNull
    public final com.et.prime.view.widget.ArialCustomBoldTextView tvMinutesToRead;
    @androidx.annotation.NonNull
    public final com.et.prime.view.widget.MerriWSansBoldCustomTextView tvNewsAuthor;
    @androidx.annotation.NonNull
    public final com.et.prime.view.widget.ArialCustomTextView tvNewsDate;
    @androidx.annotation.NonNull
    public final com.et.prime.view.widget.MerriWBoldCustomTextView tvNewsDetailTitle;
    @androidx.annotation.NonNull
    public final com.et.prime.view.widget.MerriWSansRegularCustomTextView tvNewsSummary;
    @androidx.annotation.NonNull
    public final com.et.prime.view.widget.MerriWSansRegularCustomTextView tvPrimaryTag;
    /**
     * A second nested binding for an included layout, linked to this binding in the constructor
     * just like tvMid.
     */
    @androidx.annotation.NonNull
    public final com.et.prime.databinding.ViewPrimeBlockGiftingBinding viewGiftingBlock;
    /**
     * Backing fields for the bindable variables. The abstract setters leave storing and rebinding
     * to a subclass, and the getters return these fields as they are.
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
     * Primitive flags default to false, so their getters return false until the setters are
     * called; the object fields default to null.
     */
    protected boolean mIsDealActive;
    protected boolean mIsLoggedIn;

    /**
     * Views are passed in the same order as the fields are declared. Several parameters share a
     * type, such as the ImageViews and LinearLayouts, so swapping two of them would still compile
     * but would wire the wrong view to the field.
     */
    protected PViewBlockStoryContentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout blockContainerBetweenContent, android.widget.TextView blurUp, android.widget.LinearLayout div2, android.view.View dividerSummary, android.widget.ImageView ivCircle1, android.widget.ImageView ivCircle2, android.widget.ImageView ivLeft, com.et.prime.view.widget.RoundedImageView ivNewsDetail, android.widget.ImageView ivRight, android.widget.LinearLayout layBottom, android.widget.TextView lineBottom, android.widget.LinearLayout llNewsHighlights, android.widget.LinearLayout llNewsHighlightsContainer, com.et.prime.view.fragment.homepage.WrapContentHeightViewPager primeHomeViewpager, com.et.prime.view.widget.ArialCustomTextView tvCommentsCount, android.widget.LinearLayout tvContent, com.et.prime.databinding.PViewBlockStoryLogoutUserBinding tvMid, com.et.prime.view.widget.ArialCustomBoldTextView tvMinutesToRead, com.et.prime.view.widget.MerriWSansBoldCustomTextView tvNewsAuthor, com.et.prime.view.widget.ArialCustomTextView tvNewsDate, com.et.prime.view.widget.MerriWBoldCustomTextView tvNewsDetailTitle, com.et.prime.view.widget.MerriWSansRegularCustomTextView tvNewsSummary, com.et.prime.view.widget.MerriWSansRegularCustomTextView tvPrimaryTag, com.et.prime.databinding.ViewPrimeBlockGiftingBinding viewGiftingBlock) {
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
        // Links the nested binding to this one right after it is stored, so the child takes part
        // in this binding's rebinding.
        setContainedBinding(this.tvMid);
        this.tvMinutesToRead = tvMinutesToRead;
        this.tvNewsAuthor = tvNewsAuthor;
        this.tvNewsDate = tvNewsDate;
        this.tvNewsDetailTitle = tvNewsDetailTitle;
        this.tvNewsSummary = tvNewsSummary;
        this.tvPrimaryTag = tvPrimaryTag;
        this.viewGiftingBlock = viewGiftingBlock;
        // Gives the gifting block the same parent link as tvMid.
        setContainedBinding(this.viewGiftingBlock);
    }
    /**
     * Setters are abstract, so any concrete subclass decides how a new value marks views for
     * update.
     */
    public abstract void setLeftArrowClickListner(@androidx.annotation.Nullable com.et.prime.view.fragment.homepage.ArrowClickListener leftArrowClickListner);
    @androidx.annotation.Nullable
    public com.et.prime.view.fragment.homepage.ArrowClickListener getLeftArrowClickListner() {
        return mLeftArrowClickListner;
    }
    public abstract void setSubsCribeNowClickListner(@androidx.annotation.Nullable com.et.prime.view.fragment.listener.SubscribeClickListener subsCribeNowClickListner);
    @androidx.annotation.Nullable
    public com.et.prime.view.fragment.listener.SubscribeClickListener getSubsCribeNowClickListner() {
        return mSubsCribeNowClickListner;
    }
    public abstract void setNewsDetailData(@androidx.annotation.Nullable com.et.prime.model.pojo.News newsDetailData);
    @androidx.annotation.Nullable
    public com.et.prime.model.pojo.News getNewsDetailData() {
        return mNewsDetailData;
    }
    public abstract void setBaseFragment(@androidx.annotation.Nullable com.et.prime.view.fragment.common.BaseFragment baseFragment);
    @androidx.annotation.Nullable
    public com.et.prime.view.fragment.common.BaseFragment getBaseFragment() {
        return mBaseFragment;
    }
    public abstract void setAuthors(@androidx.annotation.Nullable String authors);
    @androidx.annotation.Nullable
    public String getAuthors() {
        return mAuthors;
    }
    public abstract void setTncUrl(@androidx.annotation.Nullable String tncUrl);
    @androidx.annotation.Nullable
    public String getTncUrl() {
        return mTncUrl;
    }
    public abstract void setBannerHeaderText(@androidx.annotation.Nullable String bannerHeaderText);
    @androidx.annotation.Nullable
    public String getBannerHeaderText() {
        return mBannerHeaderText;
    }
    public abstract void setBannerSubHeaderText(@androidx.annotation.Nullable String bannerSubHeaderText);
    @androidx.annotation.Nullable
    public String getBannerSubHeaderText() {
        return mBannerSubHeaderText;
    }
    public abstract void setGiftedStoryDeeplinkTranscode(@androidx.annotation.Nullable String giftedStoryDeeplinkTranscode);
    @androidx.annotation.Nullable
    public String getGiftedStoryDeeplinkTranscode() {
        return mGiftedStoryDeeplinkTranscode;
    }
    public abstract void setBannerUrl(@androidx.annotation.Nullable String bannerUrl);
    @androidx.annotation.Nullable
    public String getBannerUrl() {
        return mBannerUrl;
    }
    public abstract void setMessageConfig(@androidx.annotation.Nullable HashMap<String, String> messageConfig);
    @androidx.annotation.Nullable
    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }
    /**
     * The boolean setters and getters carry no nullability annotation, because primitives cannot
     * be null.
     */
    public abstract void setIsDealActive(boolean isDealActive);
    public boolean getIsDealActive() {
        return mIsDealActive;
    }
    public abstract void setIsLoggedIn(boolean isLoggedIn);
    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }
    @SuppressWarnings("deprecation")
    @androidx.annotation.NonNull
    public static PViewBlockStoryContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the deprecated overload, hence the
        // suppressed warning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("deprecation")
    @androidx.annotation.NonNull
    public static PViewBlockStoryContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static PViewBlockStoryContentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PViewBlockStoryContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only when the binding registered for this layout is this type or a
        // subtype.
        return (PViewBlockStoryContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.p_view_block_story_content, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PViewBlockStoryContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent itself.
        return (PViewBlockStoryContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.p_view_block_story_content, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PViewBlockStoryContentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of p_view_block_story_content, or the cast fails.
        return (PViewBlockStoryContentBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.et.prime.R.layout.p_view_block_story_content);
    }
}
