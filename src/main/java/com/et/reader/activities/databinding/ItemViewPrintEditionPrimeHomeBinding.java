/*
 * Declares the binding for a print-edition home item. Four final fields expose the divider, logo
 * image, tab strip and pager from item_view_print_edition_prime_home. Static methods create an
 * instance either by inflating that layout or by wrapping an already inflated view. It has no
 * bindable variables, so it offers typed view access only.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;

public abstract class ItemViewPrintEditionPrimeHomeBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The tab strip and the pager are separate fields; nothing here links them, so any pairing is
   * left to the caller.
   */
  @NonNull
  public final ViewPagerWrapContent viewPager;

  /**
   * Only stores the view references passed in; the base class receives the local field count.
   */
  public ItemViewPrintEditionPrimeHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatImageView ivLogo, TabLayout tabLayout,
      ViewPagerWrapContent viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivLogo = ivLogo;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ItemViewPrintEditionPrimeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to its
   * hierarchy.
   */
  @NonNull
  public static ItemViewPrintEditionPrimeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewPrintEditionPrimeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewPrintEditionPrimeHomeBinding>inflateInternal(inflater, R.layout.item_view_print_edition_prime_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewPrintEditionPrimeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewPrintEditionPrimeHomeBinding>inflateInternal(inflater, R.layout.item_view_print_edition_prime_home, null, false, component);
  }

  /**
   * Uses the default component; the view must hold the item_view_print_edition_prime_home layout.
   */
  public static ItemViewPrintEditionPrimeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewPrintEditionPrimeHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewPrintEditionPrimeHomeBinding)bind(component, view, R.layout.item_view_print_edition_prime_home);
  }
}
