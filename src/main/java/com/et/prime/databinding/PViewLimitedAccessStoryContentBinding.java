/*
 * Declares the views and variables of the limited-access story layout and the static factories
 * that inflate or bind it through the data binding library. Each child view is held as a public
 * final field set once by the constructor. Variable values sit in protected fields with public
 * getters, while their setters are abstract and left to a subclass that also rebinds the views.
 * Every factory overload resolves to inflateInternal or ViewDataBinding.bind with
 * R.layout.p_view_limited_access_story_content.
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
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.homepage.ArrowClickListener;
import com.et.prime.view.fragment.homepage.WrapContentHeightViewPager;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.et.prime.view.widget.ArialCustomBoldTextView;
import com.et.prime.view.widget.ArialCustomTextView;
import com.et.prime.view.widget.MerriWBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.RoundedImageView;

import java.util.HashMap;

public abstract class PViewLimitedAccessStoryContentBinding extends ViewDataBinding {
    /**
     * View references are assigned once in the constructor and never reassigned, so callers can
     * read them directly without null checks after binding.
     */
    public final TextView blurUp;
    public final LinearLayout div2;
    public final View dividerSummary;
    public final ImageView ivCircle1;
    public final ImageView ivCircle2;
    public final ImageView ivLeft;
    public final RoundedImageView ivNewsDetail;
    public final ImageView ivRight;
    public final LinearLayout layBottom;
    public final TextView lineBottom;
    public final LinearLayout llNewsHighlights;
    public final LinearLayout llNewsHighlightsContainer;
    public final WrapContentHeightViewPager primeHomeViewpager;
    public final ArialCustomTextView tvCommentsCount;
    public final LinearLayout tvContent;
    public final LinearLayout tvMid;
    public final ArialCustomBoldTextView tvMinutesToRead;
    public final MerriWSansBoldCustomTextView tvNewsAuthor;
    public final ArialCustomTextView tvNewsDate;
    public final MerriWBoldCustomTextView tvNewsDetailTitle;
    public final MerriWSansRegularCustomTextView tvNewsSummary;
    public final MerriWSansRegularCustomTextView tvPrimaryTag;
    /**
     * Backing fields for the layout variables; the getters below return them as stored, and only a
     * subclass's setters write them.
     */
    protected String mAuthors;
    protected BaseFragment mBaseFragment;
    protected boolean mIsLoggedIn;
    protected ArrowClickListener mLeftArrowClickListner;
    protected HashMap<String, String> mMessageConfig;
    protected News mNewsDetailData;
    protected SubscribeClickListener mSubsCribeNowClickListner;

    protected PViewLimitedAccessStoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView blurUp, LinearLayout div2, View dividerSummary, ImageView ivCircle1, ImageView ivCircle2, ImageView ivLeft, RoundedImageView ivNewsDetail, ImageView ivRight, LinearLayout layBottom, TextView lineBottom, LinearLayout llNewsHighlights, LinearLayout llNewsHighlightsContainer, WrapContentHeightViewPager primeHomeViewpager, ArialCustomTextView tvCommentsCount, LinearLayout tvContent, LinearLayout tvMid, ArialCustomBoldTextView tvMinutesToRead, MerriWSansBoldCustomTextView tvNewsAuthor, ArialCustomTextView tvNewsDate, MerriWBoldCustomTextView tvNewsDetailTitle, MerriWSansRegularCustomTextView tvNewsSummary, MerriWSansRegularCustomTextView tvPrimaryTag) {
        // The component arrives as Object and is cast here, so passing anything other than a
        // DataBindingComponent or null fails with a ClassCastException.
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
        this.tvMinutesToRead = tvMinutesToRead;
        this.tvNewsAuthor = tvNewsAuthor;
        this.tvNewsDate = tvNewsDate;
        this.tvNewsDetailTitle = tvNewsDetailTitle;
        this.tvNewsSummary = tvNewsSummary;
        this.tvPrimaryTag = tvPrimaryTag;
    }

    /**
     * Uses the default component and passes no parent, so the inflated root is not attached to any
     * view group.
     */
    public static PViewLimitedAccessStoryContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument overload with the app-wide default component filled in.
     */
    public static PViewLimitedAccessStoryContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PViewLimitedAccessStoryContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the fixed layout and casts the result, so the layout must
        // produce a binding of this type.
        return (PViewLimitedAccessStoryContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.p_view_limited_access_story_content, root, attachToRoot, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static PViewLimitedAccessStoryContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PViewLimitedAccessStoryContentBinding bind(View view, Object component) {
        // ViewDataBinding.bind builds the binding for an existing view of this layout; no new
        // views are inflated.
        return (PViewLimitedAccessStoryContentBinding) ViewDataBinding.bind(component, view, R.layout.p_view_limited_access_story_content);
    }

    @Deprecated
    public static PViewLimitedAccessStoryContentBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent with attachToRoot false, matching the single-argument inflate apart
        // from the explicit component.
        return (PViewLimitedAccessStoryContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p_view_limited_access_story_content, null, false, component);
    }

    /**
     * Each abstract setter here pairs with a getter that only returns the protected field, so the
     * field's value depends on the subclass storing it.
     */
    public abstract void setAuthors(String authors);

    public String getAuthors() {
        return mAuthors;
    }

    public abstract void setBaseFragment(BaseFragment BaseFragment);

    public BaseFragment getBaseFragment() {
        return mBaseFragment;
    }

    /**
     * Held as a primitive boolean, so the getter returns false until a true value is set.
     */
    public abstract void setIsLoggedIn(boolean isLoggedIn);

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    public abstract void setLeftArrowClickListner(ArrowClickListener leftArrowClickListner);

    public ArrowClickListener getLeftArrowClickListner() {
        return mLeftArrowClickListner;
    }

    public abstract void setMessageConfig(HashMap<String, String> messageConfig);

    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }

    public abstract void setNewsDetailData(News newsDetailData);

    public News getNewsDetailData() {
        return mNewsDetailData;
    }

    public abstract void setSubsCribeNowClickListner(SubscribeClickListener subsCribeNowClickListner);

    public SubscribeClickListener getSubsCribeNowClickListner() {
        return mSubsCribeNowClickListner;
    }
}
