/*
 * Declares the typed binding for the search_news_item_header_view layout: a bold header text view
 * plus a nested SearchNewsItemViewBinding for an included item row, six bindable variables, and
 * static inflate and bind factories. The abstract setters leave storage and rebinding to a
 * concrete subclass; the getters return the protected fields. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.search_news_item_header_view.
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

public abstract class SearchNewsItemHeaderViewBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a plain view, so the item row is filled by
   * passing variables down to it.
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
   * Compared against "all" by the subclass to decide whether the header shows a right arrow.
   */
  @Bindable
  protected String mTabType;

  @Bindable
  protected ItemClickListener mSearchItemclickListener;

  /**
   * Header clicks go to this listener, which is handed mTabChangeListener rather than the item.
   */
  @Bindable
  protected HeaderItemClickListener mHeaderItemclickListener;

  @Bindable
  protected OnTabChangeListener mTabChangeListener;

  /**
   * Only stores references; itemView arrives here as an already constructed child binding.
   */
  public SearchNewsItemHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchNewsItemViewBinding itemView,
      MontserratBoldTextView tvHead) {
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

  @NonNull
  public static SearchNewsItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchNewsItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the header's root gets no layout params from a parent.
    return ViewDataBinding.<SearchNewsItemHeaderViewBinding>inflateInternal(inflater, R.layout.search_news_item_header_view, null, false, component);
  }

  @NonNull
  public static SearchNewsItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the shared default component and delegates, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchNewsItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchNewsItemHeaderViewBinding>inflateInternal(inflater, R.layout.search_news_item_header_view, root, attachToRoot, component);
  }

  public static SearchNewsItemHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchNewsItemHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from search_news_item_header_view.
    return (SearchNewsItemHeaderViewBinding)bind(component, view, R.layout.search_news_item_header_view);
  }
}
