/*
 * Gives typed access to the subscribe bottom banner layout: a ConstraintLayout container, header
 * and description text, a subscribe Cta text view and a close image view. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind attaches to a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated variants that take one, so both paths end in the same base call.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * The fields are final and are filled once by the subclass constructor.
 * subscribeBottomBannerContainer is the layout's root.
 */
public abstract class SubscribeBottomBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerCloseCta;

  @NonNull
  public final MontserratRegularTextView bannerDesc;

  @NonNull
  public final MontserratBoldTextView bannerHeader;

  @NonNull
  public final MontserratBoldTextView bannerSubscribeCta;

  @NonNull
  public final ConstraintLayout subscribeBottomBannerContainer;

  /**
   * Stores the views exactly as given. _localFieldCount goes to the base class, which sizes its
   * observable field tracking with it.
   */
  public SubscribeBottomBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerCloseCta, MontserratRegularTextView bannerDesc,
      MontserratBoldTextView bannerHeader, MontserratBoldTextView bannerSubscribeCta,
      ConstraintLayout subscribeBottomBannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCloseCta = bannerCloseCta;
    this.bannerDesc = bannerDesc;
    this.bannerHeader = bannerHeader;
    this.bannerSubscribeCta = bannerSubscribeCta;
    this.subscribeBottomBannerContainer = subscribeBottomBannerContainer;
  }

  @NonNull
  public static SubscribeBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component from
    // DataBindingUtil. When attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeBottomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated. A null root leaves the view without a
    // parent, whatever attachToRoot says.
    return ViewDataBinding.<SubscribeBottomBannerBinding>inflateInternal(inflater, R.layout.subscribe_bottom_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubscribeBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above with root null and attachToRoot false.
    return ViewDataBinding.<SubscribeBottomBannerBinding>inflateInternal(inflater, R.layout.subscribe_bottom_banner, null, false, component);
  }

  public static SubscribeBottomBannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeBottomBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, which is cast here to this class.
    return (SubscribeBottomBannerBinding)bind(component, view, R.layout.subscribe_bottom_banner);
  }
}
