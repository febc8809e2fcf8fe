/*
 * Holds nineteen view handles for the bottom_sheet_trial_paywall layout. These include a
 * background image, a close icon, a header, an offer description, a primary and a secondary
 * call-to-action, a secondary link, a timer label and value, and a video area. That area is a card
 * with thumbnail and video FrameLayouts, play-button, shadow and thumbnail images, and a
 * PlayerView. The inflate overloads and bind pass on to ViewDataBinding with this layout's id and
 * cast the result. The forms without a component supply DataBindingUtil's default. The constructor
 * is the only place the views are stored, and each field is final.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public abstract class BottomSheetTrialPaywallBinding extends ViewDataBinding {

  /**
   * Like every field below, it is assigned once in the constructor and never reassigned
   * afterwards.
   */
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final CardView cardVideoContainer;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * The thumbnail and video containers are both FrameLayout, and they sit next to each other in
   * the parameter list, so only argument order keeps them from being swapped.
   */
  @NonNull
  public final FrameLayout flThumbnailContainer;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * ivPlayButton and ivPlayButtonVideo are separate views; one handles the thumbnail container and
   * one the video container.
   */
  @NonNull
  public final AppCompatImageView ivPlayButton;

  @NonNull
  public final AppCompatImageView ivPlayButtonVideo;

  @NonNull
  public final AppCompatImageView ivVideoShadow;

  @NonNull
  public final AppCompatImageView ivVideoThumbnail;

  /**
   * Groups the call-to-action views, so hiding this container hides every view placed inside it in
   * the layout.
   */
  @NonNull
  public final LinearLayout llCtaContainer;

  @NonNull
  public final MontserratBoldTextView tvCtaPrimary;

  @NonNull
  public final MontserratRegularTextView tvCtaSecondary;

  @NonNull
  public final MontserratBoldTextView tvHeader;

  @NonNull
  public final MontserratRegularTextView tvOfferDescription;

  @NonNull
  public final MontserratRegularTextView tvSecondaryLink;

  /**
   * The timer label and value share MontserratBoldTextView with tvHeader and tvCtaPrimary, so a
   * misordered argument would still compile.
   */
  @NonNull
  public final MontserratBoldTextView tvTimerLabel;

  @NonNull
  public final MontserratBoldTextView tvTimerValue;

  /**
   * This is the PlayerView inside the video container; it is the only handle here whose class
   * comes from the player library.
   */
  @NonNull
  public final PlayerView videoSurfaceView;

  /**
   * The constructor takes nineteen view parameters in alphabetical field order. A caller must
   * match this order exactly, because many parameters share AppCompatImageView, FrameLayout or a
   * Montserrat text type.
   */
  public BottomSheetTrialPaywallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bgImage, CardView cardVideoContainer,
      ConstraintLayout clParent, FrameLayout flThumbnailContainer, FrameLayout flVideoContainer,
      AppCompatImageView ivClose, AppCompatImageView ivPlayButton,
      AppCompatImageView ivPlayButtonVideo, AppCompatImageView ivVideoShadow,
      AppCompatImageView ivVideoThumbnail, LinearLayout llCtaContainer,
      MontserratBoldTextView tvCtaPrimary, MontserratRegularTextView tvCtaSecondary,
      MontserratBoldTextView tvHeader, MontserratRegularTextView tvOfferDescription,
      MontserratRegularTextView tvSecondaryLink, MontserratBoldTextView tvTimerLabel,
      MontserratBoldTextView tvTimerValue, PlayerView videoSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.cardVideoContainer = cardVideoContainer;
    this.clParent = clParent;
    this.flThumbnailContainer = flThumbnailContainer;
    this.flVideoContainer = flVideoContainer;
    this.ivClose = ivClose;
    this.ivPlayButton = ivPlayButton;
    this.ivPlayButtonVideo = ivPlayButtonVideo;
    this.ivVideoShadow = ivVideoShadow;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.llCtaContainer = llCtaContainer;
    this.tvCtaPrimary = tvCtaPrimary;
    this.tvCtaSecondary = tvCtaSecondary;
    this.tvHeader = tvHeader;
    this.tvOfferDescription = tvOfferDescription;
    this.tvSecondaryLink = tvSecondaryLink;
    this.tvTimerLabel = tvTimerLabel;
    this.tvTimerValue = tvTimerValue;
    this.videoSurfaceView = videoSurfaceView;
  }

  @NonNull
  public static BottomSheetTrialPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method return BottomSheetTrialPaywallBinding and accepts binding component
   */
  @Deprecated
  @NonNull
  public static BottomSheetTrialPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root, and the returned binding still
    // refers to the inflated layout.
    return (BottomSheetTrialPaywallBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.bottom_sheet_trial_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTrialPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_ attributes are not
    // applied until the view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method return BottomSheetTrialPaywallBinding and accepts binding component
   */
  @Deprecated
  @NonNull
  public static BottomSheetTrialPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes null and false to inflateInternal, which is the same outcome as calling the
    // four-argument form with no root.
    return (BottomSheetTrialPaywallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_trial_paywall, null, false, component);
  }

  /**
   * The view passed in should be the root of a tree inflated from bottom_sheet_trial_paywall,
   * because the cast expects this binding type.
   */
  public static BottomSheetTrialPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This Method return BottomSheetTrialPaywallBinding and accepts binding component and view.**/
  @Deprecated
  public static BottomSheetTrialPaywallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class; a view from another layout
    // would fail the cast or bind the wrong views.
    return (BottomSheetTrialPaywallBinding)bind(component, view, R.layout.bottom_sheet_trial_paywall);
  }
}
