/*
 * Gives typed access to the activity_prime_onboarding layout, exposing ten views, including a
 * ViewPager and a TabLayout, as final fields filled once by the constructor. Six string variables
 * hold the background image URL, the heading, the CTA text, the newly added benefits and the two
 * offer texts. They sit in protected fields whose setters are abstract, so a concrete subclass
 * decides how a change is recorded and applied to the views. Static factories inflate the layout
 * or bind an existing root. The short overloads pass DataBindingUtil's default component to the
 * deprecated ones that take a component explicitly.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPrimeOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView availNowCta;

  @NonNull
  public final AppCompatImageView bottomImg;

  @NonNull
  public final MontserratBoldTextView discountTxt;

  @NonNull
  public final MontserratRegularTextView offerSubtitle;

  @NonNull
  public final ViewPager onboardContainer;

  @NonNull
  public final AppCompatImageView primeLogo;

  @NonNull
  public final MontserratMediumTextView skipBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MontserratRegularTextView tvHeading;

  @NonNull
  public final MontserratRegularTextView tvNewlyAddedBenefits;

  /**
   * Each m-prefixed field holds the current value of one bindable variable; it changes only
   * through its abstract setter, and its getter returns it unchanged, or null if it was never set.
   */
  @Bindable
  protected String mBgImageUrl;

  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mHeader;

  @Bindable
  protected String mNewlyAddedBenefits;

  @Bindable
  protected String mOfferSubText;

  @Bindable
  protected String mOfferText;

  /**
   * Stores the views in parameter order, so the subclass must pass them in the matching order; the
   * types alone would not catch a swap between views of the same class, such as tvHeading and
   * offerSubtitle.
   */
  public ActivityPrimeOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView availNowCta, AppCompatImageView bottomImg,
      MontserratBoldTextView discountTxt, MontserratRegularTextView offerSubtitle,
      ViewPager onboardContainer, AppCompatImageView primeLogo, MontserratMediumTextView skipBtn,
      TabLayout tabLayout, MontserratRegularTextView tvHeading,
      MontserratRegularTextView tvNewlyAddedBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availNowCta = availNowCta;
    this.bottomImg = bottomImg;
    this.discountTxt = discountTxt;
    this.offerSubtitle = offerSubtitle;
    this.onboardContainer = onboardContainer;
    this.primeLogo = primeLogo;
    this.skipBtn = skipBtn;
    this.tabLayout = tabLayout;
    this.tvHeading = tvHeading;
    this.tvNewlyAddedBenefits = tvNewlyAddedBenefits;
  }

  public abstract void setBgImageUrl(@Nullable String bgImageUrl);

  @Nullable
  public String getBgImageUrl() {
    return mBgImageUrl;
  }

  public abstract void setCtaText(@Nullable String ctaText);

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setNewlyAddedBenefits(@Nullable String newlyAddedBenefits);

  @Nullable
  public String getNewlyAddedBenefits() {
    return mNewlyAddedBenefits;
  }

  public abstract void setOfferSubText(@Nullable String offerSubText);

  @Nullable
  public String getOfferSubText() {
    return mOfferSubText;
  }

  public abstract void setOfferText(@Nullable String offerText);

  @Nullable
  public String getOfferText() {
    return mOfferText;
  }

  /**
   * Uses DataBindingUtil's default component, so adapters resolve the same as with the
   * explicit overloads below.
   */
  @NonNull
  public static ActivityPrimeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the default component, so this resolves adapters the same way as the explicit overload
    // it delegates to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrimeOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated rather than inflating one, so the view should be the
   * root of activity_prime_onboarding.
   */
  public static ActivityPrimeOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrimeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPrimeOnboardingBinding>inflateInternal(inflater, R.layout.activity_prime_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrimeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the form to use when the root view is handed
    // to setContentView.
    return ViewDataBinding.<ActivityPrimeOnboardingBinding>inflateInternal(inflater, R.layout.activity_prime_onboarding, null, false, component);
  }

  @Deprecated
  public static ActivityPrimeOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match this class for the cast to hold.
    return (ActivityPrimeOnboardingBinding)bind(component, view, R.layout.activity_prime_onboarding);
  }
}
