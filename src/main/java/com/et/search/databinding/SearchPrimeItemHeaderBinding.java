/*
 * Declares the binding for the search_prime_item_header layout: a bold header text view and an
 * included SearchNewsItemViewBinding for the row below it. Six bindable variables have abstract
 * setters. The header, search item, tab type and item listener feed views, while the header click
 * listener and tab change listener are kept for click handling. The static inflate and bind
 * helpers end in ViewDataBinding with R.layout.search_prime_item_header, and the shorter overloads
 * use DataBindingUtil's default component.
 */
package com.et.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.search.ItemClickListener;
import com.et.search.R;
import com.et.search.model.pojo.BasicItem;
import com.et.search.view.HeaderItemClickListener;
import com.et.search.view.OnTabChangeListener;

public abstract class SearchPrimeItemHeaderBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View; its root view comes from getRoot.
   */
  @NonNull
  public final SearchNewsItemViewBinding itemView;

  @NonNull
  public final MontserratBoldTextView tvHead;

  @Bindable
  protected String mHeader;

  @Bindable
  protected BasicItem mSearchItem;

  /**
   * The concrete binding compares it with "all" to decide whether tvHead shows a right-hand arrow.
   */
  @Bindable
  protected String mTabType;

  /**
   * Not used by this layout's own views; the concrete binding forwards it to itemView.
   */
  @Bindable
  protected ItemClickListener mSearchItemclickListener;

  @Bindable
  protected HeaderItemClickListener mHeaderItemclickListener;

  /**
   * Not bound to any view, only passed as an argument to the header click listener.
   */
  @Bindable
  protected OnTabChangeListener mTabChangeListener;

  /**
   * Only these two views are exposed. The concrete binding keeps the root LinearLayout privately.
   */
  public SearchPrimeItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchNewsItemViewBinding itemView, MontserratBoldTextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.tvHead = tvHead;
  }

  public abstract void setHeader(@Nullable String Header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setSearchItem(@Nullable BasicItem SearchItem);

  @Nullable
  public BasicItem getSearchItem() {
    return mSearchItem;
  }

  public abstract void setTabType(@Nullable String TabType);

  @Nullable
  public String getTabType() {
    return mTabType;
  }

  public abstract void setSearchItemclickListener(
      @Nullable ItemClickListener SearchItemclickListener);

  @Nullable
  public ItemClickListener getSearchItemclickListener() {
    return mSearchItemclickListener;
  }

  public abstract void setHeaderItemclickListener(
      @Nullable HeaderItemClickListener HeaderItemclickListener);

  @Nullable
  public HeaderItemClickListener getHeaderItemclickListener() {
    return mHeaderItemclickListener;
  }

  public abstract void setTabChangeListener(@Nullable OnTabChangeListener TabChangeListener);

  @Nullable
  public OnTabChangeListener getTabChangeListener() {
    return mTabChangeListener;
  }

  /**
   * Uses DataBindingUtil's default component for binding adapters.
   */
  @NonNull
  public static SearchPrimeItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchPrimeItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from search_prime_item_header.
   */
  public static SearchPrimeItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPrimeItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchPrimeItemHeaderBinding>inflateInternal(inflater, R.layout.search_prime_item_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchPrimeItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root itself.
    return ViewDataBinding.<SearchPrimeItemHeaderBinding>inflateInternal(inflater, R.layout.search_prime_item_header, null, false, component);
  }

  @Deprecated
  public static SearchPrimeItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is of this type.
    return (SearchPrimeItemHeaderBinding)bind(component, view, R.layout.search_prime_item_header);
  }
}
