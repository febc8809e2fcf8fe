/*
 * Holds typed handles to the eleven views of the intelligent invest widget layout, plus factory
 * methods that create or attach a binding for it. No bindable values are declared, so the class's
 * only job is view lookup. Every factory routes to intelligent_invest_widget_view with either a
 * supplied component or the default one from DataBindingUtil. The view fields are final and set
 * once by the constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;

public abstract class IntelligentInvestWidgetViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final MontserratBoldTextView header;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatTextView nextHeadline;

  @NonNull
  public final View seperator;

  @NonNull
  public final View shadow;

  @NonNull
  public final View shadow2;

  @NonNull
  public final MontserratMediumTextView subHeader;

  @NonNull
  public final MontserratBoldTextView tvNew;

  /**
   * Each view is stored in the field of the same name. The subclass supplies them cast from its
   * mapped slot array, so this parameter order must stay in step with its slot indexes. divider,
   * divider2, seperator, shadow and shadow2 are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  public IntelligentInvestWidgetViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, View divider, View divider2,
      MontserratBoldTextView header, AppCompatImageView ivNext, AppCompatTextView nextHeadline,
      View seperator, View shadow, View shadow2, MontserratMediumTextView subHeader,
      MontserratBoldTextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.divider2 = divider2;
    this.header = header;
    this.ivNext = ivNext;
    this.nextHeadline = nextHeadline;
    this.seperator = seperator;
    this.shadow = shadow;
    this.shadow2 = shadow2;
    this.subHeader = subHeader;
    this.tvNew = tvNew;
  }

  /**
   * Uses the default component from DataBindingUtil, which keeps this layout consistent
   * with the other bindings.
   */
  @NonNull
  public static IntelligentInvestWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntelligentInvestWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the view comes back detached; the caller must add getRoot() to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntelligentInvestWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<IntelligentInvestWidgetViewBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.intelligent_invest_widget_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntelligentInvestWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntelligentInvestWidgetViewBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.intelligent_invest_widget_view, null, false, component);
  }

  /**
   * This expects a view inflated from this same layout, because the lookup goes by layout id.
   */
  public static IntelligentInvestWidgetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntelligentInvestWidgetViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast here.
    return (IntelligentInvestWidgetViewBinding)bind(component, view, com.et.reader.activities.R.layout.intelligent_invest_widget_view);
  }
}
