/*
 * Declares the typed binding for the p_view_block_story_logout_user layout. It holds four image
 * views that carry ids, ten variable fields that subclasses write through abstract setters, plain
 * getters for those fields, and static factories that either inflate the layout or attach to a
 * view that already exists. Every factory without a component argument fills in DataBindingUtil's
 * default component and then forwards to a deprecated overload, which does the actual work through
 * ViewDataBinding.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.prime.R;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.SubscribeClickListener;

import java.util.HashMap;

public abstract class PViewBlockStoryLogoutUserBinding extends ViewDataBinding {

    /**
     * The four image views are handed in by the subclass constructor and are final, so they keep
     * pointing at the same views for the binding's lifetime.
     */
    public final ImageView ivFreeStories;

    public final ImageView ivPremiumStories;

    public final ImageView ivSmartFeatures;

    public final ImageView ivStoryRecommendations;

    /**
     * Each variable field stays null or false until its setter runs, and each getter below returns
     * the last value stored here.
     */
    protected String mBannerHeaderText;

    protected String mBannerSubHeaderText;

    protected String mBannerUrl;

    protected BaseFragment mBaseFragment;

    protected boolean mIsDealActive;

    protected boolean mIsLoggedIn;

    protected HashMap<String, String> mMessageConfig;

    protected News mNewsDetailData;

    protected SubscribeClickListener mSubsCribeNowClickListner;

    protected String mTncUrl;

    /**
     * _bindingComponent arrives as Object and is cast to DataBindingComponent, so passing any
     * other type throws ClassCastException; _localFieldCount is the number of observable fields
     * the base class tracks.
     */
    protected PViewBlockStoryLogoutUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFreeStories, ImageView ivPremiumStories, ImageView ivSmartFeatures,
        ImageView ivStoryRecommendations) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivFreeStories = ivFreeStories;
        this.ivPremiumStories = ivPremiumStories;
        this.ivSmartFeatures = ivSmartFeatures;
        this.ivStoryRecommendations = ivStoryRecommendations;
    }

    /**
     * The setters are abstract, so the concrete binding decides how a new value is stored and when
     * the views are refreshed; the protected fields above are what the getters read.
     */
    public abstract void setBannerHeaderText(String bannerHeaderText);

    public abstract void setBannerSubHeaderText(String bannerSubHeaderText);

    public abstract void setBannerUrl(String bannerUrl);

    public abstract void setBaseFragment(BaseFragment baseFragment);

    public abstract void setIsDealActive(boolean isDealActive);

    public abstract void setIsLoggedIn(boolean isLoggedIn);

    public abstract void setMessageConfig(HashMap<String, String> messageConfig);

    public abstract void setNewsDetailData(News newsDetailData);

    public abstract void setSubsCribeNowClickListner(SubscribeClickListener subsCribeNowClickListner);

    public abstract void setTncUrl(String tncUrl);

    public String getBannerHeaderText() {
        return mBannerHeaderText;
    }

    public String getBannerSubHeaderText() {
        return mBannerSubHeaderText;
    }

    public String getBannerUrl() {
        return mBannerUrl;
    }

    public BaseFragment getBaseFragment() {
        return mBaseFragment;
    }

    public boolean getIsDealActive() {
        return mIsDealActive;
    }

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }

    public News getNewsDetailData() {
        return mNewsDetailData;
    }

    public SubscribeClickListener getSubsCribeNowClickListner() {
        return mSubsCribeNowClickListner;
    }

    public String getTncUrl() {
        return mTncUrl;
    }

    public static PViewBlockStoryLogoutUserBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, so the default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent the layout is inflated with a null root and attachToRoot false, so the caller
     * must add the returned root view to a parent itself.
     */
    public static PViewBlockStoryLogoutUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PViewBlockStoryLogoutUserBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<PViewBlockStoryLogoutUserBinding>inflateInternal(inflater, R.layout.p_view_block_story_logout_user, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static PViewBlockStoryLogoutUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PViewBlockStoryLogoutUserBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PViewBlockStoryLogoutUserBinding>inflateInternal(inflater, R.layout.p_view_block_story_logout_user, root, attachToRoot, component);
    }

    @Deprecated
    public static PViewBlockStoryLogoutUserBinding bind(View view, Object component) {
        // The result is cast to this type, so the view must have been inflated from
        // p_view_block_story_logout_user.
        return (PViewBlockStoryLogoutUserBinding)bind(component, view, R.layout.p_view_block_story_logout_user);
    }
}
