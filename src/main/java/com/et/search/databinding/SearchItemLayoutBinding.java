/*
 * Declares the typed binding for the search_item_layout resource. It exposes the layout's image
 * view and headline text view as final fields, and it holds the bound BasicItem in a bindable
 * field. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.search_item_layout. The overloads without a component pass DataBindingUtil's
 * default. Storing the item and refreshing the views is left to the abstract setSearchItem. The
 * getter only returns what that setter last stored.
 */
package com.et.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.search.R;
import com.et.search.model.pojo.BasicItem;

public abstract class SearchItemLayoutBinding extends ViewDataBinding{

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MontserratRegularTextView tvHeadline;

  @Bindable
  protected BasicItem mSearchItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two views are supplied by the subclass
   * from the hierarchy it maps.
   */
  public SearchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, MontserratRegularTextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvHeadline = tvHeadline;
  }

  public abstract void setSearchItem(@Nullable BasicItem searchItem);

  @Nullable
  public BasicItem getSearchItem() {
    return mSearchItem;
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads without a component use DataBindingUtil's default, so every caller
    // gets the same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which layout to inflate and bind. With a null
    // root or attachToRoot false, the row comes back unattached and the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_item_layout, null, false, component);
  }

  @Deprecated
  public static SearchItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast only holds if that view came from
    // search_item_layout.
    return (SearchItemLayoutBinding)bind(component, view, R.layout.search_item_layout);
  }
}
