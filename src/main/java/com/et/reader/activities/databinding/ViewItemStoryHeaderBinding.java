/*
 * Declares the binding for the story header layout. It holds the views the layout exposes by id,
 * the @Bindable values the layout reads, and static bind and inflate factories that return the
 * generated subclass. Getters return the stored fields directly. Every setter is abstract, so
 * storing a value and updating views happen in that subclass. Of the three inflate overloads
 * without a component, two pass the default component to a deprecated overload that takes one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ViewItemStoryHeaderBinding extends ViewDataBinding {

    @NonNull
    public final FaustinaSemiBoldTextView bwdrHeadline;
    @NonNull
    public final LinearLayout cryptoBandContainer;
    @NonNull
    public final LinearLayout imagePagerLayout;
    @NonNull
    public final AppCompatImageView ivAction;
    @NonNull
    public final LinearLayout rlFollowTopic;
    @NonNull
    public final FaustinaBoldTextView storyHl;
    @NonNull
    public final MontserratSemiBoldTextView storySection;
    @NonNull
    public final MontserratSemiBoldTextView tvAction;
    @Bindable
    protected String mBwdr;
    @Bindable
    protected String mCaptionVisibility;
    @Bindable
    protected StoryItemClickListener mClickListener;
    @Bindable
    protected String mCryptoUrl;
    @Bindable
    protected GaModel mGaObjCrypto;
    @Bindable
    protected Boolean mIsTopicFollowed;
    @Bindable
    protected NewsItem.MarketExpert mMarketExpert;
    @Bindable
    protected Boolean mShowAddToMyEt;
    @Bindable
    protected String mStoryCaption;
    @Bindable
    protected boolean mStoryCaptionStatus;
    @Bindable
    protected String mStoryHeadline;
    @Bindable
    protected String mStorySection1;
    @Bindable
    protected String mStorySection2;

    /**
     * _localFieldCount goes to the base class as the number of observed fields; the view arguments
     * are stored unchanged in final fields.
     */
    public ViewItemStoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FaustinaSemiBoldTextView bwdrHeadline, LinearLayout cryptoBandContainer,
                                         LinearLayout imagePagerLayout, AppCompatImageView ivAction, LinearLayout rlFollowTopic,
                                         FaustinaBoldTextView storyHl, MontserratSemiBoldTextView storySection,
                                         MontserratSemiBoldTextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bwdrHeadline = bwdrHeadline;
        this.cryptoBandContainer = cryptoBandContainer;
        this.imagePagerLayout = imagePagerLayout;
        this.ivAction = ivAction;
        this.rlFollowTopic = rlFollowTopic;
        this.storyHl = storyHl;
        this.storySection = storySection;
        this.tvAction = tvAction;
    }

    /**
     * Binds a view already inflated from view_item_story_header using an explicit component and
     * casts the result to this type.
     */
    @Deprecated
    public static ViewItemStoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemStoryHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_item_story_header);
    }

    public static ViewItemStoryHeaderBinding bind(@NonNull View view) {
        // The component comes from DataBindingUtil.getDefaultComponent, so callers need
        // not pass one. The same holds for the other overloads without a component.
        return com.et.reader.activities.databinding.ViewItemStoryHeaderBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root is used only to
        // create layout parameters, and a null root supplies none.
        return (ViewItemStoryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no layout parameters come from a
        // parent.
        return (ViewItemStoryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_header, null, false, component);
    }

    @NonNull
    public static ViewItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getBwdr() {
        // Null until the setter has stored a value.
        return mBwdr;
    }

    public abstract void setBwdr(@Nullable String bwdr);

    @Nullable
    public String getCaptionVisibility() {
        return mCaptionVisibility;
    }

    public abstract void setCaptionVisibility(@Nullable String captionVisibility);

    @Nullable
    public StoryItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

    @Nullable
    public String getCryptoUrl() {
        return mCryptoUrl;
    }

    public abstract void setCryptoUrl(@Nullable String cryptoUrl);

    @Nullable
    public GaModel getGaObjCrypto() {
        return mGaObjCrypto;
    }

    public abstract void setGaObjCrypto(@Nullable GaModel gaObjCrypto);

    @Nullable
    public Boolean getIsTopicFollowed() {
        // A boxed Boolean that may be null, so unboxing it directly would throw
        // NullPointerException.
        return mIsTopicFollowed;
    }

    public abstract void setIsTopicFollowed(@Nullable Boolean isTopicFollowed);

    @Nullable
    public NewsItem.MarketExpert getMarketExpert() {
        return mMarketExpert;
    }

    public abstract void setMarketExpert(@Nullable NewsItem.MarketExpert marketExpert);

    @Nullable
    public Boolean getShowAddToMyEt() {
        return mShowAddToMyEt;
    }

    public abstract void setShowAddToMyEt(@Nullable Boolean showAddToMyEt);

    @Nullable
    public String getStoryCaption() {
        return mStoryCaption;
    }

    public abstract void setStoryCaption(@Nullable String storyCaption);

    public boolean getStoryCaptionStatus() {
        // Returns false before any call to setStoryCaptionStatus.
        return mStoryCaptionStatus;
    }

    public abstract void setStoryCaptionStatus(boolean storyCaptionStatus);

    @Nullable
    public String getStoryHeadline() {
        return mStoryHeadline;
    }

    public abstract void setStoryHeadline(@Nullable String storyHeadline);

    @Nullable
    public String getStorySection1() {
        // storySection1 and storySection2 are stored and returned separately; this class never
        // combines them.
        return mStorySection1;
    }

    public abstract void setStorySection1(@Nullable String storySection1);

    @Nullable
    public String getStorySection2() {
        return mStorySection2;
    }

    public abstract void setStorySection2(@Nullable String storySection2);
}
