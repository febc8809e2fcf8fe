/*
 * Abstract binding for layout_learn_investing_cta that exposes its one bold text view. Static
 * factories either inflate the layout or bind an existing view and return the concrete binding.
 * The overloads without a component pass DataBindingUtil's default component to the ones that take
 * it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutLearnInvestingCtaBinding extends ViewDataBinding {

  @NonNull
  public final MontserratBoldTextView tvLearnInvesting;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The text view is kept as a public final
   * field for callers.
   */
  public LayoutLearnInvestingCtaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView tvLearnInvesting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLearnInvesting = tvLearnInvesting;
  }

  @NonNull
  public static LayoutLearnInvestingCtaBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated layout_learn_investing_cta, because bind looks the
   * binding up by that layout id.
   */
  public static LayoutLearnInvestingCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLearnInvestingCtaBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout.
    return ViewDataBinding.<LayoutLearnInvestingCtaBinding>inflateInternal(inflater, R.layout.layout_learn_investing_cta, root,
        attachToRoot, component);
  }

  @NonNull
  public static LayoutLearnInvestingCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLearnInvestingCtaBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<LayoutLearnInvestingCtaBinding>inflateInternal(inflater, R.layout.layout_learn_investing_cta, null, false, component);
  }

  @Deprecated
  public static LayoutLearnInvestingCtaBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding; the cast holds because the layout id passed
    // is this layout's.
    return (LayoutLearnInvestingCtaBinding)bind(component, view, R.layout.layout_learn_investing_cta);
  }
}
