/*
 * Gives typed access to the six views of the prime listing card layout: a divider, an image
 * container holding an image view, a title, a time label and a description. Static factories
 * either inflate that layout or wrap a view already inflated from it. Every factory hands
 * R.layout.view_prime_listing_card to ViewDataBinding, so the data binding library picks the
 * concrete binding; nothing here constructs one directly.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

public abstract class ViewPrimeListingCardBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final CustomImageView imgView;

  @NonNull
  public final MontserratSemiBoldTextView titleTv;

  @NonNull
  public final MontserratRegularTextView tvTime;

  @NonNull
  public final FaustinaBoldTextView txtDescription;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy; the base constructor
   * takes the component, root and count of observed local fields before the final view fields are
   * stored.
   */
  public ViewPrimeListingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout imageContainer, CustomImageView imgView,
      MontserratSemiBoldTextView titleTv, MontserratRegularTextView tvTime,
      FaustinaBoldTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageContainer = imageContainer;
    this.imgView = imgView;
    this.titleTv = titleTv;
    this.tvTime = tvTime;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static ViewPrimeListingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, this falls back to the DataBindingUtil default, so
    // every entry point binds with the same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrimeListingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed straight to the inflater, so attachToRoot decides whether the card is added
    // to root or only given layout parameters from it.
    return ViewDataBinding.<ViewPrimeListingCardBinding>inflateInternal(inflater, R.layout.view_prime_listing_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPrimeListingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrimeListingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card's root layout parameters are not resolved against any container,
    // and the caller must add the returned root view itself.
    return ViewDataBinding.<ViewPrimeListingCardBinding>inflateInternal(inflater, R.layout.view_prime_listing_card, null, false, component);
  }

  public static ViewPrimeListingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimeListingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by this layout id, so the view must come from
    // view_prime_listing_card before the result is cast to this type.
    return (ViewPrimeListingCardBinding)bind(component, view, R.layout.view_prime_listing_card);
  }
}
