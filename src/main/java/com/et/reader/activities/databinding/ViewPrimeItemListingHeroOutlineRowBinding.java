/*
 * Binds a row layout that shows one highlight string in a text view. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this row's layout id. The setter
 * is abstract, so a subclass stores the text and updates the view.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewPrimeItemListingHeroOutlineRowBinding extends ViewDataBinding {

  @NonNull
  public final FaustinaRegularTextView tvHlt;

  @Bindable
  protected String mHighlightText;

  public ViewPrimeItemListingHeroOutlineRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FaustinaRegularTextView tvHlt) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHlt = tvHlt;
  }

  public abstract void setHighlightText(@Nullable String highlightText);

  @Nullable
  public String getHighlightText() {
    return mHighlightText;
  }

  @NonNull
  public static ViewPrimeItemListingHeroOutlineRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Entry points without a component argument all use DataBindingUtil's default
    // component, so the row gets the same binding adapters whichever way it is created.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPrimeItemListingHeroOutlineRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated row is added to root. If it is false, root only supplies
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ViewPrimeItemListingHeroOutlineRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPrimeItemListingHeroOutlineRowBinding>inflateInternal(inflater, R.layout.view_prime_item_listing_hero_outline_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPrimeItemListingHeroOutlineRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout params on the row's root element are not applied until the row is
    // added somewhere.
    return ViewDataBinding.<ViewPrimeItemListingHeroOutlineRowBinding>inflateInternal(inflater, R.layout.view_prime_item_listing_hero_outline_row, null, false, component);
  }

  public static ViewPrimeItemListingHeroOutlineRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimeItemListingHeroOutlineRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this type.
    return (ViewPrimeItemListingHeroOutlineRowBinding)bind(component, view, R.layout.view_prime_item_listing_hero_outline_row);
  }
}
