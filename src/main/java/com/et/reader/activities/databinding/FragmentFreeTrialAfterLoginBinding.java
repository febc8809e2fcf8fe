/*
 * Declares the binding for the fragment_free_trial_after_login layout. It holds one final field
 * per view, fixed at construction, and three bindable values: an image URL, a Glide request
 * listener and an integer type. A subclass implements the setters for these values. Callers get an
 * instance through inflate, which inflates the layout, or through bind, which wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component.
 * After that, callers set the values and the concrete binding schedules the view updates, while
 * the getters only read the stored fields back.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestListener;
import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public abstract class FragmentFreeTrialAfterLoginBinding extends ViewDataBinding {

  /**
   * View fields are public and final, so the constructor assigns each exactly once and the
   * fragment can read them directly after inflation.
   */
  @NonNull
  public final AppCompatImageView bgImageType3;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final MontserratBoldTextView btnLater;

  @NonNull
  public final MontserratBoldTextView btnStartTrial;

  @NonNull
  public final CardView cardVideoContainerType3;

  @NonNull
  public final FrameLayout flThumbnailContainerType3;

  @NonNull
  public final FrameLayout flVideoContainerType3;

  /**
   * The concrete binding makes this section visible only when type is 3 and sets it GONE for any
   * other value, including null.
   */
  @NonNull
  public final ConstraintLayout freeTrialVideo;

  /**
   * The concrete binding passes this view, together with imgUrl and the request listener, to
   * ImageDataBindingAdapter.bindOBPlanImage.
   */
  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatImageView ivPlayButtonType3;

  @NonNull
  public final AppCompatImageView ivPlayButtonVideoType3;

  @NonNull
  public final AppCompatImageView ivVideoShadowType3;

  @NonNull
  public final AppCompatImageView ivVideoThumbnailType3;

  @NonNull
  public final LinearLayout llCtaContainerType3;

  @NonNull
  public final MontserratRegularTextView noCreditText;

  @NonNull
  public final MontserratRegularTextView obDesc;

  @NonNull
  public final FaustinaBoldTextView obHeader;

  @NonNull
  public final ViewPager onboardContainer;

  @NonNull
  public final MontserratBoldTextView planName;

  @NonNull
  public final AppCompatImageView primeLogo;

  @NonNull
  public final MontserratMediumTextView skip;

  @NonNull
  public final MontserratMediumTextView skipType3;

  /**
   * Root view of the layout; the concrete binding takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final ScrollView trialOnboardingContainer;

  @NonNull
  public final MontserratBoldTextView tvCtaPrimaryType3;

  @NonNull
  public final MontserratRegularTextView tvCtaSecondaryType3;

  @NonNull
  public final MontserratBoldTextView tvHeaderType3;

  @NonNull
  public final MontserratRegularTextView tvOfferDescriptionType3;

  @NonNull
  public final MontserratRegularTextView tvSecondaryLinkType3;

  @NonNull
  public final MontserratBoldTextView tvTimerLabelType3;

  @NonNull
  public final MontserratBoldTextView tvTimerValueType3;

  @NonNull
  public final PlayerView videoSurfaceViewType3;

  /**
   * Backing field for setImgUrl; it stays null until a setter runs, so getImgUrl returns null
   * before the first set.
   */
  @Bindable
  protected String mImgUrl;

  @Bindable
  protected RequestListener<Object> mRequestListener;

  /**
   * A boxed Integer, so it may be null; the concrete binding unboxes null as 0, which matches none
   * of the section types 1, 2 or 3.
   */
  @Bindable
  protected Integer mType;

  /**
   * Takes each view in the declared order. Many parameters share a type, so a swapped argument
   * still compiles but binds the wrong view. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  public FragmentFreeTrialAfterLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bgImageType3, ConstraintLayout bottomContainer,
      MontserratBoldTextView btnLater, MontserratBoldTextView btnStartTrial,
      CardView cardVideoContainerType3, FrameLayout flThumbnailContainerType3,
      FrameLayout flVideoContainerType3, ConstraintLayout freeTrialVideo, AppCompatImageView imgView,
      AppCompatImageView ivPlayButtonType3, AppCompatImageView ivPlayButtonVideoType3,
      AppCompatImageView ivVideoShadowType3, AppCompatImageView ivVideoThumbnailType3,
      LinearLayout llCtaContainerType3, MontserratRegularTextView noCreditText,
      MontserratRegularTextView obDesc, FaustinaBoldTextView obHeader, ViewPager onboardContainer,
      MontserratBoldTextView planName, AppCompatImageView primeLogo, MontserratMediumTextView skip,
      MontserratMediumTextView skipType3, ScrollView trialOnboardingContainer,
      MontserratBoldTextView tvCtaPrimaryType3, MontserratRegularTextView tvCtaSecondaryType3,
      MontserratBoldTextView tvHeaderType3, MontserratRegularTextView tvOfferDescriptionType3,
      MontserratRegularTextView tvSecondaryLinkType3, MontserratBoldTextView tvTimerLabelType3,
      MontserratBoldTextView tvTimerValueType3, PlayerView videoSurfaceViewType3) {
    // The base class keeps the component and root view first; every final view field must then be
    // assigned below before the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageType3 = bgImageType3;
    this.bottomContainer = bottomContainer;
    this.btnLater = btnLater;
    this.btnStartTrial = btnStartTrial;
    this.cardVideoContainerType3 = cardVideoContainerType3;
    this.flThumbnailContainerType3 = flThumbnailContainerType3;
    this.flVideoContainerType3 = flVideoContainerType3;
    this.freeTrialVideo = freeTrialVideo;
    this.imgView = imgView;
    this.ivPlayButtonType3 = ivPlayButtonType3;
    this.ivPlayButtonVideoType3 = ivPlayButtonVideoType3;
    this.ivVideoShadowType3 = ivVideoShadowType3;
    this.ivVideoThumbnailType3 = ivVideoThumbnailType3;
    this.llCtaContainerType3 = llCtaContainerType3;
    this.noCreditText = noCreditText;
    this.obDesc = obDesc;
    this.obHeader = obHeader;
    this.onboardContainer = onboardContainer;
    this.planName = planName;
    this.primeLogo = primeLogo;
    this.skip = skip;
    this.skipType3 = skipType3;
    this.trialOnboardingContainer = trialOnboardingContainer;
    this.tvCtaPrimaryType3 = tvCtaPrimaryType3;
    this.tvCtaSecondaryType3 = tvCtaSecondaryType3;
    this.tvHeaderType3 = tvHeaderType3;
    this.tvOfferDescriptionType3 = tvOfferDescriptionType3;
    this.tvSecondaryLinkType3 = tvSecondaryLinkType3;
    this.tvTimerLabelType3 = tvTimerLabelType3;
    this.tvTimerValueType3 = tvTimerValueType3;
    this.videoSurfaceViewType3 = videoSurfaceViewType3;
  }

  /**
   * Abstract so that the concrete binding can mark its own dirty state and schedule a rebind along
   * with storing the value.
   */
  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setRequestListener(@Nullable RequestListener<Object> requestListener);

  @Nullable
  public RequestListener<Object> getRequestListener() {
    return mRequestListener;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static FragmentFreeTrialAfterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  @NonNull
  public static FragmentFreeTrialAfterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Together with the generic inflateInternal call further down, this is where the layout id is
    // fixed for inflation; bind uses the same id.
    return (FragmentFreeTrialAfterLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_free_trial_after_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeTrialAfterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the delegate passes a null root and attachToRoot false, so no
    // parent's layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  @NonNull
  public static FragmentFreeTrialAfterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return this binding type without
    // a cast.
    return ViewDataBinding.<FragmentFreeTrialAfterLoginBinding>inflateInternal(inflater, R.layout.fragment_free_trial_after_login, null, false, component);
  }

  public static FragmentFreeTrialAfterLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  public static FragmentFreeTrialAfterLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentFreeTrialAfterLoginBinding)bind(component, view, R.layout.fragment_free_trial_after_login);
  }
}
