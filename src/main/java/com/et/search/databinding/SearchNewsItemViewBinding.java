/*
 * Declares the data-binding class for the search_news_item_view layout. A subclass constructor
 * hands in four non-null views, and two bindable variables hold a BasicItem and an
 * ItemClickListener. Their setters are abstract so the concrete binding can record a change and
 * schedule a rebind when a value is stored. The static inflate and bind helpers all end in
 * ViewDataBinding with R.layout.search_news_item_view, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.et.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.search.CustomImageView;
import com.et.search.ItemClickListener;
import com.et.search.R;
import com.et.search.model.pojo.BasicItem;

public abstract class SearchNewsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView imgView;

  @NonNull
  public final RelativeLayout rlNewsItem;

  @NonNull
  public final MontserratRegularTextView searchNewsTextTv;

  @NonNull
  public final MontserratRegularTextView timeLeft;

  /**
   * Read by the concrete binding's executeBindings to fill the image, headline and time views; it
   * stays null until setSearchItem is called.
   */
  @Bindable
  protected BasicItem mSearchItem;

  /**
   * Only looked up when the row is clicked, so replacing it needs no view update.
   */
  @Bindable
  protected ItemClickListener mSearchItemclickListener;

  /**
   * The views arrive already found in the inflated hierarchy. _localFieldCount tells
   * ViewDataBinding how many observable slots to track, and SearchNewsItemViewBindingImpl passes
   * 0.
   */
  public SearchNewsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView imgView, RelativeLayout rlNewsItem,
      MontserratRegularTextView searchNewsTextTv, MontserratRegularTextView timeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
    this.rlNewsItem = rlNewsItem;
    this.searchNewsTextTv = searchNewsTextTv;
    this.timeLeft = timeLeft;
  }

  /**
   * The getter below only reads the field. Storing a value through this setter also marks it dirty
   * and requests a rebind.
   */
  public abstract void setSearchItem(@Nullable BasicItem SearchItem);

  @Nullable
  public BasicItem getSearchItem() {
    return mSearchItem;
  }

  public abstract void setSearchItemclickListener(
      @Nullable ItemClickListener SearchItemclickListener);

  @Nullable
  public ItemClickListener getSearchItemclickListener() {
    return mSearchItemclickListener;
  }

  /**
   * Uses DataBindingUtil's default component, so binding adapters come from that
   * component rather than from the caller.
   */
  @NonNull
  public static SearchNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchNewsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating one, so the view is expected to
   * come from search_news_item_view.
   */
  public static SearchNewsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchNewsItemViewBinding>inflateInternal(inflater, R.layout.search_news_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any ViewGroup,
    // so the caller must attach it.
    return ViewDataBinding.<SearchNewsItemViewBinding>inflateInternal(inflater, R.layout.search_news_item_view, null, false, component);
  }

  @Deprecated
  public static SearchNewsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for search_news_item_view is of this type.
    return (SearchNewsItemViewBinding)bind(component, view, R.layout.search_news_item_view);
  }
}
