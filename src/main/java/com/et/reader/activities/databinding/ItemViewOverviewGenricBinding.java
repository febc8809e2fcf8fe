package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Abstract binding for R.layout.item_view_overview_genric. It exposes the headline and the items
 * container as final view fields. Instances come from the static inflate and bind factories below.
 */
public abstract class ItemViewOverviewGenricBinding extends ViewDataBinding {

  @NonNull
  public final MontserratBoldTextView headline;

  @NonNull
  public final LinearLayout itemsContainer;

  /**
   * Inflates a new instance of {@link ItemViewOverviewGenricBinding} built with
   * {@link DataBindingUtil#getDefaultComponent()}.
   * @param inflater The LayoutInflater instance
   * @param root The root view group.
   * @param attachToRoot Whether the inflated view will be attached to the root view group or not
   * @return A new instance of {@link ItemViewOverviewGenricBinding}
   */
  @NonNull
  public static ItemViewOverviewGenricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), so callers never
    // have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view hierarchy using {@link DataBindingUtil#getDefaultComponent()}.
   *
   * @param view The root view that will be used by this binding.
   * @return A new instance of {@link ItemViewOverviewGenricBinding}
   */
  public static ItemViewOverviewGenricBinding bind(@NonNull View view) {
    // The view must be the root of an item_view_overview_genric hierarchy, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new instance of {@link ItemViewOverviewGenricBinding} with the given binding component.
   * @param inflater The LayoutInflater instance
   * @param root The root view group.
   * @param attachToRoot Whether the inflated view will be attached to the root view group or not
   * @param component the DataBindingComponent
   * @return A new instance of {@link ItemViewOverviewGenricBinding}
   */
  @Deprecated
  @NonNull
  public static ItemViewOverviewGenricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout parameters unless attachToRoot is true. With a null root, the
    // view comes back unattached.
    return (ItemViewOverviewGenricBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_genric, root, attachToRoot, component);
  }

  /**
   * Inflates a new instance of {@link ItemViewOverviewGenricBinding} built with
   * {@link DataBindingUtil#getDefaultComponent()}.
   * @param inflater The LayoutInflater instance
   * @return The inflated instance of {@link ItemViewOverviewGenricBinding}
   */
  @NonNull
  public static ItemViewOverviewGenricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new instance of {@link ItemViewOverviewGenricBinding} with the given binding component.
   * @param inflater The LayoutInflater instance
   * @param component the DataBindingComponent
   * @return The inflated instance of {@link ItemViewOverviewGenricBinding}
   */
  @Deprecated
  @NonNull
  public static ItemViewOverviewGenricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The returned root gets container layout
    // parameters only when it is later added to one.
    return (ItemViewOverviewGenricBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_genric, null, false, component);
  }

  /**
   * Binds the given view hierarchy using the given binding component.
   *
   * @param view The root view that will be used by this binding.
   * @param component the DataBindingComponent
   * @return A new instance of {@link ItemViewOverviewGenricBinding}
   */
  @Deprecated
  public static ItemViewOverviewGenricBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist instead of inflating new ones. The cast only holds for views
    // built from item_view_overview_genric.
    return (ItemViewOverviewGenricBinding)ViewDataBinding.bind(component, view, R.layout.item_view_overview_genric);
  }

  /**
   * The views are fixed here and never reassigned. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  public ItemViewOverviewGenricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView headline, LinearLayout itemsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
    this.itemsContainer = itemsContainer;
  }
}
