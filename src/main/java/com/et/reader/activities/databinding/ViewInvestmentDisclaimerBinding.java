/*
 * Typed binding for the view_investment_disclaimer layout, exposing the layout's one bound view, a
 * MontserratMediumTextView, as tvDisclaimer. A caller gets an instance either by inflating the
 * layout or by wrapping a view that is already inflated. Every static entry point ends in
 * ViewDataBinding's inflateInternal or bind, called with R.layout.view_investment_disclaimer, and
 * the result is cast to this type. The overloads that take no component pass DataBindingUtil's
 * default component on to their deprecated counterparts.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewInvestmentDisclaimerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null; the implementation class fills it from binding
   * slot 0.
   */
  @NonNull
  public final MontserratMediumTextView tvDisclaimer;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; the
   * Impl in this package passes 0 because it observes nothing.
   */
  public ViewInvestmentDisclaimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratMediumTextView tvDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDisclaimer = tvDisclaimer;
  }

  /**
   * Overloads without a component argument use DataBindingUtil.getDefaultComponent(), so
   * binding adapters resolve the same way whichever entry point is called.
   */
  public static ViewInvestmentDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInvestmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInvestmentDisclaimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding made for this view belongs to this layout; a view from another
    // layout cannot produce this type.
    return (ViewInvestmentDisclaimerBinding)bind(component, view, R.layout.view_investment_disclaimer);
  }

  @Deprecated
  @NonNull
  public static ViewInvestmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return (ViewInvestmentDisclaimerBinding)inflateInternal(inflater, R.layout.view_investment_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInvestmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInvestmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent and
    // default layout params.
    return (ViewInvestmentDisclaimerBinding)inflateInternal(inflater, R.layout.view_investment_disclaimer, null, false, component);
  }
}
