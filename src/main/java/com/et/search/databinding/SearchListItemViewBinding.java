/*
 * Declares the typed binding for the search_list_item_view row. It holds twelve view references:
 * the row container, text views for name, price, changes, volume and date, three layout groups, a
 * blank line view and a loader. It also holds two bindable variables, the BasicItem shown and the
 * ItemClickListener for taps. Subclasses implement the abstract setters to store each value and
 * refresh the row. The getters only return what those setters last stored. Every static inflate
 * and bind overload reaches ViewDataBinding with R.layout.search_list_item_view, and the overloads
 * without a component pass DataBindingUtil's default.
 */
package com.et.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.search.ItemClickListener;
import com.et.search.R;
import com.et.search.model.pojo.BasicItem;

public abstract class SearchListItemViewBinding extends ViewDataBinding{

  @NonNull
  public final View blankLine;

  @NonNull
  public final MontserratRegularTextView change;

  @NonNull
  public final MontserratSemiBoldTextView companyName;

  @NonNull
  public final MontserratRegularTextView dateTime;

  /**
   * The row's outer container; the subclass attaches the click listener here, which forwards taps
   * to mSearchItemclickListener.
   */
  @NonNull
  public final RelativeLayout gainerRowContainer;

  @NonNull
  public final LinearLayout llLowerPart;

  @NonNull
  public final LinearLayout llTradePrice;

  @NonNull
  public final LinearLayout llUpperView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MontserratRegularTextView percentChange;

  @NonNull
  public final MontserratSemiBoldTextView tradePrice;

  @NonNull
  public final MontserratRegularTextView volume;

  @Bindable
  protected BasicItem mSearchItem;

  /**
   * The subclass reads this at tap time, not at bind time. Replacing it therefore takes effect on
   * the next tap without any view update.
   */
  @Bindable
  protected ItemClickListener mSearchItemclickListener;

  /**
   * Each view is stored exactly as passed; the subclass picks it from the matching slot of its
   * mapped bindings array.
   */
  public SearchListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankLine, MontserratRegularTextView change, MontserratSemiBoldTextView companyName,
      MontserratRegularTextView dateTime, RelativeLayout gainerRowContainer,
      LinearLayout llLowerPart, LinearLayout llTradePrice, LinearLayout llUpperView,
      ProgressBar loader, MontserratRegularTextView percentChange,
      MontserratSemiBoldTextView tradePrice, MontserratRegularTextView volume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankLine = blankLine;
    this.change = change;
    this.companyName = companyName;
    this.dateTime = dateTime;
    this.gainerRowContainer = gainerRowContainer;
    this.llLowerPart = llLowerPart;
    this.llTradePrice = llTradePrice;
    this.llUpperView = llUpperView;
    this.loader = loader;
    this.percentChange = percentChange;
    this.tradePrice = tradePrice;
    this.volume = volume;
  }

  public abstract void setSearchItem(@Nullable BasicItem searchItem);

  @Nullable
  public BasicItem getSearchItem() {
    return mSearchItem;
  }

  public abstract void setSearchItemclickListener(@Nullable ItemClickListener searchItemclickListener);

  @Nullable
  public ItemClickListener getSearchItemclickListener() {
    return mSearchItemclickListener;
  }

  @NonNull
  public static SearchListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  @NonNull
  public static SearchListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_list_item_view, null, false, component);
  }

  @Deprecated
  public static SearchListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from search_list_item_view.
    return (SearchListItemViewBinding)bind(component, view, R.layout.search_list_item_view);
  }
}
