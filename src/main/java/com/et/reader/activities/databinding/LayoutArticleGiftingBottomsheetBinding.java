/*
 * Declares the typed binding for the article gifting bottom sheet layout. It keeps one final
 * reference per view with an id, the @Bindable backing values for eight layout variables, plain
 * getters for those values, and abstract setters that a subclass implements to push the values
 * into the views. The static inflate and bind methods are the entry points. Each short overload
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a
 * component, which inflates or binds R.layout.layout_article_gifting_bottomsheet and returns the
 * result typed as this class. The constructor sets the views once and never reassigns them, while
 * the variable values change only through the setters.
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

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutArticleGiftingBottomsheetBinding extends ViewDataBinding {
  /**
   * Each view field is a non-null final reference that the subclass constructor passes in from its
   * mapped view array, so callers can use these fields directly for listeners or content that the
   * variables below do not cover.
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
  public final ConstraintLayout clGiftStory;

  @NonNull
  public final ConstraintLayout clGiftSubscriptionMessage;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivDottedLineLeft;

  @NonNull
  public final AppCompatImageView ivDottedLineRight;

  @NonNull
  public final AppCompatImageView ivGiftBottom;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final MontserratRegularTextView tvAgency;

  @NonNull
  public final FaustinaBoldTextView tvGiftDescription;

  @NonNull
  public final MontserratRegularTextView tvGiftLink;

  @NonNull
  public final MontserratMediumTextView tvGiftSubscription;

  @NonNull
  public final MontserratBoldTextView tvGiftTitle;

  @NonNull
  public final MontserratSemiBoldTextView tvImageHl;

  @NonNull
  public final MontserratBoldTextView tvLeftGiftCount;

  @NonNull
  public final MontserratMediumTextView tvOrText;

  @NonNull
  public final MontserratMediumTextView tvTotalGiftMonth;

  /**
   * Backing values for the layout variables. Only the subclass setters write them and the getters
   * below return them unchanged, so each reads null until its setter runs; for example,
   * getAgency() is null after inflate until setAgency is called.
   */
  @Bindable
  protected String mAgency;

  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mGenre;

  @Bindable
  protected String mGiftSubscriptionMessage;

  @Bindable
  protected String mHeadline;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected String mLink;

  @Bindable
  protected Boolean mShowGiftSubscriptionUI;

  /**
   * Stores the views already located by the subclass. The first three arguments go straight to
   * ViewDataBinding, and the concrete subclass passes 0 as the local field count.
   */
  public LayoutArticleGiftingBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, MontserratMediumTextView btnLinkCopy,
      MontserratMediumTextView btnShare, ConstraintLayout clCopyLink, ConstraintLayout clGiftStory,
      ConstraintLayout clGiftSubscriptionMessage, ConstraintLayout clShare, Guideline guideline,
      AppCompatImageView ivCopy, AppCompatImageView ivDottedLineLeft,
      AppCompatImageView ivDottedLineRight, AppCompatImageView ivGiftBottom, ImageView ivGiftIcon,
      ImageView ivGiftImage, AppCompatImageView ivShare, MontserratRegularTextView tvAgency,
      FaustinaBoldTextView tvGiftDescription, MontserratRegularTextView tvGiftLink,
      MontserratMediumTextView tvGiftSubscription, MontserratBoldTextView tvGiftTitle,
      MontserratSemiBoldTextView tvImageHl, MontserratBoldTextView tvLeftGiftCount,
      MontserratMediumTextView tvOrText, MontserratMediumTextView tvTotalGiftMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLinkCopy = btnLinkCopy;
    this.btnShare = btnShare;
    this.clCopyLink = clCopyLink;
    this.clGiftStory = clGiftStory;
    this.clGiftSubscriptionMessage = clGiftSubscriptionMessage;
    this.clShare = clShare;
    this.guideline = guideline;
    this.ivCopy = ivCopy;
    this.ivDottedLineLeft = ivDottedLineLeft;
    this.ivDottedLineRight = ivDottedLineRight;
    this.ivGiftBottom = ivGiftBottom;
    this.ivGiftIcon = ivGiftIcon;
    this.ivGiftImage = ivGiftImage;
    this.ivShare = ivShare;
    this.tvAgency = tvAgency;
    this.tvGiftDescription = tvGiftDescription;
    this.tvGiftLink = tvGiftLink;
    this.tvGiftSubscription = tvGiftSubscription;
    this.tvGiftTitle = tvGiftTitle;
    this.tvImageHl = tvImageHl;
    this.tvLeftGiftCount = tvLeftGiftCount;
    this.tvOrText = tvOrText;
    this.tvTotalGiftMonth = tvTotalGiftMonth;
  }

  /**
   * In the concrete binding the headline is shown in tvGiftDescription.
   */
  public abstract void setHeadline(@Nullable String headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  /**
   * The genre is shown in tvImageHl.
   */
  public abstract void setGenre(@Nullable String genre);

  @Nullable
  public String getGenre() {
    return mGenre;
  }

  /**
   * The message is written to tvGiftSubscription through the underline text adapter.
   */
  public abstract void setGiftSubscriptionMessage(@Nullable String giftSubscriptionMessage);

  @Nullable
  public String getGiftSubscriptionMessage() {
    return mGiftSubscriptionMessage;
  }

  /**
   * Controls the visibility of clGiftStory: null or false hides it with GONE, and true shows it.
   */
  public abstract void setShowGiftSubscriptionUI(@Nullable Boolean showGiftSubscriptionUI);

  @Nullable
  public Boolean getShowGiftSubscriptionUI() {
    return mShowGiftSubscriptionUI;
  }

  /**
   * The link is shown in tvGiftLink.
   */
  public abstract void setLink(@Nullable String link);

  @Nullable
  public String getLink() {
    return mLink;
  }

  /**
   * The agency is shown in tvAgency.
   */
  public abstract void setAgency(@Nullable String agency);

  @Nullable
  public String getAgency() {
    return mAgency;
  }

  /**
   * The URL is handed to the image adapter for ivGiftImage.
   */
  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  /**
   * Unlike the other setters, the concrete version only stores this value.
   */
  public abstract void setCtaText(@Nullable String ctaText);

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  /**
   * Inflates with the default binding component; root supplies layout params and, when
   * attachToRoot is true, becomes the parent of the inflated view.
   */
  @NonNull
  public static LayoutArticleGiftingBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout through ViewDataBinding.inflateInternal and returns the binding built for
   * it, cast to this type.
   */
  @Deprecated
  @NonNull
  public static LayoutArticleGiftingBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutArticleGiftingBottomsheetBinding>inflateInternal(inflater, R.layout.layout_article_gifting_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, passing a null root and attachToRoot false, so the caller must add
   * the root view itself.
   */
  @NonNull
  public static LayoutArticleGiftingBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArticleGiftingBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutArticleGiftingBottomsheetBinding>inflateInternal(inflater, R.layout.layout_article_gifting_bottomsheet, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static LayoutArticleGiftingBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component, the view and this layout id to ViewDataBinding.bind and casts the result.
   */
  @Deprecated
  public static LayoutArticleGiftingBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutArticleGiftingBottomsheetBinding)bind(component, view, R.layout.layout_article_gifting_bottomsheet);
  }
}
