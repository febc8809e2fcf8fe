/*
 * Exposes the views of the home_trade_recos_header layout as typed final fields and offers static
 * factories to inflate that layout or wrap an existing view of it. The overloads without a
 * component fetch one from DataBindingUtil and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.home_trade_recos_header.
 * The concrete subclass supplies every field once through the constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeTradeRecosHeaderBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView headerArrow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MontserratMediumTextView tradeRecosDescription;

  /**
   * This is a ConstraintLayout Group, so a visibility set on it applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group tradeRecosHeader;

  @NonNull
  public final MontserratExtraBoldTextView tradeRecosHeadingText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * All fields are final and non-null, so the subclass must pass each view here, in this parameter
   * order.
   */
  public HomeTradeRecosHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headerArrow, TabLayout tabLayout,
      MontserratMediumTextView tradeRecosDescription, Group tradeRecosHeader,
      MontserratExtraBoldTextView tradeRecosHeadingText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerArrow = headerArrow;
    this.tabLayout = tabLayout;
    this.tradeRecosDescription = tradeRecosDescription;
    this.tradeRecosHeader = tradeRecosHeader;
    this.tradeRecosHeadingText = tradeRecosHeadingText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeTradeRecosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTradeRecosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTradeRecosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, but the returned binding
    // still wraps the inflated layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_trade_recos_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeTradeRecosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_trade_recos_header, null, false, component);
  }

  public static HomeTradeRecosHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTradeRecosHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from home_trade_recos_header.
    return (HomeTradeRecosHeaderBinding)ViewDataBinding.bind(component, view, R.layout.home_trade_recos_header);
  }
}
