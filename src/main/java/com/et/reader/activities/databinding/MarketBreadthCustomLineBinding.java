/*
 * Exposes the views of the market_breadth_custom_line layout: three text views, three line views
 * and a header barrier. It also provides static inflate and bind factories that create the
 * concrete binding through ViewDataBinding. There are no bindable variables, so any text or
 * appearance must be set on these fields directly.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MarketBreadthCustomLineBinding extends ViewDataBinding {

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final MontserratRegularTextView text1;

  @NonNull
  public final MontserratRegularTextView text2;

  @NonNull
  public final MontserratRegularTextView text3;

  /**
   * References arrive already resolved from the inflated tree and are kept final. line1 to line3
   * are typed as plain View.
   */
  public MarketBreadthCustomLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier headerBarrier, View line1, View line2, View line3,
      MontserratRegularTextView text1, MontserratRegularTextView text2,
      MontserratRegularTextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBarrier = headerBarrier;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  /**
   * Forwards to the four-argument overload, which inflates the fixed layout id.
   */
  @NonNull
  public static MarketBreadthCustomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketBreadthCustomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketBreadthCustomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated line layout is added to root or only takes root's
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.market_breadth_custom_line, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketBreadthCustomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the result unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.market_breadth_custom_line, null, false, component);
  }

  /**
   * Uses the default component, as the non-deprecated inflate overloads do.
   */
  public static MarketBreadthCustomLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketBreadthCustomLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a market_breadth_custom_line layout.
    return (MarketBreadthCustomLineBinding)ViewDataBinding.bind(component, view, R.layout.market_breadth_custom_line);
  }
}
