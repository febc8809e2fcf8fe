/*
 * Provides the typed handle for the view_item_story_prime_benefits_tile layout. It exposes the
 * horizontal scroll view, the heading text view and three separator views, plus one bindable
 * heading string. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result to this type. The overloads without a
 * component fill in DataBindingUtil's default component. A subclass must implement setHeadingText,
 * and getHeadingText only reads back the stored value.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public abstract class ViewItemStoryPrimeBenefitsTileBinding extends ViewDataBinding {
  @NonNull
  public final CustomHScrollView hScrollView;

  @NonNull
  public final MontserratBoldTextView heading;

  @NonNull
  public final View primeWidgetSeperator;

  @NonNull
  public final View primeWidgetSeperatorBottom;

  @NonNull
  public final View primeWidgetSeperatorThick;

  /**
   * Stays null until setHeadingText runs; the concrete binding shows a fallback resource string
   * while it is null or empty.
   */
  @Bindable
  protected String mHeadingText;

  /**
   * Stores the views the subclass has already located; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  public ViewItemStoryPrimeBenefitsTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHScrollView hScrollView, MontserratBoldTextView heading,
      View primeWidgetSeperator, View primeWidgetSeperatorBottom, View primeWidgetSeperatorThick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hScrollView = hScrollView;
    this.heading = heading;
    this.primeWidgetSeperator = primeWidgetSeperator;
    this.primeWidgetSeperatorBottom = primeWidgetSeperatorBottom;
    this.primeWidgetSeperatorThick = primeWidgetSeperatorThick;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind as well as store the
   * value.
   */
  public abstract void setHeadingText(@Nullable String HeadingText);

  @Nullable
  public String getHeadingText() {
    return mHeadingText;
  }

  /**
   * Binds a view that is already inflated, using the default component from
   * DataBindingUtil.
   */
  public static ViewItemStoryPrimeBenefitsTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root, as in
   * LayoutInflater.
   */
  @NonNull
  public static ViewItemStoryPrimeBenefitsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryPrimeBenefitsTileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view to its binding class before the cast to this
    // type.
    return (ViewItemStoryPrimeBenefitsTileBinding)ViewDataBinding.bind(component, view, R.layout.view_item_story_prime_benefits_tile);
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPrimeBenefitsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemStoryPrimeBenefitsTileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_prime_benefits_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemStoryPrimeBenefitsTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with a null parent and attachToRoot false,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPrimeBenefitsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemStoryPrimeBenefitsTileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_prime_benefits_tile, null, false, component);
  }
}
