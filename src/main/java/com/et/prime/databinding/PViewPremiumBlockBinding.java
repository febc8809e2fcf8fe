/*
 * Declares the abstract binding type for the p_view_premium_block layout. Public final fields
 * expose each bound view, protected fields hold the bound variables, and the setters are left to a
 * subclass. The static inflate and bind methods create or attach a binding for that layout and
 * return it as this type. The included layout behind tvMid is a nested binding, linked to this one
 * in the constructor.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.prime.R;

/**
 * Views are assigned once in the constructor and never reassigned; the variables hold Java
 * defaults (null, false) until a setter runs.
 */
public abstract class PViewPremiumBlockBinding extends ViewDataBinding {

    public final TextView blurUp;
    public final LinearLayout div2;
    public final View dividerSummary;
    public final ImageView ivCircle1;
    public final ImageView ivCircle2;
    public final ImageView ivLeft;
    public final com.et.prime.view.widget.RoundedImageView ivNewsDetail;
    public final ImageView ivRight;
    public final LinearLayout layBottom;
    public final TextView lineBottom;
    public final LinearLayout llNewsHighlights;
    public final LinearLayout llNewsHighlightsContainer;
    public final com.et.prime.view.fragment.homepage.WrapContentHeightViewPager primeHomeViewpager;
    public final com.et.prime.view.widget.ArialCustomTextView tvCommentsCount;
    public final LinearLayout tvContent;
    /**
     * tvMid holds the binding of an included layout, not a plain view.
     */
    public final PViewBlockedPremiumStoryFreeBinding tvMid;
    public final com.et.prime.view.widget.ArialCustomBoldTextView tvMinutesToRead;
    public final com.et.prime.view.widget.MerriWSansBoldCustomTextView tvNewsAuthor;
    public final com.et.prime.view.widget.ArialCustomTextView tvNewsDate;
    public final com.et.prime.view.widget.MerriWBoldCustomTextView tvNewsDetailTitle;
    public final com.et.prime.view.widget.MerriWSansRegularCustomTextView tvNewsSummary;
    public final com.et.prime.view.widget.MerriWSansRegularCustomTextView tvPrimaryTag;
    /**
     * Backing fields for the bound variables; the getters below return them directly, and only the
     * subclass setters write them.
     */
    protected com.et.prime.view.fragment.homepage.ArrowClickListener mLeftArrowClickListner;
    protected java.lang.String mAuthors;
    protected boolean mIsLoggedIn;
    protected java.util.HashMap<java.lang.String,java.lang.String> mMessageConfig;
    protected com.et.prime.model.pojo.News mNewsDetailData;
    protected com.et.prime.view.fragment.common.BaseFragment mBaseFragment;
    protected com.et.prime.view.fragment.listener.SubscribeClickListener mSubsCribeNowClickListner;

    protected PViewPremiumBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView blurUp
        , LinearLayout div2
        , View dividerSummary
        , ImageView ivCircle1
        , ImageView ivCircle2
        , ImageView ivLeft
        , com.et.prime.view.widget.RoundedImageView ivNewsDetail
        , ImageView ivRight
        , LinearLayout layBottom
        , TextView lineBottom
        , LinearLayout llNewsHighlights
        , LinearLayout llNewsHighlightsContainer
        , com.et.prime.view.fragment.homepage.WrapContentHeightViewPager primeHomeViewpager
        , com.et.prime.view.widget.ArialCustomTextView tvCommentsCount
        , LinearLayout tvContent
        , PViewBlockedPremiumStoryFreeBinding tvMid
        , com.et.prime.view.widget.ArialCustomBoldTextView tvMinutesToRead
        , com.et.prime.view.widget.MerriWSansBoldCustomTextView tvNewsAuthor
        , com.et.prime.view.widget.ArialCustomTextView tvNewsDate
        , com.et.prime.view.widget.MerriWBoldCustomTextView tvNewsDetailTitle
        , com.et.prime.view.widget.MerriWSansRegularCustomTextView tvNewsSummary
        , com.et.prime.view.widget.MerriWSansRegularCustomTextView tvPrimaryTag
        ) {
        // The component arrives as Object and is cast here, so anything other than a
        // DataBindingComponent or null fails with ClassCastException.
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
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
        // Links the included binding to this one so that it is handled as part of this binding.
        setContainedBinding(this.tvMid);
        this.tvMinutesToRead = tvMinutesToRead;
        this.tvNewsAuthor = tvNewsAuthor;
        this.tvNewsDate = tvNewsDate;
        this.tvNewsDetailTitle = tvNewsDetailTitle;
        this.tvNewsSummary = tvNewsSummary;
        this.tvPrimaryTag = tvPrimaryTag;
    }
    public abstract void setLeftArrowClickListner(com.et.prime.view.fragment.homepage.ArrowClickListener LeftArrowClickListner);
    /**
     * Each getter returns what the last setter stored, or null or false if no setter has run.
     */
    public com.et.prime.view.fragment.homepage.ArrowClickListener getLeftArrowClickListner() {
        return mLeftArrowClickListner;
    }
    public abstract void setAuthors(java.lang.String Authors);
    public java.lang.String getAuthors() {
        return mAuthors;
    }
    public abstract void setIsLoggedIn(boolean IsLoggedIn);
    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }
    public abstract void setMessageConfig(java.util.HashMap<java.lang.String,java.lang.String> MessageConfig);
    public java.util.HashMap<java.lang.String,java.lang.String> getMessageConfig() {
        return mMessageConfig;
    }
    public abstract void setNewsDetailData(com.et.prime.model.pojo.News NewsDetailData);
    public com.et.prime.model.pojo.News getNewsDetailData() {
        return mNewsDetailData;
    }
    public abstract void setBaseFragment(com.et.prime.view.fragment.common.BaseFragment BaseFragment);
    public com.et.prime.view.fragment.common.BaseFragment getBaseFragment() {
        return mBaseFragment;
    }
    public abstract void setSubsCribeNowClickListner(com.et.prime.view.fragment.listener.SubscribeClickListener SubsCribeNowClickListner);
    public com.et.prime.view.fragment.listener.SubscribeClickListener getSubsCribeNowClickListner() {
        return mSubsCribeNowClickListner;
    }
    /**
     * Uses the default DataBindingComponent registered through DataBindingUtil, which may be null.
     */
    public static PViewPremiumBlockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so layout params that a parent would supply
     * are not applied to the root.
     */
    public static PViewPremiumBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PViewPremiumBlockBinding inflate(LayoutInflater inflater, Object component) {
        // The cast relies on inflateInternal building a binding for this layout; the object
        // actually returned is the concrete subclass.
        return ((PViewPremiumBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p_view_premium_block, null, false, component));
    }
    @Deprecated
    public static PViewPremiumBlockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((PViewPremiumBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p_view_premium_block, root, attachToRoot, component));
    }
    /**
     * Attaches to a view already inflated from p_view_premium_block, using the default component.
     */
    public static PViewPremiumBlockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PViewPremiumBlockBinding bind(View view, Object component) {
        return (PViewPremiumBlockBinding)bind(component, view, R.layout.p_view_premium_block);
    }
}
