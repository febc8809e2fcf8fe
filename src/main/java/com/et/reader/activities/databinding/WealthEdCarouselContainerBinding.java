/*
 * Holds the RecyclerView of the wealth_ed_carousel_container layout and a bindable adapter for it,
 * and builds instances either by inflating that layout or by binding a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which do the real work through ViewDataBinding. setAdapter is left to the
 * subclass in this document, which stores the adapter and schedules a rebind. getAdapter only
 * reads the stored field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.edition.adapter.WealthEdCarouselAdapter;

public abstract class WealthEdCarouselContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carouselBenefitsContainer;

  /**
   * Stays null until setAdapter stores a value, so getAdapter can return null.
   */
  @Bindable
  protected WealthEdCarouselAdapter mAdapter;

  public WealthEdCarouselContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView carouselBenefitsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselBenefitsContainer = carouselBenefitsContainer;
  }

  public abstract void setAdapter(@Nullable WealthEdCarouselAdapter adapter);

  @Nullable
  public WealthEdCarouselAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static WealthEdCarouselContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated root to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WealthEdCarouselContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WealthEdCarouselContainerBinding>inflateInternal(inflater, R.layout.wealth_ed_carousel_container, root, attachToRoot, component);
  }

  @NonNull
  public static WealthEdCarouselContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WealthEdCarouselContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a view tree.
    return ViewDataBinding.<WealthEdCarouselContainerBinding>inflateInternal(inflater, R.layout.wealth_ed_carousel_container, null, false, component);
  }

  public static WealthEdCarouselContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthEdCarouselContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated from wealth_ed_carousel_container and casts the result to this type.
    return (WealthEdCarouselContainerBinding)bind(component, view, R.layout.wealth_ed_carousel_container);
  }
}
