/*
 * Declares the view fields and nullable bindable variables for the layout_gift_subs_exhausted
 * layout, and the static helpers that inflate or bind it. A subclass resolves the views and passes
 * them to the constructor, which keeps them in final fields. Each variable has a getter here and
 * an abstract setter the subclass must supply, so the way a change reaches the views is decided
 * there. The inflate and bind helpers return instances typed as this class through the
 * ViewDataBinding entry points.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutGiftSubsExhaustedBinding extends ViewDataBinding {

    /**
     * View fields are final and set once by the constructor, so callers can hold them for the
     * binding's whole life.
     */
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final MontserratMediumTextView btnLinkCopy;
    @NonNull
    public final MontserratMediumTextView btnShare;
    @NonNull
    public final ConstraintLayout clCopyLink;
    @NonNull
    public final ConstraintLayout clInfluencer;
    @NonNull
    public final ConstraintLayout clRootGift;
    @NonNull
    public final ConstraintLayout clShare;
    @NonNull
    public final ConstraintLayout clStoryImage;
    @NonNull
    public final ConstraintLayout clYouHaveSpecialPrivelege;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView ivArticleImage;
    @NonNull
    public final AppCompatImageView ivCopy;
    @NonNull
    public final AppCompatImageView ivDottedLine;
    @NonNull
    public final ImageView ivGiftIcon;
    @NonNull
    public final AppCompatImageView ivGiftTick;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatImageView ivStar;
    @NonNull
    public final AppCompatImageView ivStarRight;
    @NonNull
    public final MontserratBoldTextView tvEtPrimeInfluencer;
    @NonNull
    public final MontserratBoldTextView tvGiftCountDesc;
    @NonNull
    public final MontserratRegularTextView tvGiftSubtitle;
    @NonNull
    public final MontserratRegularTextView tvGiftSuccessMessage;
    @NonNull
    public final MontserratBoldTextView tvGiftThisStoryInstead;
    @NonNull
    public final MontserratBoldTextView tvGiftTitle;
    @NonNull
    public final FaustinaRegularTextView tvStoryHeadline;
    @NonNull
    public final MontserratBoldTextView tvYouHaveSpecialPrivelege;
    /**
     * Bindable fields are protected so subclass setters can write them. Each stays null until its
     * setter runs, and the matching getter returns it as is.
     */
    @Bindable
    protected String mGiftCountDescription;
    @Bindable
    protected String mGiftStoryMessage;
    @Bindable
    protected String mGiftTotalCountMessage;
    @Bindable
    protected String mHeader;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected Boolean mIsInfluencer;
    @Bindable
    protected Boolean mShowCloseButton;
    @Bindable
    protected Boolean mShowGiftStory;
    @Bindable
    protected String mStoryHeadline;
    @Bindable
    protected String mSubHeader;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view parameters are assigned in the
     * order given, so a subclass must pass the views in exactly this sequence.
     */
    public LayoutGiftSubsExhaustedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , MontserratMediumTextView btnLinkCopy
        , MontserratMediumTextView btnShare
        , ConstraintLayout clCopyLink
        , ConstraintLayout clInfluencer
        , ConstraintLayout clRootGift
        , ConstraintLayout clShare
        , ConstraintLayout clStoryImage
        , ConstraintLayout clYouHaveSpecialPrivelege
        , Guideline guideline
        , AppCompatImageView ivArticleImage
        , AppCompatImageView ivCopy
        , AppCompatImageView ivDottedLine
        , ImageView ivGiftIcon
        , AppCompatImageView ivGiftTick
        , AppCompatImageView ivShare
        , AppCompatImageView ivStar
        , AppCompatImageView ivStarRight
        , MontserratBoldTextView tvEtPrimeInfluencer
        , MontserratBoldTextView tvGiftCountDesc
        , MontserratRegularTextView tvGiftSubtitle
        , MontserratRegularTextView tvGiftSuccessMessage
        , MontserratBoldTextView tvGiftThisStoryInstead
        , MontserratBoldTextView tvGiftTitle
        , FaustinaRegularTextView tvStoryHeadline
        , MontserratBoldTextView tvYouHaveSpecialPrivelege
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnLinkCopy = btnLinkCopy;
        this.btnShare = btnShare;
        this.clCopyLink = clCopyLink;
        this.clInfluencer = clInfluencer;
        this.clRootGift = clRootGift;
        this.clShare = clShare;
        this.clStoryImage = clStoryImage;
        this.clYouHaveSpecialPrivelege = clYouHaveSpecialPrivelege;
        this.guideline = guideline;
        this.ivArticleImage = ivArticleImage;
        this.ivCopy = ivCopy;
        this.ivDottedLine = ivDottedLine;
        this.ivGiftIcon = ivGiftIcon;
        this.ivGiftTick = ivGiftTick;
        this.ivShare = ivShare;
        this.ivStar = ivStar;
        this.ivStarRight = ivStarRight;
        this.tvEtPrimeInfluencer = tvEtPrimeInfluencer;
        this.tvGiftCountDesc = tvGiftCountDesc;
        this.tvGiftSubtitle = tvGiftSubtitle;
        this.tvGiftSuccessMessage = tvGiftSuccessMessage;
        this.tvGiftThisStoryInstead = tvGiftThisStoryInstead;
        this.tvGiftTitle = tvGiftTitle;
        this.tvStoryHeadline = tvStoryHeadline;
        this.tvYouHaveSpecialPrivelege = tvYouHaveSpecialPrivelege;
    }

    /**
     * Abstract, like every setter here: storing the value and refreshing the views is left to the
     * subclass.
     */
    public abstract void setGiftCountDescription(@Nullable String GiftCountDescription);
    @Nullable
    public String getGiftCountDescription() {
        return mGiftCountDescription;
    }

    public abstract void setIsInfluencer(@Nullable Boolean IsInfluencer);
    @Nullable
    public Boolean getIsInfluencer() {
        return mIsInfluencer;
    }

    public abstract void setGiftStoryMessage(@Nullable String GiftStoryMessage);
    @Nullable
    public String getGiftStoryMessage() {
        return mGiftStoryMessage;
    }

    public abstract void setShowCloseButton(@Nullable Boolean showCloseButton);
    @Nullable
    public Boolean getShowCloseButton() {
        return mShowCloseButton;
    }

    public abstract void setHeader(@Nullable String header);
    @Nullable
    public String getHeader() {
        return mHeader;
    }

    public abstract void setSubHeader(@Nullable String subHeader);
    @Nullable
    public String getSubHeader() {
        return mSubHeader;
    }

    /**
     * storyHeadline, giftTotalCountMessage and imageUrl have fields and setters here but no
     * matching view field of their own, so how they are shown depends on the subclass.
     */
    public abstract void setStoryHeadline(@Nullable String storyHeadline);
    @Nullable
    public String getStoryHeadline() {
        return mStoryHeadline;
    }

    public abstract void setGiftTotalCountMessage(@Nullable String giftTotalCountMessage);
    @Nullable
    public String getGiftTotalCountMessage() {
        return mGiftTotalCountMessage;
    }

    public abstract void setShowGiftStory(@Nullable Boolean showGiftStory);
    @Nullable
    public Boolean getShowGiftStory() {
        return mShowGiftStory;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Uses the default component from DataBindingUtil, so binding adapters resolve the
     * same way as in the other inflate and bind overloads without a component.
     */
    @NonNull
    public static LayoutGiftSubsExhaustedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout_gift_subs_exhausted with the given component. The return type is inferred
     * from this method's declared type, so the binding for that layout must be an instance of this
     * class.
     */
    @Deprecated
    @NonNull
    public static LayoutGiftSubsExhaustedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_subs_exhausted, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGiftSubsExhaustedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutGiftSubsExhaustedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means LayoutInflater has no parent to build layout params for, so
        // the root's XML layout params are not applied until the view is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_subs_exhausted, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view must be the
     * root of layout_gift_subs_exhausted.
     */
    public static LayoutGiftSubsExhaustedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGiftSubsExhaustedBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit cast is needed because ViewDataBinding.bind is looked up by layout id. If
        // the binding found for that id is not this class, the cast throws ClassCastException.
        return (LayoutGiftSubsExhaustedBinding)ViewDataBinding.bind(component, view, R.layout.layout_gift_subs_exhausted);
    }

}
