/*
 * Declares typed references to the views of the gift subscription layout plus nine bindable
 * values: six String and three Boolean, each with a getter and an abstract setter. The static
 * inflate and bind overloads create or attach the binding through ViewDataBinding for
 * R.layout.layout_gift_subs_available and cast the result to this type. Getters return the
 * protected fields directly, so a value shows up in a getter only if the subclass's setter assigns
 * the matching field.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutGiftSubsAvailableBinding extends ViewDataBinding {

    /**
     * View fields are non-null, final and set only by the constructor, whose parameter order is
     * alphabetical by field name; a subclass must supply the views in exactly that order.
     */
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final MontserratSemiBoldTextView btnShareGift;

    @NonNull
    public final ConstraintLayout clGiftStory;

    @NonNull
    public final ConstraintLayout clGiftStoryMessage;

    @NonNull
    public final ConstraintLayout clInfluencer;

    @NonNull
    public final ConstraintLayout clRootGift;

    @NonNull
    public final ConstraintLayout clYouHaveSpecialPrivelege;

    @NonNull
    public final AppCompatImageView ivDottedLineLeft;

    @NonNull
    public final AppCompatImageView ivDottedLineRight;

    @NonNull
    public final AppCompatImageView ivGiftBottom;

    @NonNull
    public final ImageView ivGiftIcon;

    @NonNull
    public final AppCompatImageView ivGiftTick;

    @NonNull
    public final AppCompatImageView ivStar;

    @NonNull
    public final AppCompatImageView ivStarRight;

    @NonNull
    public final MontserratBoldTextView tvEtPrimeInfluencer;

    @NonNull
    public final MontserratBoldTextView tvGiftCountDesc;

    @NonNull
    public final MontserratMediumTextView tvGiftStory;

    @NonNull
    public final MontserratRegularTextView tvGiftSubtitle;

    @NonNull
    public final MontserratRegularTextView tvGiftSuccessMessage;

    @NonNull
    public final MontserratBoldTextView tvGiftTitle;

    @NonNull
    public final MontserratMediumTextView tvOrText;

    @NonNull
    public final MontserratBoldTextView tvYouHaveSpecialPrivelege;

    /**
     * Bindable fields are protected so a subclass can write them from its setters; each stays null
     * until it is set.
     */
    @Bindable
    protected String mCtaText;

    @Bindable
    protected String mGiftCountDescription;

    @Bindable
    protected String mGiftStoryMessage;

    @Bindable
    protected String mGiftSuccessMessage;

    @Bindable
    protected String mHeader;

    /**
     * These three are boxed Booleans, so null is a third state beside true and false. Code reading
     * getIsInfluencer, getShowCloseButton or getShowGiftStory must handle null before unboxing, or
     * it throws NullPointerException.
     */
    @Bindable
    protected Boolean mIsInfluencer;

    @Bindable
    protected Boolean mShowCloseButton;

    @Bindable
    protected Boolean mShowGiftStory;

    @Bindable
    protected String mSubHeader;

    /**
     * Forwards the local field count to ViewDataBinding, then stores each view reference exactly
     * as passed.
     */
    public LayoutGiftSubsAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView btnClose, MontserratSemiBoldTextView btnShareGift, ConstraintLayout clGiftStory, ConstraintLayout clGiftStoryMessage, ConstraintLayout clInfluencer, ConstraintLayout clRootGift, ConstraintLayout clYouHaveSpecialPrivelege, AppCompatImageView ivDottedLineLeft, AppCompatImageView ivDottedLineRight, AppCompatImageView ivGiftBottom, ImageView ivGiftIcon, AppCompatImageView ivGiftTick, AppCompatImageView ivStar, AppCompatImageView ivStarRight, MontserratBoldTextView tvEtPrimeInfluencer, MontserratBoldTextView tvGiftCountDesc, MontserratMediumTextView tvGiftStory, MontserratRegularTextView tvGiftSubtitle, MontserratRegularTextView tvGiftSuccessMessage, MontserratBoldTextView tvGiftTitle, MontserratMediumTextView tvOrText, MontserratBoldTextView tvYouHaveSpecialPrivelege) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnShareGift = btnShareGift;
        this.clGiftStory = clGiftStory;
        this.clGiftStoryMessage = clGiftStoryMessage;
        this.clInfluencer = clInfluencer;
        this.clRootGift = clRootGift;
        this.clYouHaveSpecialPrivelege = clYouHaveSpecialPrivelege;
        this.ivDottedLineLeft = ivDottedLineLeft;
        this.ivDottedLineRight = ivDottedLineRight;
        this.ivGiftBottom = ivGiftBottom;
        this.ivGiftIcon = ivGiftIcon;
        this.ivGiftTick = ivGiftTick;
        this.ivStar = ivStar;
        this.ivStarRight = ivStarRight;
        this.tvEtPrimeInfluencer = tvEtPrimeInfluencer;
        this.tvGiftCountDesc = tvGiftCountDesc;
        this.tvGiftStory = tvGiftStory;
        this.tvGiftSubtitle = tvGiftSubtitle;
        this.tvGiftSuccessMessage = tvGiftSuccessMessage;
        this.tvGiftTitle = tvGiftTitle;
        this.tvOrText = tvOrText;
        this.tvYouHaveSpecialPrivelege = tvYouHaveSpecialPrivelege;
    }

    public static LayoutGiftSubsAvailableBinding bind(@NonNull View view) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A parent passed with attachToRoot false only lends its layout parameters; the inflated view
     * is not added to it.
     */
    @NonNull
    public static LayoutGiftSubsAvailableBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGiftSubsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is left detached for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and handed unchanged to inflateInternal along with this
     * layout's resource id.
     */
    @Deprecated
    @NonNull
    public static LayoutGiftSubsAvailableBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (LayoutGiftSubsAvailableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_subs_available, null, false, component);
    }

    /**
     * The full inflate form that the other overloads reach, directly or through the default
     * component.
     */
    @Deprecated
    @NonNull
    public static LayoutGiftSubsAvailableBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutGiftSubsAvailableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_subs_available, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree already inflated from layout_gift_subs_available. The cast fails with
     * ClassCastException if the returned binding is of another type.
     */
    @Deprecated
    public static LayoutGiftSubsAvailableBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutGiftSubsAvailableBinding) ViewDataBinding.bind(component, view, R.layout.layout_gift_subs_available);
    }

    /**
     * Returns the stored field as is, null until a setter has assigned it.
     */
    @Nullable
    public String getCtaText() {
        return mCtaText;
    }

    /**
     * Abstract, so the subclass decides how a new value reaches the views. getCtaText reflects it
     * only if the subclass also assigns mCtaText.
     */
    public abstract void setCtaText(@Nullable String CtaText);

    @Nullable
    public String getGiftCountDescription() {
        return mGiftCountDescription;
    }

    public abstract void setGiftCountDescription(@Nullable String GiftCountDescription);

    @Nullable
    public String getGiftStoryMessage() {
        return mGiftStoryMessage;
    }

    public abstract void setGiftStoryMessage(@Nullable String GiftStoryMessage);

    @Nullable
    public String getGiftSuccessMessage() {
        return mGiftSuccessMessage;
    }

    public abstract void setGiftSuccessMessage(@Nullable String GiftSuccessMessage);

    @Nullable
    public String getHeader() {
        return mHeader;
    }

    public abstract void setHeader(@Nullable String Header);

    /**
     * May return null when nothing was set, even though the value reads as a flag.
     */
    @Nullable
    public Boolean getIsInfluencer() {
        return mIsInfluencer;
    }

    public abstract void setIsInfluencer(@Nullable Boolean IsInfluencer);

    @Nullable
    public Boolean getShowCloseButton() {
        return mShowCloseButton;
    }

    /**
     * Null is accepted here as well as true and false; how the views treat null is up to the
     * subclass.
     */
    public abstract void setShowCloseButton(@Nullable Boolean ShowCloseButton);

    @Nullable
    public Boolean getShowGiftStory() {
        return mShowGiftStory;
    }

    public abstract void setShowGiftStory(@Nullable Boolean ShowGiftStory);

    @Nullable
    public String getSubHeader() {
        return mSubHeader;
    }

    /**
     * Like the other setters it accepts null, and what the views show for a null sub-header
     * depends on the subclass.
     */
    public abstract void setSubHeader(@Nullable String SubHeader);
}
