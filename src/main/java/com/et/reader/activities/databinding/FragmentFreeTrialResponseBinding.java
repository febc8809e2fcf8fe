/*
 * Declares the binding for the fragment_free_trial_response layout. It holds eight views fixed at
 * construction and four bindable values: a night-mode flag, a success flag and two call-to-action
 * strings. The setters are abstract, so storing a value and updating the views is left to a
 * concrete subclass, and the getters only read the stored fields. Static inflate and bind methods
 * create an instance from the layout id, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentFreeTrialResponseBinding extends ViewDataBinding {

  @NonNull
  public final MontserratBoldTextView btnContinue;

  @NonNull
  public final MontserratBoldTextView btnPrime;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ViewPager onboardContainer;

  @NonNull
  public final MontserratBoldTextView onboardingDesc;

  @NonNull
  public final AppCompatImageView primeLogo;

  @NonNull
  public final MontserratRegularTextView textDesc;

  @NonNull
  public final FaustinaBoldTextView textMessage;

  /**
   * A boxed Boolean that is null until setIsNightMode runs; a caller that unboxes getIsNightMode
   * without a null check gets a NullPointerException.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mCtaText2;

  /**
   * Follows the same rule as the night-mode flag: null means not yet set, which is distinct from
   * false.
   */
  @Bindable
  protected Boolean mIsSuccess;

  /**
   * Parameters arrive in a fixed order. Three of them are MontserratBoldTextView, so a swapped
   * argument compiles but binds the wrong view.
   */
  public FragmentFreeTrialResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView btnContinue, MontserratBoldTextView btnPrime,
      ConstraintLayout clRoot, ViewPager onboardContainer, MontserratBoldTextView onboardingDesc,
      AppCompatImageView primeLogo, MontserratRegularTextView textDesc,
      FaustinaBoldTextView textMessage) {
    // The base class keeps the component and root view first; each final view field must then be
    // assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnPrime = btnPrime;
    this.clRoot = clRoot;
    this.onboardContainer = onboardContainer;
    this.onboardingDesc = onboardingDesc;
    this.primeLogo = primeLogo;
    this.textDesc = textDesc;
    this.textMessage = textMessage;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setCtaText(@Nullable String ctaText);

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  public abstract void setCtaText2(@Nullable String ctaText2);

  @Nullable
  public String getCtaText2() {
    return mCtaText2;
  }

  public abstract void setIsSuccess(@Nullable Boolean isSuccess);

  @Nullable
  public Boolean getIsSuccess() {
    return mIsSuccess;
  }

  @NonNull
  public static FragmentFreeTrialResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  @NonNull
  public static FragmentFreeTrialResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Together with the generic call further down, this is where the layout id is fixed for
    // inflation; bind uses the same id to wrap an existing view.
    return (FragmentFreeTrialResponseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_free_trial_response, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeTrialResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  @NonNull
  public static FragmentFreeTrialResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<FragmentFreeTrialResponseBinding>inflateInternal(inflater, R.layout.fragment_free_trial_response, null, false, component);
  }

  public static FragmentFreeTrialResponseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  public static FragmentFreeTrialResponseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type for a view of this layout.
    return (FragmentFreeTrialResponseBinding)bind(component, view, R.layout.fragment_free_trial_response);
  }
}
