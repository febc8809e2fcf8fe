/*
 * Declares the typed binding for the gifting limit bottom sheet layout. It keeps one final
 * reference per view with an id, @Bindable backing values for two variables, getters for them, and
 * abstract setters that a subclass implements. The static inflate and bind overloads fill in the
 * default binding component and forward to the versions that inflate or bind
 * R.layout.layout_article_gifting_limit_bottomsheet and cast the result to this type.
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

public abstract class LayoutArticleGiftingLimitBottomsheetBinding extends ViewDataBinding {
  /**
   * The constructor assigns each view once, in the order of its parameter list, and no field is
   * reassigned afterwards.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MontserratSemiBoldTextView btnOk;

  @NonNull
  public final ConstraintLayout clGiftStory;

  @NonNull
  public final ConstraintLayout clGiftSubscriptionMessage;

  @NonNull
  public final AppCompatImageView ivDottedLineLeft;

  @NonNull
  public final AppCompatImageView ivDottedLineRight;

  @NonNull
  public final AppCompatImageView ivGiftBottom;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final MontserratMediumTextView tvGiftSubscription;

  @NonNull
  public final MontserratBoldTextView tvGiftTitle;

  @NonNull
  public final MontserratRegularTextView tvLimitReach;

  @NonNull
  public final MontserratMediumTextView tvOrText;

  @NonNull
  public final MontserratRegularTextView tvTotalGifitLimit;

  /**
   * Backing values for the two variables. Only subclass setters write them, so both getters return
   * null until the matching setter runs.
   */
  @Bindable
  protected String mGiftSubscriptionMessage;

  @Bindable
  protected Boolean mShowGiftSubscriptionUI;

  /**
   * Stores the views passed in by the subclass; the first three arguments go straight to
   * ViewDataBinding.
   */
  public LayoutArticleGiftingLimitBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, MontserratSemiBoldTextView btnOk,
      ConstraintLayout clGiftStory, ConstraintLayout clGiftSubscriptionMessage,
      AppCompatImageView ivDottedLineLeft, AppCompatImageView ivDottedLineRight,
      AppCompatImageView ivGiftBottom, ImageView ivGiftIcon,
      MontserratMediumTextView tvGiftSubscription, MontserratBoldTextView tvGiftTitle,
      MontserratRegularTextView tvLimitReach, MontserratMediumTextView tvOrText,
      MontserratRegularTextView tvTotalGifitLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.clGiftStory = clGiftStory;
    this.clGiftSubscriptionMessage = clGiftSubscriptionMessage;
    this.ivDottedLineLeft = ivDottedLineLeft;
    this.ivDottedLineRight = ivDottedLineRight;
    this.ivGiftBottom = ivGiftBottom;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftSubscription = tvGiftSubscription;
    this.tvGiftTitle = tvGiftTitle;
    this.tvLimitReach = tvLimitReach;
    this.tvOrText = tvOrText;
    this.tvTotalGifitLimit = tvTotalGifitLimit;
  }

  /**
   * Abstract so that the subclass decides how the message reaches the views; this class only keeps
   * the field the getter reads.
   */
  public abstract void setGiftSubscriptionMessage(@Nullable String giftSubscriptionMessage);

  @Nullable
  public String getGiftSubscriptionMessage() {
    return mGiftSubscriptionMessage;
  }

  /**
   * Takes a boxed Boolean, so null is a value distinct from false, and the getter returns whatever
   * was stored.
   */
  public abstract void setShowGiftSubscriptionUI(@Nullable Boolean showGiftSubscriptionUI);

  @Nullable
  public Boolean getShowGiftSubscriptionUI() {
    return mShowGiftSubscriptionUI;
  }

  /**
   * Inflates with the default binding component; root supplies layout params and, when
   * attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static LayoutArticleGiftingLimitBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout through ViewDataBinding.inflateInternal and casts the result to this
   * type.
   */
  @Deprecated
  @NonNull
  public static LayoutArticleGiftingLimitBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutArticleGiftingLimitBottomsheetBinding>inflateInternal(inflater, R.layout.layout_article_gifting_limit_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static LayoutArticleGiftingLimitBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArticleGiftingLimitBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutArticleGiftingLimitBottomsheetBinding>inflateInternal(inflater, R.layout.layout_article_gifting_limit_bottomsheet, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static LayoutArticleGiftingLimitBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component, the view and this layout id to ViewDataBinding.bind and casts the result.
   */
  @Deprecated
  public static LayoutArticleGiftingLimitBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutArticleGiftingLimitBottomsheetBinding)bind(component, view, R.layout.layout_article_gifting_limit_bottomsheet);
  }
}
