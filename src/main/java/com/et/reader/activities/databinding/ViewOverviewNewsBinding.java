/*
 * Exposes typed references to the six views of the view_overview_news layout, plus the static
 * entry points that create them. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.view_overview_news. The object returned is whatever the data
 * binding mapper registers for that layout, cast to this type. The views are assigned once in the
 * constructor and are final, so after inflation callers read fields such as headline or dateTime
 * directly.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewOverviewNewsBinding extends ViewDataBinding {
  @NonNull
  public final MontserratMediumTextView dateTime;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FaustinaSemiBoldTextView headline;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final MontserratSemiBoldTextView recosSignal;

  @NonNull
  public final MontserratMediumTextView type;

  /**
   * Subclasses pass the located views in this exact parameter order; _localFieldCount goes to the
   * base class, which sizes its observed-field tracking from it.
   */
  public ViewOverviewNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView dateTime, View dividerView, FaustinaSemiBoldTextView headline,
      ConstraintLayout parentLayout, MontserratSemiBoldTextView recosSignal,
      MontserratMediumTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.dividerView = dividerView;
    this.headline = headline;
    this.parentLayout = parentLayout;
    this.recosSignal = recosSignal;
    this.type = type;
  }

  /**
   * Binds an already inflated root of view_overview_news using the default component from
   * DataBindingUtil.
   */
  public static ViewOverviewNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOverviewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers with no custom DataBindingComponent need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOverviewNewsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of view_overview_news, because the layout id
    // passed here selects which binding class is built.
    return (ViewOverviewNewsBinding)bind(bindingComponent, view, R.layout.view_overview_news);
  }

  @Deprecated
  @NonNull
  public static ViewOverviewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params from it.
    return (ViewOverviewNewsBinding)inflateInternal(inflater, R.layout.view_overview_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewOverviewNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOverviewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root without parent layout params, so the
    // caller must add it to a container itself.
    return (ViewOverviewNewsBinding)inflateInternal(inflater, R.layout.view_overview_news, null, false, bindingComponent);
  }
}
